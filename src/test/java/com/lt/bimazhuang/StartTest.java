/*
 * Follows the launch from SplashActivity under different stored states in the "text" preferences.
 * launch() builds the splash and idles 1100 ms, so its delayed next step runs. With no flags
 * stored, the agreement dialog appears. Accepting stores firstReadUserHideAgree, and the
 * three-page guide then stores firstReadGuide and opens login. With both flags set, a stored token
 * leads to MainActivity with four tabs, and no token leads to login. Destroying the splash at once
 * has to stop the delayed step.
 */
package com.lt.bimazhuang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;
import com.lt.account.activity.LoginCodeActivity;
import com.lt.account.fragment.AccountFragment;
import com.lt.bimazhuang.ui.GuideActivity;
import com.lt.bimazhuang.ui.SplashActivity;
import com.lt.nearby.fragment.NearbyFragment;
import com.lt.park.fragment.ParkFragment;
import com.lt.recommend.fragment.RecommendFragment;
import org.junit.Test;
import org.robolectric.Robolectric;
import testsupport.AppTest;

public class StartTest extends AppTest {

    private static SplashActivity launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances time past the splash's delay, so whatever the splash schedules has run before
        // the caller checks.
        idleFor(1100);
        return splash;
    }

    @Test
    public void firstLaunchAgreementThenGuideThenLogin() {
        SplashActivity splash = launch();
        DialogFragment agreement = dialog(splash);
        // texts() collects every text shown on the dialog, and the privacy policy link has to be
        // among them.
        assertTrue(texts(agreement.getDialog().getWindow().getDecorView()).contains("《隐私政策》"));
        agreement.getDialog().findViewById(com.lt.base.R.id.tv_ok).performClick();
        assertTrue(app().getSharedPreferences("text", 0).getBoolean("firstReadUserHideAgree", false));

        GuideActivity guide = next(GuideActivity.class);
        assertEquals(3, ((ViewPager) guide.findViewById(R.id.vp_guide)).getAdapter().getCount());
        guide.findViewById(R.id.btn_guide).performClick();
        assertTrue(app().getSharedPreferences("text", 0).getBoolean("firstReadGuide", false));
        next(LoginCodeActivity.class);
        assertTrue(guide.isFinishing());
    }

    @Test
    public void agreementLinksOpenThePagesAndDecliningCloses() {
        SplashActivity splash = launch();
        DialogFragment agreement = dialog(splash);
        agreement.getDialog().findViewById(com.lt.base.R.id.tv_agree_hide).performClick();
        // This link starts WebAgreeActivity with type "2". The user agreement in SettingsTest uses
        // type "1".
        Intent page = shadowOf(app()).getNextStartedActivity();
        assertEquals("com.lt.account.activity.WebAgreeActivity", page.getComponent().getClassName());
        assertEquals("2", page.getStringExtra("type"));
        agreement.getDialog().findViewById(com.lt.base.R.id.tv_cancel).performClick();
        assertTrue(splash.isFinishing());
        // Declining closes the splash without storing the agreement flag.
        assertTrue(!app().getSharedPreferences("text", 0).getBoolean("firstReadUserHideAgree", false));
    }

    @Test
    public void storedTokenOpensMainWithFourTabs() {
        setPref("text", "firstReadUserHideAgree", true);
        setPref("text", "firstReadGuide", true);
        loginAs("13800000001");
        launch();
        MainActivity main = next(MainActivity.class);
        ViewPager pager = main.findViewById(R.id.viewpager_container);
        Class<?>[] tabs = {RecommendFragment.class, ParkFragment.class, NearbyFragment.class, AccountFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            // The pager is moved to each index before the adapter's item at that index is checked
            // against the expected fragment class.
            pager.setCurrentItem(i);
            assertEquals(tabs[i], ((MainActivity.ViewPagerAdapter) pager.getAdapter()).getItem(i).getClass());
        }
    }

    @Test
    public void withoutTokenTheGuidedLaunchOpensLogin() {
        setPref("text", "firstReadUserHideAgree", true);
        setPref("text", "firstReadGuide", true);
        launch();
        next(LoginCodeActivity.class);
    }

    @Test
    public void leavingTheSplashAtOnceOpensNothing() {
        setPref("text", "firstReadUserHideAgree", true);
        setPref("text", "firstReadGuide", true);
        // The splash is destroyed before its delay ends. After the same 1100 ms idle, nothing may
        // have started, so the delayed step has to be cancelled on destroy.
        Robolectric.buildActivity(SplashActivity.class).setup().pause().stop().destroy();
        idleFor(1100);
        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}
