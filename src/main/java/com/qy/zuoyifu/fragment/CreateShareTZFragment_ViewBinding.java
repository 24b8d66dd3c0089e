/*
 * Looks up the fragment's views by id, assigns them to its fields, and wires click handlers: the
 * cover image to imgSelect, the share button to postShare, and the category row to sortClick. The
 * click listeners are debounced, so rapid repeat taps are ignored. unbind clears every field and
 * listener it set, and the stored views are kept only so those listeners can be removed.
 */
package com.qy.zuoyifu.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;

public class CreateShareTZFragment_ViewBinding implements Unbinder {
  private CreateShareTZFragment target;

  private View shareImgView;
  private View shareBtnView;
  private View shareSortView;

  public CreateShareTZFragment_ViewBinding(final CreateShareTZFragment target, View source) {
    this.target = target;

    View view;
    // A required view throws if the id is missing from the layout, so a layout change without this
    // id fails at bind time.
    view = Utils.findRequiredView(source, R.id.share_img, "field 'mShareImg' and method 'imgSelect'");
    target.mShareImg = Utils.castView(view, R.id.share_img, "field 'mShareImg'", ImageView.class);
    shareImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgSelect();
      }
    });
    target.mShareTv = Utils.findRequiredViewAsType(source, R.id.share_tv, "field 'mShareTv'", TextView.class);
    target.mShareTitle = Utils.findRequiredViewAsType(source, R.id.share_title, "field 'mShareTitle'", EditText.class);
    target.mShareInputNumber = Utils.findRequiredViewAsType(source, R.id.share_input_number, "field 'mShareInputNumber'", TextView.class);
    target.mShareType = Utils.findRequiredViewAsType(source, R.id.share_type, "field 'mShareType'", TextView.class);
    target.mShareDate = Utils.findRequiredViewAsType(source, R.id.share_date, "field 'mShareDate'", TextView.class);
    target.mShareDelete = Utils.findRequiredViewAsType(source, R.id.share_delete, "field 'mShareDelete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_btn, "field 'mShareBtn' and method 'postShare'");
    target.mShareBtn = Utils.castView(view, R.id.share_btn, "field 'mShareBtn'", Button.class);
    shareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.postShare();
      }
    });
    // The category row is bound only for its click and is not stored in the fragment.
    view = Utils.findRequiredView(source, R.id.share_sort, "method 'sortClick'");
    shareSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortClick();
      }
    });
  }

  @Override
  public void unbind() {
    CreateShareTZFragment target = this.target;
    // target is nulled below, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShareImg = null;
    target.mShareTv = null;
    target.mShareTitle = null;
    target.mShareInputNumber = null;
    target.mShareType = null;
    target.mShareDate = null;
    target.mShareDelete = null;
    target.mShareBtn = null;

    // Removing the listeners drops their references to the fragment before the stored views are
    // released.
    shareImgView.setOnClickListener(null);
    shareImgView = null;
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
    shareSortView.setOnClickListener(null);
    shareSortView = null;
  }
}
