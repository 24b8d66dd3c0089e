/*
 * Comment-reply sheet that reuses the reply layout and also shows an anonymity label and toggle.
 * The toggle's state is tracked in isAnonyMous. Tapping send passes the text, that flag, the info
 * key and type, and the parent comment key to the host CommentFragment's sendYLMsg.
 */
package com.qy.zuoyifu.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.fragment.CommentFragment;
import com.qy.zuoyifu.utils.ToggleButton;

public class TzYlCommentReplyDialog extends BottomBaseDialog<TzYlCommentReplyDialog> {

    @BindView(R.id.tv_add_msg)
    TextView mAdd;
    @BindView(R.id.et_msg)
    EditText mMsg;
    @BindView(R.id.tv_niming)
    TextView tvNiMing;
    @BindView(R.id.ToggleButton3)
    ToggleButton toggleButton;


    private CommentFragment mFragment;

    String hint = "";

    /**
     * 1 means anonymous and 0 not. It starts at 1 and changes only when the toggle callback fires,
     * so it stays 1 if the toggle is never changed.
     */
    private int isAnonyMous  = 1;
    private String infoKey;
    private int infoType ;
    private String parentCommentKey;


    public TzYlCommentReplyDialog(Context context, View animateView) {
        super(context, animateView);
    }

    public TzYlCommentReplyDialog(Context context, CommentFragment mFragment, String hint, String infoKey, int infoType, String parentCommentKey) {
        super(context);
        this.mFragment=mFragment;
        this.hint=hint;
        this.infoKey=infoKey;
        this.infoType= infoType;
        this.parentCommentKey= parentCommentKey;
    }

    /**
     * Sets only the hint and leaves mFragment null; sendYLMsg dereferences mFragment.
     */
    public TzYlCommentReplyDialog(Context context , String hint) {
        super(context);
        this.hint=hint;
    }

    @Override
    public View onCreateView() {
        View inflate = View.inflate(mContext, R.layout.dialog_add_msg, null);
        ButterKnife.bind(this, inflate);

        if (!"".equals(hint)) {
            mMsg.setHint(hint);
        }
        // This dialog shows the anonymity label and toggle. TZCommentReplyDialog inflates the same
        // layout but never touches them.
        tvNiMing.setVisibility(View.VISIBLE);
        toggleButton.setVisibility(View.VISIBLE);
        toggleButton.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                // Example: switching the toggle off sets 0, and switching it back on sets 1.
                if (on){
                    isAnonyMous  = 1;
                }else {
                    isAnonyMous  = 0;
                }
            }
        });

        return inflate;
    }

    @Override
    public void setUiBeforShow() {
    }

    @OnClick(R.id.tv_add_msg)
    public void sendYLMsg() {
        // Sends the text as typed; the dialog is not dismissed and the input is not cleared here.
        mFragment.sendYLMsg(mMsg.getText().toString(),isAnonyMous,infoKey,infoType,parentCommentKey);
    }

}
