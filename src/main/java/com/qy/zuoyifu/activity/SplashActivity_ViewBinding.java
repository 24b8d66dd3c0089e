/*
 * Binds SplashActivity's iv_img view both as mImageView and as the click target that calls
 * onClick(). unbind() clears the field and the listener, and throws if it is called a second time.
 */
package com.qy.zuoyifu.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;

public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;

    private View view2131296463;

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target) {
        // Uses the window's decor view as the lookup root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SplashActivity_ViewBinding(final SplashActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the listener. castView throws if the view is not an
        // ImageView.
        view = Utils.findRequiredView(source, R.id.iv_img, "field 'mImageView' and method 'onClick'");
        target.mImageView = Utils.castView(view, R.id.iv_img, "field 'mImageView'", ImageView.class);
        view2131296463 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        SplashActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageView = null;

        // Removing the listener lets the image no longer call back into the cleared target.
        view2131296463.setOnClickListener(null);
        view2131296463 = null;
    }
}
