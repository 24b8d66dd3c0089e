/*
 * Shows the works list fetched for the current token in a pull-to-refresh list and lets an item be
 * deleted or opened in WorksDetailsFragment. When the list comes back empty, it shows an empty
 * view with a shortcut to CreateShowWorksFragment. initViews sets up the list and its child-click
 * handling, then initDataBind triggers getMyWorks. Pull-to-refresh and a successful delete both
 * call getMyWorks again, and each reply replaces the adapter's data. Network calls run on the io
 * scheduler, deliver on the main thread and are unsubscribed when the fragment is destroyed.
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
import com.qy.zuoyifu.adapter.MyWorksAdapter;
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

import es.dmoral.toasty.Toasty;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WorksFragment extends BaseFragment implements OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener{

    /**
     * WorksFragment_ViewBinding fills this from rv_fans and mRefreshLayout from refreshLayout.
     */
    RecyclerView mCourse;

    SmartRefreshLayout mRefreshLayout;

    private MyWorksAdapter mAdapter;

    public static WorksFragment newInstance() {
        WorksFragment fragment = new WorksFragment();
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        // The layout must contain the rv_fans and refreshLayout ids that WorksFragment_ViewBinding
        // requires.
        return R.layout.fragment_my_fans;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void setTitleBar() {
        titleBar.setTitleMainTextColor(ContextCompat.getColor(getThisContext(), R.color.three));
        titleBar.setTitleMainText("作品");
        titleBar.setLeftTextDrawable(R.drawable.fh);
        titleBar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop();
            }
        });


    }

    @Override
    protected void initViews() {

        // The loading dialog opened here is dismissed by either callback of the getMyWorks
        // request.
        mLoadDialog.show();

        mRefreshLayout.setOnRefreshListener(this);

        // 1.init RecyclerView
        mCourse.setLayoutManager(new LinearLayoutManager(_mActivity));
        //adapter
        mAdapter = new MyWorksAdapter();
        mCourse.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mCourse);

        //点击删除或查看详情
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Both branches read the item's course key by adapter position, so position must
                // still index mAdapter.getData(). Taps on any other child id are ignored.
                switch (view.getId()) {

                    case R.id.ll_del:

                        // The current token is passed as the first argument, which deleteCourse
                        // stores as the request's user key.
                        deleteCourse(UFToken.getToken(),mAdapter.getData().get(position).getCourseBasicInfo().getKey());
                        break;
                    case R.id.rl_main:
                        Bundle bundle = new Bundle();
                        bundle.putString("coursekey", mAdapter.getData().get(position).getCourseBasicInfo().getKey());
                        // WorksDetailsFragment receives the course key in its bundle under
                        // "coursekey".
                        start(WorksDetailsFragment.newInstance(bundle));
                        break;
                }
            }
        });

    }

    @Override
    protected void initDataBind() {

        getMyWorks();

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // finishRefresh(2000) closes the header after 2000 ms. The error path and the non-empty
        // success path finish it at once, while the empty-list path relies on this delay.
        mRefreshLayout.finishRefresh(2000);
        getMyWorks();
    }

    @Override
    public void onLoadMoreRequested() {


    }

    private void getMyWorks() {

        // Each reply goes through setNewData, which replaces the whole data set, so a reload after
        // refresh or delete does not append duplicates.
        RetrofitUtil.getInstance().getProxy().userCenterProductionList(UFToken.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel<List<CourseIndexSummary>>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<List<CourseIndexSummary>>>() {
                    @Override
                    protected void onRxError(ApiException apiException) {
                        mLoadDialog.dismiss();
                        mRefreshLayout.finishRefresh();
                        Toasty.error(_mActivity,apiException.getDisplayMessage()).show();

                    }

                    @Override
                    public void onNext(ApiModel<List<CourseIndexSummary>> apiModel) {

                     mLoadDialog.dismiss();

                        // A non-empty list only replaces the data. An empty one also installs an
                        // empty view whose publish text opens CreateShowWorksFragment.
                        if(apiModel.getData().size()>0){
                            mRefreshLayout.finishRefresh();
                            mAdapter.setNewData(apiModel.getData());
                        }else {
                            // A fresh empty view is inflated each time the list comes back empty.
                            View view1 = View.inflate(getContext(), R.layout.view_course_empty, null);
                            TextView title = view1.findViewById(R.id.tv_publish);
                            title.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    start(CreateShowWorksFragment.newInstance());
                                }
                            });
                            // 清空旧数据，否则删除最后一个作品后它仍会显示
                            mAdapter.setNewData(apiModel.getData());
                            mAdapter.setEmptyView(view1);
                        }

                    }
                });
    }
    /**
     * Builds a CourseLike body with referenceKey as the user key and courseKey as the course key,
     * then posts it to courseCommDelete. On success it shows a toast and calls getMyWorks, so the
     * deleted item leaves the list only once the new reply arrives.
     */
    public void deleteCourse(String referenceKey, String courseKey) {
        CourseLike like = new CourseLike();
        like.setUserkey(referenceKey);
        like.setCoursekey(courseKey);

        RetrofitUtil
                .getInstance()
                .getProxy()
                .courseCommDelete(like)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Object>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        Toasty.success(_mActivity, "删除成功").show();
                        getMyWorks();

                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        // On failure only a toast is shown and the list is left as it was.
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                    }
                });
    }
}
