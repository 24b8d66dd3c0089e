/*
 * Binds TLQTeacherFragment's list, add icon and marquee fields to views found by id in the given
 * root view. A view that is missing or of the wrong type fails at bind time. unbind clears the
 * fields and the target, and calling it a second time throws.
 */
package com.qy.zuoyifu.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;
import com.qy.zuoyifu.utils.MarqueeView;

public class TLQTeacherFragment_ViewBinding implements Unbinder {
    private TLQTeacherFragment target;

    @UiThread
    public TLQTeacherFragment_ViewBinding(TLQTeacherFragment target, View source) {
        this.target = target;

        // Each lookup passes the field name so a failure message can say which field could not be
        // bound.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_tlq, "field 'recyclerView'", RecyclerView.class);
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add_cd, "field 'ivAdd'", ImageView.class);
        target.marqueeView = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'marqueeView'", MarqueeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TLQTeacherFragment target = this.target;
        // The null target marks bindings that were already released, so a second unbind fails
        // loudly instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.ivAdd = null;
        target.marqueeView = null;
    }
}
