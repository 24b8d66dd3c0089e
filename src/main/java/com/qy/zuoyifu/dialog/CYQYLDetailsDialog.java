/*
 * Dialog that shows one circle info item (logo, title, content, recommend count, up to four images
 * and lightable tags) and lets the user toggle a recommendation and individual tags through server
 * calls. onCreateView fills every view from mData and attaches listeners. addFollow and
 * SubmitInfoTagClick send requests on the io scheduler and change the UI on the main thread only
 * after the call succeeds. isFollow holds the local recommend state. The optional dialogClick
 * listener receives image-viewer bundles and a refresh notice.
 */
package com.qy.zuoyifu.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.flyco.dialog.widget.base.BaseDialog;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.adapter.CYQYLAdapter;
import com.qy.zuoyifu.bean.CircleNewInfoSummarySVM;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.qy.zuoyifu.post.SubmitInfoRecommendClick;
import com.qy.zuoyifu.post.SubmitInfoTagClick;
import com.qy.zuoyifu.utils.CircleTransform;
import com.qy.zuoyifu.utils.DisplayUtil;
import com.qy.zuoyifu.utils.FlowLayout;
import com.qy.zuoyifu.utils.GlideRoundTransform;
import com.qy.zuoyifu.utils.UserColorTagView;

import es.dmoral.toasty.Toasty;

import java.io.Serializable;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CYQYLDetailsDialog extends BaseDialog<CYQYLDetailsDialog> {

    @BindView(R.id.flowLayout_tags)
    FlowLayout flowLayout;
    @BindView(R.id.iv_pop)
    ImageView ivPop;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tv_tag_hint)
    TextView tvTagHint;
    @BindView(R.id.iv_logo_cd)
    ImageView ivLogo;
    @BindView(R.id.tv_date_cd)
    TextView tvFollowNum;
    @BindView(R.id.iv_name_cd)
    TextView tvName;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_img)
    LinearLayout rlImg;

    @BindView(R.id.iv_left2)
    ImageView ivLeft2;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.rl_img2)
    LinearLayout rlImg2;

    CYQYLAdapter adapter;

    private CircleNewInfoSummarySVM mData;
    /**
     * 0 means not recommended; isSubmitInfoRecommendClick treats any other value as recommended.
     */
    private int isFollow;
    Context mContext;
    /**
     * Sent as info_type in both requests; the value 1 also picks the teacher wording of the tag
     * hint.
     */
    private int type;
    private String logo;

    /**
     * onCreateView reads mData, mContext and logo, which only this constructor sets.
     */
    public CYQYLDetailsDialog(Context context, CircleNewInfoSummarySVM data, int type, String logo) {
        super(context);
        mContext = context;
        mData = data;
        this.type = type;
        this.logo = logo;

    }

    public CYQYLDetailsDialog(Context context, boolean fullScreen) {
        super(context, fullScreen);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView() {
        View inflate = View.inflate(mContext, R.layout.dialog_cyqyldetails, null);
        ButterKnife.bind(this, inflate);
        // The logo is center-cropped, then made circular.
        Glide.with(mContext).load(logo).transform(new CenterCrop(mContext), new CircleTransform(mContext)).into(ivLogo);
        tvName.setText(mData.getTitle());
        tvContent.setText(mData.getContent());
        tvFollowNum.setText("已有" + mData.getRecommendEdCount() + "人推荐");

        // Both image rows are shown only when there are at least four images, and only the first
        // four are loaded; with one to three images both rows stay hidden.
        if (mData.getImgList() != null && mData.getImgList().size() >= 4) {
            rlImg.setVisibility(View.VISIBLE);
            rlImg2.setVisibility(View.VISIBLE);

            Glide.with(mContext).load(mData.getImgList().get(0).getValue()).placeholder(R.drawable.bg_yl_zw).transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 8)).into(ivLeft);
            Glide.with(mContext).load(mData.getImgList().get(1).getValue()).placeholder(R.drawable.bg_yl_zw).transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 8)).into(ivRight);
            Glide.with(mContext).load(mData.getImgList().get(2).getValue()).placeholder(R.drawable.bg_yl_zw).transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 8)).into(ivLeft2);
            Glide.with(mContext).load(mData.getImgList().get(3).getValue()).placeholder(R.drawable.bg_yl_zw).transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 8)).into(ivRight2);

        }else {
            rlImg.setVisibility(View.GONE);
            rlImg2.setVisibility(View.GONE);
        }
        // Positions 0 and 1 are the first row and 2 and 3 the second, matching the load order
        // above. Listeners are attached even when the rows are hidden.
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickImg(0);
            }
        });
        ivLeft2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickImg(2);
            }
        });
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickImg(1);
            }
        });
        ivRight2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickImg(3);
            }
        });


        if (type == 1) {
            tvTagHint.setText("请帮老师点亮标签");


        } else {
            tvTagHint.setText("请为它点亮标签");
        }
        if (mData.getTagList() != null && mData.getTagList().size() > 0) {
            tvTagHint.setVisibility(View.VISIBLE);
            // Each tag becomes a chip. extra3 holds its count and must be a decimal integer, or
            // parseInt throws. extra1 equal to "1" marks a tag the user already lit; it starts
            // checked, with lamp-and-count text.
            for (int i = 0; i < mData.getTagList().size(); i++) {
                UserColorTagView childAt1 = getUserColorTagView();
                childAt1.setText(mData.getTagList().get(i).getValue());
                // The plain value is kept apart from the text because checked chips show spannable
                // text; SubmitInfoTagClick matches on this title.
                childAt1.setmTitle(mData.getTagList().get(i).getValue());
                childAt1.setNum(Integer.parseInt(mData.getTagList().get(i).getExtra3()));
                if (mData.getTagList().get(i).getExtra1().equals("1")) {
                    childAt1.setChecked(true);
                    childAt1.setText(changeTag(mData.getTagList().get(i).getValue(), Integer.parseInt(mData.getTagList().get(i).getExtra3())));

                }
                flowLayout.addView(childAt1);
                childAt1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SubmitInfoTagClick((UserColorTagView) v);
                    }
                });

            }
        }else {
            tvTagHint.setVisibility(View.GONE);
        }

        // The server's recommend state seeds the local flag and the button look.
        isFollow = mData.getIsRecommendEd();
        isSubmitInfoRecommendClick(isFollow);

        ivPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addFollow();
            }
        });


        return inflate;
    }

    @NonNull
    private UserColorTagView getUserColorTagView() {
        UserColorTagView userColorTagView = new UserColorTagView(mContext);
        userColorTagView.setGravity(Gravity.CENTER);
        userColorTagView.setTextSize(12);
        userColorTagView.setEnabled(true);
        userColorTagView.setChecked(false);
        int padding_in_dp = DisplayUtil.dip2px(mContext, 10);
        int padding_in_dp_right = DisplayUtil.dip2px(mContext, 10);
        userColorTagView.setGravity(Gravity.CENTER);
        userColorTagView.setHeight(DisplayUtil.dip2px(mContext, 30));
        userColorTagView.setPadding(padding_in_dp, 0, padding_in_dp_right, 0);
        return userColorTagView;
    }

    @Override
    public void setUiBeforShow() {

    }

    /**
     * isFollow changes only after the server succeeds: it flips 0→1 or nonzero→0, the button is
     * repainted and the listener is told to refresh. On error only a toast appears. Taps made
     * before a response each send their own request.
     */
    public void addFollow() {
        SubmitInfoRecommendClick submitInfoRecommendClick = new SubmitInfoRecommendClick();
        submitInfoRecommendClick.setInfo_key(mData.getMyKey());
        submitInfoRecommendClick.setInfo_type(type);
        submitInfoRecommendClick.setUserkey(UFToken.getToken());
        RetrofitUtil.getInstance().getProxy().SubmitInfoRecommendClick(submitInfoRecommendClick)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        if (isFollow == 0) {
                            isFollow = 1;
                            Toasty.success(mContext, "推荐成功").show();
                        } else {
                            isFollow = 0;
                            Toasty.success(mContext, "取消推荐成功").show();
                        }
                        isSubmitInfoRecommendClick(isFollow);
                        if (dialogClick!=null){
                            dialogClick.InfoRecommendClickRefresh();
                        }
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(mContext, e.getDisplayMessage()).show();
                    }
                });
    }


    /**
     * Sends one request for every tag whose value equals the chip's title, using that tag's extra2
     * as tagkey. The chip's checked state at response time decides the outcome: checked adds one
     * to the local count and shows the lamp text; unchecked shows the plain title and subtracts
     * one.
     */
    public void SubmitInfoTagClick(final UserColorTagView userColorTagView) {

        final String title = userColorTagView.getmTitle();
        for (int i = 0; i < mData.getTagList().size(); i++) {
            if (title.equals(mData.getTagList().get(i).getValue())) {

                SubmitInfoTagClick SubmitInfoTagClick = new SubmitInfoTagClick();

                SubmitInfoTagClick.setInfo_key(mData.getMyKey());
                SubmitInfoTagClick.setInfo_type(type);
                SubmitInfoTagClick.setUserkey(UFToken.getToken());
                SubmitInfoTagClick.setTagkey(mData.getTagList().get(i).getExtra2());
                RetrofitUtil.getInstance().getProxy().SubmitInfoTagClick(SubmitInfoTagClick)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new AbsRxSubscriber<Object>() {
                            @Override
                            public void onNext(Object o) {
                                if (userColorTagView.getChecked()) {
                                    Toasty.success(mContext, "点亮成功").show();

                                    // The text is built from getmNum()+1 before setNum, so text
                                    // and count agree; for example, a count of 5 becomes 6 in
                                    // both.
                                    userColorTagView.setText(changeTag(title, userColorTagView.getmNum() + 1));
                                    userColorTagView.setNum(userColorTagView.getmNum() + 1);
                                } else {
                                    Toasty.success(mContext, "取消成功").show();
                                    userColorTagView.setText(title);
                                    userColorTagView.setNum(userColorTagView.getmNum() - 1);

                                }

                            }

                            @Override
                            protected void onRxError(ApiException e) {
                                Toasty.error(mContext, e.getDisplayMessage()).show();

                            }
                        });

            }
        }
    }

    /**
     * Appends a newline and two spaces, draws the lamp image over those last two characters, then
     * appends the count. Example: "Kind" becomes "Kind\n  " (length 7), the span covers 5–7, and
     * num 3 gives "Kind", a line break, the lamp, then "3".
     */
    private SpannableStringBuilder changeTag(String title, final int num) {

        int length = title.length();
        title = new StringBuilder().append(title).append("\n  ").toString();

        int i = title.length();

        SpannableStringBuilder style = new SpannableStringBuilder(title);

        Drawable d = mContext.getResources().getDrawable(R.drawable.yl_lamp);
        // The drawable needs bounds for ImageSpan to draw it; here it uses its natural size.
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()); //可用于控制图片大小
        //自定义标识span
        ImageSpan imageSpan = new ImageSpan(d, ImageSpan.ALIGN_BASELINE);

        SpannableString spannableString = new SpannableString(title);

        style.setSpan(imageSpan, i - 2, i, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.append("" + num);


        return style;

    }

    /**
     * No-op overrides of dialog window callbacks.
     */
    @Override
    public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data, Menu menu, int deviceId) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
    private void isSubmitInfoRecommendClick(int isFollow){

        if (isFollow == 0) {
            tvFollow.setTextColor(Color.WHITE);
            tvFollow.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.yl_zan_details, 0, 0, 0);
            tvFollow.setBackgroundResource(R.drawable.login_btn_shape);

            tvFollow.setText("我推荐");


        } else {
            tvFollow.setTextColor(Color.parseColor("#a7a7a7"));

            tvFollow.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.yl_zan, 0, 0, 0);
            tvFollow.setBackgroundResource(R.drawable.bg_follow_already_dialog);
            tvFollow.setText("已推荐");

        }
    }


    /**
     * Bundle keys are intoType (always 4), clickPosition and image. The cast throws if the list
     * type is not Serializable. Nothing happens when no listener is set.
     */
    private void clickImg(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("intoType", 4);
        bundle.putInt("clickPosition", position);
        bundle.putSerializable("image", (Serializable) mData.getImgList());
        if (dialogClick != null) {
            dialogClick.intoMoreImg(bundle);
        }
    }


    /**
     * When null, image taps do nothing and a successful recommend skips the refresh call.
     */
    private dialogClick dialogClick;

    public void setDialogClick(CYQYLDetailsDialog.dialogClick dialogClick) {
        this.dialogClick = dialogClick;
    }

    /**
     * Callbacks for the host: open an image viewer with the bundle, and reload after a recommend
     * toggle.
     */
    public interface dialogClick {
        void intoMoreImg(Bundle bundle);

        void InfoRecommendClickRefresh();
    }
}
