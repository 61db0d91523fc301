/*
 * Mounts the account tab fragment and checks its summary against the backend's user record. It
 * then follows the tab's settings and plates entries.
 */
package com.lt.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.lt.account.activity.MyCarNumActivity;
import com.lt.account.activity.MySettingActivity;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The account tab: the summary of the signed-in driver and its entries. */
public class MyPageTest extends AccountTestSupport {

    /**
     * Builds the tab from its ARouter path inside a bare host activity; commitNow makes its view
     * exist before requireView.
     */
    static View accountTab() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment tab = (Fragment) ARouter.getInstance().build("/account/account/fragment").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab.requireView();
    }

    @Test
    public void showsMySummary() {
        loginAs(DRIVER);
        View tab = accountTab();
        JsonObject user = api("user").getAsJsonObject();
        // A car number that matches the backend is the sign the data arrived; name and phone are
        // then read without waiting.
        until("the user centre", () -> text(tab, R.id.tv_car_num).equals(user.get("car_number").getAsString()));
        assertEquals(user.get("nickname").getAsString(), text(tab, R.id.tv_name));
        assertEquals(DRIVER, text(tab, R.id.tv_phone));
        // Only the currency sign is fixed; the amount itself is not checked.
        assertTrue(text(tab, R.id.tv_balance_num).startsWith("¥"));
        tab.findViewById(R.id.iv_set_up).performClick();
        next(MySettingActivity.class);
    }

    @Test
    public void opensMyPlatesWithTheirList() {
        loginAs(DRIVER);
        View tab = accountTab();
        // The phone showing is the sign the tab has loaded before its plates entry is clicked.
        until("the user centre", () -> text(tab, R.id.tv_phone).equals(DRIVER));
        tab.findViewById(R.id.tv_my_car_num).performClick();
        MyCarNumActivity plates = next(MyCarNumActivity.class);
        RecyclerView list = plates.findViewById(R.id.rv);
        until("the plates", () -> row(list, "沪A12345") >= 0);
    }
}
