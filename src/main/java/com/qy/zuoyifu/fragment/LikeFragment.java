/*
 * Lists the entries of TZFragment.mFList in a RecyclerView and opens a different screen depending
 * on which child view of an entry was tapped. When binding data it first sends
 * updUserMsgAllInfoRead with type 2, whose reply is not used, and then hands the shared list to
 * the adapter. Taps on the user logo, course area, image or talk area each build a Bundle from the
 * tapped entry and start the matching fragment. Pull to refresh only closes the refresh indicator
 * after a delay.
 */
package com.qy.zuoyifu.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.adapter.TZLikeAdapter;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.bean.UserMsgAllInfo;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.qy.zuoyifu.post.UpdUserMsgAllInfoRead;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LikeFragment extends BaseFragment implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.cyq_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    TZLikeAdapter mAdapter;


    /**
     * The adapter is created with this empty list, but initDataBind replaces the adapter's data
     * with TZFragment.mFList, so items are not read from here.
     */
    private List<UserMsgAllInfo.FabulousListBean> mList;

    public static LikeFragment newInstance() {
        LikeFragment likeFragment = new LikeFragment();
        return likeFragment;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void setTitleBar() {
        titleBar.setTitleMainTextColor(ContextCompat.getColor(getThisContext(), R.color.three));
        titleBar.setTitleMainText("\u559c\u6b22\u548c\u8d5e");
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
        // mList and mAdapter are created here, so initDataBind, which uses mAdapter, has to run
        // after initViews.
        mList = new ArrayList<>();
        mRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mAdapter = new TZLikeAdapter(mList);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initDataBind() {
        updUserMsgAllInfoRead(2);
        // The entries shown are TZFragment.mFList as it stands when this runs.
        mAdapter.setNewData(TZFragment.mFList);
        // Each branch reads the tapped entry from mAdapter.getData() by position; a tap on any
        // other child id leaves the bundle unused.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                if (view.getId() == R.id.iv_logo_publish) {
                    bundle.putString("userKey", mAdapter.getData().get(position).getUserKey());
                    start(OthersFragment.newInstance(bundle));
                } else if (view.getId() == R.id.rl_bottom) {
                    // CourseType goes into the bundle for every course tap, but only types 1 and 2
                    // open CourseDetailsFragment; any other type starts nothing.
                    int type = mAdapter.getData().get(position).getBusiness_Course().getCourseBasicInfo().getCourseType();

                    bundle.putInt("CourseType", mAdapter.getData().get(position).getBusiness_Course()
                            .getCourseBasicInfo().getCourseType());
                    if (type == 1 || type == 2) {
                        bundle.putString("coursekey", mAdapter.getData().get(position).getBusinessKey());
                        start(CourseDetailsFragment.newInstance(bundle));
                    }
                } else if (view.getId() == R.id.item_img) {
                    bundle.putString("coursekey", mAdapter.getData().get(position).getBusinessKey());
                    start(WorksDetailsFragment.newInstance(bundle));
                } else if (view.getId() == R.id.rl_bottom_yl) {
                    bundle.putInt("info_type", mAdapter.getData().get(position).getBusiness_Talk().getInfoType());
                    bundle.putString("info_key", mAdapter.getData().get(position).getBusinessKey());
                    // Started with request code 1002; onFragmentResult has an empty body, so
                    // nothing is done with the result.
                    startForResult(CYQYLSearchDetailsFragment.newInstance(bundle), 1002);
                }
            }
        });
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Closes the refresh indicator after 2000 ms without loading the list again.
        mRefreshLayout.finishRefresh(2000);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_cyq;
    }


    @Override
    public void onLoadMoreRequested() {

    }

    /**
     * Posts the current user's token with the given type. Both callbacks are empty, so success and
     * failure leave the screen unchanged, and the call ends early if the fragment is destroyed
     * first.
     */
    private void updUserMsgAllInfoRead(int type) {
        UpdUserMsgAllInfoRead updUserMsgAllInfoRead = new UpdUserMsgAllInfoRead();
        updUserMsgAllInfoRead.setUserkey(UFToken.getToken());
        updUserMsgAllInfoRead.setType(type);
        RetrofitUtil.getInstance().getProxy().updUserMsgAllInfoRead(updUserMsgAllInfoRead)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                    }
                });
    }


}
