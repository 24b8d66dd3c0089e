/*
 * A popup that lists search history in a RecyclerView. onCreatePopupView inflates pop_search and
 * binds mHistory. setUiBeforShow gives it a LinearLayoutManager and a new HistoryFragmentAdapter,
 * then fills the adapter through testData. Each show builds a new adapter, so earlier rows are not
 * carried over.
 */
package com.qy.zuoyifu.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.flyco.dialog.widget.popup.base.BasePopup;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.adapter.HistoryFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

public class HistoryPopup extends BasePopup<HistoryPopup> {
    RecyclerView mHistory;

    private SupportFragment mFragment;
    private HistoryFragmentAdapter mAdapter;

    public HistoryPopup(Context context) {
        super(context);
    }

    public HistoryPopup(Context context, SupportFragment fragment) {
        super(context);
        mFragment = fragment;
    }


    @Override
    public View onCreatePopupView() {
        View inflate = View.inflate(mContext, R.layout.pop_search, null);
        ButterKnife.bind(this, inflate);
        return inflate;
    }


    @Override
    public void setUiBeforShow() {
        // LinearLayoutManager with only a context lays rows out vertically.
        mHistory.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new HistoryFragmentAdapter();
        mHistory.setAdapter(mAdapter);
        testData();
    }

    /**
     * Builds nine rows, each the string "dd", and hands them to the adapter's setNewData.
     */
    private void testData() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            list.add("dd");
        }
        mAdapter.setNewData(list);
    }

}
