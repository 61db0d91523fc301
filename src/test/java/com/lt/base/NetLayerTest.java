/*
 * Checks the network path that the app's own models use. A LoginModel taken from the login screen
 * requests a code, and its LiveData receives the server's reply, including an sms_key. A login
 * with a wrong code shows the server's refusal as a toast and leaves the session logged out.
 * Opening MainActivity with the agreement accepted but no token stored ends on the login screen.
 */
package com.lt.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;
import app.user.session.UserSessionManager;
import com.lt.account.activity.LoginCodeActivity;
import com.lt.account.model.LoginModel;
import com.lt.base.util.ModelUtilsKt;
import com.lt.bimazhuang.MainActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import testsupport.AppTest;

/** The app's own models reach the backend through RetrofitClient, BaseObserver and the token header. */
public class NetLayerTest extends AppTest {

    @Test
    public void modelCallDeliversTheServersData() {
        LoginCodeActivity screen = open(LoginCodeActivity.class, null);
        LoginModel model = ModelUtilsKt.getActivityModel(screen, LoginModel.class);
        model.sendVerifyCode("13800000019", "login");
        // The LiveData stays null until the reply is delivered asynchronously.
        waitUntil("the code reply", () -> model.getLoginCode().getValue() != null);
        assertNotNull(model.getLoginCode().getValue().getSms_key());
    }

    @Test
    public void refusedRequestShowsTheServersMessage() {
        LoginCodeActivity screen = open(LoginCodeActivity.class, null);
        ((TextView) screen.findViewById(com.lt.account.R.id.et_phone)).setText("13800000001");
        screen.findViewById(com.lt.account.R.id.tv_code).performClick();
        TextView code = screen.findViewById(com.lt.account.R.id.tv_code);
        // The button's label changes once the code request has been answered, so the login attempt
        // below only runs after a code has been sent.
        waitUntil("the SMS code", () -> !"获取验证码".equals(code.getText().toString()));
        ((TextView) screen.findViewById(com.lt.account.R.id.et_pass)).setText("000000");
        screen.findViewById(com.lt.account.R.id.tv_login_btn).performClick();
        waitUntil("the refusal", () -> ShadowToast.getLatestToast() != null);
        assertEquals("验证码错误或已过期", ShadowToast.getTextOfLatestToast());
        assertEquals(false, UserSessionManager.INSTANCE.isLoggedIn());
    }

    @Test
    public void callWithoutValidTokenReturnsToLogin() {
        // Only the agreement flag is stored and no token is set, so any authorized call made by
        // MainActivity lacks a valid token.
        setPref("text", "firstReadUserHideAgree", true);
        open(MainActivity.class, null);
        next(LoginCodeActivity.class);
    }
}
