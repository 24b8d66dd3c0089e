/*
 * Lists a user's works from userCenterProductionList, fetched once with the userKey argument.
 * Unlike the drawing and course lists it keeps pull-to-refresh on, but onRefresh only closes the
 * indicator after 2000 ms without asking the server again. Tapping a child view of an item opens
 * WorksDetailsFragment on the parent fragment's stack with that item's course type and key.
 */
package com.qy.zuoyifu.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.adapter.OthersWorksAdapter;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.bean.CourseIndexSummary;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle.android.FragmentEvent;

import butterknife.BindView;
import es.dmoral.toasty.Toasty;

import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OWorksFragment extends BaseFragment implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_course)
    RecyclerView mCourse;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private OthersWorksAdapter mAdapter;

    public static OWorksFragment newInstance() {
        return new OWorksFragment();
    }

    public static OWorksFragment newInstance(Bundle bundle) {
        OWorksFragment fragment = new OWorksFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void setTitleBar() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_list;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initViews() {
        // This fragment is the refresh listener, so a pull calls onRefresh below.
        mRefreshLayout.setOnRefreshListener(this);
        mCourse.setLayoutManager(new LinearLayoutManager(_mActivity));
        mAdapter = new OthersWorksAdapter();
        mCourse.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Items are CourseIndexSummary, so the same CourseType and coursekey keys as the
                // course list are passed; the parent must be a SupportFragment for the cast.
                bundle.putInt("CourseType", mAdapter.getData().get(position).getCourseBasicInfo().getCourseType());
                bundle.putString("coursekey", mAdapter.getData().get(position).getCourseBasicInfo().getKey());
                ((SupportFragment) getParentFragment()).start(WorksDetailsFragment.newInstance(bundle));
            }
        });

    }

    @Override
    protected void initDataBind() {
        // Needs userKey in the arguments from newInstance(Bundle); getArguments() is null after
        // the no-argument factory.
        getUserWorks(getArguments().getString("userKey"));
    }

    @Override
    public void onLoadMoreRequested() {

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Closes the refresh animation 2000 ms later; the list data stays as first loaded.
        mRefreshLayout.finishRefresh(2000);
    }

    private void getUserWorks(String key) {
        // Runs the request on the io scheduler, handles results on the main thread, and
        // unsubscribes at DESTROY so no callback reaches a destroyed fragment's views.
        RetrofitUtil.getInstance().getProxy().userCenterProductionList(key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<List<CourseIndexSummary>>>() {
                    @Override
                    public void onNext(ApiModel<List<CourseIndexSummary>> listApiModel) {
                        // Non-empty results replace the adapter data; an empty list shows
                        // view_empty with a message for a user who has uploaded no works.
                        if (listApiModel.getData().size() > 0) {
                            mAdapter.setNewData(listApiModel.getData());
                        } else {
                            View view = View.inflate(getContext(), R.layout.view_empty, null);
                            TextView tv_empty = view.findViewById(R.id.tv_empty);
                            tv_empty.setText("这位朋友很懒，还没上传作品哦！");
                            mAdapter.setEmptyView(view);
                        }
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        // Failures show the ApiException's display message as a toast and leave
                        // the list as it was.
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                    }
                });
    }
}
