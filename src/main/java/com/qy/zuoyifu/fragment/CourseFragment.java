/*
 * Shows the course list for the stored user token in a RecyclerView inside a pull-to-refresh
 * layout, using MyCourseAdapter. getMyCourse is the one place that replaces the adapter's data,
 * and it runs from initDataBind, on each pull to refresh, and after every successful delete. A tap
 * opens CourseDetailsFragment with the course type and key. A long press sends a delete request
 * for that course's key. Both network calls run on the IO scheduler, deliver results on the main
 * thread, and are unsubscribed when the fragment is destroyed.
 */
package com.qy.zuoyifu.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.adapter.MyCourseAdapter;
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

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CourseFragment extends BaseFragment implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Both views are filled by the generated CourseFragment_ViewBinding from the fragment_my_fans
     * layout, so they are null before binding and after unbind.
     */
    @BindView(R.id.rv_fans)
    RecyclerView mCourse;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Created in initViews. The click handlers read rows back from its data list by position, so
     * it must hold the same list the RecyclerView shows.
     */
    private MyCourseAdapter mAdapter;

    public static CourseFragment newInstance() {
        return new CourseFragment();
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
        mRefreshLayout.setOnRefreshListener(this);
        mCourse.setLayoutManager(new LinearLayoutManager(_mActivity));
        mAdapter = new MyCourseAdapter();
        // The empty view is set once here, so the adapter shows it whenever getMyCourse delivers
        // an empty list.
        View view = View.inflate(getContext(), R.layout.view_course_empty, null);
        mAdapter.setEmptyView(view);
        mCourse.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Passes the tapped row's course type and key under the bundle keys CourseType and
                // coursekey.
                bundle.putInt("CourseType", mAdapter.getData().get(position).getCourseBasicInfo().getCourseType());
                bundle.putString("coursekey", mAdapter.getData().get(position).getCourseBasicInfo().getKey());
                start(CourseDetailsFragment.newInstance(bundle));

            }
        });
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // A long press deletes using the stored token and the row's key. Returning true
                // consumes the event, so no tap follows it.
                deleteCourse(UFToken.getToken(), mAdapter.getData().get(position).getCourseBasicInfo().getKey());
                return true;
            }
        });
    }

    @Override
    protected void initDataBind() {
        getMyCourse();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The spinner closes after a fixed 2000 ms delay, whenever the request below completes.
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
        // Replaces the whole adapter list with the response data, so a reload after a delete drops
        // the removed row. Errors only show a toast and leave the old list in place.
        RetrofitUtil.getInstance().getProxy().userCenterCourseList(UFToken.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<List<CourseIndexSummary>>>() {
                    @Override
                    public void onNext(ApiModel<List<CourseIndexSummary>> model) {
                        mAdapter.setNewData(model.getData());
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                    }
                });
    }

    /**
     * 删除教程
     */
    private void deleteCourse(String userKey, String courseKey) {
        // The request body carries both the user token and the course key. On success the list is
        // fetched again from the server rather than the row being removed locally.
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
