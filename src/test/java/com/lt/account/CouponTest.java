/*
 * Checks the driver's coupons: the unused tab and the expired tab. It also picks a usable coupon
 * for a booking at lot 1, which ends the picker with the chosen coupon as its result.
 */
package com.lt.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.lt.account.activity.MyVoucherActivity;
import com.lt.account.activity.VoucherListActivity;
import com.lt.base.bean.account.CouponInfoDto;
import org.junit.Test;

/** Coupons: mine (unused / expired) and picking a usable one for a booking. */
public class CouponTest extends AccountTestSupport {

    @Test
    public void listsUnusedAndExpiredCoupons() {
        loginAs(DRIVER);
        MyVoucherActivity coupons = open(MyVoucherActivity.class, null);
        RecyclerView list = coupons.findViewById(R.id.rv);
        until("unused coupons", () -> row(list, "满10元减5元") >= 0);
        TabLayout tabs = coupons.findViewById(R.id.tabLayout);
        // Selects the second tab; the wait also needs the unused coupon gone, so a list still
        // showing the old tab does not pass.
        tabs.selectTab(tabs.getTabAt(1));
        until("expired coupons", () -> row(list, "静安寺3元券") >= 0 && row(list, "满10元减5元") < 0);
    }

    @Test
    public void picksAUsableCouponForABooking() {
        loginAs(DRIVER);
        VoucherListActivity pick = open(VoucherListActivity.class,
                new Intent().putExtra("AC_USABLE_COUPON_TYPE", "subscribe").putExtra("AC_USABLE_COUPON_PARK_ID", "1"));
        RecyclerView list = pick.findViewById(R.id.rv);
        until("usable coupons", () -> row(list, "满10元减5元") >= 0);
        list.getChildAt(row(list, "满10元减5元")).performClick();
        // Picking finishes the screen at once, so these checks need no waiting.
        assertTrue(pick.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        // The coupon travels as a serializable extra under couponDto.
        CouponInfoDto coupon = (CouponInfoDto) shadowOf(pick).getResultIntent().getSerializableExtra("couponDto");
        assertEquals("满10元减5元", coupon.getTitle());
    }
}
