/*
 * Finds the measurement ImageView and the save TextView in the fragment's view and assigns them to
 * mLiangtiOne and tvSave. unbind() clears both fields and throws if it is called a second time.
 */
package com.qy.zuoyifu.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;

public class LiangTiFragment_ViewBinding implements Unbinder {
    private LiangTiFragment target;

    public LiangTiFragment_ViewBinding(LiangTiFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, so the
        // layout must contain both views.
        target.mLiangtiOne = Utils.findRequiredViewAsType(source, R.id.liangti_one, "field 'mLiangtiOne'", ImageView.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    }

    @Override
    public void unbind() {
        LiangTiFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLiangtiOne = null;
        target.tvSave = null;
    }
}
