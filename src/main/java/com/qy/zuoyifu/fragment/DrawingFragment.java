/*
 * Shows the drawing list for the user identified by UFToken's token and lets that user open or
 * delete an entry. initViews shows the loading dialog and wires the refresh layout and the
 * adapter. initDataBind and every pull-to-refresh call getMyDrawing, which runs the request on an
 * IO thread and applies the result on the main thread. A successful delete reloads the list
 * through getMyDrawing. Each request is cut off at FragmentEvent.DESTROY, so no handler touches
 * the views after the fragment is destroyed.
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
import com.qy.zuoyifu.adapter.MyDrawingAdapter;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.bean.DrawPicSummary;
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

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DrawingFragment extends BaseFragment implements OnRefreshListener,BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Bound by DrawingFragment_ViewBinding to rv_fans and refreshLayout in the shared
     * fragment_my_fans layout; null after unbind.
     */
    RecyclerView mCourse;
    SmartRefreshLayout mRefreshLayout;

    /**
     * Created in initViews. The response handlers use it, so initViews must have run before any
     * reply arrives.
     */
    private MyDrawingAdapter mAdapter;

    public static DrawingFragment newInstance() {
        return new DrawingFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_my_fans;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void setTitleBar() {
        titleBar.setTitleMainTextColor(ContextCompat.getColor(getThisContext(),R.color.three));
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
    protected void initViews() {
        // Shown only here, while getMyDrawing's handlers dismiss it on every reply, so a
        // pull-to-refresh never shows it again.
        mLoadDialog.show();
        mRefreshLayout.setOnRefreshListener(this);
        mCourse.setLayoutManager(new LinearLayoutManager(_mActivity));
        mAdapter = new MyDrawingAdapter();
        mCourse.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mCourse);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Both cases read the tapped item's DrawPicBasicInfo key. The details screen
                // receives it under "drawpickey", and the delete request gets it together with the
                // token.
                switch (view.getId()) {
                    case R.id.rl_main:
                        Bundle bundle = new Bundle();
                        bundle.putString("drawpickey",mAdapter.getData().get(position).getDrawPicBasicInfo().getKey());
                        start(DrawingDetailsFragment.newInstance(bundle));
                        break;
                    case R.id.ll_del:
                        // The row is not removed here; it stays until the reload after a
                        // successful delete replaces the data.
                        deleteCourse(UFToken.getToken(),mAdapter.getData().get(position).getDrawPicBasicInfo().getKey());
                        break;

                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void initDataBind() {
        getMyDrawing();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        getMyDrawing();
    }

    @Override
    public void onLoadMoreRequested() {

    }

    /**
     * Ends the refresh animation on every outcome, including errors, so a pull-to-refresh never
     * keeps spinning.
     */
    private void getMyDrawing() {
        RetrofitUtil.getInstance().getProxy().userCenterDrawPicList(UFToken.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel<List<DrawPicSummary>>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<List<DrawPicSummary>>>() {
                    @Override
                    public void onNext(ApiModel<List<DrawPicSummary>> listApiModel) {
                        mLoadDialog.dismiss();
                        // For example, a reply with 3 items replaces the rows. A later refresh
                        // returning 0 items clears them and shows an empty view whose publish
                        // button opens CreateShareTZFragment.
                        if (listApiModel.getData() != null) {
                            if (listApiModel.getData().size() > 0) {
                                mRefreshLayout.finishRefresh();
                                mAdapter.setNewData(listApiModel.getData());
                            } else {
                                mRefreshLayout.finishRefresh();
                                // The backing list is cleared in place, so the notify call is what
                                // makes the RecyclerView drop the old rows.
                                mAdapter.getData().clear();
                                mAdapter.notifyDataSetChanged();
                                // A new empty view is inflated on each empty reply and replaces
                                // the previous one.
                                View v = View.inflate(getContext(), R.layout.view_course_empty, null);
                                ((TextView) v.findViewById(R.id.tv_publish)).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        start(CreateShareTZFragment.newInstance());
                                    }
                                });
                                mAdapter.setEmptyView(v);

                            }
                        } else {
                            // Null data clears the rows but sets no empty view, so any empty view
                            // installed by an earlier empty reply stays in place.
                            mRefreshLayout.finishRefresh();
                            mAdapter.getData().clear();
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        // On error the current rows are kept; the dialog and the refresh indicator
                        // stop, and the server's message is shown.
                        mLoadDialog.dismiss();
                        mRefreshLayout.finishRefresh();
                        Toasty.error(_mActivity,e.getDisplayMessage()).show();
                    }
                });
    }

    /**
     * On failure the list is left as it is and only the error message is shown.
     */
    public void deleteCourse(String key,String pickey) {
        RetrofitUtil.getInstance().getProxy().drawPicDelete(pickey,key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Object>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    public void onNext(Object courseApiModel) {
                        Toasty.success(_mActivity, "删除成功").show();
                        getMyDrawing();
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                    }
                });
    }
}
