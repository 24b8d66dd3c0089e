/*
 * Binds the two age pictures of SelectAgeFragment and sends clicks on either one to its onClick,
 * which tells them apart by view id. The views are kept in fields so unbind can both clear the
 * fragment's references and detach the listeners.
 */
package com.qy.zuoyifu.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;

public class SelectAgeFragment_ViewBinding implements Unbinder {
    private SelectAgeFragment target;

    private View view2131230976;
    private View view2131230984;

    public SelectAgeFragment_ViewBinding(final SelectAgeFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_adult_age, "field 'mAdult' and method 'onClick'");
        target.mAdult = Utils.castView(view, R.id.iv_adult_age, "field 'mAdult'", ImageView.class);
        view2131230976 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one, so a double tap starts only one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_child_age, "field 'mChild' and method 'onClick'");
        target.mChild = Utils.castView(view, R.id.iv_child_age, "field 'mChild'", ImageView.class);
        view2131230984 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SelectAgeFragment target = this.target;
        // Unbinding twice throws because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAdult = null;
        target.mChild = null;

        // Removing the listeners keeps the detached views from calling back into the fragment.
        view2131230976.setOnClickListener(null);
        view2131230976 = null;
        view2131230984.setOnClickListener(null);
        view2131230984 = null;
    }
}
