/*
 * Shows courses in a two-column grid but fetches nothing itself. Its owner pushes pages in through
 * setCourseList and gets load-more requests through the OtherAuthorFragment_LoadMoreListener it
 * registers, each carrying the ID of the last shown course. setCourseList needs initViews to have
 * run first, because that creates mList and the refresh layout is bound by then. Tapping a course
 * opens BuyNotEnoughDialog or CourseDetailsFragment by the same type and payment test as the
 * course list.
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

public class OthersAuthorFragment extends BaseFragment {

    @BindView(R.id.rv_course)
    RecyclerView mCourse;
    private SearchCourseFragmentAdapter1 mAdapter;
    OtherAuthorFragment_LoadMoreListener otherAuthorFragment_loadMoreListener;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Courses gathered across pages; created in initViews and passed to the adapter by
     * setCourseList.
     */
    List<SearchCourse> mList;
    private int pos;
    private int pageindex=1;

    public static OthersAuthorFragment newInstance() {
        return new OthersAuthorFragment();
    }

    public static OthersAuthorFragment newInstance(Bundle bundle) {
        OthersAuthorFragment fragment = new OthersAuthorFragment();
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
    protected void initDataBind() {

    }

    @Override
    protected void initViews() {
        mList=new ArrayList<>();
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (otherAuthorFragment_loadMoreListener!=null){
                    // An empty list has no last item to read, so the indicator is closed and no
                    // request is made.
                    if (mAdapter.getData().isEmpty()) {
                        mRefreshLayout.finishLoadmore();
                        return;
                    }
                    // next page is requested by the ID of the last loaded course
                    otherAuthorFragment_loadMoreListener.loadmore(mAdapter.getData().get(mAdapter.getData().size()-1).getCourseBasicInfo().getID());
                }
            }
        });
        mCourse.setLayoutManager(new GridLayoutManager(_mActivity, 2));
        mAdapter = new SearchCourseFragmentAdapter1();
        mCourse.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Course type 2 with getMyIsPayEd of 0 opens the dialog; here pos and the static
                // dialog fields are written only on that branch, with type 4 where OCourseFragment
                // uses 3, and there is no login check.
                if (mAdapter.getData().get(position).getCourseBasicInfo().getCourseType()==2 && mAdapter.getData().get(position).getMyIsPayEd()==0){
                    BuyNotEnoughDialog.type = 4;
                    pos = position;
                    BuySucceedThingsDialog.courseType = mAdapter.getData().get(position).getCourseBasicInfo().getCourseType();
                    BuySucceedThingsDialog.coursekey = mAdapter.getData().get(position).getCourseBasicInfo().getKey();
                    new BuyNotEnoughDialog(_mActivity, OthersAuthorFragment.this,0, mAdapter.getData().get(position).getCourseBasicInfo().getCourseType()).show();
                }else {
                    // Other courses open CourseDetailsFragment on the parent's stack, which must
                    // be a SupportFragment.
                    Bundle bundle = new Bundle();
                    bundle.putInt("CourseType", mAdapter.getData().get(position).getCourseBasicInfo().getCourseType());
                    bundle.putString("coursekey", mAdapter.getData().get(position).getCourseBasicInfo().getKey());
                    ((SupportFragment) OthersAuthorFragment.this.getParentFragment()).start(CourseDetailsFragment.newInstance(bundle));
                }

            }
        });
    }

    /**
     * Implemented by the owner; id is the course ID of the last item currently in the adapter.
     */
    public interface OtherAuthorFragment_LoadMoreListener {
        void loadmore(int id);
    }

    public void setOtherAuthorFragment_loadMoreListener(OtherAuthorFragment_LoadMoreListener otherAuthorFragment_loadMoreListener) {
        this.otherAuthorFragment_loadMoreListener = otherAuthorFragment_loadMoreListener;
    }

    /**
     * Returns the item at the last position that opened the dialog; pos starts at 0 and get throws
     * on an empty list.
     */
    public SearchCourse getModel() {
        return mAdapter.getData().get(pos);
    }

    /**
     * page_index 1 starts over and any other value appends. Example: page 1 with 10 courses gives
     * 10 rows, then page 2 with 0 returns early and keeps them, while page 1 with 0 clears mList
     * and shows the empty view.
     */
    public void setCourseList(List<SearchCourse> list, int page_index) {
        // The load-more indicator closes first, so it stops even on the early return below.
        mRefreshLayout.finishLoadmore();
        if (page_index == 1) {
            mList.clear();
        }
        if (list.size() > 0) {
            mList.addAll(list);
            mAdapter.setNewData(mList);
        } else {
            if (mList.size() > 0) {
                return;
            }
            View view = View.inflate(getContext(), R.layout.view_other_empty, null);
            TextView tv_empty = view.findViewById(R.id.tv_empty);
            tv_empty.setText("抱歉！暂时没有相关的教程，您可以尝试一下其他的关键词");
            mAdapter.setEmptyView(view);
            // The empty list goes to the adapter as well, so no rows from an earlier page stay
            // beside the message.
            mAdapter.setNewData(list);
        }

    }

}
