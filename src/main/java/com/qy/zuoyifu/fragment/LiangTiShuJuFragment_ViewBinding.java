/*
 * Connects LiangTiShuJuFragment's annotated fields to the views under a given root and routes
 * clicks on the next view to getEditextData. The constructor looks up each view by id and fails if
 * one is absent or of the wrong type. It keeps the next view so unbind can detach its listener.
 * unbind clears every bound field and the listener, and it may run only once, since a second call
 * throws IllegalStateException.
 */
package com.qy.zuoyifu.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;

public class LiangTiShuJuFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what makes a second unbind fail.
   */
  private LiangTiShuJuFragment target;

  /**
   * The next view, kept only so unbind can remove the click listener set on it.
   */
  private View view2131231132;

  @UiThread
  public LiangTiShuJuFragment_ViewBinding(final LiangTiShuJuFragment target, View source) {
    this.target = target;

    View view;
    target.mShengao = Utils.findRequiredViewAsType(source, R.id.shengao, "field 'mShengao'", EditText.class);
    target.mBichang = Utils.findRequiredViewAsType(source, R.id.bichang, "field 'mBichang'", EditText.class);
    target.mYaowei = Utils.findRequiredViewAsType(source, R.id.yaowei, "field 'mYaowei'", EditText.class);
    target.mTunwei = Utils.findRequiredViewAsType(source, R.id.tunwei, "field 'mTunwei'", EditText.class);
    target.mXiongwei = Utils.findRequiredViewAsType(source, R.id.xiongwei, "field 'mXiongwei'", EditText.class);
    target.mJingwei = Utils.findRequiredViewAsType(source, R.id.jingwei, "field 'mJingwei'", EditText.class);
    target.mJiankuan = Utils.findRequiredViewAsType(source, R.id.jiankuan, "field 'mJiankuan'", EditText.class);
    target.mBeichang = Utils.findRequiredViewAsType(source, R.id.beichang, "field 'mBeichang'", EditText.class);
    target.mLidangchang = Utils.findRequiredViewAsType(source, R.id.lidangchang, "field 'mLidangchang'", EditText.class);
    target.mTouwei = Utils.findRequiredViewAsType(source, R.id.touwei, "field 'mTouwei'", EditText.class);
    target.mXiongkuan = Utils.findRequiredViewAsType(source, R.id.xiongkuan, "field 'mXiongkuan'", EditText.class);
    target.mBeikuan = Utils.findRequiredViewAsType(source, R.id.beikuan, "field 'mBeikuan'", EditText.class);
    target.mXiwei = Utils.findRequiredViewAsType(source, R.id.xiwei, "field 'mXiwei'", EditText.class);
    target.mShangbiwei = Utils.findRequiredViewAsType(source, R.id.shangbiwei, "field 'mShangbiwei'", EditText.class);
    target.mDatuiwei = Utils.findRequiredViewAsType(source, R.id.datuiwei, "field 'mDatuiwei'", EditText.class);
    target.mXiaotuiwei = Utils.findRequiredViewAsType(source, R.id.xiaotuiwei, "field 'mXiaotuiwei'", EditText.class);
    target.mWanwei = Utils.findRequiredViewAsType(source, R.id.wanwei, "field 'mWanwei'", EditText.class);
    target.mJiaokou = Utils.findRequiredViewAsType(source, R.id.jiaokou, "field 'mJiaokou'", EditText.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", TextView.class);
    // findRequiredView followed by castView is used because the same view is needed both as the
    // mNext field and for the listener; the description names both uses in any failure message.
    view = Utils.findRequiredView(source, R.id.next, "field 'mNext' and method 'getEditextData'");
    target.mNext = Utils.castView(view, R.id.next, "field 'mNext'", TextView.class);
    view2131231132 = view;
    // DebouncingOnClickListener ignores a second click that arrives before the main thread
    // re-enables clicks, so a fast double tap on next calls getEditextData once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getEditextData();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiangTiShuJuFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the fragment no longer holds references to these views.
    target.mShengao = null;
    target.mBichang = null;
    target.mYaowei = null;
    target.mTunwei = null;
    target.mXiongwei = null;
    target.mJingwei = null;
    target.mJiankuan = null;
    target.mBeichang = null;
    target.mLidangchang = null;
    target.mTouwei = null;
    target.mXiongkuan = null;
    target.mBeikuan = null;
    target.mXiwei = null;
    target.mShangbiwei = null;
    target.mDatuiwei = null;
    target.mXiaotuiwei = null;
    target.mWanwei = null;
    target.mJiaokou = null;
    target.mBack = null;
    target.mNext = null;

    // Detaches the listener so the view no longer reaches target through it.
    view2131231132.setOnClickListener(null);
    view2131231132 = null;
  }
}
