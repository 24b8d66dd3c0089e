package com.qy.zuoyifu.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.qy.zuoyifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.view.BadgeButton;

public class TZFragment_ViewBinding implements Unbinder {
  private TZFragment target;

  private View commentClickView;
  private View likeClickView;
  private View focusClickView;
  private View courseClickView;
  private View msgClickView;
  private View setClickView;
  private View sendMailClickView;

  @UiThread
  public TZFragment_ViewBinding(final TZFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bb_comment, "field 'mComment' and method 'onClick'");
    target.mComment = Utils.castView(view, R.id.bb_comment, "field 'mComment'", BadgeButton.class);
    commentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bb_like, "field 'mLike' and method 'onClick'");
    target.mLike = Utils.castView(view, R.id.bb_like, "field 'mLike'", BadgeButton.class);
    likeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bb_focus, "field 'mFocus' and method 'onClick'");
    target.mFocus = Utils.castView(view, R.id.bb_focus, "field 'mFocus'", BadgeButton.class);
    focusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bb_course, "field 'mCourse' and method 'onClick'");
    target.mCourse = Utils.castView(view, R.id.bb_course, "field 'mCourse'", BadgeButton.class);
    courseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bb_msg, "field 'mMsg' and method 'onClick'");
    target.mMsg = Utils.castView(view, R.id.bb_msg, "field 'mMsg'", BadgeButton.class);
    msgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bb_set, "field 'mSet' and method 'onClick'");
    target.mSet = Utils.castView(view, R.id.bb_set, "field 'mSet'", BadgeButton.class);
    setClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sendMail, "field 'mSendMail' and method 'onClick'");
    target.mSendMail = Utils.castView(view, R.id.tv_sendMail, "field 'mSendMail'", TextView.class);
    sendMailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_tz, "field 'mRecyclerView'", RecyclerView.class);
    target.mTZ = Utils.findRequiredViewAsType(source, R.id.rl_tz, "field 'mTZ'", RelativeLayout.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBarView.class);
    target.mLlTz = Utils.findRequiredViewAsType(source, R.id.ll_tz, "field 'mLlTz'", LinearLayout.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TZFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mComment = null;
    target.mLike = null;
    target.mFocus = null;
    target.mCourse = null;
    target.mMsg = null;
    target.mSet = null;
    target.mSendMail = null;
    target.mRecyclerView = null;
    target.mTZ = null;
    target.mTitleBar = null;
    target.mLlTz = null;
    target.mSmartRefresh = null;

    commentClickView.setOnClickListener(null);
    commentClickView = null;
    likeClickView.setOnClickListener(null);
    likeClickView = null;
    focusClickView.setOnClickListener(null);
    focusClickView = null;
    courseClickView.setOnClickListener(null);
    courseClickView = null;
    msgClickView.setOnClickListener(null);
    msgClickView = null;
    setClickView.setOnClickListener(null);
    setClickView = null;
    sendMailClickView.setOnClickListener(null);
    sendMailClickView = null;
  }
}
