/*
 * Fills OthersActivity's header, tab and toolbar fields by looking up their ids in a root view,
 * and nulls them again in unbind. Every lookup is required: a missing id, or a view of another
 * class, throws IllegalStateException naming the field. No click listeners are set, so unbind only
 * has fields to clear.
 */
package com.qy.zuoyifu.activity;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;

public class OthersActivity_ViewBinding implements Unbinder{
    private OthersActivity target;

    public OthersActivity_ViewBinding(OthersActivity target) {
        // The decor view covers the whole window, so the ids can be found anywhere in the
        // activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    public OthersActivity_ViewBinding(OthersActivity target, View source) {
        this.target = target;

        // The ImageView field mMatchIcon is taken from the view with id tv_logo; the binding goes
        // by id alone.
        target.mMatchIcon = Utils.findRequiredViewAsType(source, R.id.tv_logo, "field 'mMatchIcon'", ImageView.class);
        target.mOthersHeadFensi = Utils.findRequiredViewAsType(source, R.id.others_head_fensi, "field 'mOthersHeadFensi'", TextView.class);
        target.mOthersHeadLine = Utils.findRequiredViewAsType(source, R.id.others_head_line, "field 'mOthersHeadLine'", ImageView.class);
        target.mOthersHeadGuanzhu = Utils.findRequiredViewAsType(source, R.id.others_head_guanzhu, "field 'mOthersHeadGuanzhu'", TextView.class);
        target.mBtnGuanzhu = Utils.findRequiredViewAsType(source, R.id.btn_guanzhu, "field 'mBtnGuanzhu'", TextView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapse_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    }

    @Override
    public void unbind() {
        OthersActivity target = this.target;
        // A second unbind throws instead of running on a cleared binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity drop its view references after unbind.
        target.mMatchIcon = null;
        target.mOthersHeadFensi = null;
        target.mOthersHeadLine = null;
        target.mOthersHeadGuanzhu = null;
        target.mBtnGuanzhu = null;
        target.mViewPager = null;
        target.mTabLayout = null;
        target.mToolbar = null;
        target.collapsingToolbar = null;
    }
}
