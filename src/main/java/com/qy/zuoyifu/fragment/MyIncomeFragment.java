/*
 * Shows the signed-in user's income records in a vertical list. initViews builds the RecyclerView
 * with its adapter, and initDataBind requests the list with the stored user token. initViews must
 * have run before the response arrives, because onNext writes straight into mAdapter. The response
 * replaces the adapter contents on the main thread, and a failure is shown as an error toast.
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

import es.dmoral.toasty.Toasty;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyIncomeFragment extends BaseFragment {

    RecyclerView mRecycler;
    SmartRefreshLayout mSmartRefresh;

    private MyFuBiRechargeDetailAdapter mAdapter;

    /**
     * The arguments bundle is empty; the fragment takes no parameters.
     */
    public static MyIncomeFragment newInstance() {

        Bundle args = new Bundle();

        MyIncomeFragment fragment = new MyIncomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setTitleBar() {
        titleBar.setTitleMainTextColor(ContextCompat.getColor(getThisContext(), R.color.three));
        titleBar.setTitleMainText("收入");
        titleBar.setLeftTextDrawable(R.drawable.fh);
        // The back arrow on the left pops this fragment off the stack.
        titleBar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop();
            }
        });
    }

    @Override
    protected void initViews() {
        mRecycler.setLayoutManager(new LinearLayoutManager(_mActivity));
        mAdapter = new MyFuBiRechargeDetailAdapter();
        mRecycler.setAdapter(mAdapter);
    }

    @Override
    protected void initDataBind() {
        getMyFuBiDetail();
    }

    private void getMyFuBiDetail() {
        // The request runs on an io thread and delivers on the main thread. It is dropped once the
        // fragment reaches DESTROY, so no callback touches the adapter or shows a toast after
        // destruction.
        RetrofitUtil.getInstance()
                .getProxy()
                .userCenterInComeList(UFToken.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<List<MyFubiRechargeDetailBean>>>() {
                    @Override
                    public void onNext(ApiModel<List<MyFubiRechargeDetailBean>> listApiModel) {
                        // Replaces the list with the records from this response rather than
                        // appending to it.
                        mAdapter.setNewData(listApiModel.getData());
                    }

                    @Override
                    protected void onRxError(ApiException ex) {
                        Toasty.error(_mActivity, ex.getDisplayMessage()).show();
                    }
                });
    }

    @Override
    protected int getLayoutResId() {
        // Reuses the fragment_my_fubi_recharge_detail layout, which must contain the recycler and
        // smart_refresh views that the binding looks up.
        return R.layout.fragment_my_fubi_recharge_detail;
    }

    @Override
    protected void init() {

    }
}
