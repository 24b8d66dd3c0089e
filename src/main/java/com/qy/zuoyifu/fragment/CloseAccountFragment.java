/*
 * Shows the account-closing screen. A click on the close-account text sends the user key to the
 * server. On success the screen wipes local preferences and the token, announces logout on the
 * event bus and returns to MainFragment. Clicks arrive through the view binding's debounced
 * listener, and the request is bound to the fragment's lifecycle.
 */
package com.qy.zuoyifu.fragment;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.event.ExitLoginEvent;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.qy.zuoyifu.post.ClearAllMsg;
import com.qy.zuoyifu.utils.Rxbus;
import com.trello.rxlifecycle.android.FragmentEvent;

import es.dmoral.toasty.Toasty;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 注销账号
 */
public class CloseAccountFragment extends BaseFragment {

    TextView tvCloseAccount;

    public static CloseAccountFragment newInstance() {
        return new CloseAccountFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_close_account;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void init() {

    }

    @Override
    protected void initDataBind() {

    }

    @Override
    protected void setTitleBar() {
        titleBar.setTitleMainTextColor(ContextCompat.getColor(getThisContext(), R.color.three));
        titleBar.setTitleMainText("注销帐户");

        titleBar.setLeftTextDrawable(R.drawable.fh);
        titleBar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });
    }


    /**
     * Called by the generated binding for tv_close_account, and any other id falls through without
     * action.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_close_account:
                loginOut();
                break;
        }
    }

    private void loginOut() {
        ClearAllMsg clearAllMsg = new ClearAllMsg();
        clearAllMsg.setUserkey(UFToken.getToken());

        // Network work runs on the io scheduler and results arrive on the main thread.
        // bindUntilEvent unsubscribes at DESTROY, so no callback reaches a destroyed fragment.
        RetrofitUtil.getInstance().getProxy()
                .loginOut(clearAllMsg)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Object>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        // Local cleanup happens only after the server accepts the request. Both
                        // the default and the "zyf" preference files are cleared and the token is
                        // emptied, then ExitLoginEvent is posted before navigating back.
                        Toasty.success(_mActivity,"注销成功").show();
                        SPUtils.getInstance().clear();
                        SPUtils.getInstance("zyf").clear();
                        UFToken.updateToken("");
                        Rxbus.getDefault().post(new ExitLoginEvent());
                        popTo(MainFragment.class,false);
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        // On failure nothing local is cleared, and the user only sees the error's
                        // display text.
                        Toasty.error(_mActivity,e.getDisplayMessage()).show();
                    }
                });
    }
}
