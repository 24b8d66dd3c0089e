/*
 * Shows a user's course list, fetched once from userCenterCourseList with the userKey argument, in
 * a vertical list whose pull-to-refresh is switched off. Tapping a child view of an item opens
 * CourseDetailsFragment on the parent fragment's stack, or shows BuyNotEnoughDialog for course
 * type 2 with getMyIsPayEd of 0. Before branching, the tap writes the course's type and key into
 * static fields of the dialog classes and keeps the position in pos, so getModel can return that
 * course later.
 */
package com.qy.zuoyifu.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.adapter.OthersCourseAdapter;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.bean.CourseIndexSummary;
import com.qy.zuoyifu.dialog.BuyNotEnoughDialog;
import com.qy.zuoyifu.dialog.BuySucceedThingsDialog;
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

public class OCourseFragment extends BaseFragment {

    @BindView(R.id.rv_course)
    RecyclerView mCourse;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private OthersCourseAdapter mAdapter;
    /**
     * Position of the last tapped item; it starts at 0, so getModel returns the first item before
     * any tap, and get throws on an empty list.
     */
    private int pos;

    public static OCourseFragment newInstance() {
        return new OCourseFragment();
    }

    public static OCourseFragment newInstance(Bundle bundle) {
        OCourseFragment fragment = new OCourseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public CourseIndexSummary getModel() {
        return mAdapter.getData().get(pos);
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
        mRefreshLayout.setEnableRefresh(false);
        mCourse.setLayoutManager(new LinearLayoutManager(_mActivity));
        mAdapter = new OthersCourseAdapter();
        mCourse.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // These static fields are shared across screens and hold whatever the last tap
                // wrote; they are set before the branch, so they change even when the details page
                // opens.
                BuyNotEnoughDialog.type = 3;
                pos = position;
                BuySucceedThingsDialog.courseType = mAdapter.getData().get(position).getCourseBasicInfo().getCourseType();
                BuySucceedThingsDialog.coursekey = mAdapter.getData().get(position).getCourseBasicInfo().getKey();
                // Only course type 2 together with getMyIsPayEd of 0 leads to the dialog; every
                // other combination opens the details page.
                if (mAdapter.getData().get(position).getCourseBasicInfo().getCourseType()==2 && mAdapter.getData().get(position).getMyIsPayEd()==0){
                    if (isLogin()){
                        // The dialog receives this fragment and the course type; a user who is not
                        // logged in is sent to LoginAccountFragment on the parent's stack instead.
                        new BuyNotEnoughDialog(_mActivity, OCourseFragment.this,0,BuySucceedThingsDialog.courseType).show();
                    }else {
                        ((SupportFragment) getParentFragment()).start(LoginAccountFragment.newInstance());
                    }
                }else {
                    // The parent must be a SupportFragment or the cast fails; the details page
                    // reads the type and key under CourseType and coursekey.
                    Bundle bundle = new Bundle();
                    bundle.putInt("CourseType", mAdapter.getData().get(position).getCourseBasicInfo().getCourseType());
                    bundle.putString("coursekey", mAdapter.getData().get(position).getCourseBasicInfo().getKey());
                    ((SupportFragment) getParentFragment()).start(CourseDetailsFragment.newInstance(bundle));
                }
            }
        });
    }

    @Override
    protected void initDataBind() {
        // Needs arguments from newInstance(Bundle) holding userKey; after the no-argument factory,
        // getArguments() returns null and this line throws.
        getMyCourse(getArguments().getString("userKey"));
    }

    private void getMyCourse(String key) {
        // The request runs on the io scheduler, results arrive on the main thread, and the
        // subscription ends at DESTROY so no callback reaches a destroyed fragment's views.
        RetrofitUtil.getInstance().getProxy().userCenterCourseList(key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<List<CourseIndexSummary>>>() {
                    @Override
                    public void onNext(ApiModel<List<CourseIndexSummary>> listApiModel) {
                        // A non-empty result replaces the adapter data; an empty one only installs
                        // view_empty with its default text.
                        if (listApiModel.getData().size() > 0) {
                            mAdapter.setNewData(listApiModel.getData());
                            mAdapter.notifyDataSetChanged();
                        } else {
                            View view = View.inflate(getContext(), R.layout.view_empty, null);
                            mAdapter.setEmptyView(view);
                        }
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        // Failures only show the display message as a toast; the list keeps what
                        // it had.
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                    }
                });
    }
}
