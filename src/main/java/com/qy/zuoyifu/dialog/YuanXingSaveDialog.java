/*
 * Bottom sheet dialog with a text field and save and cancel views. onCreateView inflates and binds
 * the layout, and onClick then reports the user's choice to the DialogClick set through
 * setDialogClick.
 */
package com.qy.zuoyifu.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.qy.zuoyifu.R;

import me.yokeyword.fragmentation.SupportFragment;

public class YuanXingSaveDialog extends BottomBaseDialog<YuanXingSaveDialog> {
    private SupportFragment mFragment;
    EditText mEdit;
    DialogClick click;

    public YuanXingSaveDialog(Context context, View animateView) {
        super(context, animateView);
    }

    public YuanXingSaveDialog(Context context, SupportFragment fragment) {
        super(context);
        this.mFragment = fragment;
    }

    @Override
    public void setUiBeforShow() {
    }

    @Override
    public View onCreateView() {
        View inflate = View.inflate(mContext, R.layout.dialog_yuanxingsave, null);
        // Binding fills mEdit and routes clicks on both views to onClick; without it neither view
        // responds.
        ButterKnife.bind(this, inflate);
        return inflate;
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_cancel:
                dismiss();
                if (click != null) {
                    click.cancle();
                }
                break;
            // Unlike cancel, save does not dismiss the dialog: the listener gets the current text,
            // which may be empty, and must close the dialog itself.
            case R.id.view_save:
                if (click != null) {
                    click.save((mEdit.getText().toString()));
                }
                break;
        }
    }

    public void setDialogClick(DialogClick click) {
        this.click = click;
    }

    public interface DialogClick {
        void save(String text);
        void cancle();
    }
}
