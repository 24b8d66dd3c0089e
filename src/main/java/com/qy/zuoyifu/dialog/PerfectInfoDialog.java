/*
 * Centered dialog inflated from dialog_perfect_info. Its only handled click, on ll_sure, closes
 * it, and that click reaches onClick through the ButterKnife binding created in onCreateView.
 */
package com.qy.zuoyifu.dialog;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

import com.flyco.dialog.widget.base.BaseDialog;
import com.qy.zuoyifu.R;

import me.yokeyword.fragmentation.SupportFragment;

public class PerfectInfoDialog extends BaseDialog<PerfectInfoDialog> {

    private SupportFragment mFragment;

    public PerfectInfoDialog(Context context) {
        super(context);
    }

    public PerfectInfoDialog(Context context, SupportFragment fragment) {
        super(context);
        mFragment = fragment;
    }

    @Override
    public void setUiBeforShow() {

    }

    @Override
    public View onCreateView() {
        View inflate = View.inflate(mContext, R.layout.dialog_perfect_info, null);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    /**
     * Any other view id falls through the switch and leaves the dialog open.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_sure:
                dismiss();
                break;
        }
    }

}
