/*
 * Gives each recommend-tab test the same starting state and the helpers to reach the tab. Before
 * each test it puts the device at fixed coordinates through system properties, grants the
 * permissions the screens ask for, and logs in through the login screen; after each test it clears
 * the coordinates. tab() opens the main activity on its first call and finds the
 * RecommendFragment's root view, and lots() and clickItem build on it. shown() reads main without
 * opening it, so a test must call tab() or lots() first or it fails with a NullPointerException.
 */
package com.lt.recommend;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.lt.bimazhuang.MainActivity;
import com.lt.recommend.fragment.RecommendFragment;
import org.junit.After;
import org.junit.Before;
import testsupport.AppTest;

/** A logged-in driver standing at People's Square, with the main screen's recommend tab (tab 0) at hand. */
abstract class RecommendAppTest extends AppTest {
    /**
     * Null until tab() first runs; JUnit makes a new instance for each test, so each test opens
     * its own main screen.
     */
    MainActivity main;

    @Before
    public void driverAtPeoplesSquare() {
        // The location client stub reads these two properties on every fix.
        System.setProperty("location.lat", "31.2304");
        System.setProperty("location.lon", "121.4737");
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.VIBRATE);
        loginAs("13800000001");
    }

    @After
    public void clearLocation() {
        // System properties outlive the test, so they are cleared for the next one.
        System.clearProperty("location.lat");
        System.clearProperty("location.lon");
    }

    View tab() {
        if (main == null) main = open(MainActivity.class, null);
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof RecommendFragment) return f.requireView();
        throw new AssertionError("no recommend tab");
    }

    /** The dialog the recommend tab shows now (in its own fragment manager), or null. */
    DialogFragment shown() {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof RecommendFragment)
                for (Fragment d : f.getChildFragmentManager().getFragments())
                    if (d instanceof DialogFragment && d.isAdded()) return (DialogFragment) d;
        return null;
    }

    /** Clicks the row of the list that shows this text. */
    static void clickItem(RecyclerView list, String text) {
        // Only rows laid out on screen are children of the list, so a row scrolled out of view is
        // not found.
        for (int i = 0; i < list.getChildCount(); i++)
            if (texts(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
                return;
            }
        throw new AssertionError("no row shows " + text + " in " + texts(list));
    }

    View lots() {
        View list = tab().findViewById(R.id.rv_recommend);
        // Any visible text in the list counts as loaded.
        waitUntil("the lots around me", () -> texts(list).size() > 0);
        return list;
    }
}
