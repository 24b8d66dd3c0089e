/*
 * Shows a paged two-column grid of works and lets the user like or unlike each one. initViews
 * wires the refresh layout and adapter, then initDataBind asks for page 1. Pull-to-refresh and
 * load-more both go through getZpAll, steered by the shared pageindex and isLoadMore fields.
 * getZpAll gathers pages into mList, clearing it on a refresh and appending to it on load-more,
 * then hands it to the adapter. Tapping an item opens WorksDetailsFragment with its course type
 * and key. Tapping its like view flips the like flag and count on screen and sends the matching
 * like or unlike request.
 */
package com.qy.zuoyifu.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.adapter.AllWorksAdapter;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.bean.IndexZpAllSummarySVM;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.qy.zuoyifu.post.CourseLike;
import com.qy.zuoyifu.utils.StatisticsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle.android.FragmentEvent;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 作品
 */

public class AllWorksFragment extends BaseFragment implements OnRefreshListener, OnLoadmoreListener {
    RecyclerView mWorks;
    SmartRefreshLayout mRefreshLayout;
    private AllWorksAdapter mWorksAdapter;
    /**
     * Holds every page loaded so far, in order, and is handed to the adapter after each response;
     * only a refresh response empties it.
     */
    private List<IndexZpAllSummarySVM> mList = new ArrayList<>();
    /**
     * Set by onLoadmore and cleared by onRefresh. Read when a request is sent to decide whether
     * its response is appended (true) or replaces the list (false).
     */
    private boolean isLoadMore;
    /**
     * One-based number of the last page requested: onRefresh resets it to 1, onLoadmore adds one,
     * and a failed load-more takes one back.
     */
    private int pageindex = 1;
    /**
     * Number of works asked for in each page request.
     */
    private int pagesize = 16;

    public static AllWorksFragment newInstance() {
        return new AllWorksFragment();
    }

    /**
     * Sets the title and a back icon whose click pops this fragment off the stack.
     */
    @Override
    protected void setTitleBar() {
        titleBar.setTitleMainTextColor(ContextCompat.getColor(getThisContext(), R.color.three));
        titleBar.setTitleMainText("作品");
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
        // The dialog is shown before the first request; getZpAll dismisses it on an error or on a
        // refresh response.
        mLoadDialog.show();
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadmoreListener(this);
        mWorks.setLayoutManager(new GridLayoutManager(_mActivity, 2));
        mWorksAdapter = new AllWorksAdapter();
        mWorks.setAdapter(mWorksAdapter);
        //条目点击
        mWorksAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The position indexes the adapter's data, and the course type and key go into the
                // bundle under "CourseType" and "coursekey".
                bundle.putInt("CourseType", mWorksAdapter.getData().get(position).getZuopinEntity().getCourseType());
                bundle.putString("coursekey", mWorksAdapter.getData().get(position).getZuopinEntity().getKey());
                start(WorksDetailsFragment.newInstance(bundle));
            }
        });
        //点击事件
        mWorksAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only clicks on the view_allclick child are handled; other child views are
                // ignored.
                if (view.getId() == R.id.view_allclick) {
                    //点击点赞图标点赞或取消点赞
                    if (mWorksAdapter.getData().get(position).getMy_Like_Ed() == 0) {
                        //未点赞点赞
                        courseFabulous(UFToken.getToken(), mWorksAdapter.getData().get(position).getZuopinEntity().getKey());
                        //改变显示
                        mWorksAdapter.getData().get(position).setMy_Like_Ed(1);
                        // The item is updated right after the request starts, without waiting for
                        // the reply. For example, an unliked item with 5 likes becomes liked with
                        // 6. Tapping it again sends an unlike and brings it back to 5.
                        mWorksAdapter.getData().get(position).setLikeAllCount(mWorksAdapter.getData().get(position).getLikeAllCount() + 1);
                    } else {
                        //已点赞取消点赞
                        courseDeleteFabulous(UFToken.getToken(), mWorksAdapter.getData().get(position).getZuopinEntity().getKey());
                        //改变显示
                        mWorksAdapter.getData().get(position).setMy_Like_Ed(0);
                        mWorksAdapter.getData().get(position).setLikeAllCount(mWorksAdapter.getData().get(position).getLikeAllCount() - 1);
                    }
                    // Redraws the whole list so the new flag and count appear.
                    mWorksAdapter.notifyDataSetChanged();
                }

            }
        });

    }

    @Override
    protected void initDataBind() {
        //查询所有作品
        getZpAll(pageindex, pagesize);
    }

    /**
     * 下拉刷新
     *
     * @param refreshlayout
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Closes the refresh header after a 2000 ms delay; the response handler also calls
        // finishRefresh when the page arrives.
        mRefreshLayout.finishRefresh(2000);
        // Must be cleared before getZpAll runs, because getZpAll reads the flag at the moment it
        // sends the request.
        isLoadMore = false;
        pageindex = 1;
        getZpAll(pageindex, pagesize);
    }


    /**
     * 查询所有作品
     */
    private void getZpAll(int pageindex, int pagesize) {
        // Snapshot of the mode for this request, so its callbacks append or replace as intended
        // even if another refresh or load-more changes the field before the reply arrives.
        final boolean loadMore = isLoadMore;
        RetrofitUtil.getInstance()
                .getProxy()
                .getZpAll(pageindex, pagesize, UFToken.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))//RxFragment
                .subscribe(new AbsRxSubscriber<ApiModel<List<IndexZpAllSummarySVM>>>() {

                    @Override
                    protected void onRxError(ApiException e) {
                        mLoadDialog.dismiss();
                        if (loadMore) {
                            mRefreshLayout.finishLoadmore();
                            // Steps the page back so the next load-more asks for the same page
                            // again. For example, if page 3 fails, pageindex returns to 2 and the
                            // next onLoadmore requests 3 again.
                            AllWorksFragment.this.pageindex--;
                        }
                    }

                    @Override
                    public void onNext(ApiModel<List<IndexZpAllSummarySVM>> model) {
                        //加载更多
                        if (loadMore) {
                            mRefreshLayout.finishLoadmore();
                            // Appends the new page after the works already shown.
                            mList.addAll(model.getData());
                            mWorksAdapter.setNewData(mList);
                        } else {
                            mRefreshLayout.finishRefresh();
                            mLoadDialog.dismiss();
                            // Clearing first makes a refresh replace the list instead of adding
                            // page 1 a second time.
                            mList.clear();
                            mList.addAll(model.getData());
                            mWorksAdapter.setNewData(mList);
                        }
                    }
                });
    }

    /**
     * 加载更多
     *
     * @param refreshlayout
     */
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Set before the request so getZpAll treats its response as a page to append.
        isLoadMore = true;
        pageindex++;
        getZpAll(pageindex, pagesize);
    }

    /*点赞～～～～～～～～～～～～～～～～～～～～～～～～～～～～～～～～～～～～～～～～~*/

    /**
     * 课程点赞
     */
    private void courseFabulous(String userkey, String coursekey) {
        // The loading dialog is shown only for liking and is dismissed on both success and error.
        mLoadDialog.show();
        CourseLike courseLike = new CourseLike();
        courseLike.setUserkey(userkey);
        courseLike.setCoursekey(coursekey);
        RetrofitUtil.getInstance().getProxy().courseFabulous(courseLike)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        Toasty.success(_mActivity, "点赞成功").show();
                        // Records a statistics event with code 60003 and the course key once the
                        // like succeeds.
                        StatisticsUtils.addStatistics(60003, coursekey);
                        mLoadDialog.dismiss();
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        mLoadDialog.dismiss();
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                    }
                });
    }

    /**
     * 课程取消点赞
     *
     * @param userkey
     * @param coursekey
     */
    private void courseDeleteFabulous(String userkey, String coursekey) {
        // Unliking shows no loading dialog; only a toast reports the result.
        CourseLike courseLike = new CourseLike();
        courseLike.setUserkey(userkey);
        courseLike.setCoursekey(coursekey);
        RetrofitUtil.getInstance().getProxy().courseDeleteFabulous(courseLike)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        Toasty.success(_mActivity, "取消点赞").show();
                        // Records a statistics event with code 60004 and the course key once the
                        // unlike succeeds.
                        StatisticsUtils.addStatistics(60004, coursekey);
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                    }
                });
    }
}
