/*
 * A dialog that inflates the dialog_feedback layout and binds it with ButterKnife. It sets no text
 * and handles no clicks. The two-argument constructor keeps the fragment in mFragment; the
 * one-argument constructor leaves it null.
 */
package com.qy.zuoyifu.dialog;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

import com.flyco.dialog.widget.base.BaseDialog;
import com.qy.zuoyifu.R;

import me.yokeyword.fragmentation.SupportFragment;

public class ComplainDialog extends BaseDialog<ComplainDialog> {

    private SupportFragment mFragment;

    public ComplainDialog(Context context) {
        super(context);
    }

    public ComplainDialog(Context context, SupportFragment fragment) {
        super(context);
        mFragment = fragment;
    }

    @Override
    public View onCreateView() {
        View inflate = View.inflate(mContext, R.layout.dialog_feedback, null);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {

    }

}
