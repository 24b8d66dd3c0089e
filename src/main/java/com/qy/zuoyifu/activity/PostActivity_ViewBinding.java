/*
 * Connects PostActivity to its layout. It looks up the title and content fields, the counter, the
 * anonymity switch and the image grid, and routes clicks on the camera icon and the post button to
 * PostActivity.onClick. unbind() undoes all of this and can run only once.
 */
package com.qy.zuoyifu.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;
import com.qy.zuoyifu.utils.ToggleButton;

public class PostActivity_ViewBinding implements Unbinder {
    private PostActivity target;

    /**
     * Kept so unbind() can remove the click listeners from these two views.
     */
    private View view2131296548;
    private View view2131296820;

    @UiThread
    public PostActivity_ViewBinding(PostActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PostActivity_ViewBinding(final PostActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, naming the field, when the id is missing or the view has another
        // type.
        target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_post, "field 'etTitle'", EditText.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_post_content, "field 'etContent'", EditText.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_post_num, "field 'tvNum'", TextView.class);
        target.toggleButton = Utils.findRequiredViewAsType(source, R.id.togbtn, "field 'toggleButton'", ToggleButton.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_post, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_camera, "method 'onClick'");
        view2131296548 = view;
        // DebouncingOnClickListener ignores a repeat click that comes before the main thread has
        // re-enabled clicks, so a fast double tap on the post button reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_post, "method 'onClick'");
        view2131296820 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PostActivity target = this.target;
        // target is cleared first, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etTitle = null;
        target.etContent = null;
        target.tvNum = null;
        target.toggleButton = null;
        target.recyclerView = null;

        view2131296548.setOnClickListener(null);
        view2131296548 = null;
        view2131296820.setOnClickListener(null);
        view2131296820 = null;
    }
}
