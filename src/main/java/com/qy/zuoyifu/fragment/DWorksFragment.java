/*
 * Shows the user's draft works in a pull-to-refresh list, fetched with type 3 on first lazy
 * initialisation, on each pull, and after a successful delete. Each response replaces the
 * adapter's data. A tap on a row's main area opens CreateShowWorksFragment for that draft through
 * the parent fragment. A tap on its delete area sends a CourseLike body to courseCommDelete and
 * reloads on success.
 */
package com.qy.zuoyifu.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.adapter.DraftWorksDelAdapter;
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

public class DWorksFragment extends BaseFragment implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Package-private so DWorksFragment_ViewBinding can assign it from rv_course before initViews
     * dereferences it.
     */
    RecyclerView mCourse;
    SmartRefreshLayout mRefreshLayout;
    private DraftWorksDelAdapter mAdapter;
    private ArrayList<DraftBean> mList = new ArrayList<>();

    public static DWorksFragment newInstance() {
        DWorksFragment fragment = new DWorksFragment();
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
        mAdapter = new DraftWorksDelAdapter();
        // Replaces the empty layout's default text so an empty works list shows a works-specific
        // message.
        View view = View.inflate(getContext(), R.layout.view_other_empty, null);
        ((TextView) view.findViewById(R.id.tv_empty)).setText("这位朋友很懒，还没秀出作品哦！");
        mAdapter.setEmptyView(view);
        mCourse.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mCourse);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rl_main:
                        Bundle bundle = new Bundle();
                        // Each works draft opens CreateShowWorksFragment, whose views
                        // CreateShowWorksFragment_ViewBinding wires, with the draft key passed
                        // under "drawpickey".
                        bundle.putString("drawpickey", mAdapter.getData().get(position).getKey());
                        ((SupportFragment) getParentFragment()).start(CreateShowWorksFragment.newInstance(bundle));
                        break;
                    case R.id.ll_del:
                        // The token serves as user key and the row's key as the item to delete,
                        // both read at click time.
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
        // Loads the list immediately on lazy initialisation rather than only after a pull.
        onRefresh(mRefreshLayout);
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Type 3 selects works drafts.
        getDraftList(UFToken.getToken(), 3);
    }

    @Override
    public void onLoadMoreRequested() {

    }

    //1草稿课程 2草稿图纸 3草稿作品
    private void getDraftList(String token, int type) {
        // Runs on the io scheduler, reports on the main thread because both callbacks touch views,
        // and unsubscribes on DESTROY so no callback reaches a destroyed fragment.
        RetrofitUtil.getInstance().getProxy().getDraftList(token, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<List<DraftBean>>>() {
                    @Override
                    protected void onRxError(ApiException ex) {
                        // The spinner is stopped on failure too, otherwise a failed pull would
                        // leave it running.
                        mRefreshLayout.finishRefresh();
                        Toasty.error(_mActivity, ex.getDisplayMessage()).show();
                    }

                    @Override
                    public void onNext(ApiModel<List<DraftBean>> response) {
                        mRefreshLayout.finishRefresh();
                        // Replaces rather than appends, so a repeat refresh never duplicates rows;
                        // an empty result shows the empty view.
                        mAdapter.setNewData(response.getData());

                    }
                });
    }

    public void deleteCourse(String uId, String courseKey) {
        // Builds the same body DCourseFragment uses, with the token as userkey and the works draft
        // key as coursekey, and sends it to courseCommDelete.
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
                        // Fetches the works list again after a successful delete; a failed delete
                        // only shows the error toast.
                        getDraftList(UFToken.getToken(), 3);

                    }

                    @Override
                    protected void onRxError(ApiException ex) {
                        Toasty.error(_mActivity, ex.getDisplayMessage()).show();
                    }
                });
    }

}
