/*
 * Bottom sheet dialog that collects a message text and an anonymous flag, then hands both to
 * whichever of two detail fragments it was given. onCreateView inflates the layout, binds the
 * views, applies the hint, shows the anonymous toggle and keeps isAnonyMous in step with it. A
 * click on the add view runs sendMsg, which forwards the current text and flag.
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
import com.qy.zuoyifu.fragment.CYQYLNoticeDetailsFragment;
import com.qy.zuoyifu.fragment.CYQYLSearchDetailsFragment;
import com.qy.zuoyifu.utils.ToggleButton;

public class CYQYLAddMsgDialog extends BottomBaseDialog<CYQYLAddMsgDialog> {


    @BindView(R.id.tv_add_msg)
    TextView mAdd;
    @BindView(R.id.et_msg)
    EditText mMsg;
    @BindView(R.id.togbtn)
    ToggleButton toggleButton;
    @BindView(R.id.tv_niming)
    TextView tvNiMing;

    private CYQYLSearchDetailsFragment mFragment;
    private CYQYLNoticeDetailsFragment mFragment1;
    /**
     * Stays at its initial value unless a constructor supplies one; onCreateView then keeps the
     * layout's own hint.
     */
    String hint = "";
    private int isAnonyMous = 0;//0不匿名   1匿名

    /**
     * Either fragment may be null; sendMsg tries mFragment first and uses mFragment1 only when
     * mFragment is null.
     */
    public CYQYLAddMsgDialog(Context context,CYQYLSearchDetailsFragment fragment,CYQYLNoticeDetailsFragment fragment1,String hint) {
        super(context);
        mFragment = fragment;
        mFragment1 = fragment1;
        this.hint = hint;

    }

    public CYQYLAddMsgDialog(Context context,String hint) {
        super(context);
        this.hint = hint;
    }


    public CYQYLAddMsgDialog(Context context, View animateView) {
        super(context, animateView);
    }

    @Override
    public View onCreateView() {
        View inflate = View.inflate(mContext, R.layout.dialog_add_msg, null);
        ButterKnife.bind(this, inflate);
        if (!"".equals(hint)){
            mMsg.setHint(hint);
        }
        tvNiMing.setVisibility(View.VISIBLE);
        toggleButton.setVisibility(View.VISIBLE);
        // The toggle starts off, matching the initial isAnonyMous of 0.
        toggleButton.setToggleOn(false);

        toggleButton.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                if(on){
                    isAnonyMous = 1;
                }else{
                    isAnonyMous=0;
                }

            }
        });

        return inflate;
    }

    @Override
    public void setUiBeforShow() {

    }

    @OnClick(R.id.tv_add_msg)
    public void sendMsg() {
        if (mFragment != null){
            mFragment.sendMsg(mMsg.getText().toString(), isAnonyMous);
        }else {
            mFragment1.sendMsg(mMsg.getText().toString(), isAnonyMous);
        }

    }



}
