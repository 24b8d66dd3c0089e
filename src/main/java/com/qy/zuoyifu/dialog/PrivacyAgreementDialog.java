/*
 * Centered dialog that shows the dialog_privacy_agreement text with two clickable, tinted ranges,
 * plus refuse and cancel buttons, all reporting to a single PrivacyAgreementListener. onCreateView
 * inflates the layout, binds the views through ButterKnife and then styles tvAbout. Nothing here
 * closes the dialog, so the listener decides what follows each tap. Every callback is skipped
 * while no listener is set, so setPrivacyAgreementListener should be called before showing.
 */
package com.qy.zuoyifu.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.flyco.dialog.widget.base.BaseDialog;
import com.qy.zuoyifu.R;

public class PrivacyAgreementDialog extends BaseDialog<PrivacyAgreementDialog> {

    /**
     * 隐私监听
     */
    private PrivacyAgreementListener privacyAgreementListener;

    /**
     * 关于
     */
    TextView tvAbout;

    /**
     * 拒绝
     */
    TextView tvRefuse;

    /**
     * 取消
     */
    TextView tvCancle;

    @Override
    public void setUiBeforShow() {

    }

    public PrivacyAgreementDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        View inflate = View.inflate(mContext, R.layout.dialog_privacy_agreement, null);
        ButterKnife.bind(this, inflate);
        String about = getContext().getResources().getString(R.string.dialog_privacy_agreement);
        tvAbout.setText(Html.fromHtml(about));
        // The final text is the raw resource string wrapped with the spans built below.
        tvAbout.setText(getClickableSpan(about));
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        tvAbout.setMovementMethod(LinkMovementMethod.getInstance());//不设置 没有点击事件
        return inflate;
    }

    /**
     * Builds spans over fixed character offsets of the resource string: [53, 61) calls
     * userAgreement and [62, 68) calls privacyAgreement. The string must be at least 68 characters
     * long or setSpan throws, so any rewording of the string means updating these offsets. Both
     * ends of each span are exclusive, so text inserted at a range edge is not covered.
     */
    private SpannableString getClickableSpan(String about) {
        SpannableString spanableInfo = new SpannableString(about);
        spanableInfo.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (privacyAgreementListener != null) {
                    privacyAgreementListener.userAgreement();
                }
            }
        }, 53, 61, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (privacyAgreementListener != null) {
                    privacyAgreementListener.privacyAgreement();
                }
            }
        }, 62, 68, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The colour spans cover exactly the two clickable ranges, so keep their offsets in step
        // with the ones above.
        spanableInfo.setSpan(new ForegroundColorSpan(Color.parseColor("#6e98ae")), 53, 61, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(new ForegroundColorSpan(Color.parseColor("#6e98ae")), 62, 68, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spanableInfo;
    }

    /**
     * Only the refuse and cancel ids are handled here; the spans in tvAbout call the listener
     * directly and do not pass through this method.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_privacy_agreement_cancle:
                if (privacyAgreementListener != null) {
                    privacyAgreementListener.Cancle();
                }
                break;
            case R.id.dialog_privacy_agreement_refuse:
                if (privacyAgreementListener != null) {
                    privacyAgreementListener.Resufe();
                }
                break;
        }
    }

    /**
     * 设置监听
     */
    public void setPrivacyAgreementListener(PrivacyAgreementListener privacyAgreementListener) {
        this.privacyAgreementListener = privacyAgreementListener;
    }

    /**
     * 监听
     */
    public interface PrivacyAgreementListener {
        /**
         * 点击 用户 时的监听
         */
        void userAgreement();

        /**
         * 点击 隐私 时的监听
         */
        void privacyAgreement();

        /**
         * 点击取消时的监听
         */
        void Cancle();

        /**
         * 点击拒绝时的监听
         */
        void Resufe();

    }
}
