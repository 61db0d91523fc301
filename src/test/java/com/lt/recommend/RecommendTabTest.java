package com.lt.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.google.gson.JsonObject;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.lt.account.activity.TripOrderInfoActivity;
import com.lt.recommend.activity.FindCarDetailsActivity;
import com.lt.recommend.activity.ParkPayOrderActivity;
import com.lt.recommend.activity.ParkSubResultActivity;
import com.lt.recommend.activity.ParkEvaluateActivity;
import com.lt.recommend.activity.ScanCodeActivity;
import com.lt.recommend.activity.SearchAddressActivity;
import com.lt.base.zxing.ScanView;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The recommend tab (tab 0 of the main screen) of a driver standing at People's Square. */
public class RecommendTabTest extends RecommendAppTest {
    @Test
    public void lotsAroundMe() {
        // texts() walks depth first, so the list's first text comes from its first row, here the
        // lot name.
        assertEquals("人民广场地下停车场", texts(lots()).get(0));
        assertTrue(texts(lots()).stream().anyMatch(t -> t.startsWith("余位：")));
        assertTrue(texts(tab().findViewById(R.id.rv_park_status)).contains("空闲"));
    }

    @Test
    public void searchDestination() {
        lots();
        tab().findViewById(R.id.rl_search).performClick();
        // Peeked, not taken: next() below still needs it in the queue, and the same intent later
        // matches the result to main's request.
        Intent started = shadowOf(app()).peekNextStartedActivity();
        SearchAddressActivity search = next(SearchAddressActivity.class);
        ((TextView) search.findViewById(R.id.et_search_content)).setText("静安寺");
        RecyclerView found = search.findViewById(R.id.rv_search);
        // Typing alone is expected to bring results; no search button is pressed.
        waitUntil("places called 静安寺", () -> texts(found).contains("静安寺"));
        clickItem(found, "静安寺");
        assertTrue(search.isFinishing());
        // The search screen was built apart from main, so its result reaches main only through
        // this hand-off.
        shadowOf(main).receiveResult(started, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        assertEquals("静安寺", ((TextView) tab().findViewById(R.id.tv_content)).getText().toString());
        waitUntil("the lots near 静安寺", () -> texts(tab().findViewById(R.id.rv_recommend)).get(0).equals("静安寺停车场"));

        // With the searched point shown, a lot's marker still opens that lot's details.
        MapView mapView = tab().findViewById(com.lt.thirdpartysdk.R.id.mapView);
        AMap map = mapView.getMap();
        // The lot's marker is told apart from the searched point's marker by its latitude alone.
        waitUntil("the lot's marker", () -> map.getMapScreenMarkers().stream().anyMatch(m -> m.getPosition().latitude == 31.2235));
        Marker lot = map.getMapScreenMarkers().stream().filter(m -> m.getPosition().latitude == 31.2235).findFirst().get();
        // tap turns the marker's position into screen pixels and sends a down and an up touch
        // there.
        tap(mapView, lot);
        waitUntil("the lot dialog", () -> shown() != null);
        assertTrue(texts(shown().requireView()).contains("静安寺停车场"));
    }

    /** Scans a QR code holding this text from the tab's scan button. */
    private void scan(String code) throws Exception {
        lots();
        tab().findViewById(R.id.iv_scan).performClick();
        Intent started = shadowOf(app()).peekNextStartedActivity();
        ScanCodeActivity scan = next(ScanCodeActivity.class);
        // A 300 by 300 pixel QR bitmap built from the code text, handed straight to the scan view
        // in place of a camera frame.
        Bitmap qr = ScanUtil.buildBitmap(code, HmsScanBase.QRCODE_SCAN_TYPE, 300, 300, null);
        ((ScanView) scan.findViewById(R.id.sv_scan_code)).scan(qr);
        shadowOf(main).receiveResult(started, Activity.RESULT_OK, shadowOf(scan).getResultIntent());
    }

    @Test
    public void scanCoupon() throws Exception {
        // A second login as another number; the claim and the coupon query below run after it.
        loginAs("13800000021");
        scan("CPN-2OFF");
        // The answer shows only as a toast, so the latest toast text is polled.
        waitUntil("the coupon claimed", () -> "领取优惠券成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Api.call("GET", "coupons?is_expired=0&page=1&per_page=20", null).toString().contains("2元无门槛券"));
    }

    @Test
    public void anUnknownCodeIsRefused() throws Exception {
        scan("NOT-A-COUPON");
        waitUntil("the refusal", () -> "无效的优惠券".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void callCustomerService() {
        lots();
        tab().findViewById(R.id.ll_phone).performClick();
        waitUntil("the phone dialog", () -> shown() != null);
        clickText(shown().requireView(), "呼叫 4001234567");
        Intent dial = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4001234567", dial.getDataString());
    }

    @Test
    public void lotReviews() {
        clickText(lots(), "人民广场地下停车场");
        waitUntil("the lot dialog", () -> shown() != null);
        clickText(shown().requireView(), "查看评价");
        ParkEvaluateActivity reviews = next(ParkEvaluateActivity.class);
        // waitUntil only runs work that is already due; this moves the looper clock on by 2000 ms,
        // so posts delayed by up to that much run as well.
        idleFor(2000);
        waitUntil("the reviews", () -> texts(reviews.findViewById(R.id.rv_evaluate)).contains("车位好找，出入方便。"));
        assertEquals("人民广场地下停车场", ((TextView) reviews.findViewById(R.id.tv_park_name)).getText().toString());
    }

    @Test
    public void findMyParkedCar() {
        JsonObject order = Api.bookAndPay(60, false);
        server.carIn(order.get("order_no").getAsString());
        try {
            // Opening the main screen is what brings up the find-car prompt for the car that is
            // in.
            tab();
            waitUntil("the find-car prompt", () -> shown() != null);
            clickText(shown().requireView(), "寻车");
            FindCarDetailsActivity details = next(FindCarDetailsActivity.class);
            waitUntil("where the car is", () -> texts(details.getWindow().getDecorView()).contains("当前车位：" + order.get("space_number").getAsString()));
            assertTrue(texts(details.getWindow().getDecorView()).contains("收费标准：10"));
        } finally {
            server.carOut(order.get("order_no").getAsString(), 30);
        }
    }

    @Test
    public void unpaidOrderReminder() {
        JsonObject order = Api.bookAndPay(60, false);
        server.carIn(order.get("order_no").getAsString());
        // The car leaves after 90 minutes against the 60 booked, which the pay screen below shows
        // as 90 minutes and ¥5.0.
        server.carOut(order.get("order_no").getAsString(), 90);
        tab();
        waitUntil("the unpaid-order prompt", () -> shown() != null && texts(shown().requireView()).contains("未支付订单"));
        clickText(shown().requireView(), "去支付");
        TripOrderInfoActivity trip = next(TripOrderInfoActivity.class);
        assertEquals(order.get("order_id").getAsString(), trip.getIntent().getStringExtra("orderId"));
        TextView finalBill = trip.findViewById(com.lt.account.R.id.tv_left_btn);
        waitUntil("the final bill's button", () -> "去付尾款".contentEquals(finalBill.getText()));
        long before = Api.balance();
        finalBill.performClick();
        ParkPayOrderActivity pay = next(ParkPayOrderActivity.class);
        assertEquals("预约时长： 90分钟", ((TextView) pay.findViewById(R.id.tv_park_sub_time)).getText().toString());
        assertEquals("¥5.0元", ((TextView) pay.findViewById(R.id.tv_pay_price)).getText().toString());
        pay.findViewById(R.id.tv_submit_btn).performClick();
        next(ParkSubResultActivity.class);
        // ¥5.0 is 500 in Api.balance's units, so the balance is counted in hundredths of a yuan.
        assertEquals(before - 500, Api.balance());
    }
}
