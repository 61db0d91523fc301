/*
 * Starts MainActivity for a logged-in user and checks two effects. The first is the push
 * registration, stored on the user's server row with this device's model and push registration id.
 * The second is the double back press that exits. user() scans the server's users table for the
 * mobile number, and fails the test if no row matches.
 */
package com.lt.bimazhuang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import testsupport.AppTest;

public class MainScreenTest extends AppTest {

    private static JsonObject user(String mobile) {
        // The table is scanned again on every call, so the polling predicate below sees rows as
        // the server updates them.
        for (JsonObject u : server.rows("users")) if (mobile.equals(u.get("mobile").getAsString())) return u;
        throw new AssertionError("no user " + mobile);
    }

    @Test
    public void registersThisDeviceForPush() {
        loginAs("13800000003");
        open(MainActivity.class, null);
        waitUntil("the push registration", () -> user("13800000003").has("device"));
        assertEquals(android.os.Build.MODEL, user("13800000003").getAsJsonObject("device").get("model").getAsString());
        assertEquals(cn.jpush.android.api.JPushInterface.getRegistrationID(app()),
                user("13800000003").getAsJsonObject("device").get("registration_id").getAsString());
    }

    @Test
    public void backTwiceExits() {
        loginAs("13800000003");
        MainActivity main = open(MainActivity.class, null);
        // The first press only shows the toast and keeps the activity open. The second press
        // finishes it.
        main.onBackPressed();
        assertEquals("再按一次返回退出", ShadowToast.getTextOfLatestToast());
        assertTrue(!main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
