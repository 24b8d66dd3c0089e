/*
 * Connects MyFuBiFragment's pager, text and tab views to the views with the matching ids under the
 * given root, and sets those fields back to null when unbound.
 */
package com.qy.zuoyifu.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.customview.NoScrollViewPager;

public class MyFuBiFragment_ViewBinding implements Unbinder {
    private MyFuBiFragment target;

    @UiThread
    public MyFuBiFragment_ViewBinding(MyFuBiFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at once if a view with that id is missing from the layout
        // or has a different type; the quoted field name goes into that error.
        target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", NoScrollViewPager.class);
        target.mMyFubi = Utils.findRequiredViewAsType(source, R.id.my_fubi, "field 'mMyFubi'", TextView.class);
        target.mTl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTl'", SlidingTabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyFuBiFragment target = this.target;
        // A second unbind throws, because the first one has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so this binding no longer holds the fragment after
        // unbinding.
        this.target = null;

        target.mVp = null;
        target.mMyFubi = null;
        target.mTl = null;
    }
}
