/*
 * Covers the login screen in four cases: the SMS path through loginAs, the input checks made
 * before any request, the fixed test account with a password, and an Alipay login that must bind a
 * phone.
 */
package com.lt.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import app.user.session.UserSessionManager;
import com.lt.account.activity.LoginBindPhoneActivity;
import com.lt.account.activity.LoginCodeActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Login by SMS code (and its rules), by password, by a third-party account with phone binding. */
public class LoginTest extends AccountTestSupport {

    @Test
    public void logsInWithTheSmsCode() {
        loginAs(DRIVER);
        // Both the local session and the backend's user record must show the driver.
        assertTrue(UserSessionManager.INSTANCE.isLoggedIn());
        assertEquals(DRIVER, api("user").getAsJsonObject().get("mobile").getAsString());
    }

    @Test
    public void refusesAShortPhoneNumberAndAMissingCode() {
        LoginCodeActivity login = open(LoginCodeActivity.class, null);
        View form = login.getWindow().getDecorView();
        // Seven digits are refused when asking for a code.
        type(form, R.id.et_phone, "1380000");
        login.findViewById(R.id.tv_code).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_phone, DRIVER);
        // A valid number with no code requested is refused at login.
        login.findViewById(R.id.tv_login_btn).performClick();
        assertEquals("请获取验证码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logsInTheTestAccountWithItsPassword() {
        LoginCodeActivity login = open(LoginCodeActivity.class, null);
        // The test account logs in with a password rather than a code, and its nickname comes back
        // as 测试账号.
        type(login.getWindow().getDecorView(), R.id.et_phone, "13000000000");
        type(login.getWindow().getDecorView(), R.id.et_pass, "123456");
        login.findViewById(R.id.tv_login_btn).performClick();
        until("the login", login::isFinishing);
        assertEquals("测试账号", UserSessionManager.INSTANCE.getNickname());
    }

    @Test
    public void bindsAPhoneToANewAlipayAccount() {
        LoginCodeActivity login = open(LoginCodeActivity.class, null);
        login.findViewById(R.id.tv_login_alipay).performClick();
        LoginBindPhoneActivity bind = next(LoginBindPhoneActivity.class);
        View form = bind.getWindow().getDecorView();
        type(form, R.id.et_phone, "13800000009");
        bind.findViewById(R.id.tv_code).performClick();
        // The code button's label ends in s once the countdown starts, which marks the code as
        // sent.
        until("the code sent", () -> text(form, R.id.tv_code).endsWith("s"));
        // The server hands back the last code it sent to that number.
        type(form, R.id.et_pass, server.lastCode("13800000009"));
        bind.findViewById(R.id.tv_login_btn).performClick();
        until("the login", () -> UserSessionManager.INSTANCE.isLoggedIn());
        // The backend must now show the account as bound to Alipay.
        assertTrue(api("account-binds").getAsJsonObject().get("ali_pay").getAsBoolean());
    }
}
