/*
 * Checks the WeChat log-in path. An ERR_OK SendAuth response is handed to WXEntryActivity, which
 * must finish and start LoginBindActivity with the account's `userKey`. That activity is then
 * built from the same intent; binding a phone by SMS code signs in as that key and starts
 * MainActivity. A final blocking `getUserInfo` call confirms the phone is now on the account.
 */
package com.qy.zuoyifu.wxapi;

import android.content.Intent;
import android.widget.EditText;

import com.qy.zuoyifu.AppTest;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.activity.LoginBindActivity;
import com.qy.zuoyifu.activity.MainActivity;
import com.qy.zuoyifu.bean.UserInfoBean;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.token.UFToken;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Area B, job B6: WeChat answers the log-in with an auth code; WXEntryActivity trades it for an
 * account and LoginBindActivity binds a phone to it before MainActivity opens.
 */
public class WeChatSignInTest extends AppTest {

    @Test
    public void weChatLogInBindsAPhone() {
        final WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-auth-61";
        // The response is delivered straight to `onResp`, in the place of the WeChat app's
        // callback.
        entry.onResp(resp);
        // The code exchange runs asynchronously, so the test waits for the activity to finish
        // before reading the started intent.
        await(() -> entry.isFinishing());
        Intent next = nextStarted(entry);
        assertEquals(LoginBindActivity.class.getName(), next.getComponent().getClassName());
        String key = next.getStringExtra("userKey");

        // Building from the started intent hands LoginBindActivity the `userKey` extra it binds
        // the phone to.
        final LoginBindActivity bind = Robolectric.buildActivity(LoginBindActivity.class, next).setup().get();
        ((EditText) bind.findViewById(R.id.sms_phone)).setText("13900000061");
        bind.findViewById(R.id.sms_click).performClick();
        await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) bind.findViewById(R.id.sms_code)).setText(backend.smsCode("13900000061"));
        bind.findViewById(R.id.sms_login).performClick();

        await(() -> "登录成功".equals(ShadowToast.getTextOfLatestToast()));
        // The session token must be the key that WXEntryActivity passed on, not a new one.
        assertEquals(key, UFToken.getToken());
        assertEquals(MainActivity.class.getName(), nextStarted(bind).getComponent().getClassName());
        assertTrue(bind.isFinishing());
        // Reads the account back through the API with that key to confirm the phone was saved on
        // it.
        UserInfoBean account = RetrofitUtil.getInstance().getProxy().getUserInfo(key, "").toBlocking().first().getData();
        assertEquals("13900000061", account.getPhone());
    }
}
