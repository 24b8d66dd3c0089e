/*
 * The constructor and unbind bracket the binding: the constructor finds both rows in source and
 * attaches listeners, and unbind detaches them and drops the target. A second unbind throws.
 */
package com.qy.zuoyifu.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;

/**
 * Sends clicks on the free and the paid row of fragment_create_jc_select to target.onClick.
 */
public class CreateJCSelectFragment_ViewBinding implements Unbinder {
    /**
     * Null marks the bindings as cleared.
     */
    private CreateJCSelectFragment target;

    private View rlFreeCourseView;
    private View rlPayCourseView;

    public CreateJCSelectFragment_ViewBinding(final CreateJCSelectFragment target, View source) {
        this.target = target;

        View view;
        // Throws if source lacks rl_free_course; the quoted text names the binding in that error.
        view = Utils.findRequiredView(source, R.id.rl_free_course, "method 'onClick'");
        rlFreeCourseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Uses the constructor's target parameter, not the field, which is why unbind must
                // also remove the listeners.
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_pay_course, "method 'onClick'");
        rlPayCourseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Without this the row would keep calling the fragment after unbind.
        rlFreeCourseView.setOnClickListener(null);
        rlFreeCourseView = null;
        rlPayCourseView.setOnClickListener(null);
        rlPayCourseView = null;
    }
}
