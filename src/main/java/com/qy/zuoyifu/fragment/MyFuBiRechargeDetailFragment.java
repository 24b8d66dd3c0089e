/*
 * Shows the records returned by myFuBiDetail for the stored token as a vertical list, under a
 * title bar whose left button pops the screen. initViews creates the adapter and attaches it to
 * the RecyclerView. initDataBind then makes a single request and hands the returned list to that
 * adapter. The request is bound to the DESTROY event, and failures are shown as a toast.
 */
package com.qy.zuoyifu.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.qy.zuoyifu.R;
import com.qy.zuoyifu.adapter.MyFuBiRechargeDetailAdapter;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.bean.MyFubiRechargeDetailBean;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle.android.FragmentEvent;

import butterknife.BindView;
import es.dmoral.toasty.Toasty;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Describe: 充值明细
 */

public class MyFuBiRechargeDetailFragment extends BaseFragment {


    /**
     * Both fields are filled by MyFuBiRechargeDetailFragment_ViewBinding from the layout returned
     * by getLayoutResId.
     */
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;

    /**
     * mAdapter is created in initViews, and the request callback writes into it.
     */
    private MyFuBiRechargeDetailAdapter mAdapter;

    public static MyFuBiRechargeDetailFragment newInstance() {
        Bundle args = new Bundle();
        MyFuBiRechargeDetailFragment fragment = new MyFuBiRechargeDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void setTitleBar() {
        titleBar.setTitleMainTextColor(ContextCompat.getColor(getThisContext(), R.color.three));
        titleBar.setTitleMainText("明细");
        titleBar.setLeftTextDrawable(R.drawable.fh);
        titleBar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });
    }

    @Override
    protected void initViews() {
        // A LinearLayoutManager with no orientation given lays rows out vertically.
        mRecycler.setLayoutManager(new LinearLayoutManager(_mActivity));
        mAdapter = new MyFuBiRechargeDetailAdapter();
        mRecycler.setAdapter(mAdapter);
    }

    @Override
    protected void initDataBind() {
        // The list is fetched only once here; nothing in this fragment reloads it while the screen
        // stays open.
        getMyFuBiDetail();
    }


    private void getMyFuBiDetail() {
        // The request runs on the io scheduler, and results are delivered on the main thread so
        // the adapter is updated on the UI thread.
        RetrofitUtil.getInstance().getProxy().myFuBiDetail(UFToken.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel<List<MyFubiRechargeDetailBean>>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<List<MyFubiRechargeDetailBean>>>() {
                    @Override
                    public void onNext(ApiModel<List<MyFubiRechargeDetailBean>> model) {
                        // The whole list from model.getData() is passed to the adapter in one
                        // call, replacing what was shown before.
                        mAdapter.setNewData(model.getData());
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        // On failure the list keeps its previous contents, and the error's display
                        // message is shown as a toast.
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                    }
                });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_my_fubi_recharge_detail;
    }

    @Override
    protected void init() {

    }
}
