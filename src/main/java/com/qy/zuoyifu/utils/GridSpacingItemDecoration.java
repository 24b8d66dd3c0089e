package com.qy.zuoyifu.utils;

/**
 * Equal spacing between the cells of a grid. SpaceItemDecoration already does exactly this, so
 * this is that decoration under the name the grid screens use.
 */
public class GridSpacingItemDecoration extends SpaceItemDecoration {

    /**
     * @param spanCount   每行显示item的个数
     * @param spacing     item之间间隔值
     * @param includeEdge 是否需要边界间隔
     */
    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        super(spanCount, spacing, includeEdge);
    }
}
