package com.qy.zuoyifu.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Vertical list manager for a RecyclerView placed inside a scrolling page. The list measures
 * itself from its laid-out rows, so when the page leaves its height open every row is laid out and
 * the list is as tall as all of them; it then scrolls with the page.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }
}
