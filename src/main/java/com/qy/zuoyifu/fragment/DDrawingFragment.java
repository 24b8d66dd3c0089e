/*
 * Shows the user's draft drawings in a pull-to-refresh list. The list is fetched with type 2 on
 * first lazy initialisation, on each pull, and after a successful delete, and each response
 * replaces the adapter's data. Tapping a row's main area opens CreateShareTZFragment for that
 * draft through the parent fragment. Tapping its delete area sends drawPicDelete and reloads on
 * success.
 */
package com.qy.zuoyifu.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.adapter.DraftDrawingDelAdapter;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.bean.DraftBean;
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

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DDrawingFragment extends BaseFragment implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Package-private so DDrawingFragment_ViewBinding can fill it from rv_course; initViews needs
     * it, and mRefreshLayout, already bound.
     */
    RecyclerView mCourse;
    SmartRefreshLayout mRefreshLayout;
    private DraftDrawingDelAdapter mAdapter;
    private ArrayList<DraftBean> mList = new ArrayList<>();

    public static DDrawingFragment newInstance() {
        DDrawingFragment fragment = new DDrawingFragment();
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
        mAdapter = new DraftDrawingDelAdapter();
        // The shared empty layout is inflated and its tv_empty text replaced, so an empty drawing
        // list shows its own message rather than the layout's default.
        View view = View.inflate(getContext(), R.layout.view_other_empty, null);
        ((TextView) view.findViewById(R.id.tv_empty)).setText("这位朋友很懒，还没上传图纸哦！");
        mAdapter.setEmptyView(view);
        mCourse.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mCourse);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rl_main:
                        Bundle bundle = new Bundle();
                        // Every drawing draft opens CreateShareTZFragment with its key under
                        // "drawpickey"; unlike the course list, there is no switch on a type
                        // field.
                        bundle.putString("drawpickey", mAdapter.getData().get(position).getKey());
                        ((SupportFragment) getParentFragment()).start(CreateShareTZFragment.newInstance(bundle));
                        break;
                    case R.id.ll_del:
                        // Despite the method name, this delete goes to drawPicDelete, not to the
                        // course delete call.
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
        // Triggers the first fetch on lazy initialisation instead of waiting for the user to pull.
        onRefresh(mRefreshLayout);
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Type 2 asks getDraftList for drawing drafts only.
        getDraftList(UFToken.getToken(), 2);
    }

    @Override
    public void onLoadMoreRequested() {

    }

    private void getDraftList(String token, int type) {
        // Network work runs on the io scheduler and callbacks on the main thread. The subscription
        // is dropped on DESTROY so a slow response cannot update a destroyed view.
        RetrofitUtil.getInstance().getProxy().getDraftList(token, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<List<DraftBean>>>() {
                    @Override
                    protected void onRxError(ApiException ex) {
                        // Stopping the refresh in both callbacks keeps the spinner from hanging
                        // after a failed request.
                        mRefreshLayout.finishRefresh();
                        Toasty.error(_mActivity, ex.getDisplayMessage()).show();
                    }

                    @Override
                    public void onNext(ApiModel<List<DraftBean>> response) {
                        mRefreshLayout.finishRefresh();
                        // The server's list replaces the old rows entirely; an empty result shows
                        // the custom empty message set in initViews.
                        mAdapter.setNewData(response.getData());

                    }
                });
    }

    public void deleteCourse(String uId, String drawingPicKey) {
        // drawPicDelete takes the drawing key first and the user token second, the reverse of this
        // method's own parameter order.
        RetrofitUtil.getInstance().getProxy().drawPicDelete(drawingPicKey, uId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        Toasty.success(_mActivity, "删除成功").show();
                        // Reloads the drawing drafts so the deleted row disappears; on error
                        // nothing is reloaded and the row stays.
                        getDraftList(UFToken.getToken(), 2);

                    }

                    @Override
                    protected void onRxError(ApiException ex) {
                        Toasty.error(_mActivity, ex.getDisplayMessage()).show();
                    }
                });
    }

}
