/*
 * Binds the views of a CourseDetailsFragment layout to 31 of its fields and routes clicks on 14 of
 * them to its single onClick method. Views that only fill a field are found and type-checked in
 * one call. Views that also take clicks are found first, then cast, then kept in a private field
 * here so unbind can remove their listener. A missing id or wrong view type throws
 * IllegalStateException during construction. unbind clears every field and listener, and may be
 * called only once.
 */
package com.qy.zuoyifu.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;

public class CourseDetailsFragment_ViewBinding implements Unbinder {
  private CourseDetailsFragment target;

  /**
   * Each of these holds one clickable view, kept only so unbind can clear its listener; views that
   * take no clicks need no such field.
   */
  private View personalView;
  private View topView;
  private View followView;
  private View procFoldView;
  private View payFoldView;
  private View tipsFoldView;
  private View writeCommentView;
  private View commentNumView;
  private View likeView;
  private View collectView;
  private View uploadWorkView;
  private View buyPicView;
  private View buyMaterialsView;
  private View toReadView;

  public CourseDetailsFragment_ViewBinding(final CourseDetailsFragment target, View source) {
    this.target = target;

    View view;
    // The description string appears in the error message if rl_personal is missing, naming both
    // the field and the method that needed it.
    view = Utils.findRequiredView(source, R.id.rl_personal, "field 'mPerson' and method 'onClick'");
    // castView checks the found view against RelativeLayout, so a change to this id's view type
    // fails here rather than at first use.
    target.mPerson = Utils.castView(view, R.id.rl_personal, "field 'mPerson'", RelativeLayout.class);
    personalView = view;
    // Only the first of several clicks in quick succession reaches target.onClick. All 14
    // listeners call that same method, so it must tell views apart by the id of clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // iv_top_cd is cast to ImageView and, like rl_personal, is both a field and a click target
    // with its own saved view.
    view = Utils.findRequiredView(source, R.id.iv_top_cd, "field 'mTop' and method 'onClick'");
    target.mTop = Utils.castView(view, R.id.iv_top_cd, "field 'mTop'", ImageView.class);
    topView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Field-only views use findRequiredViewAsType, which finds and casts in one step, so no
    // listener or saved view is needed.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_cd, "field 'mTitle'", TextView.class);
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo_cd, "field 'mLogo'", ImageView.class);
    target.mV = Utils.findRequiredViewAsType(source, R.id.iv_v, "field 'mV'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.iv_name_cd, "field 'mName'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.tv_date_cd, "field 'mDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'mFollow' and method 'onClick'");
    target.mFollow = Utils.castView(view, R.id.tv_follow, "field 'mFollow'", TextView.class);
    followView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro_cd, "field 'mIntro'", TextView.class);
    target.mCat = Utils.findRequiredViewAsType(source, R.id.tv_cat, "field 'mCat'", TextView.class);
    target.mTips = Utils.findRequiredViewAsType(source, R.id.tv_tips_cd, "field 'mTips'", TextView.class);
    // mProc, mWorks, mComment and mYigou are RecyclerViews; this class only binds them and leaves
    // their adapters to the fragment.
    target.mProc = Utils.findRequiredViewAsType(source, R.id.rv_proc_cd, "field 'mProc'", RecyclerView.class);
    target.mWorks = Utils.findRequiredViewAsType(source, R.id.rv_works_cd, "field 'mWorks'", RecyclerView.class);
    target.mComment = Utils.findRequiredViewAsType(source, R.id.rv_comment_cd, "field 'mComment'", RecyclerView.class);
    target.mYigou = Utils.findRequiredViewAsType(source, R.id.yigou, "field 'mYigou'", RecyclerView.class);
    // The three fold icons, for proc, pay and tips, each get a saved view and listener; what a
    // click on them does is decided in the fragment's onClick.
    view = Utils.findRequiredView(source, R.id.iv_fold_proc, "field 'mProcFold' and method 'onClick'");
    target.mProcFold = Utils.castView(view, R.id.iv_fold_proc, "field 'mProcFold'", ImageView.class);
    procFoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fold_pay, "field 'mPayFold' and method 'onClick'");
    target.mPayFold = Utils.castView(view, R.id.iv_fold_pay, "field 'mPayFold'", ImageView.class);
    payFoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fold_tips, "field 'mTipsFold' and method 'onClick'");
    target.mTipsFold = Utils.castView(view, R.id.iv_fold_tips, "field 'mTipsFold'", ImageView.class);
    tipsFoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The write-comment and comment-count views both forward to the same onClick as the rest.
    view = Utils.findRequiredView(source, R.id.tv_write_comment, "field 'mWriteComment' and method 'onClick'");
    target.mWriteComment = Utils.castView(view, R.id.tv_write_comment, "field 'mWriteComment'", TextView.class);
    writeCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment_num, "field 'mNum' and method 'onClick'");
    target.mNum = Utils.castView(view, R.id.tv_comment_num, "field 'mNum'", TextView.class);
    commentNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_like_cd, "field 'mLike' and method 'onClick'");
    target.mLike = Utils.castView(view, R.id.tv_like_cd, "field 'mLike'", TextView.class);
    likeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Like and collect also share onClick; any state a click changes is kept in the fragment, not
    // here.
    view = Utils.findRequiredView(source, R.id.tv_collect_cd, "field 'mCollect' and method 'onClick'");
    target.mCollect = Utils.castView(view, R.id.tv_collect_cd, "field 'mCollect'", TextView.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload_work, "field 'mUploadWork' and method 'onClick'");
    target.mUploadWork = Utils.castView(view, R.id.tv_upload_work, "field 'mUploadWork'", TextView.class);
    uploadWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The buy-picture and buy-materials views likewise reach onClick, where the clicked view's id
    // distinguishes them.
    view = Utils.findRequiredView(source, R.id.tv_buy_pic, "field 'mBuyPic' and method 'onClick'");
    target.mBuyPic = Utils.castView(view, R.id.tv_buy_pic, "field 'mBuyPic'", TextView.class);
    buyPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // mWorksSize is bound between two click targets but takes no clicks itself.
    target.mWorksSize = Utils.findRequiredViewAsType(source, R.id.tv_works_size, "field 'mWorksSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy_materials, "field 'mBuyMaterials' and method 'onClick'");
    target.mBuyMaterials = Utils.castView(view, R.id.tv_buy_materials, "field 'mBuyMaterials'", TextView.class);
    buyMaterialsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These four views, including the jc_from_input EditText, are field-only, so none of them
    // appears in the listener cleanup.
    target.mTipsLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'mTipsLinearLayout'", LinearLayout.class);
    target.mAlreadyPay = Utils.findRequiredViewAsType(source, R.id.rl_already_pay, "field 'mAlreadyPay'", RelativeLayout.class);
    target.mFromLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_from, "field 'mFromLinearLayout'", LinearLayout.class);
    target.mFromEt = Utils.findRequiredViewAsType(source, R.id.jc_from_input, "field 'mFromEt'", EditText.class);
    // This is the last click target bound, and its saved view is the last one unbind clears.
    view = Utils.findRequiredView(source, R.id.tv_toRead, "field 'mToRead' and method 'onClick'");
    target.mToRead = Utils.castView(view, R.id.tv_toRead, "field 'mToRead'", TextView.class);
    toReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying and then clearing target makes a repeated unbind throw, while this call can still
    // null the fragment's fields.
    CourseDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all 31 fields drops the fragment's references to the torn-down views; reading one
    // afterwards gives null.
    target.mPerson = null;
    target.mTop = null;
    target.mTitle = null;
    target.mLogo = null;
    target.mV = null;
    target.mName = null;
    target.mDate = null;
    target.mFollow = null;
    target.mIntro = null;
    target.mCat = null;
    target.mTips = null;
    target.mProc = null;
    target.mWorks = null;
    target.mComment = null;
    target.mYigou = null;
    target.mProcFold = null;
    target.mPayFold = null;
    target.mTipsFold = null;
    target.mWriteComment = null;
    target.mNum = null;
    target.mLike = null;
    target.mCollect = null;
    target.mUploadWork = null;
    target.mBuyPic = null;
    target.mWorksSize = null;
    target.mBuyMaterials = null;
    target.mTipsLinearLayout = null;
    target.mAlreadyPay = null;
    target.mFromLinearLayout = null;
    target.mFromEt = null;
    target.mToRead = null;

    // Listener removal covers only the 14 clickable views, matching the saved-view fields declared
    // above.
    personalView.setOnClickListener(null);
    personalView = null;
    topView.setOnClickListener(null);
    topView = null;
    followView.setOnClickListener(null);
    followView = null;
    procFoldView.setOnClickListener(null);
    procFoldView = null;
    payFoldView.setOnClickListener(null);
    payFoldView = null;
    tipsFoldView.setOnClickListener(null);
    tipsFoldView = null;
    writeCommentView.setOnClickListener(null);
    writeCommentView = null;
    commentNumView.setOnClickListener(null);
    commentNumView = null;
    likeView.setOnClickListener(null);
    likeView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    uploadWorkView.setOnClickListener(null);
    uploadWorkView = null;
    buyPicView.setOnClickListener(null);
    buyPicView = null;
    buyMaterialsView.setOnClickListener(null);
    buyMaterialsView = null;
    toReadView.setOnClickListener(null);
    toReadView = null;
  }
}
