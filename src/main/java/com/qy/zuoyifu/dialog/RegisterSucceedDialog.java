/*
 * Modal dialog shown after registration that offers two exits: open the profile page or return
 * home. Both paths pop the fragment stack back to MainFragment, keeping it, and post
 * UpdateUserInfoEvent on Rxbus so listeners can refresh user info. The profile path does both
 * inside popTo's callback, after the pop has finished.
 */
package com.qy.zuoyifu.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.flyco.dialog.widget.base.BaseDialog;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.event.UpdateUserInfoEvent;
import com.qy.zuoyifu.fragment.MainFragment;
import com.qy.zuoyifu.fragment.MyInfoFragment;
import com.qy.zuoyifu.utils.Rxbus;

import me.yokeyword.fragmentation.SupportFragment;

public class RegisterSucceedDialog extends BaseDialog<RegisterSucceedDialog> {

    TextView mToInfo;
    TextView mToHome;

    private SupportFragment mFragment;

    public RegisterSucceedDialog(Context context, SupportFragment fragment) {
        super(context);
        mFragment = fragment;
    }

    @Override
    public View onCreateView() {
        View inflate = View.inflate(mContext, R.layout.dialog_register_succeed, null);
        ButterKnife.bind(this, inflate);
        // Back presses and outside taps cannot close it, so one of the two buttons must be used.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {

    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_toInfo:
                dismiss();
                // Pops to MainFragment, then in the after-pop runnable posts the event and starts
                // MyInfoFragment on top of it.
                mFragment.popTo(MainFragment.class, false, new Runnable() {
                    @Override
                    public void run() {
                        Rxbus.getDefault().post(new UpdateUserInfoEvent());
                        mFragment.start(MyInfoFragment.newInstance());
                    }
                });
                break;
            case R.id.tv_toHome:
                dismiss();
                // On this path the event is posted before the pop rather than after it.
                Rxbus.getDefault().post(new UpdateUserInfoEvent());
                mFragment.popTo(MainFragment.class, false);
                break;
            default:
                break;
        }
    }

}
