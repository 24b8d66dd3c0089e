/*
 * Shows the user's draft courses in a pull-to-refresh list. getDraftList fetches the list when the
 * fragment is first lazily initialised, on each pull, and after a successful delete. Every
 * response replaces the adapter's data. Row clicks are routed by child view id: the main area
 * opens the matching course editor through the parent fragment, and the delete area calls
 * deleteCourse, whose success triggers the reload.
 */
package com.qy.zuoyifu.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.adapter.DraftCourseDelAdapter;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.bean.DraftBean;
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

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DCourseFragment extends BaseFragment implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Package-private so DCourseFragment_ViewBinding in the same package can assign it from
     * rv_course. It stays null until then, and initViews dereferences it, as it does
     * mRefreshLayout.
     */
    RecyclerView mCourse;
    SmartRefreshLayout mRefreshLayout;
    /**
     * Source of truth for the rows on screen; the click handler indexes its getData list by the
     * clicked position.
     */
    private DraftCourseDelAdapter mAdapter;
    private ArrayList<DraftBean> mList = new ArrayList<>();

    public static DCourseFragment newInstance() {
        DCourseFragment fragment = new DCourseFragment();
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_list;
    }

    @Override
    protected void initViews() {
        mRefreshLayout.setOnRefreshListener(this);
        mCourse.setLayoutManager(new LinearLayoutManager(_mActivity));
        mAdapter = new DraftCourseDelAdapter();
        // Shown whenever the adapter's data is empty; the course list keeps the text the layout
        // itself provides.
        View view = View.inflate(getContext(), R.layout.view_other_empty, null);
        mAdapter.setEmptyView(view);
        mCourse.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Both branches look up the draft by the clicked position in the adapter's current
                // data, so they act on whatever row the latest response put there.
                switch (view.getId()) {
                    case R.id.rl_main:
                        Bundle bundle = new Bundle();
                        bundle.putString("courseKey", mAdapter.getData().get(position).getKey());
                        // Course type 1 opens the free course editor and type 2 the paid one; any
                        // other value opens nothing. The editor is started on the parent fragment,
                        // so this fragment must be hosted in a SupportFragment or the cast throws.
                        if (mAdapter.getData().get(position).getCourseType() == 1) {
                            ((SupportFragment) getParentFragment()).start(CreateFreeTZCourseFragment.newInstance(bundle));
                        } else if (mAdapter.getData().get(position).getCourseType() == 2) {
                            ((SupportFragment) getParentFragment()).start(CreatePayTZCourseFragment.newInstance(bundle));
                        }
                        break;
                    case R.id.ll_del:
                        deleteCourse(UFToken.getToken(), mAdapter.getData().get(position).getKey());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void initDataBind() {

    }

    @Override
    protected void init() {

    }

    @Override
    protected void setTitleBar() {
    }


    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Starts the first load as soon as the fragment is lazily initialised, without waiting for
        // a pull gesture.
        onRefresh(mRefreshLayout);
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Type 1 selects draft courses; DDrawingFragment and DWorksFragment send 2 and 3 to the
        // same call.
        getDraftList(UFToken.getToken(), 1);
    }

    @Override
    public void onLoadMoreRequested() {

    }

    private void getDraftList(String token, int type) {
        // The request runs on the io scheduler and reports on the main thread because both
        // callbacks touch views. bindUntilEvent(DESTROY) ends the subscription when the fragment
        // is destroyed, so a late response is not delivered.
        RetrofitUtil.getInstance().getProxy().getDraftList(token, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<List<DraftBean>>>() {
                    @Override
                    protected void onRxError(ApiException ex) {
                        // finishRefresh is called on error as well as on success, so the pull
                        // spinner stops either way.
                        mRefreshLayout.finishRefresh();
                        Toasty.error(_mActivity, ex.getDisplayMessage()).show();
                    }

                    @Override
                    public void onNext(ApiModel<List<DraftBean>> response) {
                        mRefreshLayout.finishRefresh();
                        // setNewData replaces the list rather than appending, so each refresh
                        // shows exactly what the server returned. An empty list brings up the
                        // empty view.
                        mAdapter.setNewData(response.getData());

                    }
                });
    }

    public void deleteCourse(String uId, String courseKey) {
        // The delete body carries the caller's token as user key and the draft's key as course
        // key.
        CourseLike courseLike = new CourseLike();
        courseLike.setUserkey(uId);
        courseLike.setCoursekey(courseKey);
        RetrofitUtil.getInstance().getProxy().courseCommDelete(courseLike)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        Toasty.success(_mActivity, "删除成功").show();
                        // After a successful delete the whole list is fetched again rather than
                        // removing the row locally. On failure only a toast appears and the list
                        // stays as it was.
                        getDraftList(UFToken.getToken(), 1);
                    }

                    @Override
                    protected void onRxError(ApiException ex) {
                        Toasty.error(_mActivity, ex.getDisplayMessage()).show();
                    }
                });
    }
}
