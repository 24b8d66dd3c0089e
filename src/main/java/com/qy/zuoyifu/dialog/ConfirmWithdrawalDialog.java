/*
 * A confirmation dialog for a withdrawal. Before it is shown, it writes the fragment's realname
 * and alipay values into two labelled text views. The sure button calls the fragment's tx() and
 * then closes the dialog. Both steps cast mFragment to MyFuBiWithdrawFragment, so the dialog must
 * be built with the two-argument constructor and an instance of that fragment.
 */
package com.qy.zuoyifu.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.flyco.dialog.widget.base.BaseDialog;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.fragment.MyFuBiWithdrawFragment;

import me.yokeyword.fragmentation.SupportFragment;

public class ConfirmWithdrawalDialog extends BaseDialog<ConfirmWithdrawalDialog> {
    TextView mRealname;
    TextView mAlipay;
    private SupportFragment mFragment;

    public ConfirmWithdrawalDialog(Context context) {
        super(context);
    }

    public ConfirmWithdrawalDialog(Context context, SupportFragment fragment) {
        super(context);
        mFragment = fragment;
    }

    @Override
    public View onCreateView() {
        View inflate = View.inflate(mContext, R.layout.dialog_confirm_withdrawal, null);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        // Each value gets a fixed label: a realname "X" shows as "真实姓名：X", and the account line
        // works the same way.
        mRealname.setText("真实姓名：" + ((MyFuBiWithdrawFragment) mFragment).realname);
        mAlipay.setText("支付宝账号：" + ((MyFuBiWithdrawFragment) mFragment).alipay);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            // tx() runs before dismiss, so if tx() throws, the dialog stays open.
            case R.id.tv_sure:
                ((MyFuBiWithdrawFragment) mFragment).tx();
                dismiss();
                break;
        }
    }
}
