/*
 * Opens the settings screens directly and checks what they show: the about page's text and title,
 * the user agreement page's loaded asset, and logout. Logout goes through a confirmation dialog
 * and has to land on the SMS login screen with the session cleared. The agreement test logs no one
 * in, because its title and type come in as intent extras.
 */
package com.lt.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import app.user.session.UserSessionManager;
import com.lt.account.activity.AboutActivity;
import com.lt.account.activity.LoginCodeActivity;
import com.lt.account.activity.MySettingActivity;
import com.lt.account.activity.WebAgreeActivity;
import org.junit.Test;

/** Settings: about and guide texts, agreements, logout. */
public class SettingsTest extends AccountTestSupport {

    @Test
    public void showsTheAboutText() {
        loginAs(DRIVER);
        MySettingActivity settings = open(MySettingActivity.class, null);
        settings.findViewById(R.id.tv_my_about).performClick();
        AboutActivity about = next(AboutActivity.class);
        // The about text arrives after the screen opens, so the test waits on its prefix instead
        // of reading it once.
        until("the about text", () -> text(about.getWindow().getDecorView(), R.id.content).startsWith("停车预约服务"));
        assertEquals(about.getString(R.string.ac_my_about), about.getTitleText());
    }

    @Test
    public void showsTheUserAgreementPage() {
        // Type "1" has to map to userAgree.html, which is the URL checked below.
        WebAgreeActivity agree = open(WebAgreeActivity.class, new Intent().putExtra("titleContent", "用户协议").putExtra("type", "1"));
        assertEquals("用户协议", agree.getTitleText());
        WebView page = agree.findViewById(R.id.wv_agree);
        assertEquals("file:///android_asset/userAgree.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void logsOut() {
        loginAs(DRIVER);
        MySettingActivity settings = open(MySettingActivity.class, null);
        settings.findViewById(R.id.tv_login_out).performClick();
        clickText(dialogView(settings), "退出当前账号");
        next(LoginCodeActivity.class);
        // The session is checked after the login screen has appeared, so the whole logout flow has
        // run by then.
        assertFalse(UserSessionManager.INSTANCE.isLoggedIn());
    }
}
