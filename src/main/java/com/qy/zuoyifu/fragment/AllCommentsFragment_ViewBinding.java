/*
 * Binds the comment fragment's list and refresh layout from the rv_fans and refreshLayout ids, and
 * nulls both fields on unbind.
 */
package com.qy.zuoyifu.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllCommentsFragment_ViewBinding implements Unbinder {
    private AllCommentsFragment target;

    public AllCommentsFragment_ViewBinding(AllCommentsFragment target, View source) {
        this.target = target;

        target.mHomeList = Utils.findRequiredViewAsType(source, R.id.rv_fans, "field 'mHomeList'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // Clearing the target before the fields makes a second unbind throw instead of silently
        // repeating the work.
        AllCommentsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHomeList = null;
        target.mRefreshLayout = null;
    }
}
