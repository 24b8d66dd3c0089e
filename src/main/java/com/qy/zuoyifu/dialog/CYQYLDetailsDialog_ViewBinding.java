/*
 * Looks up the dialog's fourteen views by id under a root view and stores each in the matching
 * field; unbind nulls them all again. No click listeners are set here, because the dialog attaches
 * its own in onCreateView.
 */
package com.qy.zuoyifu.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;
import com.qy.zuoyifu.utils.FlowLayout;

public class CYQYLDetailsDialog_ViewBinding implements Unbinder {
  private CYQYLDetailsDialog target;

  @UiThread
  public CYQYLDetailsDialog_ViewBinding(CYQYLDetailsDialog target) {
    // The root is the dialog window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CYQYLDetailsDialog_ViewBinding(CYQYLDetailsDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the expected class; the
    // description string names the field in that message.
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout_tags, "field 'flowLayout'", FlowLayout.class);
    target.ivPop = Utils.findRequiredViewAsType(source, R.id.iv_pop, "field 'ivPop'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    target.tvTagHint = Utils.findRequiredViewAsType(source, R.id.tv_tag_hint, "field 'tvTagHint'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo_cd, "field 'ivLogo'", ImageView.class);
    // The ids do not follow the field names: tvFollowNum is bound to tv_date_cd and tvName to
    // iv_name_cd. A layout change has to keep these ids.
    target.tvFollowNum = Utils.findRequiredViewAsType(source, R.id.tv_date_cd, "field 'tvFollowNum'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.iv_name_cd, "field 'tvName'", TextView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.rlImg = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rlImg'", LinearLayout.class);
    target.ivLeft2 = Utils.findRequiredViewAsType(source, R.id.iv_left2, "field 'ivLeft2'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    target.rlImg2 = Utils.findRequiredViewAsType(source, R.id.rl_img2, "field 'rlImg2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CYQYLDetailsDialog target = this.target;
    // Bindings can be cleared only once; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flowLayout = null;
    target.ivPop = null;
    target.tvContent = null;
    target.tvFollow = null;
    target.tvTagHint = null;
    target.ivLogo = null;
    target.tvFollowNum = null;
    target.tvName = null;
    target.ivLeft = null;
    target.ivRight = null;
    target.rlImg = null;
    target.ivLeft2 = null;
    target.ivRight2 = null;
    target.rlImg2 = null;
  }
}
