/*
 * Shows the course list for the stored user token with MyCourseDelAdapter, whose rows carry a
 * delete control (ll_del) and a main area (rl_main). A loading dialog opens in initViews and is
 * closed when getMyCourse delivers data or an error. getMyCourse runs from initDataBind, on each
 * pull to refresh, and after every successful delete, and it replaces the adapter data each time.
 * When the list is empty, it installs an empty view whose publish button opens
 * CreateJCSelectFragment. Requests run on the IO scheduler, report on the main thread, and stop
 * when the fragment is destroyed.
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
import com.qy.zuoyifu.adapter.MyCourseDelAdapter;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.bean.CourseIndexSummary;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.qy.zuoyifu.post.CourseLike;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle.android.FragmentEvent;

import butterknife.BindView;
import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CourseSwipeFragment extends BaseFragment implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Filled by CourseSwipeFragment_ViewBinding from the same fragment_my_fans layout that
     * CourseFragment uses.
     */
    @BindView(R.id.rv_fans)
    RecyclerView mCourse;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Rows are read back by position from this adapter's data, so clicks refer to the list last
     * set by getMyCourse.
     */
    private MyCourseDelAdapter mAdapter;
    private ArrayList<CourseIndexSummary> mList = new ArrayList<>();

    public static CourseSwipeFragment newInstance() {
        return new CourseSwipeFragment();
    }

    @Override
    protected void setTitleBar() {
        titleBar.setTitleMainTextColor(ContextCompat.getColor(getThisContext(), R.color.three));
        titleBar.setTitleMainText("教程");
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
        return R.layout.fragment_my_fans;
    }

    @Override
    protected void init() {
    }

    @Override
    protected void initViews() {
        // Shown before the first request starts. Both callbacks in getMyCourse dismiss it, so it
        // also closes when the load fails.
        mLoadDialog.show();
        mRefreshLayout.setOnRefreshListener(this);

        mCourse.setLayoutManager(new LinearLayoutManager(_mActivity));
        mAdapter = new MyCourseDelAdapter();
        mCourse.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("CourseType", mAdapter.getData().get(position).getCourseBasicInfo().getCourseType());
                bundle.putString("coursekey", mAdapter.getData().get(position).getCourseBasicInfo().getKey());
                start(CourseDetailsFragment.newInstance(bundle));
            }
        });
        // Child clicks are split by view ID. ll_del sends a delete for the row's key, and rl_main
        // opens the same detail screen as a whole-row tap. Any other ID is ignored.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()){
                    case R.id.ll_del:
                        deleteCourse(UFToken.getToken(), mAdapter.getData().get(position).getCourseBasicInfo().getKey());
                        break;
                    case R.id.rl_main:
                        Bundle bundle = new Bundle();
                        bundle.putInt("CourseType", mAdapter.getData().get(position).getCourseBasicInfo().getCourseType());
                        bundle.putString("coursekey", mAdapter.getData().get(position).getCourseBasicInfo().getKey());
                        start(CourseDetailsFragment.newInstance(bundle));
                        break;
                }
            }
        });
    }

    @Override
    protected void initDataBind() {
        getMyCourse();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Ends the refresh animation after a fixed 2000 ms, whether or not the reload has
        // returned.
        mRefreshLayout.finishRefresh(2000);
        getMyCourse();
    }

    @Override
    public void onLoadMoreRequested() {
    }

    private void testData() {

    }

    /**
     * 获取我的教程列表
     */
    private void getMyCourse() {
        RetrofitUtil.getInstance().getProxy().userCenterCourseList(UFToken.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<List<CourseIndexSummary>>>() {
                    @Override
                    public void onNext(ApiModel<List<CourseIndexSummary>> model) {
                        mLoadDialog.dismiss();
                        // For a non-empty response, the list replaces the adapter data and all
                        // rows are redrawn.
                        if (model.getData().size() > 0){
                            mAdapter.setNewData(model.getData());
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // For an empty response, a fresh empty view is inflated each time and
                            // its publish button is wired to open CreateJCSelectFragment. Setting
                            // the empty list afterwards makes the adapter show that view.
                            View view = View.inflate(getContext(), R.layout.view_course_empty, null);
                            TextView tvPublish = view.findViewById(R.id.tv_publish);
                            tvPublish.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    start(CreateJCSelectFragment.newInstance());
                                }
                            });
                            mAdapter.setEmptyView(view);
                            mAdapter.setNewData(model.getData());
                        }

                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        // Errors close the dialog and show the message from the exception, and the
                        // adapter keeps whatever it last held.
                        mLoadDialog.dismiss();
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                    }
                });
    }

    /**
     * 删除教程
     */
    public void deleteCourse(String userKey, String courseKey) {
        // Public here, unlike in CourseFragment. It sends the token and course key together and,
        // on success, reloads the whole list from the server instead of removing the row locally.
        // A failure only shows a toast.
        CourseLike like = new CourseLike();
        like.setUserkey(userKey);
        like.setCoursekey(courseKey);
        RetrofitUtil.getInstance().getProxy().courseCommDelete(like)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<Object>() {

                    @Override
                    public void onNext(Object result) {
                        Toasty.success(_mActivity, "删除成功").show();
                        getMyCourse();
                    }

                    @Override
                    protected void onRxError(ApiException e) {

                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                    }
                });
    }
}
