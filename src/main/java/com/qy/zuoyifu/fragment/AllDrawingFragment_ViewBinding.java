/*
 * Binds the drawing grid and refresh layout from the rv_fans and refreshLayout ids. unbind nulls
 * both fields and throws if the bindings were already cleared.
 */
package com.qy.zuoyifu.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllDrawingFragment_ViewBinding implements Unbinder {
    private AllDrawingFragment target;

    public AllDrawingFragment_ViewBinding(AllDrawingFragment target, View source) {
        this.target = target;

        // The grid field is bound to rv_fans, the same list id the comments fragment's binding
        // uses, because both fragments inflate one layout.
        target.mDrawing = Utils.findRequiredViewAsType(source, R.id.rv_fans, "field 'mDrawing'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        AllDrawingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDrawing = null;
        target.mRefreshLayout = null;
    }
}
