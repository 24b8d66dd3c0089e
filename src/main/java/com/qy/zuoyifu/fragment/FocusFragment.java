/*
 * Lists the users the current user follows, with pull-to-refresh; tapping a row's avatar opens
 * that user's profile. On first load, initDataBind sends a mark-as-read request with type 3 and
 * then fetches the user's message summary. A refresh repeats only the fetch. The fetched follow
 * list is written to TZFragment's static mFoList before it is shown, so that field holds whatever
 * this screen loaded last. All requests run on an IO thread, deliver on the main thread, and stop
 * at FragmentEvent.DESTROY.
 */
package com.qy.zuoyifu.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.adapter.FocusFragmentAdapter;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.bean.UserMsgAllInfo;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.qy.zuoyifu.post.UpdUserMsgAllInfoRead;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle.android.FragmentEvent;

import es.dmoral.toasty.Toasty;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FocusFragment extends BaseFragment implements OnRefreshListener {

    /**
     * Bound by FocusFragment_ViewBinding to rv_fans and refreshLayout in fragment_my_fans.
     */
    RecyclerView mHomeList;
    SmartRefreshLayout mRefreshLayout;
    private FocusFragmentAdapter mAdapter;


    public static FocusFragment newInstance() {
        return new FocusFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_my_fans;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void setTitleBar() {
        titleBar.setTitleMainTextColor(ContextCompat.getColor(getThisContext(),R.color.three));
        titleBar.setTitleMainText("关注");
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
        mRefreshLayout.setOnRefreshListener(this);
        mHomeList.setLayoutManager(new LinearLayoutManager(_mActivity));
        mAdapter = new FocusFragmentAdapter();
        // The empty view is attached before any data arrives, so the adapter can show it whenever
        // it has no rows, including after a refresh that returns none.
        View v = View.inflate(getContext(), R.layout.view_other_empty, null);
        TextView title = (TextView) v.findViewById(R.id.tv_empty);
        title.setText("暂无关注");
        mAdapter.setEmptyView(v);
        mHomeList.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.iv_logo_fans:
                        Bundle bundle = new Bundle();
                        // OthersFragment receives the followed user's key under "userKey".
                        bundle.putString("userKey",mAdapter.getData().get(position).getUserKey());
                        start(OthersFragment.newInstance(bundle));
                        break;

                    default:
                        break;
                }
            }
        });

    }

    @Override
    protected void initDataBind() {
        // The two requests are sent back to back without waiting, so the mark-as-read call may
        // finish before or after the fetch.
        updUserMsgAllInfoRead(3);
        getUserMsgAllInfo();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        getUserMsgAllInfo();
    }

    /**
     * Both handlers are empty, so success and failure leave the screen unchanged and show nothing.
     */
    private void updUserMsgAllInfoRead(int type) {
        UpdUserMsgAllInfoRead post = new UpdUserMsgAllInfoRead();
        post.setUserkey(UFToken.getToken());
        post.setType(type);
        RetrofitUtil.getInstance().getProxy().updUserMsgAllInfoRead(post)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Object>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    public void onNext(Object retrofitApiModel) {

                    }

                    @Override
                    protected void onRxError(ApiException e) {

                    }
                });
    }

    /**
     * Fetches the whole message summary but uses only its follow list, and each reply replaces all
     * rows.
     */
    private void getUserMsgAllInfo() {
        RetrofitUtil.getInstance().getProxy().getUserMsgAllInfo(UFToken.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel<UserMsgAllInfo>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<UserMsgAllInfo>>() {
                    @Override
                    public void onNext(ApiModel<UserMsgAllInfo> userMsgAllInfoApiModel) {
                        mRefreshLayout.finishRefresh();
                        // The static field is set first, so TZFragment.mFoList and the adapter are
                        // handed the same list reference.
                        TZFragment.mFoList = userMsgAllInfoApiModel.getData().getFollow_List();
                        mAdapter.setNewData(TZFragment.mFoList);
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        // On error the previous rows and TZFragment.mFoList are left untouched.
                        mRefreshLayout.finishRefresh();
                        Toasty.error(_mActivity,e.getDisplayMessage()).show();
                    }
                });
    }
}
