/*
 * A bottom sheet with three choices for a forgotten password. Cancel only closes it. Reset opens
 * ResetPwdFragment with an empty Bundle, and the SMS choice opens LoginSmsFragment. Both are
 * pushed through mFragment.start from the Fragmentation library. mFragment is set only by the
 * two-argument constructor, so the other constructor leaves the reset and SMS choices without a
 * fragment to start from.
 */
package com.qy.zuoyifu.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.fragment.LoginSmsFragment;
import com.qy.zuoyifu.fragment.ResetPwdFragment;

import me.yokeyword.fragmentation.SupportFragment;

public class ForgetPwdDialog extends BottomBaseDialog<ForgetPwdDialog> {
    TextView mToSms;
    TextView mReset;
    TextView mCancel;
    private SupportFragment mFragment;

    public ForgetPwdDialog(Context context, SupportFragment fragment) {
        super(context);
        mFragment = fragment;
    }

    public ForgetPwdDialog(Context context, View animateView) {
        super(context, animateView);
    }

    @Override
    public View onCreateView() {
        View inflate = View.inflate(mContext, R.layout.dialog_forget_pwd, null);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {

    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel_pwd:
                dismiss();
                break;
            case R.id.tv_reset_pwd:
                // The sheet is dismissed before the new fragment is pushed, so it does not stay
                // over the next screen.
                dismiss();
                mFragment.start(ResetPwdFragment.newInstance(new Bundle()));
                break;
            case R.id.tv_toSms_pwd:
                dismiss();
                mFragment.start(LoginSmsFragment.newInstance());
                break;
            // Clicks from any other id are ignored.
            default:
                break;
        }
    }
}
