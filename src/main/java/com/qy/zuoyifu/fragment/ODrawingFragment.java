/*
 * Lists a user's drawings from userCenterDrawPicList, fetched once with the userKey argument, with
 * pull-to-refresh switched off. Tapping a child view of an item opens DrawingDetailsFragment on
 * the parent fragment's stack, passing that drawing's key as drawpickey. An empty result shows an
 * empty view with its own message.
 */
package com.qy.zuoyifu.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.adapter.OthersDrawingAdapter;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.bean.DrawPicSummary;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle.android.FragmentEvent;

import butterknife.BindView;
import es.dmoral.toasty.Toasty;

import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ODrawingFragment extends BaseFragment {

    @BindView(R.id.rv_course)
    RecyclerView mCourse;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private OthersDrawingAdapter mAdapter;

    public static ODrawingFragment newInstance() {
        return new ODrawingFragment();
    }

    public static ODrawingFragment newInstance(Bundle bundle) {
        ODrawingFragment fragment = new ODrawingFragment();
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
        // Refresh is disabled and no refresh listener is set, so the list loads only once per
        // initDataBind.
        mRefreshLayout.setEnableRefresh(false);
        mCourse.setLayoutManager(new LinearLayoutManager(_mActivity));
        mAdapter = new OthersDrawingAdapter();
        mCourse.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the drawing key is passed on; the parent must be a SupportFragment, since
                // the cast below fails otherwise.
                Bundle bundle = new Bundle();
                bundle.putString("drawpickey", mAdapter.getData().get(position).getDrawPicBasicInfo().getKey());
                ((SupportFragment) getParentFragment()).start(DrawingDetailsFragment.newInstance(bundle));
            }
        });
    }

    @Override
    protected void initDataBind() {
        // Requires arguments from newInstance(Bundle) with userKey; after the no-argument factory
        // getArguments() returns null.
        getMyDrawing(getArguments().getString("userKey"));
    }

    private void getMyDrawing(String key) {
        // Loads on the io scheduler, delivers on the main thread, and drops the subscription at
        // DESTROY so callbacks cannot reach a destroyed fragment's views.
        RetrofitUtil.getInstance().getProxy().userCenterDrawPicList(key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<List<DrawPicSummary>>>() {
                    @Override
                    public void onNext(ApiModel<List<DrawPicSummary>> listApiModel) {
                        // A non-empty result replaces the adapter data; an empty one inflates
                        // view_empty and sets its tv_empty text to a message for a user with no
                        // drawings.
                        if (listApiModel.getData().size() > 0) {
                            mRefreshLayout.finishRefresh();
                            mAdapter.setNewData(listApiModel.getData());
                        } else {
                            View view = View.inflate(getContext(), R.layout.view_empty, null);
                            TextView tv_empty = view.findViewById(R.id.tv_empty);
                            tv_empty.setText("这位朋友很懒，还没上传图纸哦！");
                            mAdapter.setEmptyView(view);
                        }
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        // Errors stop the refresh indicator and show the ApiException's display
                        // message as a toast; current items stay.
                        mRefreshLayout.finishRefresh();
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                    }
                });
    }
}
