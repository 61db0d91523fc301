/*
 * Covers the trip list, a trip's detail and reviews, and a booking's pay-then-cancel cycle.
 * Screens are driven through the UI. Backend state is set up and verified directly: api() reads
 * records, and the local post() sends JSON with the session token. The third test creates its own
 * booking and coupon over HTTP, so the pending tab has a known order to pay and cancel. It then
 * follows the order through the balance, the row's status and the refunded state.
 */
package com.lt.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.lt.account.activity.MyTripActivity;
import com.lt.account.activity.OrderAssessActivity;
import com.lt.account.activity.TripOrderInfoActivity;
import com.lt.base.widget.RatingBar;
import com.lt.recommend.activity.ParkPayOrderActivity;
import com.lt.recommend.activity.ParkSubResultActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Trips: the list, a trip's detail with its action, and the review of a finished trip. */
public class TripTest extends AccountTestSupport {

    @Test
    public void opensATripAndBooksThatLotAgain() {
        loginAs(DRIVER);
        MyTripActivity trips = open(MyTripActivity.class, null);
        RecyclerView list = trips.findViewById(R.id.rv);
        // row() finds a list row by its text and stays negative until the asynchronously loaded
        // list contains it.
        until("my trips", () -> row(list, "SO502") >= 0);
        list.getChildAt(row(list, "SO502")).performClick();
        TripOrderInfoActivity detail = next(TripOrderInfoActivity.class);
        View page = detail.getWindow().getDecorView();
        until("the trip", () -> text(page, R.id.tv_trip_order_no).equals("订单编号：SO502"));
        assertEquals("评论内容：车位好找，出入方便。", text(page, R.id.tv_order_assess_content));
        assertEquals("再次预约", text(page, R.id.tv_left_btn));
        detail.findViewById(R.id.tv_left_btn).performClick();
        // Only the started intent's class name is compared, as a string, so the booking screen
        // itself is never created here.
        assertEquals("com.lt.recommend.activity.ParkSubscribeActivity",
                shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void reviewsAFinishedTrip() {
        loginAs(DRIVER);
        OrderAssessActivity review = open(OrderAssessActivity.class, new Intent().putExtra("orderId", "501"));
        review.findViewById(R.id.tv_submit_btn).performClick();
        // Submitting with no content gives the content-required toast, and the screen stays open
        // for the second try.
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());
        ((RatingBar) review.findViewById(R.id.rb_score)).setStar(4f);
        type(review.getWindow().getDecorView(), R.id.et_content, "干净整洁");
        review.findViewById(R.id.tv_submit_btn).performClick();
        until("the review stored", review::isFinishing);
        // The screen reports a successful submit through its result code, in addition to the
        // stored comment checked next.
        assertEquals(Activity.RESULT_OK, shadowOf(review).getResultCode());
        assertEquals("干净整洁", api("orders/501").getAsJsonObject().getAsJsonObject("comment").get("content").getAsString());
    }

    @Test
    public void paysAndCancelsABookingFromThePendingTab() throws Exception {
        // Books as 13800000002; this user's car, coupon and balance are all read from the backend
        // below.
        loginAs("13800000002");
        String car = api("cars").getAsJsonArray().get(0).getAsJsonObject().get("car_id").getAsString();
        String coupon = post("coupons", "{\"id\":\"CPN-2OFF\"}").getAsJsonObject().get("coupon_id").getAsString();
        String space = null;
        // Takes the first space, across all areas, that has status 1 and rental_user_type 1. If
        // none matches, space stays null and the string "null" goes into the subscribe body.
        for (JsonElement area : api("parks/1").getAsJsonObject().getAsJsonArray("area"))
            for (JsonElement e : area.getAsJsonObject().getAsJsonArray("items"))
                if (space == null && e.getAsJsonObject().get("status").getAsInt() == 1 && e.getAsJsonObject().get("rental_user_type").getAsInt() == 1)
                    space = e.getAsJsonObject().get("space_id").getAsString();
        // 90 minutes at the 10.0 per hour shown later make 15.0, and the pay screen expects 13.0
        // once the claimed coupon is applied.
        JsonObject order = post("subscribe", "{\"park_id\":\"1\",\"space_id\":\"" + space + "\",\"car_id\":\"" + car
                + "\",\"time\":\"90\",\"coupon_id\":\"" + coupon + "\"}").getAsJsonObject();
        // Trip rows show an order as "SO" plus its id, so that text is what row() looks for.
        String id = order.get("order_id").getAsString(), no = "SO" + id;
        // The balance is read before paying, so the charge can be checked as a difference.
        double balance = api("user").getAsJsonObject().get("balance").getAsDouble();

        MyTripActivity trips = open(MyTripActivity.class, null);
        TabLayout tabs = trips.findViewById(R.id.tabLayout);
        // Selects the second tab, where the unpaid booking is expected to appear.
        tabs.getTabAt(1).select();
        RecyclerView list = trips.findViewById(R.id.rv);
        until("the booking in the pending tab", () -> row(list, no) >= 0);
        // In an unpaid row this button opens payment. After payment, the same button (below)
        // starts the cancel dialog.
        list.getChildAt(row(list, no)).findViewById(R.id.tv_order_sub_or_ass).performClick();
        ParkPayOrderActivity pay = next(ParkPayOrderActivity.class);
        View screen = pay.getWindow().getDecorView();
        assertEquals("¥13.0元", text(screen, com.lt.recommend.R.id.tv_pay_price));
        assertEquals("收费标准：10.0元/小时", text(screen, com.lt.recommend.R.id.tv_park_price_pip));
        pay.findViewById(com.lt.recommend.R.id.tv_submit_btn).performClick();
        next(ParkSubResultActivity.class);
        // The screen shows ¥13.0, and the balance drops by 1300, so the balance is kept in
        // hundredths: 13.0 × 100 = 1300.
        assertEquals(balance - 1300, api("user").getAsJsonObject().get("balance").getAsDouble(), 0.001);
        // The test waits for the same tab to refresh and show the row with its paid status text.
        until("the booking paid", () -> row(list, no) >= 0 && "已预约".equals(text(list.getChildAt(row(list, no)), R.id.tv_order_status)));
        list.getChildAt(row(list, no)).findViewById(R.id.tv_order_sub_or_ass).performClick();
        clickText(dialogView(trips), "确认");
        // The booking was paid before it was cancelled, so the order's stored status has to become
        // refunded.
        until("the booking cancelled", () -> "refunded".equals(api("orders/" + id).getAsJsonObject().get("status").getAsString()));
        // The tab also has to end empty, so this user can have no other pending bookings when the
        // test runs.
        until("the booking gone from pending", () -> row(list, no) < 0 && list.getChildCount() == 0);
    }

    /** POST to the backend as the logged-in user: the reply's data (the call must succeed). */
    private static JsonElement post(String path, String json) throws java.io.IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod("POST");
        // The session's raw token goes into the Authorization header, which is the same credential
        // the app's own calls use.
        c.setRequestProperty("Authorization", app.user.session.UserSessionManager.INSTANCE.getToken());
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // A null body is sent as an empty JSON object. The body is written first, and
        // getInputStream then completes the request and reads the reply.
        c.getOutputStream().write((json == null ? "{}" : json).getBytes(StandardCharsets.UTF_8));
        JsonObject reply = JsonParser.parseReader(new java.io.InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
        // Any non-zero code fails the test, with the path and the whole reply in the message.
        // HTTP-level errors throw from getInputStream instead.
        assertEquals(path + ": " + reply, 0, reply.get("code").getAsInt());
        return reply.get("data");
    }
}
