/*
 * Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout.listener.OnLoadmoreListener),
 * written for this project from its call sites. Not the original library code.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Called when the user pulls the content up past the footer at the end of the list. */
public interface OnLoadmoreListener {
    void onLoadmore(RefreshLayout refreshlayout);
}
