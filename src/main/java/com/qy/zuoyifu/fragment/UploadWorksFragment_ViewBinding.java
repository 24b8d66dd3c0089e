/*
 * Connects UploadWorksFragment to its layout by finding the required views by id, assigning them
 * to the fragment's fields and routing rl_upload clicks through a debouncing listener to the
 * fragment's onClick. unbind clears those fields and the listener; it can run once only, and a
 * second call throws IllegalStateException.
 */
package com.qy.zuoyifu.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;

public class UploadWorksFragment_ViewBinding implements Unbinder {
  private UploadWorksFragment target;

  /**
   * Kept so that unbind can detach the click listener it set on rl_upload.
   */
  private View rlUploadView;

  @UiThread
  public UploadWorksFragment_ViewBinding(final UploadWorksFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout; the description string names
    // the field and method for that error.
    view = Utils.findRequiredView(source, R.id.rl_upload, "field 'mUpload' and method 'onClick'");
    target.mUpload = Utils.castView(view, R.id.rl_upload, "field 'mUpload'", RelativeLayout.class);
    rlUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mWorks = Utils.findRequiredViewAsType(source, R.id.iv_works, "field 'mWorks'", ImageView.class);
    target.mUploadTv = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'mUploadTv'", TextView.class);
    target.mIntr = Utils.findRequiredViewAsType(source, R.id.jc_jieshao, "field 'mIntr'", EditText.class);
    target.mIntrNum = Utils.findRequiredViewAsType(source, R.id.jc_jieshao_input_number, "field 'mIntrNum'", TextView.class);
  }

  @Override
  public void unbind() {
    UploadWorksFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUpload = null;
    target.mWorks = null;
    target.mUploadTv = null;
    target.mIntr = null;
    target.mIntrNum = null;

    rlUploadView.setOnClickListener(null);
    rlUploadView = null;
  }
}
