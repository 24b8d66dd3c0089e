/*
 * Shows the current user's favorited drawings in a pull-to-refresh list and lets each row open its
 * details or drop the favorite. The first load and every refresh call getMyColletDraw, which fills
 * the adapter or installs an empty view. A tap on a row's main area opens DrawingDetailsFragment
 * on the parent fragment's stack. A tap on its delete area calls drawPicCommFavoriteCancel, which
 * edits the adapter in place on success instead of reloading. Each request runs on the IO
 * scheduler, reports on the main thread, and is dropped at the fragment's DESTROY event.
 */
package com.qy.zuoyifu.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.adapter.MyCollectDrawingAdapter;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.bean.DraftSummary;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.qy.zuoyifu.post.DrawPicCommFavorite;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle.android.FragmentEvent;

import es.dmoral.toasty.Toasty;

import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyDrawingFragment extends BaseFragment implements OnRefreshListener {
    /**
     * Package-private so MyDrawingFragment_ViewBinding can assign this and mRefreshLayout; both
     * are null again after unbind.
     */
    RecyclerView mCourse;
    SmartRefreshLayout mRefreshLayout;
    private MyCollectDrawingAdapter mAdapter;

    public static MyDrawingFragment newInstance() {
        return new MyDrawingFragment();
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
    protected void initViews() {
        mRefreshLayout.setOnRefreshListener(this);
        mCourse.setLayoutManager(new LinearLayoutManager(_mActivity));
        // The only place mAdapter is assigned; the click handlers and every request callback read
        // it.
        mAdapter = new MyCollectDrawingAdapter();
        mCourse.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rl_main:
                        Bundle bundle = new Bundle();
                        // Reads the row's key from the adapter's current data, so position must
                        // still index that list.
                        bundle.putString("drawpickey", mAdapter.getData().get(position).getKey());
                        ((SupportFragment) getParentFragment()).start(DrawingDetailsFragment.newInstance(bundle));
                        break;
                    case R.id.ll_del:
                        // Uses the row's position at click time. The same row is removed from
                        // the list once the server confirms.
                        drawPicCommFavoriteCancel(UFToken.getToken(),position);
                        break;
                }
            }
        });

    }

    @Override
    protected void initDataBind() {
        // The first load and each pull-to-refresh send the same request with an empty user key.
        getMyColletDraw("");
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getMyColletDraw("");
    }

    public void getMyColletDraw(String userkey) {
        // The loading dialog is shown before every list request and dismissed in both onNext and
        // onRxError.
        mLoadDialog.show();
        // Sends the token, the fixed value 2 and the user key. bindUntilEvent drops the
        // subscription at DESTROY, so no callback touches views after the fragment is gone.
        RetrofitUtil.getInstance().getProxy().userCenterFavoriteList(UFToken.getToken(), 2, userkey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<List<DraftSummary>>>() {
                    @Override
                    public void onNext(ApiModel<List<DraftSummary>> draftSummaries) {


                        // Both branches end the refresh animation and replace the adapter data; an
                        // empty result also installs the empty view with a tip text.
                        mLoadDialog.dismiss();
                        // The two branches differ only in the empty view; each list from the
                        // server, including an empty one, becomes the adapter's data.
                        if (draftSummaries.getData().size() > 0) {
                            mRefreshLayout.finishRefresh();
                            mAdapter.setNewData(draftSummaries.getData());
                        } else {
                            mRefreshLayout.finishRefresh();
                            mAdapter.setNewData(draftSummaries.getData());
                            View emptyView = View.inflate(_mActivity, R.layout.view_other_empty, null);
                            TextView tv_tip = emptyView.findViewById(R.id.tv_empty);
                            tv_tip.setText("这位朋友很懒，还没收藏图纸哦！");
                            mAdapter.setEmptyView(emptyView);
                        }
                    }

                    @Override
                    protected void onRxError(ApiException ex) {
                        // Ends the dialog and the refresh animation here too, so neither stays on
                        // screen after a failure; the existing rows are left as they are.
                        mLoadDialog.dismiss();
                        mRefreshLayout.finishRefresh();
                        Toasty.error(_mActivity, ex.getDisplayMessage()).show();
                    }
                });
    }

    /**
     * Deletes the drawing through drawPicDelete, passing userKey before drawPicKey. On success it
     * reloads the whole list rather than editing the adapter.
     */
    public void deleteCourse(String drawPicKey, String userKey) {
        RetrofitUtil.getInstance().getProxy().drawPicDelete(userKey, drawPicKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        Toasty.success(_mActivity, "删除成功").show();
                        getMyColletDraw("");
                    }

                    @Override
                    protected void onRxError(ApiException ex) {
                        Toasty.error(_mActivity, ex.getDisplayMessage()).show();
                    }
                });
    }

    private void drawPicCommFavoriteCancel(String userKey, final int position) {
        // Keeps the item object rather than the index, so the success handler removes this entry
        // even if rows shift while the request is pending.
        final DraftSummary item = mAdapter.getData().get(position);
        String drawpickey = item.getKey();
        // The request body carries only the user key and the drawing key.
        DrawPicCommFavorite drawPicCommFavorite = new DrawPicCommFavorite();
        drawPicCommFavorite.setUserkey(userKey);
        drawPicCommFavorite.setDrawpickey(drawpickey);
        RetrofitUtil.getInstance().getProxy().drawPicCommFavoriteCancel(drawPicCommFavorite)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        // Unlike deleteCourse, this path does not ask the server for the list
                        // again.
                        Toasty.success(_mActivity, "删除成功").show();
                        // Removes the row captured at click time if it is still listed, then
                        // redraws the whole list.
                        mAdapter.getData().remove(item);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onRxError(ApiException ex) {
                        // On failure the row stays in the list, and only the error text is shown.
                        Toasty.error(_mActivity, ex.getDisplayMessage()).show();
                    }
                });
    }
}
