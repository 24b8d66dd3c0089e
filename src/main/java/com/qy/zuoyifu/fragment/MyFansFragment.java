/*
 * Lists the fans of a user whose key comes in the arguments under "userkey". The title depends on
 * the "isOthers" flag. Tapping a fan's avatar pushes OthersFragment with that fan's key and follow
 * state. The list loads once in initDataBind; a pull-to-refresh only ends its animation.
 */
package com.qy.zuoyifu.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.adapter.FansFragmentAdapter;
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

public class MyFansFragment extends BaseFragment implements OnRefreshListener {
    RecyclerView mHomeList;
    SmartRefreshLayout mRefreshLayout;
    private FansFragmentAdapter mAdapter;

    /**
     * Callers must build it through this method: setTitleBar and initDataBind read getArguments()
     * with no null check.
     */
    public static MyFansFragment newInstance(Bundle bundle) {
        MyFansFragment myFansFragment = new MyFansFragment();
        myFansFragment.setArguments(bundle);
        return myFansFragment;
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
       // getBoolean yields false for a missing "isOthers" key, so the title for the user's own
       // fans is the default.
       if (getArguments().getBoolean("isOthers")){
           titleBar.setTitleMainText("他的粉丝");
       }else{
           titleBar.setTitleMainText("我的粉丝");
       }
        titleBar.setLeftTextDrawable(R.drawable.fh);
        titleBar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pops this fragment off the fragment stack.
                pop();
            }
        });
    }

    @Override
    protected void initViews() {
        mRefreshLayout.setOnRefreshListener(this);
        mHomeList.setLayoutManager(new LinearLayoutManager(_mActivity));
        mAdapter = new FansFragmentAdapter();
        mHomeList.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.iv_logo_fans:
                        Bundle bundle=new Bundle();
                        // Passes the key under "userKey" with a capital K, unlike the "userkey"
                        // this fragment reads, and reads the follow state from the row at the
                        // tapped position.
                        bundle.putString("userKey",mAdapter.getData().get(position).getUserInfo().getKey());
                        bundle.putInt("isFollowEd",mAdapter.getData().get(position).getIsFollowEd());
                        start(OthersFragment.newInstance(bundle));
                        break;
                }
            }
        });
    }

    @Override
    protected void initDataBind() {
      // The list is requested only here, once.
      userMyFansList(getArguments().getString("userkey"));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
         // Ends the refresh animation after 2000 ms without asking the server for the list again.
         mRefreshLayout.finishRefresh(2000);
    }

    private void userMyFansList(String userKey) {
        RetrofitUtil.getInstance().getProxy().userMyFansList( userKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<List<UserFollowSummary>>>() {
                    @Override
                    public void onNext(ApiModel<List<UserFollowSummary>> listApiModel) {
                        // Replaces the adapter's whole data set with the server's list.
                        mAdapter.setNewData(listApiModel.getData());
                    }

                    @Override
                    protected void onRxError(ApiException ex) {
                        // On failure the current rows stay, and only the error message is shown.
                        Toasty.error(_mActivity, ex.getDisplayMessage()).show();
                    }
                });
    }
}
