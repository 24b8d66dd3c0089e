/*
 * Shows a two-column grid of drawings for a parent screen, using the same paging hand-off as the
 * course list. Pulling up passes the last drawing's ID to OtherDrawingFragment_LoadMoreListener,
 * and the parent answers through setDrawingList, which also ends the load-more animation. Tapping
 * any drawing pushes the drawing detail screen, keyed by the drawing's key, onto the parent
 * fragment. initViews must run before setDrawingList, because it creates mList and mAdapter.
 */
package com.qy.zuoyifu.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.adapter.SearchDrawingFragmentAdapter1;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.bean.SearchDrawPic;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import me.yokeyword.fragmentation.SupportFragment;

public class OthersDrawingFragment extends BaseFragment {
    /**
     * Holds every page of drawings shown so far; it is the list handed to the adapter after each
     * non-empty page.
     */
    List<SearchDrawPic> mList;
    @BindView(R.id.rv_course)
    RecyclerView mCourse;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private SearchDrawingFragmentAdapter1 mAdapter;
    private int pageindex=1;
    public static OthersDrawingFragment newInstance() {
        return new OthersDrawingFragment();
    }

    public static OthersDrawingFragment newInstance(Bundle bundle) {
        OthersDrawingFragment fragment = new OthersDrawingFragment();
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
        // Each load-more passes the ID of the last shown drawing; with none shown there is
        // nothing to page from.
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (mAdapter.getData().isEmpty()){
                    // No request is made here, so the footer is finished at once.
                    mRefreshLayout.finishLoadmore();
                    return;
                }
                if (otherDrawingFragment_loadMoreListener!=null){
                    otherDrawingFragment_loadMoreListener.loadmore(mAdapter.getData().get(mAdapter.getData().size()-1).getDrawPicBasicInfo().getID());
                }
            }
        });
        mCourse.setLayoutManager(new GridLayoutManager(_mActivity, 2));
        mAdapter = new SearchDrawingFragmentAdapter1();
        mCourse.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every tap opens the detail screen; there is no payment check on drawings.
                Bundle bundle = new Bundle();
                bundle.putString("drawpickey", mAdapter.getData().get(position).getDrawPicBasicInfo().getKey());
                ((SupportFragment)getParentFragment()).start(DrawingDetailsFragment.newInstance(bundle));
            }
        });
    }


    @Override
    protected void initDataBind() {

    }



    /**
     * Page 1 replaces the list and later pages append to it. Example: pages 1 and 2 with 8
     * drawings each give 16 items. An empty page 3 leaves those 16 shown, while an empty page 1
     * clears the list and shows the empty view.
     */
    public void setDrawingList(List<SearchDrawPic> courseList,int pagindex){
        mRefreshLayout.finishLoadmore();
        if (pagindex==1){
            mList.clear();
        }
        if (courseList.size()>0){
            mList.addAll(courseList);
            mAdapter.setNewData(mList);
        }else{
            // The empty view is used only when nothing at all is listed.
            if (mList.size()>0){
                return;
            }
            View empty=View.inflate(getContext(),R.layout.view_other_empty,null);
            TextView emptytext=empty.findViewById(R.id.tv_empty);
            emptytext.setText("抱歉！暂时没有相关的图纸，您可以尝试一下其他的关键词");
            mAdapter.setEmptyView(empty);
            mAdapter.setNewData(courseList);
        }
    }
    /**
     * Set by the parent. While it is null, pulling up only runs the empty-data check.
     */
    OtherDrawingFragment_LoadMoreListener otherDrawingFragment_loadMoreListener;

    public void setOtherDrawingFragment_loadMoreListener(OtherDrawingFragment_LoadMoreListener otherDrawingFragment_loadMoreListener) {
        this.otherDrawingFragment_loadMoreListener = otherDrawingFragment_loadMoreListener;
    }

    public interface OtherDrawingFragment_LoadMoreListener {
        /**
         * Despite its name, courseid carries the ID of the last drawing in the adapter.
         */
        void  loadmore(int courseid);
    }
}
