/*
 * Connects DraftsFragment's tab strip and pager fields to views in an inflated layout, by ids tl
 * and vp, and clears them again on unbind.
 */
package com.qy.zuoyifu.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.customview.NoScrollViewPager;

public class DraftsFragment_ViewBinding implements Unbinder {
    private DraftsFragment target;

    public DraftsFragment_ViewBinding(DraftsFragment target, View source) {
        this.target = target;

        // Throws if either view is absent or of another type, so the layout must contain both.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTabLayout'", SlidingTabLayout.class);
        target.mPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mPager'", NoScrollViewPager.class);
    }

    @Override
    public void unbind() {
        DraftsFragment target = this.target;
        // A second unbind fails because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mPager = null;
    }
}
