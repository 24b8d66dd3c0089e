/*
 * Connects AddFragment to its inflated layout. The constructor looks up five views in the source
 * view and stores two of them in the fragment's fields. It also attaches debounced click listeners
 * to four of them, and each listener forwards to the fragment's single onClick, which can tell
 * them apart by the clicked view. unbind undoes this and may run only once; a second call finds
 * the target cleared and throws IllegalStateException.
 */
package com.qy.zuoyifu.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;

public class AddFragment_ViewBinding implements Unbinder {
    private AddFragment target;

    /**
     * These listener fields are kept only so unbind can detach each listener; the drafts view is
     * held both here and in the fragment's mDrafts field.
     */
    private View view2131231187;
    private View view2131231184;
    private View view2131231188;
    private View view2131231217;

    public AddFragment_ViewBinding(final AddFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is not in the layout, and the description string
        // names the field and method being bound for that error message.
        view = Utils.findRequiredView(source, R.id.rl_drafts, "field 'mDrafts' and method 'onClick'");
        target.mDrafts = Utils.castView(view, R.id.rl_drafts, "field 'mDrafts'", RelativeLayout.class);
        view2131231187 = view;
        // DebouncingOnClickListener collapses rapid repeated clicks, so a quick double tap reaches
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The add view is only stored in a field and gets no listener, so it has no entry among
        // the listener fields.
        target.mAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'mAdd'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_course, "method 'onClick'");
        view2131231184 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_drawing, "method 'onClick'");
        view2131231188 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_works, "method 'onClick'");
        view2131231217 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local and the field cleared first, so a repeated call hits the
        // null check instead of clearing everything twice.
        AddFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDrafts = null;
        target.mAdd = null;

        // Removing each listener drops the anonymous listener's reference to the fragment, so the
        // views no longer keep it reachable.
        view2131231187.setOnClickListener(null);
        view2131231187 = null;
        view2131231184.setOnClickListener(null);
        view2131231184 = null;
        view2131231188.setOnClickListener(null);
        view2131231188 = null;
        view2131231217.setOnClickListener(null);
        view2131231217 = null;
    }
}
