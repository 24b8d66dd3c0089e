/*
 * Binds CreateShowWorksFragment to the views under a given root view. The constructor looks up ten
 * views and assigns them to the fragment's fields. It also wires three click targets to imgSelect,
 * postShare and sortClick, and keeps those three views so unbind can later detach their listeners.
 * unbind then nulls every field, and it may run only once per binding.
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

public class CreateShowWorksFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind nulls it, so a second unbind finds it null and throws.
   */
  private CreateShowWorksFragment target;

  /**
   * Kept only so unbind can remove the click listener set on it; the same holds for the two fields
   * below.
   */
  private View view7f08040a;

  private View view7f080402;

  private View view7f0803ed;

  public CreateShowWorksFragment_ViewBinding(final CreateShowWorksFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when source has no share_img, using the quoted text in its message,
    // so a mismatched layout fails here rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.share_img, "field 'mShareImg' and method 'imgSelect'");
    target.mShareImg = Utils.castView(view, R.id.share_img, "field 'mShareImg'", ImageView.class);
    view7f08040a = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until a re-enable
    // step posted with the first click has run, so a fast double tap calls imgSelect once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgSelect();
      }
    });
    target.mShareTv = Utils.findRequiredViewAsType(source, R.id.share_tv, "field 'mShareTv'", TextView.class);
    target.mShareTitle = Utils.findRequiredViewAsType(source, R.id.share_title, "field 'mShareTitle'", EditText.class);
    target.mShareContent = Utils.findRequiredViewAsType(source, R.id.share_content, "field 'mShareContent'", EditText.class);
    target.mShareInputNumber = Utils.findRequiredViewAsType(source, R.id.share_input_number, "field 'mShareInputNumber'", TextView.class);
    target.mShareInputNumber2 = Utils.findRequiredViewAsType(source, R.id.share_input_number_c, "field 'mShareInputNumber2'", TextView.class);
    target.mShareType = Utils.findRequiredViewAsType(source, R.id.share_type, "field 'mShareType'", TextView.class);
    target.mShareDate = Utils.findRequiredViewAsType(source, R.id.share_date, "field 'mShareDate'", TextView.class);
    target.mShareDelete = Utils.findRequiredViewAsType(source, R.id.share_delete, "field 'mShareDelete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_btn, "field 'mShareBtn' and method 'postShare'");
    target.mShareBtn = Utils.castView(view, R.id.share_btn, "field 'mShareBtn'", Button.class);
    view7f080402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.postShare();
      }
    });
    // share_sort gets no field: only its listener is wired, and the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.share_sort, "method 'sortClick'");
    view7f0803ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortClick();
      }
    });
  }

  @Override
  public void unbind() {
    CreateShowWorksFragment target = this.target;
    // The guard makes a repeated unbind fail loudly instead of silently touching views that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShareImg = null;
    target.mShareTv = null;
    target.mShareTitle = null;
    target.mShareContent = null;
    target.mShareInputNumber = null;
    target.mShareInputNumber2 = null;
    target.mShareType = null;
    target.mShareDate = null;
    target.mShareDelete = null;
    target.mShareBtn = null;

    // Each anonymous listener captures target, so without removing them the views would keep the
    // fragment reachable after unbind.
    view7f08040a.setOnClickListener(null);
    view7f08040a = null;
    view7f080402.setOnClickListener(null);
    view7f080402 = null;
    view7f0803ed.setOnClickListener(null);
    view7f0803ed = null;
  }
}
