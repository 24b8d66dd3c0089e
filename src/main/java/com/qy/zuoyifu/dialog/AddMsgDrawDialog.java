/*
 * Bottom-sheet dialog for typing a message that is passed to a DrawingDetailsFragment. It inflates
 * the same dialog_add_msg layout as the course variant and binds it with ButterKnife, so the add
 * button calls sendMsg. A non-empty hint from the constructor replaces the field's hint.
 */
package com.qy.zuoyifu.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.fragment.DrawingDetailsFragment;

public class AddMsgDrawDialog extends BottomBaseDialog<AddMsgDrawDialog> {


    TextView mAdd;
    EditText mMsg;

    /**
     * Set only by the three-argument constructor and used directly by sendMsg.
     */
    private DrawingDetailsFragment mFragment;

    String hint = "";

    public AddMsgDrawDialog(Context context, View animateView) {
        super(context, animateView);
    }

    public AddMsgDrawDialog(Context context, DrawingDetailsFragment fragment, String content) {
        super(context);
        mFragment = fragment;
        hint = content;
    }

    @Override
    public void setUiBeforShow() {

    }

    @Override
    public View onCreateView() {
        View inflate = View.inflate(mContext, R.layout.dialog_add_msg, null);
        ButterKnife.bind(this, inflate);
        // An empty hint keeps the layout's own hint.
        if (!"".equals(hint)) {
            mMsg.setHint(hint);
        }

        return inflate;
    }

    public void sendMsg() {
        // The raw, untrimmed input is passed on, including "" when nothing was typed.
        mFragment.sendMsg(mMsg.getText().toString());
    }
}
