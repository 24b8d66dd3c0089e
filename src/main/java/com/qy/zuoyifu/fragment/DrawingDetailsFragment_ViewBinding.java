/*
 * Connects a DrawingDetailsFragment to the views in its inflated layout. The constructor looks up
 * each required view by id, stores it in the fragment's fields, and sends clicks from six views to
 * the fragment's single onClick(View), which must tell them apart by id. The view fields hold
 * those clicked views so unbind() can detach their listeners. unbind() then nulls every reference
 * and may run only once per binding.
 */
package com.qy.zuoyifu.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;

public class DrawingDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind call is detected.
   */
  private DrawingDetailsFragment target;

  /**
   * These clickable views are kept only so unbind() can remove their listeners. The fragment has
   * no field for the view in personalView.
   */
  private View topView;
  private View followView;
  private View collectView;
  private View collectRlView;
  private View writeCommentView;
  private View personalView;

  public DrawingDetailsFragment_ViewBinding(final DrawingDetailsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting the description string, if the id is
    // absent from source. A layout without iv_top_cd therefore fails at bind time rather than
    // later with a null field. castView fails the same way if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_top_cd, "field 'mTop' and method 'onClick'");
    target.mTop = Utils.castView(view, R.id.iv_top_cd, "field 'mTop'", ImageView.class);
    topView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a quick double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are fetched and type-checked in a single call.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_cd, "field 'mTitle'", TextView.class);
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo_cd, "field 'mLogo'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.iv_name_cd, "field 'mName'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.tv_date_cd, "field 'mDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'mFollow' and method 'onClick'");
    target.mFollow = Utils.castView(view, R.id.tv_follow, "field 'mFollow'", TextView.class);
    followView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro_cd, "field 'mIntro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'mCollect' and method 'onClick'");
    target.mCollect = Utils.castView(view, R.id.tv_collect, "field 'mCollect'", TextView.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_collect, "field 'mCollectRl' and method 'onClick'");
    target.mCollectRl = Utils.castView(view, R.id.rl_collect, "field 'mCollectRl'", RelativeLayout.class);
    collectRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCat = Utils.findRequiredViewAsType(source, R.id.tv_cat, "field 'mCat'", TextView.class);
    target.mComment = Utils.findRequiredViewAsType(source, R.id.rv_comment_cd, "field 'mComment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_write_comment, "field 'mWriteComment' and method 'onClick'");
    target.mWriteComment = Utils.castView(view, R.id.tv_write_comment, "field 'mWriteComment'", TextView.class);
    writeCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_personal gets a click handler but no fragment field, so the fragment's onClick can only
    // recognise it by R.id.rl_personal.
    view = Utils.findRequiredView(source, R.id.rl_personal, "method 'onClick'");
    personalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DrawingDetailsFragment target = this.target;
    // A second unbind() fails here instead of dereferencing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the old view hierarchy while the
    // fragment object itself may still be alive.
    target.mTop = null;
    target.mTitle = null;
    target.mLogo = null;
    target.mName = null;
    target.mDate = null;
    target.mFollow = null;
    target.mIntro = null;
    target.mCollect = null;
    target.mCollectRl = null;
    target.mCat = null;
    target.mComment = null;
    target.mWriteComment = null;

    // Each listener captures target, so it is removed before its view reference is dropped. This
    // relies on the constructor having completed, or these fields would still be null.
    topView.setOnClickListener(null);
    topView = null;
    followView.setOnClickListener(null);
    followView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    collectRlView.setOnClickListener(null);
    collectRlView = null;
    writeCommentView.setOnClickListener(null);
    writeCommentView = null;
    personalView.setOnClickListener(null);
    personalView = null;
  }
}
