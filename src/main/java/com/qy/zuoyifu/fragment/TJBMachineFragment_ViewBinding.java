/*
 * Ties TJBMachineFragment's recyclerView to the rv_tjb view in the root passed to the constructor,
 * and unbind nulls that field again. unbind may run only once; a second call throws.
 */
package com.qy.zuoyifu.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;

public class TJBMachineFragment_ViewBinding implements Unbinder {
    private TJBMachineFragment target;

    public TJBMachineFragment_ViewBinding(TJBMachineFragment target, View source) {
        this.target = target;

        // rv_tjb is required, so fragment_tjb must contain it or binding throws.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_tjb, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Copies the target to a local so the field can be cleared before the fragment's view is.
        TJBMachineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
