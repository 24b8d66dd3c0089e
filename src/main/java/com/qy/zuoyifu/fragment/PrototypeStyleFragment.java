/*
 * Style picker for one prototype, showing the styles in a 2-column pull-to-refresh grid. It reads
 * a prototype key and a measurement string from its arguments and fetches that prototype's style
 * list from the server. A tapped style is handled by its state: a locked style only shows a toast,
 * a style marked for purchase opens the buy dialog, and any other style starts LiangTiFragment.
 * The request is bound to the fragment's DESTROY event, so a response that arrives after
 * destruction is not delivered.
 */
package com.qy.zuoyifu.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.adapter.PrototypeStyleAdapter;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.bean.PrototypeStyleListSummarySVM;
import com.qy.zuoyifu.dialog.BuyProtoTypeStyleDialog;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 选择样式
 */
public class PrototypeStyleFragment extends BaseFragment implements OnRefreshListener {

    RecyclerView mHomeList;
    PrototypeStyleAdapter prototypeStyleAdapter;
    SmartRefreshLayout mRefreshLayout;
    private String prototypekey;
    private String liangti;

    public static PrototypeStyleFragment newInstance(Bundle bundle) {
        PrototypeStyleFragment prototypeStyleFragment = new PrototypeStyleFragment();
        prototypeStyleFragment.setArguments(bundle);
        return prototypeStyleFragment;
    }

    @Override
    protected void init() {
        // Requires a bundle supplied through newInstance; without arguments getArguments() returns
        // null and this line throws.
        prototypekey = getArguments().getString("prototypekey");
        liangti = getArguments().getString("liangti");
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_choose_yx;
    }

    @Override
    protected void setTitleBar() {
        titleBar.setTitleMainTextColor(ContextCompat.getColor(getThisContext(), R.color.three));
        titleBar.setTitleMainText("选择款式");
        titleBar.setLeftTextDrawable(R.drawable.fh);
        titleBar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop();
            }
        });
    }

    @Override
    protected void initViews() {
        // The loading dialog opened here is closed by either callback of getPrototypeStyleList.
        mLoadDialog.show();
        mRefreshLayout.setOnRefreshListener(this);
        //设置 RecyclerView 布局管理器为2列垂直布局
        mHomeList.setLayoutManager(new GridLayoutManager(_mActivity, 2));
        prototypeStyleAdapter = new PrototypeStyleAdapter();
        mHomeList.setAdapter(prototypeStyleAdapter);
        prototypeStyleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Lock state is checked first, so a style with openState 0 shows "未解锁" even when
                // its buyState is 1.
                if (prototypeStyleAdapter.getData().get(position).getOpenState() == 0) {
                    ToastUtils.showShort("未解锁");
                } else if (prototypeStyleAdapter.getData().get(position).getBuyState() == 1) {
                    // A purchase dialog gets the prototype key, style id, measurement string and
                    // how many have already been bought.
                    new BuyProtoTypeStyleDialog(_mActivity, PrototypeStyleFragment.this, 0, prototypekey, prototypeStyleAdapter.getData().get(position).getStyleId(), liangti, prototypeStyleAdapter.getData().get(position).getBuyEdCount()).show();
                } else {
                    //Start(量体)
                    Bundle bundle = new Bundle();
                    bundle.putString("prototypekey", prototypekey);
                    bundle.putString("liangti", liangti);
                    bundle.putInt("styleId", prototypeStyleAdapter.getData().get(position).getStyleId());
                    start(LiangTiFragment.newInstance(bundle));
                }
            }
        });
    }

    @Override
    protected void initDataBind() {
        getPrototypeStyleList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Schedules the refresh indicator to close after 2000 ms whatever the outcome; a
        // successful response closes it sooner through onNext.
        mRefreshLayout.finishRefresh(2000);
        getPrototypeStyleList();
    }

    public void getPrototypeStyleList() {
        // Fetches styles for prototypekey using the stored user token; the call runs on the IO
        // scheduler and the result is delivered on the main thread.
        RetrofitUtil.getInstance().getProxy()
                .getPrototypeStyleList(UFToken.getToken(), prototypekey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel<List<PrototypeStyleListSummarySVM>>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<List<PrototypeStyleListSummarySVM>>>() {
                    // On failure the grid keeps its previous contents and only the message is
                    // shown.
                    @Override
                    protected void onRxError(ApiException e) {
                        mLoadDialog.dismiss();
                        ToastUtils.showShort(e.getDisplayMessage());
                    }

                    @Override
                    public void onNext(ApiModel<List<PrototypeStyleListSummarySVM>> prototypeStyleListApiModel) {
                        mRefreshLayout.finishRefresh();
                        mLoadDialog.dismiss();
                        // Replaces the whole grid with the returned list rather than appending, so
                        // a refresh never duplicates items.
                        prototypeStyleAdapter.setNewData(prototypeStyleListApiModel.getData());
                    }
                });
    }
}
