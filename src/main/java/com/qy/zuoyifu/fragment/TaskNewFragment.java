/*
 * Lists task items in a vertical RecyclerView through DailyTaskAdapter. Data can arrive before or
 * after the view exists: setData always stores the list and forwards it only if the adapter is
 * ready, and initViews forwards any stored list as soon as it creates the adapter. The parent
 * fragment calls setData from its network callback.
 */
package com.qy.zuoyifu.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.qy.zuoyifu.R;
import com.qy.zuoyifu.adapter.DailyTaskAdapter;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.bean.UserIntegralEveryDayTaskItemSummary;

import java.util.List;

import butterknife.BindView;

public class TaskNewFragment extends BaseFragment {
    @BindView(R.id.rv_task)
    RecyclerView mRecyclerView;
    private DailyTaskAdapter mAdapter;
    /**
     * The last list given to setData, held by reference rather than copied.
     */
    private List<UserIntegralEveryDayTaskItemSummary> mData;

    public static TaskNewFragment newInstance() {
        return new TaskNewFragment();
    }

    @Override
    protected void init() {

    }

    @Override
    protected void setTitleBar() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_tasklist;
    }

    @Override
    protected void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new DailyTaskAdapter();
        mRecyclerView.setAdapter(mAdapter);
        // Null means setData has not been called yet, so the adapter starts empty.
        if (mData != null) {
            mAdapter.setNewData(mData);
        }
    }

    @Override
    protected void initDataBind() {

    }

    /**
     * The list is kept and passed to the adapter unchanged, at once or when initViews creates it.
     */
    public void setData(List<UserIntegralEveryDayTaskItemSummary> list) {
        mData = list;
        if (mAdapter != null) {
            mAdapter.setNewData(list);
        }
    }
}
