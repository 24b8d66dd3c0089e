/*
 * Shows a two-column grid of courses for a parent screen. The parent feeds pages in through
 * setCourseList and is asked for more through OtherCourseFragment_LoadMoreListener.
 * Pull-to-refresh is off; pulling up passes the last course's ID to the listener, and the parent's
 * next setCourseList call ends the load-more animation. Tapping a course either shows
 * BuyNotEnoughDialog or pushes the course detail screen onto the parent fragment. initViews must
 * run before setCourseList or getModel, because it creates mList and mAdapter.
 */
package com.qy.zuoyifu.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.adapter.SearchCourseFragmentAdapter1;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.bean.SearchCourse;
import com.qy.zuoyifu.dialog.BuyNotEnoughDialog;
import com.qy.zuoyifu.dialog.BuySucceedThingsDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import me.yokeyword.fragmentation.SupportFragment;

public class OthersCourseFragment extends BaseFragment {

    @BindView(R.id.rv_course)
    RecyclerView mCourse;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Holds every page shown so far; this same list is what the adapter is given after each
     * non-empty page.
     */
    List<SearchCourse> mList;
    private SearchCourseFragmentAdapter1 mAdapter;
    private int pageindex=1;
    public static OthersCourseFragment newInstance() {
        return new OthersCourseFragment();
    }

    public static OthersCourseFragment newInstance(Bundle bundle) {
        OthersCourseFragment fragment = new OthersCourseFragment();
        fragment.setArguments(bundle);
        return fragment;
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
        mList=new ArrayList<>();
        mRefreshLayout.setEnableRefresh(false);
        // Each load-more passes the ID of the last shown course; with none shown there is
        // nothing to page from.
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (mAdapter.getData().isEmpty()){
                    // No request is made here, so the footer is finished at once.
                    mRefreshLayout.finishLoadmore();
                    return;
                }
                if (otherCourseFragment_loadMoreListener!=null){
                   otherCourseFragment_loadMoreListener.loadmore(mAdapter.getData().get(mAdapter.getData().size()-1).getCourseBasicInfo().getID());
                }
            }
        });
        mCourse.setLayoutManager(new GridLayoutManager(_mActivity, 2));
        mAdapter = new SearchCourseFragmentAdapter1();
        mCourse.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A course of type 2 with getMyIsPayEd() equal to 0 goes to BuyNotEnoughDialog;
                // any other course opens the detail screen directly.
                if(mAdapter.getData().get(position).getCourseBasicInfo().getCourseType()==2&&mAdapter.getData().get(position).getMyIsPayEd()==0) {
                    BuyNotEnoughDialog.type = 4;
                    // The tapped position is saved so that getModel can return this course later.
                    // The static dialog fields are set before the dialog is built.
                    pos = position;
                    BuySucceedThingsDialog.courseType=mAdapter.getData().get(position).getCourseBasicInfo().getCourseType();
                    BuySucceedThingsDialog.coursekey=mAdapter.getData().get(position).getCourseBasicInfo().getKey();
                    BuyNotEnoughDialog dialog = new BuyNotEnoughDialog(_mActivity, OthersCourseFragment.this, 0,mAdapter.getData().get(position).getCourseBasicInfo().getCourseType());
                    dialog.show();
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("CourseType", mAdapter.getData().get(position).getCourseBasicInfo().getCourseType());
                    bundle.putString("coursekey", mAdapter.getData().get(position).getCourseBasicInfo().getKey());
                    ((SupportFragment)getParentFragment()).start(CourseDetailsFragment.newInstance(bundle));
                }
            }
        });
    }


    @Override
    protected void initDataBind() {

    }

    /**
     * Last position tapped in the dialog branch; it stays 0 until such a tap.
     */
    private int pos;

    /**
     * Reads from the adapter's current data, so it reflects the list shown now, not the list shown
     * when pos was saved.
     */
    public SearchCourse getModel() {
        return mAdapter.getData().get(pos);
    }
    /**
     * Page 1 replaces the list and later pages append to it. Example: page 1 with 10 courses gives
     * 10 items, and page 2 with 10 more gives 20. If page 3 comes back empty, the 20 items stay.
     * If page 1 comes back empty, the list is cleared and the empty view appears.
     */
    public void setCourseList(List<SearchCourse> courseList,int pagindex){
        mRefreshLayout.finishLoadmore();
        if (pagindex==1){
            mList.clear();
        }
        if (courseList.size()>0){
            mList.addAll(courseList);
            mAdapter.setNewData(mList);
        }else{
            // An empty later page keeps what is shown; the empty view is used only when nothing at
            // all is listed.
            if (mList.size()>0){
                return;
            }
            View empty= View.inflate(getContext(), R.layout.view_other_empty,null);
            TextView emptytext=empty.findViewById(R.id.tv_empty);
            emptytext.setText("抱歉！暂时没有相关的教程，您可以尝试一下其他的关键词");
            mAdapter.setEmptyView(empty);
            mAdapter.setNewData(courseList);
        }

    }
    /**
     * Set by the parent. While it is null, pulling up only runs the empty-data check.
     */
    OtherCourseFragment_LoadMoreListener otherCourseFragment_loadMoreListener;

    public void setOtherCourseFragment_loadMoreListener(OtherCourseFragment_LoadMoreListener otherCourseFragment_loadMoreListener) {
        this.otherCourseFragment_loadMoreListener = otherCourseFragment_loadMoreListener;
    }

    /**
     * courseid is the ID of the last course in the adapter, which the parent uses to fetch the
     * next page.
     */
    public interface OtherCourseFragment_LoadMoreListener {
       void  loadmore(int courseid);
    }
}
