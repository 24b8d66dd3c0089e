/*
 * Settings screen. initViews shows the cache size and reveals the personal block and logout row
 * only when isLogin() is true. It also connects the message switch to a server call. initDataBind
 * fetches share content into four fields that the share row later passes to ShareDialog. If the
 * share row is tapped before that response or after an error, those fields are still null. onClick
 * receives row taps from SettingsFragment_ViewBinding and opens sub-screens, clears the cache,
 * logs out or shares.
 */
package com.qy.zuoyifu.fragment;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.kyleduo.switchbutton.SwitchButton;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.bean.ShareBean;
import com.qy.zuoyifu.dialog.ShareDialog;
import com.qy.zuoyifu.event.ExitLoginEvent;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.qy.zuoyifu.post.UserSetReceiveNewMsg;
import com.qy.zuoyifu.utils.DataCleanManager;
import com.qy.zuoyifu.utils.Rxbus;
import com.trello.rxlifecycle.android.FragmentEvent;

import es.dmoral.toasty.Toasty;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SettingsFragment extends BaseFragment {


    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    LinearLayout mPersonal;
    RelativeLayout mToInfo, mClear;
    TextView mName, mFrom, mAbout, mFeedback, mAccount, mResetPwd, mExit, mCacheSize;
    SwitchButton mNewMsg;

    /**
     * The first four are filled only by my_ShareToOtherFriend_Wx_Friend's onNext. name and phone
     * are read from SPUtils in initViews.
     */
    private String LinkUrl, ImgUrl, Title, Desc, name, phone;

    @Override
    protected void init() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_settings;
    }

    @Override
    protected void initViews() {
        // Any exception from the cache-size lookup is only printed, and the label keeps its layout
        // text.
        try {
            mCacheSize.setText(DataCleanManager.getTotalCacheSize(getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        //是否已登录
        if (isLogin()) {
            // The displayed name and phone come from the "nickname" and "phone" keys of the
            // default SPUtils store.
            mPersonal.setVisibility(View.VISIBLE);
            name = SPUtils.getInstance().getString("nickname");
            mName.setText(name);
            phone = SPUtils.getInstance().getString("phone");
            mFrom.setText("手机号登录：" + phone);
            mExit.setVisibility(View.VISIBLE);
        } else {
            mPersonal.setVisibility(View.GONE);
            mExit.setVisibility(View.GONE);
        }

        mNewMsg.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked sends 1 and unchecked sends 0. Each toggle triggers a separate request.
                if (isChecked) {
                    userSetReceiveNewMsg(1);
                } else {
                    userSetReceiveNewMsg(0);
                }
            }
        });

    }

    @Override
    protected void setTitleBar() {
        titleBar.setTitleMainTextColor(ContextCompat.getColor(getThisContext(), R.color.three));
        titleBar.setTitleMainText("设置");
        titleBar.setLeftTextDrawable(R.drawable.fh);
        titleBar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });
    }

    @Override
    protected void initDataBind() {
        my_ShareToOtherFriend_Wx_Friend();
    }


    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_toInfo:
                start(MyInfoFragment.newInstance());
                break;
            case R.id.rl_clear:
                DataCleanManager.clearAllCache(_mActivity);
                Toasty.success(_mActivity, "缓存已清理完成").show();
                // The label is set to "0K" directly rather than recomputed after clearing.
                mCacheSize.setText("0K");
                break;
            case R.id.tv_about_set:
                start(AboutUsFragment.newInstance());
                break;
            case R.id.tv_feedback_set:
                start(FeedbackFragment.newInstance());
                break;
            case R.id.tv_acc_set:
                start(AccountManageFragment.newInstance());
                break;
            case R.id.tv_reset_pwd:
                start(ResetPwdFragment.newInstance());
                break;
            case R.id.tv_exit_set:
                // Logout order: the stored token becomes an empty string, subscribers to
                // ExitLoginEvent are notified through Rxbus, a toast confirms, and the screen
                // pops.
                UFToken.updateToken("");
                Rxbus.getDefault().post(new ExitLoginEvent());
                Toasty.success(_mActivity, "退出当前账号成功").show();
                pop();
                break;
            case R.id.tv_share:
                // Passes whatever the share fields hold at tap time.
                new ShareDialog(getContext(), this,
                        ImgUrl, LinkUrl, Title, Desc).show();
                break;
        }
    }

    /**
     * 是否接受新消息推送
     */
    private void userSetReceiveNewMsg(int repeat) {
        // The request body carries the current token and the 1 or 0 flag. The response is ignored.
        UserSetReceiveNewMsg msg = new UserSetReceiveNewMsg();
        msg.setUserkey(UFToken.getToken());
        msg.setReceiveNewMsg(repeat);
        RetrofitUtil.getInstance()
                .getProxy()
                .userSetReceiveNewMsg(msg)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    protected void onRxError(ApiException e) {
                        // This subscription is not tied to the fragment lifecycle, so the error
                        // may arrive after detach. The null check skips the toast in that case.
                        if (getContext() != null) {
                            Toasty.error(getContext(), e.getDisplayMessage()).show();
                        }
                    }

                    @Override
                    public void onNext(Object o) {

                    }
                });

    }

    /**
     * 邀请分享到微信朋友
     */
    private void my_ShareToOtherFriend_Wx_Friend() {
        // Bound until DESTROY, so no callback runs on a destroyed fragment.
        RetrofitUtil.getInstance()
                .getProxy()
                .my_ShareToOtherFriend_Wx_Friend(UFToken.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<ShareBean>>() {
                    @Override
                    public void onNext(ApiModel<ShareBean> shareBeanApiModel) {
                        // All four share values come from the same getData() result.
                        ImgUrl = shareBeanApiModel.getData().getImgUrl();
                        LinkUrl = shareBeanApiModel.getData().getLinkUrl();
                        Title = shareBeanApiModel.getData().getTitle();
                        Desc = shareBeanApiModel.getData().getDesc();
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        // On error the share fields keep their previous values.
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                    }
                });
    }

}
