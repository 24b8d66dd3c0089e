/*
 * Adapter for search history strings that inflates one fragment_search_history_item layout for
 * each item.
 */
package com.qy.zuoyifu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.zuoyifu.R;

public class HistoryFragmentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HistoryFragmentAdapter() {
        super(R.layout.fragment_search_history_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
