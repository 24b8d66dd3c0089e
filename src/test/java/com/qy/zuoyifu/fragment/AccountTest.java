/*
 * Signs in as a seeded or a newly created user, goes from the My tab into settings and its
 * sub-pages, and checks both what the screens show and what the backend stored afterwards.
 * openSettings is the shared way in. answer fills the one-field dialogs that the account page
 * opens. account reads the stored profile through the app's Retrofit proxy, so each UI result can
 * be compared with the backend. Each test that calls newUser passes its own phone number.
 */
package com.qy.zuoyifu.fragment;

import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.qy.zuoyifu.AppTest;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.bean.UserInfoBean;
import com.qy.zuoyifu.dialog.ShareDialog;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.token.UFToken;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.qy.zuoyifu.fragment.SignInTest.awaitToast;
import static com.qy.zuoyifu.fragment.SignInTest.logIn;
import static com.qy.zuoyifu.fragment.SignInTest.newUser;
import static com.qy.zuoyifu.fragment.SignInTest.tab;
import static com.qy.zuoyifu.fragment.SignInTest.text;
import static com.qy.zuoyifu.fragment.SignInTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Area K, settings and account (K1-K4): the settings page, account binding, changing the password
 * and closing the account, reached from the My tab as a user does.
 */
public class AccountTest extends AppTest {

    /** Signed in: My tab, once the profile has arrived → "设置". */
    static SettingsFragment openSettings(FragmentActivity activity, final String nickname) {
        // Tab 3 of the pager is the My tab; waiting until the nickname shows means the profile has
        // arrived before rl_set is tapped, and the settings page then shows that name.
        MainFragment main = awaitTop(activity, MainFragment.class);
        click(main, R.id.item_my);
        final MyFragment my = tab(main, 3);
        await(() -> nickname.equals(text(my.getView(), R.id.user_name)));
        click(my, R.id.rl_set);
        return awaitTop(activity, SettingsFragment.class);
    }

    /** Types into a dialog's field and taps one of its buttons. */
    static void answer(Dialog dialog, String input, int button) {
        // A null input taps the button without touching the field, as the WeChat unbind step does.
        if (input != null) {
            ((EditText) dialog.findViewById(R.id.et)).setText(input);
        }
        dialog.findViewById(button).performClick();
    }

    static UserInfoBean account(String key) {
        // Blocks on the first emission of the getUserInfo observable, so this returns only once
        // the backend has answered; the second argument is an empty string.
        return RetrofitUtil.getInstance().getProxy().getUserInfo(key, "").toBlocking().first().getData();
    }

    @Test
    public void settingsClearCacheShareAndLogOut() {
        signIn("u_lin");
        FragmentActivity activity = openMain();
        SettingsFragment settings = openSettings(activity, "林老师");
        assertEquals("林老师", text(settings.getView(), R.id.tv_name_set));
        assertEquals("手机号登录：13800000001", text(settings.getView(), R.id.tv_from_set));

        // Clearing the cache shows a toast and resets the size label to 0K.
        click(settings, R.id.rl_clear);
        assertEquals("缓存已清理完成", ShadowToast.getTextOfLatestToast());
        assertEquals("0K", text(settings.getView(), R.id.tv_cache_size));
        // the new-message switch, flipped twice: the backend follows it each time
        final CompoundButton newMsg = settings.getView().findViewById(R.id.sb_all);
        // Two flips bring the switch back to where it started, and each one waits until the
        // backend's receiveNewMsg for u_lin reads 1 when checked and 0 when not; for example,
        // checked after the first tap means 1.
        for (int i = 0; i < 2; i++) {
            click(settings, R.id.sb_all);
            await(() -> backend.receiveNewMsg("u_lin") == (newMsg.isChecked() ? 1 : 0));
            settle();
        }
        click(settings, R.id.tv_share);
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof ShareDialog && share.isShowing());
        share.dismiss();

        // Logging out empties the stored token, and the My tab then shows its ll_login view.
        click(settings, R.id.tv_exit_set);
        assertEquals("退出当前账号成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", UFToken.getToken());
        MainFragment main = awaitTop(activity, MainFragment.class);
        assertNotNull("the My tab asks for a log-in again", tab(main, 3).getView().findViewById(R.id.ll_login));
    }

    @Test
    public void bindRealNameAlipayAndWeChat() {
        // A new account, so the name, Alipay and WeChat fields start unset (未填写, 未绑定).
        String key = newUser("13900000081", "zuoyifu123");
        signIn(key);
        FragmentActivity activity = openMain();
        // The nickname here is 用户 plus the last four digits of the phone, 0081; the other newUser
        // calls in this class follow the same pattern.
        click(openSettings(activity, "用户0081"), R.id.tv_acc_set);
        AccountManageFragment manage = awaitTop(activity, AccountManageFragment.class);
        assertEquals("13900000081", text(manage.getView(), R.id.tv_phone));
        assertEquals("未填写", text(manage.getView(), R.id.tv_name));
        assertEquals("未绑定", text(manage.getView(), R.id.tv_isBindZfb));

        click(manage, R.id.rl_name);
        // Each binding row opens a dialog with one et field. The real name gives a toast before
        // its label updates, while the Alipay and WeChat labels are polled.
        answer(ShadowDialog.getLatestDialog(), "张小衣", R.id.tv_bind);
        awaitToast("提交成功");
        assertEquals("张小衣", text(manage.getView(), R.id.tv_name));
        click(manage, R.id.rl_alipay);
        answer(ShadowDialog.getLatestDialog(), "zhang@example.com", R.id.tv_bind);
        await(() -> "已绑定".equals(text(manage.getView(), R.id.tv_isBindZfb)));
        click(manage, R.id.rl_wechat);
        answer(ShadowDialog.getLatestDialog(), "zhang_wx", R.id.tv_bind);
        await(() -> "已绑定".equals(text(manage.getView(), R.id.tv_isBindWx)));
        // Tapping WeChat again on a bound account leads to the unbind button; no text is needed,
        // so the input is null.
        click(manage, R.id.rl_wechat);
        answer(ShadowDialog.getLatestDialog(), null, R.id.tv_unbind);
        awaitToast("解绑成功");
        assertEquals("未绑定", text(manage.getView(), R.id.tv_isBindWx));

        // Read back from the backend: the name is kept, the Alipay flag is 1, and the WeChat flag
        // is 0 after the unbind.
        UserInfoBean stored = account(key);
        assertEquals("张小衣", stored.getRealName());
        assertEquals(1, stored.getBindUserZfb());
        assertEquals(0, stored.getBindUserWx());
    }

    @Test
    public void changePasswordFromSettings() {
        signIn(newUser("13900000091", "oldpass123"));
        FragmentActivity activity = openMain();
        click(openSettings(activity, "用户0091"), R.id.tv_reset_pwd);
        ResetPwdFragment reset = awaitTop(activity, ResetPwdFragment.class);
        type(reset, R.id.sms_phone, "13900000091");
        click(reset, R.id.sms_code);
        awaitToast("验证码已发送");
        // The code is taken from the backend's smsCode for that number rather than from a message.
        type(reset, R.id.sms_code, backend.smsCode("13900000091"));
        type(reset, R.id.pwd, "newpass789");
        type(reset, R.id.affirm_pwd, "newpass789");
        click(reset, R.id.tv_sure_pwd);

        awaitToast("重置密码成功");
        awaitTop(activity, SettingsFragment.class);
        // The new password must log in and the old one must no longer.
        assertNotNull(logIn("13900000091", "newpass789"));
        assertNull(logIn("13900000091", "oldpass123"));
    }

    @Test
    public void closeAccount() {
        String key = newUser("13900000101", "zuoyifu123");
        signIn(key);
        FragmentActivity activity = openMain();
        click(openSettings(activity, "用户0101"), R.id.tv_acc_set);
        click(awaitTop(activity, AccountManageFragment.class), R.id.tv_close_account);
        CloseAccountFragment close = awaitTop(activity, CloseAccountFragment.class);
        // The confirm button on the close page has the same id as the button that opened it on the
        // account page.
        click(close, R.id.tv_close_account);

        awaitToast("注销成功");
        // Closing the account clears both the token and the saved phone, returns to MainFragment
        // with its log-in view, and the account can no longer log in.
        assertEquals("", UFToken.getToken());
        assertEquals("", SPUtils.getInstance().getString("phone"));
        MainFragment main = awaitTop(activity, MainFragment.class);
        assertNotNull(tab(main, 3).getView().findViewById(R.id.ll_login));
        assertNull(logIn("13900000101", "zuoyifu123"));
    }
}
