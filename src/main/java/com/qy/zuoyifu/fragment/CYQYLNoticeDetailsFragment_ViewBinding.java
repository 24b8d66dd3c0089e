/*
 * Connects a details fragment to its inflated layout by looking up each required view by id,
 * storing it in the fragment's fields, and routing clicks on five views to the fragment's single
 * onClick method. The constructor must run once the layout exists, and unbind reverses everything,
 * so the two calls form a strict pair.
 */
package com.qy.zuoyifu.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;

public class CYQYLNoticeDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value here marks the binding as already cleared.
   */
  private CYQYLNoticeDetailsFragment target;

  /**
   * Views that carry click listeners are kept here so unbind can detach those listeners later.
   */
  private View writeCommentView;
  private View rlCommentView;
  private View rlShareView;
  private View rlCollectView;
  private View tvZanView;

  public CYQYLNoticeDetailsFragment_ViewBinding(final CYQYLNoticeDetailsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that error message.
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo_cd, "field 'mLogo'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.iv_name_cd, "field 'mName'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.tv_date_cd, "field 'mDate'", TextView.class);
    target.mFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'mFollow'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_cd, "field 'mTitle'", TextView.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_proc_cd, "field 'rvImg'", RecyclerView.class);
    target.mIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro_cd, "field 'mIntro'", TextView.class);
    // This view serves as both a field and a click source, so it is looked up once and then cast
    // for the field.
    View view = Utils.findRequiredView(source, R.id.tv_write_comment, "field 'mWriteComment' and method 'onClick'");
    target.mWriteComment = Utils.castView(view, R.id.tv_write_comment, "field 'mWriteComment'", TextView.class);
    writeCommentView = view;
    // The debouncing listener ignores a click that arrives before the previous click has been
    // handled, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'mNum'", TextView.class);
    target.mCollectNum = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'mCollectNum'", TextView.class);
    target.mShareNum = Utils.findRequiredViewAsType(source, R.id.tv_share_num, "field 'mShareNum'", TextView.class);
    target.ivComment = Utils.findRequiredViewAsType(source, R.id.iv_logo_comment, "field 'ivComment'", ImageView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_logo_collect, "field 'ivCollect'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_logo_share, "field 'ivShare'", ImageView.class);
    target.mV = Utils.findRequiredViewAsType(source, R.id.iv_v, "field 'mV'", ImageView.class);
    target.mComment = Utils.findRequiredViewAsType(source, R.id.rv_comment_cd, "field 'mComment'", RecyclerView.class);
    // No field needs this row, only its click; all five listeners call the same onClick, which
    // must tell views apart by their ids.
    view = Utils.findRequiredView(source, R.id.rl_comment, "method 'onClick'");
    rlCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share, "method 'onClick'");
    rlShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_collect, "method 'onClick'");
    rlCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zan, "method 'onClick'");
    tvZanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and this.target is cleared before any other work, so a
    // second call to unbind throws instead of running twice.
    CYQYLNoticeDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from keeping its destroyed view hierarchy alive after
    // the views are gone.
    target.mLogo = null;
    target.mName = null;
    target.mDate = null;
    target.mFollow = null;
    target.mTitle = null;
    target.rvImg = null;
    target.mIntro = null;
    target.mWriteComment = null;
    target.mNum = null;
    target.mCollectNum = null;
    target.mShareNum = null;
    target.ivComment = null;
    target.ivCollect = null;
    target.ivShare = null;
    target.mV = null;
    target.mComment = null;

    // Each listener captures the fragment, so it is detached before its reference is dropped; this
    // breaks the link from each view back to the fragment.
    writeCommentView.setOnClickListener(null);
    writeCommentView = null;
    rlCommentView.setOnClickListener(null);
    rlCommentView = null;
    rlShareView.setOnClickListener(null);
    rlShareView = null;
    rlCollectView.setOnClickListener(null);
    rlCollectView = null;
    tvZanView.setOnClickListener(null);
    tvZanView = null;
  }
}
