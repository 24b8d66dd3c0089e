/*
 * Lists the users followed by the user whose key is in the arguments under "userkey". The title
 * depends on "isOthers". Tapping an avatar pushes OthersFragment for that user. It uses the same
 * layout and list id as MyFansFragment. Pull-to-refresh re-requests the list.
 */
package com.qy.zuoyifu.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.adapter.FollowFragmentAdapter;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.bean.UserFollowSummary;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle.android.FragmentEvent;

import es.dmoral.toasty.Toasty;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyFollowFragment extends BaseFragment implements OnRefreshListener {
    RecyclerView mHomeList;
    SmartRefreshLayout mRefreshLayout;
    private FollowFragmentAdapter mAdapter;

    /**
     * Arguments are required: setTitleBar, initDataBind and onRefresh all call getArguments()
     * without a null check.
     */
    public static MyFollowFragment newInstance(Bundle bundle) {
        MyFollowFragment myFollowFragment = new MyFollowFragment();
        myFollowFragment.setArguments(bundle);
        return myFollowFragment;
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
        titleBar.setTitleMainTextColor(ContextCompat.getColor(getThisContext(), R.color.three));
        // A missing "isOthers" reads as false, which selects the title for the user's own follows.
        if (getArguments().getBoolean("isOthers")) {
            titleBar.setTitleMainText("他的关注");
        } else {
            titleBar.setTitleMainText("我的关注");
        }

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
        // The adapter receives this fragment.
        mAdapter = new FollowFragmentAdapter(this);
        mHomeList.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_logo_fans:
                        Bundle bundle = new Bundle();
                        // Sends "userKey" and "isFollowEd" from the row at the tapped position to
                        // OthersFragment.
                        bundle.putString("userKey", mAdapter.getData().get(position).getUserInfo().getKey());
                        bundle.putInt("isFollowEd", mAdapter.getData().get(position).getIsFollowEd());
                        start(OthersFragment.newInstance(bundle));
                        break;
                }
            }
        });
    }

    @Override
    protected void initDataBind() {
        userMyFollowList(getArguments().getString("userkey"));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The animation ends on a fixed 2000 ms delay, not when the reply arrives, so it may close
        // before or after the list is replaced.
        mRefreshLayout.finishRefresh(2000);
        // Requests the list again with the same key as the first load.
        userMyFollowList(getArguments().getString("userkey"));
    }

    private void userMyFollowList(String userKey) {
        RetrofitUtil.getInstance().getProxy().userMyFollowList(userKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<List<UserFollowSummary>>>() {
                    @Override
                    public void onNext(ApiModel<List<UserFollowSummary>> listApiModel) {
                        // Replaces all rows with the returned list.
                        mAdapter.setNewData(listApiModel.getData());
                    }

                    @Override
                    protected void onRxError(ApiException ex) {
                        // Errors leave the current rows as they are and only show the message.
                        Toasty.error(_mActivity, ex.getDisplayMessage()).show();
                    }
                });
    }
}
