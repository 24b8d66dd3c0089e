/*
 * Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout.listener.OnRefreshListener),
 * written for this project from its call sites. Not the original library code.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Called when the user pulls the content down past the header, or on autoRefresh(). */
public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshlayout);
}
