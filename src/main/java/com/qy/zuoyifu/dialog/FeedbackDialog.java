/*
 * A dialog that inflates the same dialog_feedback layout as ComplainDialog and binds it with
 * ButterKnife. It sets no text and handles no clicks. The two-argument constructor stores the
 * fragment; the one-argument constructor leaves mFragment null.
 */
package com.qy.zuoyifu.dialog;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

import com.flyco.dialog.widget.base.BaseDialog;
import com.qy.zuoyifu.R;

import me.yokeyword.fragmentation.SupportFragment;

public class FeedbackDialog extends BaseDialog<FeedbackDialog> {

    private SupportFragment mFragment;

    public FeedbackDialog(Context context) {
        super(context);
    }

    public FeedbackDialog(Context context, SupportFragment fragment) {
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
