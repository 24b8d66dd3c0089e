/*
 * Assigns Complain2Fragment's title, logo, number, remark and contact views from their layout ids,
 * failing with an error that names the field if a view is missing. Clicks on the jc_btn view are
 * routed to the fragment's onClick. unbind clears the fields and removes that click listener.
 */
package com.qy.zuoyifu.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;

public class Complain2Fragment_ViewBinding implements Unbinder {
  private Complain2Fragment target;

  /**
   * Holds the submit button so that unbind can remove its listener.
   */
  private View view2131231028;

  public Complain2Fragment_ViewBinding(final Complain2Fragment target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mLogo'", ImageView.class);
    target.mNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mNum'", TextView.class);
    target.mRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mRemark'", EditText.class);
    target.mContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'mContact'", EditText.class);
    view = Utils.findRequiredView(source, R.id.jc_btn, "method 'onClick'");
    view2131231028 = view;
    // DebouncingOnClickListener ignores a click that comes before it re-enables itself on the main
    // thread, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first one has already cleared the target.
    Complain2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mLogo = null;
    target.mNum = null;
    target.mRemark = null;
    target.mContact = null;

    // Removing the listener stops a later click from calling into the fragment after its fields
    // have been cleared.
    view2131231028.setOnClickListener(null);
    view2131231028 = null;
  }
}
