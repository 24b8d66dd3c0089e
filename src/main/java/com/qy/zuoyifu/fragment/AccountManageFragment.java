/*
 * Account settings screen that shows the stored phone, real name and two binding states, and lets
 * the user change them through dialogs. initViews reads the values from SPUtils and passes each to
 * a small render method. Tapping a row opens BindNameDialog or BindDialog, and their success
 * callbacks call the same render methods, so the labels change without reading storage again. The
 * close-account text pushes CloseAccountFragment instead.
 */
package com.qy.zuoyifu.fragment;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.dialog.BindDialog;
import com.qy.zuoyifu.dialog.BindNameDialog;

public class AccountManageFragment extends BaseFragment {
    TextView mPhone;
    TextView mName;
    TextView mIsBindWx;
    TextView mIsBindZfb;
    TextView tvCloseAccount;
    /**
     * Values read once in initViews; the dialog callbacks update the labels but not these fields.
     */
    private String phone;
    private String realname;
    private int bindWx;
    private int bindZfb;

    public static AccountManageFragment newInstance() {
        return new AccountManageFragment();
    }

    @Override
    protected void setTitleBar() {
        titleBar.setTitleMainTextColor(ContextCompat.getColor(getThisContext(), R.color.three));
        titleBar.setTitleMainText("账号管理");
        titleBar.setLeftTextDrawable(R.drawable.fh);
        titleBar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop();
            }
        });
    }

    @Override
    protected void initViews() {
        // Reads values saved under these keys elsewhere. An absent or empty name still renders,
        // because bindName treats null and "" alike as 未填写.
        phone = SPUtils.getInstance().getString("phone");
        realname = SPUtils.getInstance().getString("realname");
        bindWx = SPUtils.getInstance().getInt("bindWx");
        bindZfb = SPUtils.getInstance().getInt("bindZfb");
        mPhone.setText(phone);
        bindName(realname);
        bindWx(bindWx);
        bindZfb(bindZfb);
    }

    @Override
    protected void initDataBind() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_account_manage;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_name:
                // Each dialog gets this fragment and the title it shows. The listener is set
                // before show, so a success during the dialog's life reaches this screen.
                final BindNameDialog nameDialog = new BindNameDialog(getContext(), this, "真实姓名");
                nameDialog.setBindSuccessListener(new BindNameDialog.BindSuccessListener() {
                    @Override
                    public void BingSuccess(String name) {
                        bindName(name);
                    }
                });
                nameDialog.show();
                break;
            case R.id.rl_wechat:
                final BindDialog wxDialog = new BindDialog(getContext(), this, "微信");
                wxDialog.setBindSuccessListener(new BindDialog.BindSuccessListener() {
                    @Override
                    public void BingSuccess(int state) {
                        // The returned state goes straight to the renderer, where 0 means unbound
                        // and any other value means bound.
                        bindWx(state);
                    }
                });
                wxDialog.show();
                break;
            case R.id.rl_alipay:
                final BindDialog alipayDialog = new BindDialog(getContext(), this, "支付宝");
                alipayDialog.setBindSuccessListener(new BindDialog.BindSuccessListener() {
                    @Override
                    public void BingSuccess(int state) {
                        bindZfb(state);
                    }
                });
                alipayDialog.show();
                break;
            case R.id.tv_close_account:
                start(CloseAccountFragment.newInstance());
                break;
            default:
                break;
        }
    }

    /**
     * 更改真实姓名的显示
     */
    private void bindName(String name) {
        // TextUtils.isEmpty covers both null and "": a name never saved shows 未填写 in #999999, and
        // any non-empty name is shown as-is in #f6722a.
        if (TextUtils.isEmpty(name)) {
            mName.setText("未填写");
            mName.setTextColor(Color.parseColor("#999999"));
        } else {
            mName.setText(name);
            mName.setTextColor(Color.parseColor("#f6722a"));
        }
    }

    /**
     * 更改微信绑定显示
     */
    private void bindWx(int state) {
        // Only exactly 0 counts as unbound: 0 shows 未绑定, while 1 or any other non-zero value shows
        // 已绑定.
        if (state == 0) {
            mIsBindWx.setText("未绑定");
            mIsBindWx.setTextColor(Color.parseColor("#999999"));
        } else {
            mIsBindWx.setText("已绑定");
            mIsBindWx.setTextColor(Color.parseColor("#f6722a"));
        }
    }

    /**
     * 更改支付宝绑定显示
     */
    private void bindZfb(int state) {
        // Same rule as bindWx, applied to the label of the 支付宝 row.
        if (state == 0) {
            mIsBindZfb.setText("未绑定");
            mIsBindZfb.setTextColor(Color.parseColor("#999999"));
        } else {
            mIsBindZfb.setText("已绑定");
            mIsBindZfb.setTextColor(Color.parseColor("#f6722a"));
        }
    }
}
