/*
 * Connects the detail fragment's views to its fields and sends taps on six views to the fragment's
 * onClick. The constructor finds each view in source by id and stores it in the fragment's
 * matching field. Six of the views also get a debouncing click listener. unbind must run once,
 * after the constructor. It clears the fragment's fields and detaches the six listeners, and
 * calling it a second time throws.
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

public class CYQYLSearchDetailsFragment_ViewBinding implements Unbinder {
  private CYQYLSearchDetailsFragment target;

  /**
   * The six View fields below keep each clickable view so unbind can detach its listener. Only the
   * follow and write-comment views also back a field of the fragment. The other four exist here
   * only for their listeners.
   */
  private View mFollowView;

  private View mWriteCommentView;

  private View rlCommentView;

  private View rlShareView;

  private View rlCollectView;

  private View tvZanView;

  public CYQYLSearchDetailsFragment_ViewBinding(final CYQYLSearchDetailsFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from source or the view has another
    // type. The quoted text names the field in that error.
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo_cd, "field 'mLogo'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.iv_name_cd, "field 'mName'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.tv_date_cd, "field 'mDate'", TextView.class);
    // One lookup serves two uses. castView types the view for the mFollow field, and the same view
    // then receives the click listener.
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'mFollow' and method 'onClick'");
    target.mFollow = Utils.castView(view, R.id.tv_follow, "field 'mFollow'", TextView.class);
    mFollowView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled on the main thread. A quick double tap therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_cd, "field 'mTitle'", TextView.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_proc_cd, "field 'rvImg'", RecyclerView.class);
    target.mIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro_cd, "field 'mIntro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_write_comment, "field 'mWriteComment' and method 'onClick'");
    target.mWriteComment = Utils.castView(view, R.id.tv_write_comment, "field 'mWriteComment'", TextView.class);
    mWriteCommentView = view;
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
    // rl_comment has no field in the fragment, so only the listener is bound and the view is kept
    // in rlCommentView for unbind.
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
    CYQYLSearchDetailsFragment target = this.target;
    // this.target is cleared before any other work, so a repeated unbind finds null and throws
    // instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Setting the listeners to null stops these views from holding the anonymous listeners, which
    // reference the fragment after unbind.
    mFollowView.setOnClickListener(null);
    mFollowView = null;
    mWriteCommentView.setOnClickListener(null);
    mWriteCommentView = null;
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
