/*
 * Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout.api.RefreshLayout),
 * written for this project from its call sites. Not the original library code.
 */
package com.scwang.smartrefresh.layout.api;

/** The refresh layout as its listeners see it (they only receive it). */
public interface RefreshLayout {
}
