/*
 * Lists the tutorials the current user has bought in a vertical list. The list is fetched once, by
 * userCenterBuyEdList when initDataBind runs. A non-empty response goes to the adapter, while a
 * null or empty one puts in an empty view with a single message. Tapping an entry opens
 * CourseDetailsFragment with that course's type and key.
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
import com.qy.zuoyifu.adapter.BuyEdListAdapter;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.bean.BuyEdList;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle.android.FragmentEvent;

import es.dmoral.toasty.Toasty;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 已购
 */

public class AlreadyBoughtFragment extends BaseFragment implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    RecyclerView mCourse;
    SmartRefreshLayout mRefreshLayout;
    private BuyEdListAdapter mAdapter;

    public static AlreadyBoughtFragment newInstance() {
        return new AlreadyBoughtFragment();
    }

    /**
     * Sets the title and a back icon whose click pops this fragment off the stack.
     */
    @Override
    protected void setTitleBar() {
        titleBar.setTitleMainTextColor(ContextCompat.getColor(getThisContext(), R.color.three));
        titleBar.setTitleMainText("已购");
        titleBar.setLeftTextDrawable(R.drawable.fh);
        titleBar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        // Reuses the fans layout, so the binding class looks up its rv_fans and refreshLayout
        // views.
        return R.layout.fragment_my_fans;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initViews() {
        mRefreshLayout.setOnRefreshListener(this);
        mCourse.setLayoutManager(new LinearLayoutManager(_mActivity));
        mAdapter = new BuyEdListAdapter();
        mCourse.setAdapter(mAdapter);
        //点击事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The position indexes the adapter's data, and the course type and key go into the
                // bundle under "CourseType" and "coursekey".
                bundle.putInt("CourseType", mAdapter.getData().get(position).getCourseBasicInfo().getCourseType());
                bundle.putString("coursekey", mAdapter.getData().get(position).getCourseBasicInfo().getKey());
                start(CourseDetailsFragment.newInstance(bundle));
            }
        });
    }

    @Override
    protected void initDataBind() {
        userCenterBuyEdList();
    }

    /**
     * 已购教程列表
     */
    private void userCenterBuyEdList() {
        // The current user's token selects whose purchases are returned.
        RetrofitUtil.getInstance().getProxy().userCenterBuyEdList(UFToken.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<List<BuyEdList>>>() {
                    @Override
                    public void onNext(ApiModel<List<BuyEdList>> model) {
                        // Dismissed on every successful response, empty or not.
                        mLoadDialog.dismiss();
                        // Null and empty data both take the empty-view branch. For example, a
                        // response with size 0 shows the message instead of a blank list.
                        if (model.getData() != null && model.getData().size() > 0) {
                            mRefreshLayout.finishRefresh();
                            mAdapter.setNewData(model.getData());
                            mAdapter.notifyDataSetChanged();
                        } else {
                            //设置空布局
                            View v = View.inflate(getContext(), R.layout.view_course_empty, null);
                            ((TextView)v.findViewById(R.id.tv1)).setText("亲，您还没有购买任何教程");
                            ((TextView)v.findViewById(R.id.tv2)).setVisibility(View.GONE);
                            ((TextView)v.findViewById(R.id.tv_publish)).setVisibility(View.GONE);
                            // Only the tv1 message stays visible, because tv2 and tv_publish are
                            // hidden just before this.
                            mAdapter.setEmptyView(v);
                        }
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        // Ends the refresh header and shows the server's display message as an
                        // error toast.
                        mRefreshLayout.finishRefresh();
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                    }
                });
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Closes the refresh header after a 2000 ms delay; the purchase list itself is loaded only
        // from initDataBind.
        mRefreshLayout.finishRefresh(2000);
    }

    @Override
    public void onLoadMoreRequested() {

    }
}
