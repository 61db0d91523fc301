/*
 * Runs a driver's booking of a space under Robolectric: from the lot list to the subscribe screen,
 * the order confirmation, payment and the result, and checks the wallet and orders through Api.
 * The helpers build on one another: subscribe() reaches the subscribe screen and waits for its
 * price, confirm() goes on to the order screen once the plates have loaded, and pay() submits that
 * order to reach the pay screen. Backend state outlives a test, so tests cancel the orders they
 * make and put the default plate back in a finally block.
 */
package com.lt.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import app.config2.AppConfig;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import com.lt.base.bean.account.CarNumInfoDto;
import com.lt.account.activity.AboutActivity;
import com.lt.account.activity.MyCarNumActivity;
import com.lt.recommend.activity.ParkPayOrderActivity;
import com.lt.recommend.activity.ParkSubOrderActivity;
import com.lt.recommend.activity.ParkSubResultActivity;
import com.lt.recommend.activity.ParkSubscribeActivity;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Booking a space at People's Square: choose it, confirm the order, pay, see the result. */
public class BookingTest extends RecommendAppTest {
    private ParkSubscribeActivity subscribe() {
        clickText(lots(), "立即预约");
        ParkSubscribeActivity s = next(ParkSubscribeActivity.class);
        // The price text reaching this value shows that the spaces and price have loaded. Exactly
        // one price item is expected.
        waitUntil("the bookable spaces and their price", () -> text(s, R.id.tv_sub_price_num).equals("(元) ¥5.0"));
        assertEquals(java.util.List.of("¥10.0元/小时"), s.getPriceItems());
        return s;
    }

    private ParkSubOrderActivity confirm() {
        subscribe().findViewById(R.id.tv_park_sub).performClick();
        ParkSubOrderActivity order = next(ParkSubOrderActivity.class);
        // The order screen fills its plate field from this LiveData, so the tests wait until it
        // has a value.
        waitUntil("my plates", () -> order.recParkModel.getCarNumList().getValue() != null);
        return order;
    }

    private ParkPayOrderActivity pay() {
        ParkSubOrderActivity order = confirm();
        // Submitting without a plate brings up a question dialog instead of the pay screen, as
        // withoutAPlateTheOrderAsksForOne shows.
        assertTrue(text(order, R.id.tv_car_num).length() > 0);
        order.findViewById(R.id.tv_submit_btn).performClick();
        return next(ParkPayOrderActivity.class);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void cancel(String orderId) {
        // Cancels through the backend so that orders made by one test don't remain for the next.
        Api.call("POST", "orders/" + orderId + "/cancel", "{\"accepted\":1}");
    }

    @Test
    public void bookAndPayFromWalletWithTheDefaultPlate() {
        long before = Api.balance();
        // Car 12 is made the default before the order screen loads its plates, so that screen
        // preselects 沪B67890.
        Api.call("POST", "cars/12/set-default?default=1", null);
        try {
            ParkSubOrderActivity order = confirm();
            assertEquals("沪B67890", text(order, R.id.tv_car_num));
            order.findViewById(R.id.tv_submit_btn).performClick();
            ParkPayOrderActivity pay = next(ParkPayOrderActivity.class);
            assertEquals("¥5.0元", text(pay, R.id.tv_pay_price));
            pay.findViewById(R.id.tv_submit_btn).performClick();
            ParkSubResultActivity result = next(ParkSubResultActivity.class);
            assertEquals("预约成功~", text(result, R.id.tv_title));
            // ¥5.0 on the pay screen takes 500 off the balance, so the balance is counted in
            // hundredths.
            assertEquals(before - 500, Api.balance());
            String id = String.valueOf(result.parkSubOrder.getOrder_id());
            assertEquals("沪B67890", Api.call("GET", "orders/" + id, null).get("subscribe_car_number").getAsString());
            cancel(id);
        } finally {
            // Puts car 11 back as the default even if an assertion failed, because other tests
            // expect 沪A12345 to be preselected.
            Api.call("POST", "cars/11/set-default?default=1", null);
        }
    }

    @Test
    public void aPlatePickedForTheOrderStaysWhenTheScreenReturns() {
        ParkSubOrderActivity order = confirm();
        assertEquals("沪A12345", text(order, R.id.tv_car_num));
        order.findViewById(R.id.rl_car_num).performClick();
        // Peeks at the picker's intent without taking it, so receiveResult can answer that same
        // request.
        ShadowActivity.IntentForResult picker = shadowOf(order).peekNextStartedActivityForResult();
        List<CarNumInfoDto> plates = order.recParkModel.getCarNumList().getValue();
        // Returns the second plate as the picker's result. The final assertion expects it to be
        // 沪B67890.
        shadowOf(order).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("carNumInfo", plates.get(1)));
        // Pausing and resuming makes the screen reload its plates. The wait compares references to
        // spot the new list, and the assertion then checks that the picked plate outlived the
        // reload.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(order);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(order);
        waitUntil("my plates again", () -> order.recParkModel.getCarNumList().getValue() != plates);
        assertEquals("沪B67890", text(order, R.id.tv_car_num));
    }

    @Test
    public void extendAReservationAboutToEnd() {
        // A 5-minute booking is close enough to its end that the app asks whether to extend it.
        String orderId = Api.bookAndPay(5, false).get("order_id").getAsString();
        long before = Api.balance();
        AppConfig.INSTANCE.setAgreed(false); // no pay screen is open now (earlier tests leave theirs undestroyed)
        tab();
        // Answering 确认 to the extension question opens a pay screen.
        waitUntil("the question", () -> dialog(main) != null && texts(dialog(main).requireView()).contains("确认"));
        clickText(dialog(main).requireView(), "确认");
        ParkPayOrderActivity pay = next(ParkPayOrderActivity.class);
        pay.findViewById(R.id.tv_submit_btn).performClick();
        // the screens built so far (the login screen too) all stay resumed here, and each resumed one
        // asks and renews: skip the other pay screens
        waitUntil("the result", () -> {
            Intent i = shadowOf(app()).peekNextStartedActivity();
            // Pops each pay-screen intent from the started queue and stops at the first other
            // activity, which next() then takes.
            if (i != null && i.getComponent().getClassName().equals(ParkPayOrderActivity.class.getName())) shadowOf(app()).getNextStartedActivity();
            return i != null && !i.getComponent().getClassName().equals(ParkPayOrderActivity.class.getName());
        });
        next(ParkSubResultActivity.class);
        // The extension costs another 500.
        assertEquals(before - 500, Api.balance());
        cancel(orderId);
    }

    @Test
    public void favouriteTheLotAndReadItsFees() {
        ParkSubscribeActivity s = subscribe();
        // img_right toggles the favourite. The second click undoes it, so no favourite is left for
        // other tests.
        s.findViewById(com.lt.base.R.id.img_right).performClick();
        waitUntil("the lot in my favourites", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Api.call("GET", "collects", null).toString().contains("人民广场地下停车场"));
        s.findViewById(com.lt.base.R.id.img_right).performClick();
        waitUntil("the lot out of my favourites", () -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        s.findViewById(R.id.tv_billing_rule).performClick();
        // Peeks first, because next() takes the intent off the queue and its extra would then be
        // gone.
        Intent fees = shadowOf(app()).peekNextStartedActivity();
        next(AboutActivity.class);
        assertEquals("按时计费，每小时10元，不足1小时按分钟折算", fees.getStringExtra("contentDesc"));
    }

    @Test
    public void withoutAPlateTheOrderAsksForOne() {
        // This account has no plate bound, so submitting asks to bind one.
        loginAs("13800000003");
        ParkSubOrderActivity order = confirm();
        order.findViewById(R.id.tv_submit_btn).performClick();
        waitUntil("the question", () -> dialog(order) != null);
        assertTrue(texts(dialog(order).requireView()).contains("您尚未绑定车牌，是否绑定?"));
        clickText(dialog(order).requireView(), "是");
        next(MyCarNumActivity.class);
    }

    @Test
    public void unpaidAlipayKeepsTheOrderUnpaid() {
        long before = Api.balance();
        ParkPayOrderActivity pay = pay();
        RecyclerView types = pay.findViewById(R.id.rv_pay);
        // clickItem selects the payment type by its label.
        RecommendTabTest.clickItem(types, "支付宝支付");
        pay.findViewById(R.id.tv_submit_btn).performClick();
        // The payment fails here, so the balance stays the same and the unpaid order is cancelled
        // by its id.
        waitUntil("the refusal", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, Api.balance());
        cancel(String.valueOf(pay.subParkOrder.getOrder_id()));
    }
}
