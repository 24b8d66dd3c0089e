/*
 * Centered dialog that shows the dialog_auth layout and binds it with ButterKnife; no click
 * handling, requests or results are defined here. The fragment passed to the second constructor is
 * only stored, and the dialog adds nothing before it is shown.
 */
package com.qy.zuoyifu.dialog;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

import com.flyco.dialog.widget.base.BaseDialog;
import com.qy.zuoyifu.R;

import me.yokeyword.fragmentation.SupportFragment;

public class AuthDialog extends BaseDialog<AuthDialog> {


    private SupportFragment mFragment;

    public AuthDialog(Context context) {
        super(context);
    }

    public AuthDialog(Context context, SupportFragment fragment) {
        super(context);
        mFragment = fragment;
    }


    @Override
    public void setUiBeforShow() {

    }

    @Override
    public View onCreateView() {
        View inflate = View.inflate(mContext, R.layout.dialog_auth, null);
        ButterKnife.bind(this, inflate);

        return inflate;
    }

}
