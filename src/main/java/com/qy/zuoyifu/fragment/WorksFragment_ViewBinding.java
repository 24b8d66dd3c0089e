/*
 * Binds WorksFragment's RecyclerView and SmartRefreshLayout from the inflated layout and nulls
 * them in unbind(). Both views are required, so a missing id or a wrong type throws
 * IllegalStateException in the constructor.
 */
package com.qy.zuoyifu.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WorksFragment_ViewBinding implements Unbinder {
    private WorksFragment target;

    public WorksFragment_ViewBinding(WorksFragment target, View source) {
        this.target = target;

        target.mCourse = Utils.findRequiredViewAsType(source, R.id.rv_fans, "field 'mCourse'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        WorksFragment target = this.target;
        // A second unbind() finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCourse = null;
        target.mRefreshLayout = null;
    }
}
