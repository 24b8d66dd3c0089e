/*
 * Covers sign-up and log-in end to end: the SMS-code register flow, the password, SMS and
 * last-user log-in screens, the password reset, and the log-in prompts on guarded tabs and
 * actions. It also checks the client-side phone and password rules. Tests fill fields with `type`,
 * click, and then poll for toasts or screens. Results are confirmed through `UFToken`, SPUtils,
 * `backend.smsCode` and direct blocking API calls. The static helpers (`newUser`, `logIn`, `tab`,
 * `openLogIn`, `text`, `awaitToast`) are shared with ShellTest. `openLogIn` and the prompt checks
 * require a logged-out start.
 */
package com.qy.zuoyifu.fragment;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.zuoyifu.AppTest;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.bean.UserInfoBean;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.token.UFToken;
import com.qy.zuoyifu.post.LoginPwd;
import com.qy.zuoyifu.post.RegisterGetSms;
import com.qy.zuoyifu.post.RegisterSetPwd;
import com.qy.zuoyifu.utils.MD5Utils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Area B, sign-up and log-in: registering by SMS code, the three log-in screens, the forgotten
 * password, and the log-in prompt the guarded tabs show; then the checks those screens make.
 */
public class SignInTest extends AppTest {

    /** Signs a new account up through the app's API, as RegisterFragment and PwdFragment do; its Key. */
    static String newUser(String phone, String password) {
        // The SMS request must come first: `backend.smsCode` returns null for a phone it has not
        // sent a code to. The backend refuses a phone that is already registered, so each caller
        // uses a number of its own.
        RegisterGetSms sms = new RegisterGetSms();
        sms.setPhone(phone);
        RetrofitUtil.getInstance().getProxy().registerSms(sms).toBlocking().first();
        RegisterSetPwd set = new RegisterSetPwd();
        set.setPhone(phone);
        set.setValidcode(backend.smsCode(phone));
        // The password is MD5-encoded here, the same way the app encodes it before sending.
        set.setPassword(MD5Utils.encode(password));
        // `toBlocking().first()` makes the call synchronous and returns the new account's Key
        // straight from the response data.
        return RetrofitUtil.getInstance().getProxy().setPwd(set).toBlocking().first().getData().getKey();
    }

    /** What the backend answers to a log-in with this phone and password: the account, or null. */
    static UserInfoBean logIn(String phone, String password) {
        LoginPwd login = new LoginPwd();
        login.setPhone(phone);
        login.setPassword(MD5Utils.encode(password));
        try {
            // Any RuntimeException from the blocking call counts as a refused log-in. The
            // password-reset test depends on this to show the old password now gets null.
            return RetrofitUtil.getInstance().getProxy().login(login).toBlocking().first().getData();
        } catch (RuntimeException refused) {
            return null;
        }
    }

    /** A tab of MainFragment: 0 home, 1 circle, 2 notify, 3 my. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T tab(MainFragment main, int index) {
        // The cast is unchecked, so a caller that declares the wrong fragment type for an index
        // fails with ClassCastException at its assignment.
        ViewPager tabs = main.getView().findViewById(R.id.viewpager);
        return (T) ((FragmentPagerAdapter) tabs.getAdapter()).getItem(index);
    }

    /**
     * Sets the text directly, without key events, so only what the screen reads on its button
     * click is exercised.
     */
    static void type(Fragment fragment, int id, String text) {
        ((EditText) fragment.getView().findViewById(id)).setText(text);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Compares against the latest toast only; `String.valueOf` turns a missing toast into "null"
     * instead of throwing.
     */
    static void awaitToast(final String text) {
        await(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /** Logged out: the My tab's prompt → "其他方式登录" → LoginAccountFragment. */
    static LoginAccountFragment openLogIn(FragmentActivity activity) {
        // Needs a logged-out state, because only then does the My tab show the prompt that holds
        // `tv_login_other`. `settle()` lets the tab draw before the prompt is clicked.
        MainFragment main = awaitTop(activity, MainFragment.class);
        click(main, R.id.item_my);
        settle();
        MyFragment my = tab(main, 3);
        my.getView().findViewById(R.id.tv_login_other).performClick();
        return awaitTop(activity, LoginAccountFragment.class);
    }

    @Test
    public void signUpBySmsCodeAndPassword() {
        FragmentActivity activity = openMain();
        MainFragment main = awaitTop(activity, MainFragment.class);
        click(main, R.id.item_my);
        settle();
        // `tv_register` sits on the My tab's log-in prompt and opens RegisterFragment.
        tab(main, 3).getView().findViewById(R.id.tv_register).performClick();
        RegisterFragment register = awaitTop(activity, RegisterFragment.class);

        PwdFragment pwd = enterSmsCode(activity, register, "13900000011");

        type(pwd, R.id.pwd, "newpass123");
        type(pwd, R.id.affirm_pwd, "newpass123");
        click(pwd, R.id.tv_sure_pwd);
        awaitToast("注册成功");
        // After the "注册成功" toast, the latest dialog is the one holding `tv_toHome`.
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done.isShowing());
        // Registration alone must sign the user in, so the token is already set here.
        String key = UFToken.getToken();
        assertFalse(key.isEmpty());

        done.findViewById(R.id.tv_toHome).performClick();
        main = awaitTop(activity, MainFragment.class);
        final MyFragment my = tab(main, 3);
        await(() -> "用户0011".equals(text(my.getView(), R.id.user_name)));
        // A fresh log-in with the new password returns the same key, which proves the password was
        // stored.
        assertEquals(key, logIn("13900000011", "newpass123").getKey());
    }

    @Test
    public void logInWithPhoneAndPassword() {
        FragmentActivity activity = openMain();
        LoginAccountFragment login = openLogIn(activity);
        type(login, R.id.login_phone, "13800000001");
        type(login, R.id.login_pwd, "zuoyifu123");
        click(login, R.id.tv_login_acc);

        awaitToast("登录成功");
        // The token is the seeded account's key, and the phone is saved in the "zyf" preferences.
        assertEquals("u_lin", UFToken.getToken());
        assertEquals("13800000001", SPUtils.getInstance("zyf").getString("phone"));
        MainFragment main = awaitTop(activity, MainFragment.class);
        final MyFragment my = tab(main, 3);
        click(main, R.id.item_my);
        await(() -> "林老师".equals(text(my.getView(), R.id.user_name)));
    }

    @Test
    public void logInWithSmsCode() {
        FragmentActivity activity = openMain();
        LoginAccountFragment login = openLogIn(activity);
        click(login, R.id.tv_toSms_acc);
        LoginSmsFragment sms = awaitTop(activity, LoginSmsFragment.class);

        type(sms, R.id.sms_phone, "13800000002");
        click(sms, R.id.sms_click);
        // The code is read only after this toast, once the backend has recorded it.
        awaitToast("验证码已发送");
        type(sms, R.id.sms_code, backend.smsCode("13800000002"));
        click(sms, R.id.sms_login);

        awaitToast("登录成功");
        assertEquals("u_wang", UFToken.getToken());
        awaitTop(activity, MainFragment.class);
    }

    @Test
    public void quickLogInAsTheLastUser() {
        // what MyFragment keeps of the last signed-in user
        SPUtils.getInstance().put("head", backend.host() + "files/purple.png");
        SPUtils.getInstance().put("phone", "13800000001");
        FragmentActivity activity = openMain();
        // With a saved phone, MainActivity opens on LastLoginFragment instead of MainFragment,
        // showing that phone as the nickname.
        LastLoginFragment last = awaitTop(activity, LastLoginFragment.class);
        assertEquals("13800000001", text(last.getView(), R.id.tv_nickname));

        type(last, R.id.et_pwd, "zuoyifu123");
        click(last, R.id.tv_login_acc);
        awaitToast("登录成功");
        assertEquals("u_lin", UFToken.getToken());
        awaitTop(activity, MainFragment.class);
    }

    @Test
    public void forgottenPasswordIsResetBySmsCode() {
        // Creates the account with the old password through the API, so only the reset path goes
        // through the UI.
        newUser("13900000051", "oldpass123");
        FragmentActivity activity = openMain();
        LoginAccountFragment login = openLogIn(activity);
        click(login, R.id.tv_forget_pwd);
        // "Forgot password" opens a dialog whose `tv_reset_pwd` leads to ResetPwdFragment.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_reset_pwd).performClick();
        ResetPwdFragment reset = awaitTop(activity, ResetPwdFragment.class);

        type(reset, R.id.sms_phone, "13900000051");
        click(reset, R.id.sms_code);
        awaitToast("验证码已发送");
        type(reset, R.id.sms_code, backend.smsCode("13900000051"));
        type(reset, R.id.pwd, "newpass456");
        type(reset, R.id.affirm_pwd, "newpass456");
        click(reset, R.id.tv_sure_pwd);

        awaitToast("重置密码成功");
        awaitTop(activity, LoginAccountFragment.class);
        // The new password is accepted and the old one now yields null from `logIn`.
        assertNotNull(logIn("13900000051", "newpass456"));
        assertNull(logIn("13900000051", "oldpass123"));
    }

    @Test
    public void guardedTabsShowTheLogInPromptUntilLoggedIn() {
        FragmentActivity activity = openMain();
        MainFragment main = awaitTop(activity, MainFragment.class);
        // Each pair is a tab button id and the tab index it selects, covering tabs 1 to 3; each
        // must show the `ll_login` prompt while logged out.
        for (int[] t : new int[][]{{R.id.item_cyq, 1}, {R.id.item_tz, 2}, {R.id.item_my, 3}}) {
            click(main, t[0]);
            settle();
            assertNotNull("prompt on tab " + t[1], tab(main, t[1]).getView().findViewById(R.id.ll_login));
        }
        // back to 通知 once more: it still holds one prompt, which the log-in removes
        click(main, R.id.item_tz);
        settle();
        TZFragment tz = tab(main, 2);
        // Acting inside the notify tab while logged out only toasts "请先登录".
        click(tz, R.id.bb_comment);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // The add button pushes AddFragment on top, and it carries its own log-in prompt.
        click(main, R.id.item_add);
        AddFragment add = awaitTop(activity, AddFragment.class);
        assertNotNull(add.getView().findViewById(R.id.ll_login));
        add.getView().findViewById(R.id.tv_login_other).performClick();
        LoginAccountFragment login = awaitTop(activity, LoginAccountFragment.class);

        type(login, R.id.login_phone, "13800000002");
        type(login, R.id.login_pwd, "zuoyifu123");
        click(login, R.id.tv_login_acc);
        awaitToast("登录成功");
        // the first MainFragment's tabs heard the log-in too
        assertNull(tab(main, 2).getView().findViewById(R.id.ll_login));
        // After the log-in, the My tab of that same MainFragment must drop its prompt and show the
        // account's name.
        final MyFragment my = tab(main, 3);
        assertNull(my.getView().findViewById(R.id.ll_login));
        await(() -> "王小裁".equals(text(my.getView(), R.id.user_name)));
    }

    @Test
    public void wrongPasswordOrSmsCodeToastsTheServersMessage() {
        FragmentActivity activity = openMain();
        LoginAccountFragment login = openLogIn(activity);
        type(login, R.id.login_phone, "13800000001");
        type(login, R.id.login_pwd, "wrongpass1");
        click(login, R.id.tv_login_acc);
        awaitToast("密码错误");
        // A failed log-in leaves the token empty and the user on the log-in screen.
        assertEquals("", UFToken.getToken());
        assertTrue(top(activity) instanceof LoginAccountFragment);

        click(login, R.id.tv_toSms_acc);
        LoginSmsFragment sms = awaitTop(activity, LoginSmsFragment.class);
        type(sms, R.id.sms_phone, "13800000001");
        click(sms, R.id.sms_click);
        awaitToast("验证码已发送");
        String sent = backend.smsCode("13800000001");
        // Picks a code that cannot match the one sent: "111111" if the backend sent "000000",
        // otherwise "000000".
        type(sms, R.id.sms_code, "000000".equals(sent) ? "111111" : "000000");
        click(sms, R.id.sms_login);
        awaitToast("验证码错误");
        assertEquals("", UFToken.getToken());

        // Registering a phone that already has an account is refused with the backend's message.
        click(sms, R.id.tv_toRegister_sms);
        RegisterFragment register = awaitTop(activity, RegisterFragment.class);
        type(register, R.id.register_phone, "13800000001");
        click(register, R.id.clickSend);
        awaitToast("该手机号已注册，请直接登录");
    }

    @Test
    public void phoneFormatAndPasswordLengthAreCheckedBeforeSending() {
        FragmentActivity activity = openMain();
        LoginAccountFragment login = openLogIn(activity);
        // Ten digits fail the phone-format check before any request is sent.
        type(login, R.id.login_phone, "1380000000");
        type(login, R.id.login_pwd, "zuoyifu123");
        click(login, R.id.tv_login_acc);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        type(login, R.id.login_phone, "13800000001");
        // "zuoyifu" (7 characters) and "zuoyifu123456789" (16) both fail, so the accepted length
        // is 8 to 15.
        type(login, R.id.login_pwd, "zuoyifu");
        click(login, R.id.tv_login_acc);
        assertEquals("密码为8-15位之间", ShadowToast.getTextOfLatestToast());
        type(login, R.id.login_pwd, "zuoyifu123456789");
        click(login, R.id.tv_login_acc);
        assertEquals("密码为8-15位之间", ShadowToast.getTextOfLatestToast());
        // At 15 characters the local checks pass and the server answers, here with a
        // wrong-password message.
        type(login, R.id.login_pwd, "zuoyifu12345678");
        click(login, R.id.tv_login_acc);
        awaitToast("密码错误");

        click(login, R.id.tv_toRegister_acc);
        RegisterFragment register = awaitTop(activity, RegisterFragment.class);
        type(register, R.id.register_phone, "12900000012");
        click(register, R.id.clickSend);
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
        // No code was recorded for the malformed number, which shows the rejected request never
        // reached the backend.
        assertNull(backend.smsCode("12900000012"));

        PwdFragment pwd = enterSmsCode(activity, register, "13900000012");
        // The registration password screen applies the same 8 to 15 length rule, then requires
        // both entries to match.
        type(pwd, R.id.pwd, "short12");
        type(pwd, R.id.affirm_pwd, "short12");
        click(pwd, R.id.tv_sure_pwd);
        assertEquals("密码为8-15位之间", ShadowToast.getTextOfLatestToast());
        type(pwd, R.id.pwd, "longenough1");
        type(pwd, R.id.affirm_pwd, "longenough2");
        click(pwd, R.id.tv_sure_pwd);
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loggedOutActionsAskForLogIn() {
        FragmentActivity activity = openMain();
        MainFragment main = awaitTop(activity, MainFragment.class);
        final RecyclerView feed = tab(main, 0).getView().findViewById(R.id.home_list);
        await(() -> ((BaseQuickAdapter<?, ?>) feed.getAdapter()).getData().size() > 0);
        // The first data row's adapter position comes after the header views, so
        // `getHeaderLayoutCount()` is its index; `await` first makes sure the feed has data.
        itemView(feed, ((BaseQuickAdapter<?, ?>) feed.getAdapter()).getHeaderLayoutCount()).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        settle();
        assertTrue(top(activity) instanceof MainFragment);

        click(main, R.id.item_my);
        settle();
        // `ll_toLogin` on the My tab's prompt goes straight to LoginAccountFragment.
        click(tab(main, 3), R.id.ll_toLogin);
        awaitTop(activity, LoginAccountFragment.class);

        // a course opened from a link while logged out: liking it asks for a log-in first
        activity = ShellTest.openLink("zuoyifu://course?coursekey=c_skirt&CourseType=1");
        CourseDetailsFragment course = awaitTop(activity, CourseDetailsFragment.class);
        settle();
        click(course, R.id.tv_like_cd);
        awaitTop(activity, LoginAccountFragment.class);
    }

    /** Sends the sign-up SMS code to the phone, types the code the backend logged, goes on. */
    private static PwdFragment enterSmsCode(FragmentActivity activity, RegisterFragment register, String phone) {
        type(register, R.id.register_phone, phone);
        click(register, R.id.clickSend);
        awaitToast("验证码已发送");
        type(register, R.id.register_code, backend.smsCode(phone));
        click(register, R.id.tv_next);
        return awaitTop(activity, PwdFragment.class);
    }
}
