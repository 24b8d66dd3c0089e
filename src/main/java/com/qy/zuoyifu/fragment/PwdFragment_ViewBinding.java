/*
 * Binds PwdFragment's two password fields and confirm button, and routes clicks on the confirm
 * button and both clear icons to PwdFragment.onClick. The clicked views are kept so that unbind
 * can detach their listeners and clear every field.
 */
package com.qy.zuoyifu.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;

public class PwdFragment_ViewBinding implements Unbinder {
  private PwdFragment target;

  /**
   * Held only so unbind can remove the listener; the same view is also exposed as target.mSure.
   */
  private View surePwdView;

  private View ivXView;

  private View ivX2View;

  /**
   * target is final so the anonymous listeners below can call its onClick.
   */
  public PwdFragment_ViewBinding(final PwdFragment target, View source) {
    this.target = target;

    target.mPwd = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'mPwd'", EditText.class);
    target.mAffirmPwd = Utils.findRequiredViewAsType(source, R.id.affirm_pwd, "field 'mAffirmPwd'", EditText.class);
    View view;
    // Looked up once and used both for the mSure field and as the click target; the description
    // string appears in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_sure_pwd, "field 'mSure' and method 'onClick'");
    target.mSure = Utils.castView(view, R.id.tv_sure_pwd, "field 'mSure'", TextView.class);
    surePwdView = view;
    // ButterKnife's debouncing listener drops clicks that arrive before the previous one has been
    // handled, so a double tap on confirm does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The clear icons are bound only for clicks and have no field on the fragment.
    view = Utils.findRequiredView(source, R.id.iv_x, "method 'onClick'");
    ivXView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_x2, "method 'onClick'");
    ivX2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PwdFragment target = this.target;
    // A second unbind throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPwd = null;
    target.mAffirmPwd = null;
    target.mSure = null;

    // Listeners are removed so the views no longer reach the fragment through these anonymous
    // classes.
    surePwdView.setOnClickListener(null);
    surePwdView = null;
    ivXView.setOnClickListener(null);
    ivXView = null;
    ivX2View.setOnClickListener(null);
    ivX2View = null;
  }
}
