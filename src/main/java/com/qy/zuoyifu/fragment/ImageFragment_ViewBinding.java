/*
 * Finds the BigImageView with id mBigImage in the fragment's view, stores it in
 * ImageFragment.mImage and makes a debounced tap on it call back(). unbind() nulls that field and
 * removes the click listener.
 */
package com.qy.zuoyifu.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.piasy.biv.view.BigImageView;
import com.qy.zuoyifu.R;

public class ImageFragment_ViewBinding implements Unbinder {
    private ImageFragment target;

    private View mBigImageView;

    public ImageFragment_ViewBinding(final ImageFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.mBigImage, "field 'mImage' and method 'back'");
        target.mImage = Utils.castView(view, R.id.mBigImage, "field 'mImage'", BigImageView.class);
        // The view is kept here so unbind() can detach its listener after target.mImage has been
        // nulled.
        mBigImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        ImageFragment target = this.target;
        // Unbinding twice throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImage = null;

        mBigImageView.setOnClickListener(null);
        mBigImageView = null;
    }
}
