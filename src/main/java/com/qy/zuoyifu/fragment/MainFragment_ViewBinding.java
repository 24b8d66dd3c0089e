/*
 * Connects a MainFragment to its layout. The constructor finds each required view under source,
 * stores typed references in the fragment's fields, and attaches debounced click listeners to five
 * views that all forward to target.onClick. Those five views are also kept in this object's fields
 * so that unbind can detach their listeners later. unbind may run only once after construction: it
 * clears the fragment's view fields, removes the listeners and drops its own references.
 */
package com.qy.zuoyifu.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;
import com.qy.zuoyifu.customview.NoScrollViewPager;

public class MainFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as cleared, which
   * is how unbind rejects a second call.
   */
  private MainFragment target;

  /**
   * This field and the next four hold the views that received click listeners, kept only so unbind
   * can remove those listeners.
   */
  private View view2131230953;

  private View view2131230955;

  private View view2131230954;

  private View view2131230972;

  private View view2131230963;

  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // string names the field in that error.
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", NoScrollViewPager.class);
    target.mItemImgHome = Utils.findRequiredViewAsType(source, R.id.item_img_home, "field 'mItemImgHome'", ImageView.class);
    target.mItemTvHome = Utils.findRequiredViewAsType(source, R.id.item_tv_home, "field 'mItemTvHome'", TextView.class);
    target.mItemImgCyq = Utils.findRequiredViewAsType(source, R.id.item_img_cyq, "field 'mItemImgCyq'", ImageView.class);
    target.mItemTvCyq = Utils.findRequiredViewAsType(source, R.id.item_tv_cyq, "field 'mItemTvCyq'", TextView.class);
    // item_add is looked up once and serves both as the mItemImg field and as a click target.
    view = Utils.findRequiredView(source, R.id.item_add, "field 'mItemImg' and method 'onClick'");
    target.mItemImg = Utils.castView(view, R.id.item_add, "field 'mItemImg'", ImageView.class);
    view2131230953 = view;
    // The debouncing listener ignores a click that arrives before the previous click's handling
    // has reset it, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mItemImgTz = Utils.findRequiredViewAsType(source, R.id.item_img_tz, "field 'mItemImgTz'", ImageView.class);
    target.mItemTvTz = Utils.findRequiredViewAsType(source, R.id.item_tv_tz, "field 'mItemTvTz'", TextView.class);
    target.mItemImgMy = Utils.findRequiredViewAsType(source, R.id.item_img_my, "field 'mItemImgMy'", ImageView.class);
    target.mItemTextMy = Utils.findRequiredViewAsType(source, R.id.item_tv_my, "field 'mItemTextMy'", TextView.class);
    target.mTabContainer = Utils.findRequiredViewAsType(source, R.id.tab_container, "field 'mTabContainer'", LinearLayout.class);
    target.mRed = Utils.findRequiredViewAsType(source, R.id.tv_redp, "field 'mRed'", TextView.class);
    // item_home and the following three ids are bound only for clicks; no fragment field receives
    // them.
    view = Utils.findRequiredView(source, R.id.item_home, "method 'onClick'");
    view2131230955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_cyq, "method 'onClick'");
    view2131230954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_tz, "method 'onClick'");
    view2131230972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_my, "method 'onClick'");
    view2131230963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MainFragment target = this.target;
    // A second unbind finds target null and throws instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the old view hierarchy be released while the fragment object
    // itself stays alive.
    target.mViewpager = null;
    target.mItemImgHome = null;
    target.mItemTvHome = null;
    target.mItemImgCyq = null;
    target.mItemTvCyq = null;
    target.mItemImg = null;
    target.mItemImgTz = null;
    target.mItemTvTz = null;
    target.mItemImgMy = null;
    target.mItemTextMy = null;
    target.mTabContainer = null;
    target.mRed = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // target.
    view2131230953.setOnClickListener(null);
    view2131230953 = null;
    view2131230955.setOnClickListener(null);
    view2131230955 = null;
    view2131230954.setOnClickListener(null);
    view2131230954 = null;
    view2131230972.setOnClickListener(null);
    view2131230972 = null;
    view2131230963.setOnClickListener(null);
    view2131230963 = null;
  }
}
