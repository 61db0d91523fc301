package com.lt.bimazhuang;

import android.app.Activity;
import android.view.View;
import androidx.fragment.app.DialogFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lt.account.activity.LoginCodeActivity;
import com.lt.bimazhuang.ui.GuideActivity;
import com.lt.bimazhuang.ui.SplashActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import testsupport.AppTest;

/**
 * The program's start, as a person would see it: a fresh install launched from the launcher, the agreement
 * dialog, the guide, the login by SMS code and the four tabs, each screen printed with the texts it shows.
 * Run by README's start command (not a test: surefire does not pick it up).
 */
public class AppStart extends AppTest {
    private static final String MOBILE = System.getProperty("start.mobile", "13800000001");

    @Test
    public void start() {
        // the device's position (the location stand-in's setting) and the permission the user grants when asked
        if (System.getProperty("location.lat") == null) {
            System.setProperty("location.lat", "31.2310");
            System.setProperty("location.lon", "121.4740");
        }
        org.robolectric.Shadows.shadowOf(app()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show("activity", splash);
        idleFor(1100);
        DialogFragment agreement = dialog(splash);
        show("dialog", agreement);
        agreement.getDialog().findViewById(com.lt.base.R.id.tv_ok).performClick();

        GuideActivity guide = next(GuideActivity.class);
        show("activity", guide);
        guide.findViewById(R.id.btn_guide).performClick();

        LoginCodeActivity login = next(LoginCodeActivity.class);
        show("activity", login);
        submitCode(login, MOBILE);

        MainActivity main = next(MainActivity.class);
        BottomNavigationView tabs = main.findViewById(R.id.navigation);
        int[] ids = {R.id.tab_recommend, R.id.tab_park, R.id.tab_nearby, R.id.tab_account};
        for (int page = 0; page < ids.length; page++) {
            tabs.setSelectedItemId(ids[page]);
            idleFor(1500);
            androidx.fragment.app.Fragment tab = main.getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.viewpager_container + ":" + page);
            print("tab " + tabs.getMenu().findItem(ids[page]).getTitle() + " " + tab.getClass().getSimpleName(), tab.requireView());
        }
    }

    private static void show(String kind, Activity activity) {
        print(kind + " " + activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
    }

    private static void show(String kind, DialogFragment dialog) {
        print(kind + " " + dialog.getClass().getSimpleName(), dialog.getDialog().getWindow().getDecorView());
    }

    private static void print(String title, View root) {
        System.out.println(System.lineSeparator() + "== " + title);
        for (String t : texts(root)) System.out.println("   " + t.replace('\n', ' '));
    }
}
