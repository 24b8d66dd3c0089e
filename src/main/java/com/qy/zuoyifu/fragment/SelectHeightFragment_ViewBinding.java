/*
 * Binds SelectHeightFragment's picture, unit label, ruler and two text buttons, routing the back
 * button to back() and the next button to next(). Required lookups fail if a view is missing from
 * the layout, and unbind nulls every bound field and detaches both click listeners.
 */
package com.qy.zuoyifu.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;

import yanzhikai.ruler.BooheeRuler;

public class SelectHeightFragment_ViewBinding implements Unbinder {
    private SelectHeightFragment target;

    private View view2131230808;
    private View view2131231132;

    public SelectHeightFragment_ViewBinding(final SelectHeightFragment target, View source) {
        this.target = target;

        View view;
        target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
        target.mTv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'mTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'back'");
        target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", TextView.class);
        view2131230808 = view;
        // Debouncing drops repeated taps until the current one is handled, so one tap moves the
        // step sequence by only one step.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.next, "field 'mNext' and method 'next'");
        target.mNext = Utils.castView(view, R.id.next, "field 'mNext'", TextView.class);
        view2131231132 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.next();
            }
        });
        target.mBooheeRuler = Utils.findRequiredViewAsType(source, R.id.br_top_head, "field 'mBooheeRuler'", BooheeRuler.class);
    }

    @Override
    public void unbind() {
        SelectHeightFragment target = this.target;
        // Unbinding twice throws because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImg = null;
        target.mTv = null;
        target.mBack = null;
        target.mNext = null;
        // After this, onScaleChanging finds mBooheeRuler null and ignores further ruler callbacks.
        target.mBooheeRuler = null;

        // Detaching the listeners stops late clicks from calling back() or next() on the unbound
        // fragment.
        view2131230808.setOnClickListener(null);
        view2131230808 = null;
        view2131231132.setOnClickListener(null);
        view2131231132 = null;
    }
}
