/*
 * Connects MyFuBiRechargeDetailFragment's list and refresh-layout fields to the views with
 * matching ids under the given root, and sets both fields back to null when unbound.
 */
package com.qy.zuoyifu.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyFuBiRechargeDetailFragment_ViewBinding implements Unbinder {
    private MyFuBiRechargeDetailFragment target;

    @UiThread
    public MyFuBiRechargeDetailFragment_ViewBinding(MyFuBiRechargeDetailFragment target,
            View source) {
        this.target = target;

        // The lookup fails right away if the id is missing from the layout or the view is not a
        // RecyclerView; the quoted field name goes into that error.
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyFuBiRechargeDetailFragment target = this.target;
        // Unbinding twice throws, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference to the fragment is dropped before its fields are cleared, so no later call
        // can reach it through this binding.
        this.target = null;

        target.mRecycler = null;
        target.mSmartRefresh = null;
    }
}
