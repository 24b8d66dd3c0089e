/*
 * Shows drawings in a two-column grid, 16 per page. Pull-to-refresh reloads page one, and
 * load-more fetches the next page. Each request captures isLoadMore, so its response either
 * appends to mList or clears and refills it, and mList is then handed to the adapter. Tapping an
 * item opens DrawingDetailsFragment with the drawing's key. Tapping the like area flips the item's
 * like flag and count locally and sends the matching favorite or cancel request.
 */
package com.qy.zuoyifu.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.adapter.AllDrawingAdapter;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.bean.IndexTzAllSummarySVM;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.qy.zuoyifu.post.DrawPicCommFavorite;
import com.qy.zuoyifu.utils.StatisticsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle.android.FragmentEvent;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AllDrawingFragment extends BaseFragment implements OnRefreshListener, OnLoadmoreListener {

    RecyclerView mDrawing;
    SmartRefreshLayout mRefreshLayout;

    private AllDrawingAdapter mDrawingAdapter;

    /**
     * Accumulates the pages loaded since the last refresh and is handed to the adapter after every
     * response.
     */
    private List<IndexTzAllSummarySVM> mList = new ArrayList<>();
    /**
     * 1-based page number. onLoadmore increments it before requesting, and a failed load-more
     * decrements it. Example: pages 1 and 2 are loaded and load-more asks for 3; if that fails,
     * pageindex drops back to 2, and the next load-more asks for 3 again.
     */
    private int pageindex = 1;
    private int pagesize = 16;
    /**
     * Read when a request is sent to decide whether its response is appended (true) or replaces
     * the list (false).
     */
    private boolean isLoadMore;

    public static AllDrawingFragment newInstance() {
        return new AllDrawingFragment();
    }

    @Override
    protected void setTitleBar() {
        titleBar.setTitleMainTextColor(ContextCompat.getColor(getThisContext(), R.color.three));
        titleBar.setTitleMainText("图纸");
        titleBar.setLeftTextDrawable(R.drawable.fh);
        titleBar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initViews() {
        // Dismissed by any error or by the first successful non-load-more response.
        mLoadDialog.show();

        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadmoreListener(this);

        mDrawing.setLayoutManager(new GridLayoutManager(_mActivity, 2));
        mDrawingAdapter = new AllDrawingAdapter();
        mDrawing.setAdapter(mDrawingAdapter);
        mDrawingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("drawpickey", mDrawingAdapter.getData().get(position).getTuzhiEntity().getKey());
                start(DrawingDetailsFragment.newInstance(bundle));
            }
        });
        mDrawingAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.view_allclick:
                        // The flag and count change here at once; the request callbacks only show
                        // a toast, so these local values stay as set even if the request fails.
                        // Example: flag 0 and count 5 become flag 1 and count 6.
                        if (mDrawingAdapter.getData().get(position).getMy_Like_Ed() == 0) {
                            drawPicCommFavorite(UFToken.getToken(), mDrawingAdapter.getData().get(position).getTuzhiEntity().getKey());
                            mDrawingAdapter.getData().get(position).setMy_Like_Ed(1);
                            mDrawingAdapter.getData().get(position).setLikeAllCount(mDrawingAdapter.getData().get(position).getLikeAllCount() + 1);
                        } else {
                            drawPicCommFavoriteCancel(UFToken.getToken(), mDrawingAdapter.getData().get(position).getTuzhiEntity().getKey());
                            mDrawingAdapter.getData().get(position).setMy_Like_Ed(0);
                            mDrawingAdapter.getData().get(position).setLikeAllCount(mDrawingAdapter.getData().get(position).getLikeAllCount() - 1);
                        }

                        mDrawingAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    @Override
    protected void initDataBind() {
        getTzAll(pageindex, pagesize);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Schedules the spinner to stop within two seconds; a successful response also calls
        // finishRefresh.
        mRefreshLayout.finishRefresh(2000);
        // Clearing isLoadMore and returning to page 1 makes the response replace the list instead
        // of appending to it.
        isLoadMore = false;
        pageindex = 1;
        getTzAll(pageindex, pagesize);
    }

    private void getTzAll(int pageIndex, int pageSize) {
        // Copied into a final local so the callback uses the mode in force when this request was
        // sent, even if a later refresh or load-more changes the field first. Example: a load-more
        // is in flight when the user refreshes; the load-more's response still appends.
        final boolean loadMore = isLoadMore;
        RetrofitUtil.getInstance()
                .getProxy()
                .getTzAll(pageIndex, pageSize, UFToken.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel<List<IndexTzAllSummarySVM>>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<List<IndexTzAllSummarySVM>>>() {
                    @Override
                    protected void onRxError(ApiException e) {
                        mLoadDialog.dismiss();
                        // Only a failed load-more gives back its page number and stops the
                        // load-more indicator; a failed refresh leaves pageindex at 1.
                        if (loadMore) {
                            mRefreshLayout.finishLoadmore();
                            pageindex--;
                        }
                    }

                    @Override
                    public void onNext(ApiModel<List<IndexTzAllSummarySVM>> listApiModel) {
                        // A load-more that returns an empty page adds nothing but leaves pageindex
                        // advanced, so the next load-more asks for the page after it.
                        if (loadMore) {
                            mRefreshLayout.finishLoadmore();
                            mList.addAll(listApiModel.getData());
                            mDrawingAdapter.setNewData(mList);
                        } else {
                            mRefreshLayout.finishRefresh();
                            mLoadDialog.dismiss();
                            mList.clear();
                            mList.addAll(listApiModel.getData());
                            mDrawingAdapter.setNewData(mList);
                        }
                    }
                });
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Must be set before getTzAll, which captures it as the append mode for this request.
        isLoadMore = true;
        pageindex++;
        getTzAll(pageindex, pagesize);
    }

    /**
     * Sends the user key and drawing key in one body; on success it shows a toast and records
     * statistics event 70005 with the drawing key.
     */
    private void drawPicCommFavorite(String userKey, String drawpickey) {
        DrawPicCommFavorite data = new DrawPicCommFavorite();
        data.setUserkey(userKey);
        data.setDrawpickey(drawpickey);
        RetrofitUtil.getInstance()
                .getProxy()
                .drawPicCommFavorite(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Object>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                    }

                    @Override
                    public void onNext(Object request) {
                        Toasty.success(_mActivity, "收藏成功").show();
                        StatisticsUtils.addStatistics(70005, drawpickey);
                    }
                });
    }

    /**
     * Same shape as drawPicCommFavorite but calls the cancel endpoint, and records event 70006 on
     * success.
     */
    private void drawPicCommFavoriteCancel(String userKey, String drawpickey) {
        DrawPicCommFavorite data = new DrawPicCommFavorite();
        data.setUserkey(userKey);
        data.setDrawpickey(drawpickey);
        RetrofitUtil.getInstance()
                .getProxy()
                .drawPicCommFavoriteCancel(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Object>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                    }

                    @Override
                    public void onNext(Object request) {
                        Toasty.success(_mActivity, "取消收藏").show();
                        StatisticsUtils.addStatistics(70006, drawpickey);
                    }
                });
    }

    @Override
    protected int getLayoutResId() {
        // Shares the fragment_my_fans layout, whose rv_fans and refreshLayout ids the view binding
        // looks up.
        return R.layout.fragment_my_fans;
    }
}
