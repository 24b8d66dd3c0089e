package com.qy.zuoyifu.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.qy.zuoyifu.R;
import com.qy.zuoyifu.adapter.DailyTaskAdapter;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.bean.UserIntegralEveryDayTaskItemSummary;

import java.util.List;

public class TaskDailyFragment extends BaseFragment {
    @BindView(R.id.rv_task)
    RecyclerView mRecyclerView;
    private DailyTaskAdapter mAdapter;
    private List<UserIntegralEveryDayTaskItemSummary> mData;

    public static TaskDailyFragment newInstance() {
        return new TaskDailyFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_tasklist;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void setTitleBar() {

    }

    @Override
    protected void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new DailyTaskAdapter();
        mRecyclerView.setAdapter(mAdapter);
        if (mData != null) {
            mAdapter.setNewData(mData);
        }
    }

    @Override
    protected void initDataBind() {

    }

    public void setData(List<UserIntegralEveryDayTaskItemSummary> list) {
        mData = list;
        if (mAdapter != null) {
            mAdapter.setNewData(list);
        }
    }
}
