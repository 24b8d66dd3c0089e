/*
 * Shows the current user's favorited courses and lets the user open or delete one. initViews wires
 * up the list, the adapter and the child click handler. initDataBind and pull-to-refresh both call
 * getMyColletCourse with an empty search key, and a successful delete calls it again so the list
 * matches the server. Both network calls run on the io scheduler, deliver results on the main
 * thread, and are dropped when the fragment is destroyed.
 */
package com.qy.zuoyifu.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.adapter.MyCollectCourseAdapter;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.bean.DraftSummary;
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

import es.dmoral.toasty.Toasty;

import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * <pre>
 *     desc   :我的课程
 * </pre>
 */

public class MyCourseFragment extends BaseFragment implements OnRefreshListener {
    public static MyCourseFragment newInstance() {
        return new MyCourseFragment();
    }

    @BindView(R.id.rv_course)
    RecyclerView mCourse;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * The adapter starts with no data; setNewData replaces its contents on each successful load.
     */
    private MyCollectCourseAdapter mAdapter;

    @Override
    protected void initViews() {
        mRefreshLayout.setOnRefreshListener(this);
        mCourse.setLayoutManager(new LinearLayoutManager(_mActivity));
        mAdapter = new MyCollectCourseAdapter();
        mCourse.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // rl_main opens the course details and ll_del deletes the entry; taps on any other
                // child id are ignored.
                switch (view.getId()) {
                    case R.id.rl_main:
                        // Navigation goes through the parent fragment, which must be a
                        // SupportFragment. The tapped row's course type and key are passed as
                        // CourseType and coursekey.
                        Bundle bundle = new Bundle();
                        bundle.putInt("CourseType", mAdapter.getData().get(position).getCourseType());
                        bundle.putString("coursekey", mAdapter.getData().get(position).getKey());
                        ((SupportFragment) MyCourseFragment.this.getParentFragment()).start(CourseDetailsFragment.newInstance(bundle));
                        break;
                    case R.id.ll_del:
                        // Deletion uses the row's course key. The row stays on screen until the
                        // reload that follows a successful delete.
                        deleteCourse(UFToken.getToken(), mAdapter.getData().get(position).getKey());
                        break;
                }
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_list;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void setTitleBar() {

    }


    @Override
    protected void initDataBind() {
        getMyColletCourse("");
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        getMyColletCourse("");
    }

    /**
     * 我的课程收藏列表
     */
    public void getMyColletCourse(String searchstrkey) {
        // The loading dialog is shown before the request and dismissed on both the success and the
        // error path.
        mLoadDialog.show();
        // The literal 1 is passed through as is. searchstrkey filters the list, and each call in
        // this class passes an empty string.
        RetrofitUtil.getInstance().getProxy()
                .userCenterFavoriteList(UFToken.getToken(), 1, searchstrkey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel<List<DraftSummary>>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<List<DraftSummary>>>() {
                    @Override
                    public void onNext(ApiModel<List<DraftSummary>> t) {
                        mLoadDialog.dismiss();
                        // Both branches finish the refresh and replace the data. An empty result
                        // also installs an empty view with a message, which the adapter shows
                        // while it has no items.
                        if (t.getData().size() > 0) {
                            mRefreshLayout.finishRefresh();
                            mAdapter.setNewData(t.getData());
                        } else {
                            mRefreshLayout.finishRefresh();
                            mAdapter.setNewData(t.getData());
                            View emptyView = View.inflate(getContext(), R.layout.view_other_empty, null);
                            TextView textView = (TextView) emptyView.findViewById(R.id.tv_empty);
                            textView.setText("这位朋友很懒，还没收藏教程哦！");
                            mAdapter.setEmptyView(emptyView);
                        }
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        // On failure the refresh indicator and the loading dialog are still closed
                        // so neither stays open, and the previously shown list is left unchanged.
                        mRefreshLayout.finishRefresh();
                        mLoadDialog.dismiss();
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                    }
                });
    }

    /**
     * 删除课程信息
     */
    public void deleteCourse(String userkey, String coursekey) {
        // The request body pairs the user token with the key of the course to remove.
        CourseLike post = new CourseLike();
        post.setUserkey(userkey);
        post.setCoursekey(coursekey);
        RetrofitUtil.getInstance().getProxy()
                .courseCommDelete(post)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Object>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    public void onNext(Object t) {
                        Toasty.success(_mActivity, "删除成功").show();
                        // Reloads the whole list instead of removing the row locally, so the
                        // display reflects the server's state.
                        getMyColletCourse("");
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                    }
                });
    }
}
