/*
 * Connects OthersFragment to its inflated layout: the constructor looks up each required view,
 * stores it in the fragment's fields, and wires seven of the views to the fragment's single
 * onClick method through debouncing listeners. The clickable views are also kept in this object so
 * unbind can detach their listeners and clear every reference. A binding is single-use: unbind may
 * be called only once.
 */
package com.qy.zuoyifu.fragment;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;

public class OthersFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as already cleared.
   */
  private OthersFragment target;

  /**
   * Clickable views are kept here so unbind can remove their listeners. The two views ending in 1
   * are reachable only through these fields, because the fragment has no field for them.
   */
  private View fensiClickView;
  private View guanzhuClickView;
  private View btnGuanzhuClickView;
  private View backClickView;
  private View shareClickView;
  private View fensi1ClickView;
  private View guanzhu1ClickView;

  public OthersFragment_ViewBinding(final OthersFragment target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field and method if the layout lacks this id; castView
    // then checks the view against the declared type.
    view = Utils.findRequiredView(source, R.id.others_head_fensi, "field 'mOthersHeadFensi' and method 'onClick'");
    target.mOthersHeadFensi = Utils.castView(view, R.id.others_head_fensi, "field 'mOthersHeadFensi'", TextView.class);
    fensiClickView = view;
    // Each listener forwards the clicked view to the fragment's onClick, which branches on the
    // view id. The debouncing base class swallows rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a field only; this view gets no click listener.
    target.mOthersHeadLine = Utils.findRequiredViewAsType(source, R.id.others_head_line, "field 'mOthersHeadLine'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.others_head_guanzhu, "field 'mOthersHeadGuanzhu' and method 'onClick'");
    target.mOthersHeadGuanzhu = Utils.castView(view, R.id.others_head_guanzhu, "field 'mOthersHeadGuanzhu'", TextView.class);
    guanzhuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_guanzhu, "field 'mBtnGuanzhu' and method 'onClick'");
    target.mBtnGuanzhu = Utils.castView(view, R.id.btn_guanzhu, "field 'mBtnGuanzhu'", TextView.class);
    btnGuanzhuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapse_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.iv_back, "field 'mBack'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mShare' and method 'onClick'");
    target.mShare = Utils.castView(view, R.id.iv_share, "field 'mShare'", ImageView.class);
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mLogo'", ImageView.class);
    target.mV = Utils.findRequiredViewAsType(source, R.id.iv_v, "field 'mV'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
    target.mAuth = Utils.findRequiredViewAsType(source, R.id.iv_auth, "field 'mAuth'", ImageView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mType'", TextView.class);
    // This view and the next are bound only for clicks, so nothing is assigned on the fragment.
    view = Utils.findRequiredView(source, R.id.others_head_fensi1, "method 'onClick'");
    fensi1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.others_head_guanzhu1, "method 'onClick'");
    guanzhu1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OthersFragment target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field assigned in the constructor so the fragment holds no views after its view
    // is destroyed.
    target.mOthersHeadFensi = null;
    target.mOthersHeadLine = null;
    target.mOthersHeadGuanzhu = null;
    target.mBtnGuanzhu = null;
    target.mViewPager = null;
    target.mTabLayout = null;
    target.mToolbar = null;
    target.collapsingToolbar = null;
    target.mBack = null;
    target.mShare = null;
    target.mLogo = null;
    target.mV = null;
    target.mName = null;
    target.mAuth = null;
    target.mType = null;

    // The anonymous listeners capture the fragment, so removing them keeps the views from holding
    // a reference to it.
    fensiClickView.setOnClickListener(null);
    fensiClickView = null;
    guanzhuClickView.setOnClickListener(null);
    guanzhuClickView = null;
    btnGuanzhuClickView.setOnClickListener(null);
    btnGuanzhuClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    fensi1ClickView.setOnClickListener(null);
    fensi1ClickView = null;
    guanzhu1ClickView.setOnClickListener(null);
    guanzhu1ClickView = null;
  }
}
