/*
 * Bottom dialog that inflates its layout and binds it with ButterKnife; it does no setup before
 * showing, and onClick takes no action for any view id.
 */
package com.qy.zuoyifu.dialog;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.qy.zuoyifu.R;

import me.yokeyword.fragmentation.SupportFragment;

public class SavePrototypeDialog extends BottomBaseDialog<SavePrototypeDialog> {

    private SupportFragment mFragment;

    /**
     * Only this constructor keeps the fragment; the animateView constructor leaves mFragment null.
     */
    public SavePrototypeDialog(Context context, SupportFragment fragment) {
        super(context);
        mFragment = fragment;
    }

    public SavePrototypeDialog(Context context, View animateView) {
        super(context, animateView);
    }

    @Override
    public View onCreateView() {
        View inflate = View.inflate(mContext, R.layout.dialog_save_prototype, null);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {

    }

    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

}
