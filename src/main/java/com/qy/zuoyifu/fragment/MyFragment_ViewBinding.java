/*
 * Connects MyFragment to its layout. The constructor looks up each view by id in source, casts it
 * into the fragment's fields and hooks the clickable ones to MyFragment.onClick, and unbind()
 * reverses this. Every clickable view is also held in a field here so unbind() can remove its
 * listener. The two calls must come in order, the constructor and then a single unbind(), which
 * releases the fragment and its views.
 */
package com.qy.zuoyifu.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind() sets it to null, which is how a second unbind() is
   * detected.
   */
  private MyFragment target;

  /**
   * Views whose click listeners this binding installed, kept only so unbind() can detach them.
   */
  private View invitationCodeView;
  private View mAuthView;
  private View mToLoginView;
  private View mCourseView;
  private View mToFansView;
  private View mToFollowView;
  private View mBoughtView;
  private View mWorksView;
  private View mDrawingView;
  private View mSetView;
  private View mCollectView;
  private View fubiView;
  private View incomeView;

  /**
   * Each findRequiredView call throws, quoting its description string, if the id is absent from
   * source, so a layout missing any of these ids cannot be bound.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    target.mUserHead = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'mUserHead'", ImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    target.mUserType = Utils.findRequiredViewAsType(source, R.id.user_type, "field 'mUserType'", TextView.class);
    // A view that is both a field and a click target is found once, cast to the field type, stored
    // for unbind() and given a listener.
    view = Utils.findRequiredView(source, R.id.invitation_code, "field 'invitationCode' and method 'onClick'");
    target.invitationCode = Utils.castView(view, R.id.invitation_code, "field 'invitationCode'", TextView.class);
    invitationCodeView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has finished handling
    // the current one, so a rapid double tap starts the target screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_auth, "field 'mAuth' and method 'onClick'");
    target.mAuth = Utils.castView(view, R.id.iv_auth, "field 'mAuth'", ImageView.class);
    mAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mV gets no listener; MyFragment only shows or hides it.
    target.mV = Utils.findRequiredViewAsType(source, R.id.iv_v, "field 'mV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_toLogin, "field 'mToLogin' and method 'onClick'");
    target.mToLogin = Utils.castView(view, R.id.ll_toLogin, "field 'mToLogin'", RelativeLayout.class);
    mToLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_course, "field 'mCourse' and method 'onClick'");
    target.mCourse = Utils.castView(view, R.id.rl_course, "field 'mCourse'", RelativeLayout.class);
    mCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_toFans, "field 'mToFans' and method 'onClick'");
    target.mToFans = Utils.castView(view, R.id.ll_toFans, "field 'mToFans'", LinearLayout.class);
    mToFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_toFollow, "field 'mToFollow' and method 'onClick'");
    target.mToFollow = Utils.castView(view, R.id.ll_toFollow, "field 'mToFollow'", LinearLayout.class);
    mToFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bought, "field 'mBought' and method 'onClick'");
    target.mBought = Utils.castView(view, R.id.rl_bought, "field 'mBought'", RelativeLayout.class);
    mBoughtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_works, "field 'mWorks' and method 'onClick'");
    target.mWorks = Utils.castView(view, R.id.rl_works, "field 'mWorks'", RelativeLayout.class);
    mWorksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_drawing, "field 'mDrawing' and method 'onClick'");
    target.mDrawing = Utils.castView(view, R.id.rl_drawing, "field 'mDrawing'", RelativeLayout.class);
    mDrawingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_set, "field 'mSet' and method 'onClick'");
    target.mSet = Utils.castView(view, R.id.rl_set, "field 'mSet'", RelativeLayout.class);
    mSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_collect, "field 'mCollect' and method 'onClick'");
    target.mCollect = Utils.castView(view, R.id.rl_collect, "field 'mCollect'", RelativeLayout.class);
    mCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mMy is the container into which MyFragment inflates its login overlay; it gets no listener.
    target.mMy = Utils.findRequiredViewAsType(source, R.id.rl_my, "field 'mMy'", RelativeLayout.class);
    // fubi and ll_income are click targets only, with no matching field in MyFragment; their views
    // are held here just so unbind() can reach them.
    view = Utils.findRequiredView(source, R.id.fubi, "method 'onClick'");
    fubiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_income, "method 'onClick'");
    incomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears every field and listener the constructor set, so neither the fragment nor this binding
   * keeps holding the views.
   */
  @Override
  public void unbind() {
    MyFragment target = this.target;
    // A second call throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserHead = null;
    target.mUserName = null;
    target.mUserType = null;
    target.invitationCode = null;
    target.mAuth = null;
    target.mV = null;
    target.mToLogin = null;
    target.mCourse = null;
    target.mToFans = null;
    target.mToFollow = null;
    target.mBought = null;
    target.mWorks = null;
    target.mDrawing = null;
    target.mSet = null;
    target.mCollect = null;
    target.mMy = null;

    // Detaching each listener drops the path from the view back to the fragment that the anonymous
    // listener keeps through target.
    invitationCodeView.setOnClickListener(null);
    invitationCodeView = null;
    mAuthView.setOnClickListener(null);
    mAuthView = null;
    mToLoginView.setOnClickListener(null);
    mToLoginView = null;
    mCourseView.setOnClickListener(null);
    mCourseView = null;
    mToFansView.setOnClickListener(null);
    mToFansView = null;
    mToFollowView.setOnClickListener(null);
    mToFollowView = null;
    mBoughtView.setOnClickListener(null);
    mBoughtView = null;
    mWorksView.setOnClickListener(null);
    mWorksView = null;
    mDrawingView.setOnClickListener(null);
    mDrawingView = null;
    mSetView.setOnClickListener(null);
    mSetView = null;
    mCollectView.setOnClickListener(null);
    mCollectView = null;
    fubiView.setOnClickListener(null);
    fubiView = null;
    incomeView.setOnClickListener(null);
    incomeView = null;
  }
}
