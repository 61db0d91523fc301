/*
 * Drives the space owner's screens of the park tab and checks each action against the backend,
 * read through space() and api(). The tests cover toggling sharing on a listed space and
 * registering a new space in a supported community with photos and identity details. They also
 * cover applying for an unsupported community, publishing a space for rent with hours, a photo and
 * a price, and viewing rentals and earnings after another user books and pays. Withdrawing
 * earnings and binding Alipay for a user without it are covered last. Some tests restore what they
 * change: the switch is toggled back, and the booking made for the earnings test is cancelled at
 * its end.
 */
package com.lt.park;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.lt.base.bean.park.ParkAuthInfoDto;
import com.lt.park.activity.ParkApplyVillageActivity;
import com.lt.park.activity.ParkAuthActivity;
import com.lt.park.activity.ParkAuthTipsActivity;
import com.lt.park.activity.ParkHireRecordActivity;
import com.lt.park.activity.ParkProfitActivity;
import com.lt.park.activity.ParkReleaseActivity;
import com.lt.park.activity.ParkSearchActivity;
import com.lt.park.activity.ParkWithResultActivity;
import com.lt.park.activity.ParkWithdrawalActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The space owner's side of the park tab (seed owner 13800000002, space B1-088 in 人民广场地下停车场, Alipay bound). */
public class ParkOwnerTest extends ParkTestSupport {
    private static final String OWNER = "13800000002";

    @Test
    public void listsMySpacesAndSwitchesSharing() {
        loginAs(OWNER);
        View tab = parkTab();
        RecyclerView spaces = tab.findViewById(R.id.rv);
        // rowShowing() finds a row by its text and stays negative until the list has loaded it.
        until("my spaces", () -> rowShowing(spaces, "车位编号：B1-088") >= 0);
        assertEquals("an owner has no property view", View.GONE, tab.findViewById(R.id.iv_switch).getVisibility());

        // The current value is read first, so the test passes whichever way the seed leaves it.
        // Two clicks then return the space to where it started.
        boolean opened = space("B1-088").get("has_opened").getAsBoolean();
        View sharing = spaces.getChildAt(rowShowing(spaces, "车位编号：B1-088")).findViewById(R.id.sv_status);
        sharing.performClick();
        until("the switch stored", () -> space("B1-088").get("has_opened").getAsBoolean() != opened);
        sharing.performClick();
        until("the switch back", () -> space("B1-088").get("has_opened").getAsBoolean() == opened);
    }

    @Test
    public void registersASpaceInASupportedCommunity() throws Exception {
        loginAs(OWNER);
        pictures();
        ParkAuthActivity auth = open(ParkAuthActivity.class, null);
        auth.findViewById(R.id.tv_village_or_market).performClick();
        // The pending for-result request is kept before next() moves on, so the search's answer
        // can later be delivered to auth as the reply to that request.
        ShadowActivity.IntentForResult pick = shadowOf(auth).peekNextStartedActivityForResult();
        ParkSearchActivity search = next(ParkSearchActivity.class);
        RecyclerView parks = search.findViewById(R.id.rv);
        until("the supported communities", () -> rowShowing(parks, "静安寺停车场") >= 0);
        parks.getChildAt(rowShowing(parks, "静安寺停车场")).performClick();
        // The search screen's result intent is handed to auth by hand, as the reply to the kept
        // request.
        shadowOf(auth).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        assertEquals("静安寺停车场", text(auth.getWindow().getDecorView(), R.id.tv_village_or_market));

        // For each of the two photo lists, tapping the first cell's picture adds a photo. The list
        // growing to two children shows that the photo arrived.
        for (int list : new int[]{R.id.rv_image_property, R.id.rv_image_contract}) {
            RecyclerView images = auth.findViewById(list);
            images.getChildAt(0).findViewById(R.id.iv_picture).performClick();
            until("the photo", () -> images.getChildCount() == 2);
        }
        // nanoTime modulo 1000 yields 0 to 999, for example F2-417, so repeated runs usually type
        // a lot number not yet stored.
        String number = "F2-" + System.nanoTime() % 1000;
        type(auth.getWindow().getDecorView(), R.id.et_park_lot_no, number);
        type(auth.getWindow().getDecorView(), R.id.et_user_name, "李四");
        type(auth.getWindow().getDecorView(), R.id.et_user_id_card, "310101198001010011");
        auth.findViewById(R.id.tv_submit_btn).performClick();

        ParkAuthTipsActivity tips = next(ParkAuthTipsActivity.class);
        // The new space has to be stored under the typed number, with the community that was
        // picked.
        JsonObject stored = space(number);
        assertNotNull(stored);
        assertEquals("静安寺停车场", stored.get("park_name").getAsString());
        tips.onBackPressed();
        // Leaving the tips screen with back reports RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(tips).getResultCode());
    }

    @Test
    public void asksToOpenACommunityThatIsNotSupported() {
        loginAs(OWNER);
        ParkSearchActivity search = open(ParkSearchActivity.class, null);
        TextView keyword = search.findViewById(R.id.et_search_content);
        keyword.setText("浦东");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A fixed one-second idle lets the search answer before the open-community button is used.
        idleFor(1000);
        search.findViewById(R.id.tv_open_village).performClick();

        ParkApplyVillageActivity apply = next(ParkApplyVillageActivity.class);
        View form = apply.getWindow().getDecorView();
        apply.findViewById(R.id.tv_submit_btn).performClick();
        // An empty submit first has to be refused with the community-name-required toast.
        assertEquals("请输入小区名称", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_vil_name, "世纪公园小区");
        type(form, R.id.et_vil_address, "浦东新区锦绣路1001号");
        type(form, R.id.et_vil_user_name, "李四");
        type(form, R.id.et_vil_user_phone, "13800000002");
        apply.findViewById(R.id.tv_submit_btn).performClick();
        until("the application sent", apply::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void publishesMySpaceForRent() throws Exception {
        loginAs(OWNER);
        pictures();
        // Builds the details object the release screen reads from KEY_PARK_DETAILS, using the
        // stored record's parking id and name.
        ParkAuthInfoDto mine = new ParkAuthInfoDto();
        JsonObject stored = space("B1-088");
        mine.setParking_id(stored.get("parking_id").getAsInt());
        mine.setPark_name(stored.get("park_name").getAsString());
        mine.setNumber("B1-088");
        ParkReleaseActivity release = open(ParkReleaseActivity.class, new Intent().putExtra("KEY_PARK_DETAILS", mine));
        View form = release.getWindow().getDecorView();
        assertEquals("B1-088", text(form, R.id.et_park_lot_no));

        release.findViewById(R.id.tv_park_time).performClick();
        idleFor(500);
        // Accepting the time picker without changes has to give 10:00 ~ 22:00, as the next
        // assertion expects.
        dialog(release).requireView().findViewById(com.lt.base.R.id.tv_sure_btn).performClick();
        assertEquals("10:00 ~ 22:00", text(form, R.id.tv_park_time));
        RecyclerView images = release.findViewById(R.id.rv_image);
        images.getChildAt(0).findViewById(R.id.iv_picture).performClick();
        until("the photo", () -> images.getChildCount() == 2);
        // 12.5 entered as the price is stored as 1250, which is the value times 100.
        type(form, R.id.et_park_price, "12.5");
        // After the form is submitted, the space has to be shared, which is checked through
        // has_opened at the end.
        release.findViewById(R.id.sv_re_status).performClick();
        release.findViewById(R.id.tv_submit_btn).performClick();

        until("the rent stored", release::isFinishing);
        JsonObject rent = space("B1-088").getAsJsonObject("rent");
        assertEquals(1250, rent.get("price").getAsInt());
        assertEquals("10:00", rent.get("start").getAsString());
        assertEquals("22:00", rent.get("stop").getAsString());
        assertTrue("shared", space("B1-088").get("has_opened").getAsBoolean());
    }

    @Test
    public void seesWhoRentedMySpaceAndMyEarnings() {
        // Another user books space 301 in park 1 for 60 minutes and pays from the balance. The
        // owner's rental list is then expected to show B1-088.
        loginAs("13800000001");
        String car = api("cars").getAsJsonArray().get(0).getAsJsonObject().get("car_id").getAsString();
        JsonObject order = api("POST", "subscribe", "{\"park_id\":\"1\",\"space_id\":\"301\",\"car_id\":\"" + car + "\",\"time\":\"60\"}").getAsJsonObject();
        // The paid_no from the subscribe reply serves as the payment's order_no.
        api("POST", "payment", "{\"gateway\":\"balance\",\"type\":\"subscribe\",\"order_no\":\"" + order.get("paid_no").getAsString() + "\"}");
        loginAs(OWNER);
        ParkHireRecordActivity records = open(ParkHireRecordActivity.class, null);
        RecyclerView list = records.findViewById(R.id.rv);
        until("the rentals", () -> rowShowing(list, "车位编码：B1-088") >= 0);

        clickText(records.getWindow().getDecorView(), getString(R.string.pa_hire_profit));
        ParkProfitActivity profit = next(ParkProfitActivity.class);
        double balance = api("rental-income-record").getAsJsonObject().get("rental_amount").getAsDouble();
        // rental_amount is kept in hundredths and shown in yuan through double division and
        // concatenation: 1250 gives "¥12.5", and 10000 gives "¥100.0".
        until("the month's earnings", () -> text(profit.getWindow().getDecorView(), R.id.tv_profit_amount).equals("¥" + balance / 100.0));
        RecyclerView income = profit.findViewById(R.id.rv);
        // The income row shows the booking's amount with a plus sign, converted the same way from
        // hundredths.
        until("the booking's income", () -> rowShowing(income, "+" + order.get("amount").getAsDouble() / 100.0) >= 0);
        loginAs("13800000001");
        // The booking is cancelled as the user who made it, once the owner's screens have been
        // checked.
        api("POST", "orders/" + order.get("order_id").getAsString() + "/cancel", "{}");
    }

    @Test
    public void withdrawsEarningsToAlipay() {
        loginAs(OWNER);
        double before = api("rental-income-record").getAsJsonObject().get("rental_amount").getAsDouble();
        ParkWithdrawalActivity withdraw = open(ParkWithdrawalActivity.class, null);
        View form = withdraw.getWindow().getDecorView();
        until("the bound account", () -> form.findViewById(R.id.ll_ali).getVisibility() == View.VISIBLE);

        type(form, R.id.et_with_price, "99");
        withdraw.findViewById(R.id.tv_submit_btn).performClick();
        // 99 is refused, because the minimum withdrawal is 100.
        assertEquals("提现金额不能低于100元", ShadowToast.getTextOfLatestToast());

        type(form, R.id.et_with_price, "100");
        type(form, R.id.et_with_ali_account, "owner@example.com");
        type(form, R.id.et_with_user_name, "李四");
        withdraw.findViewById(R.id.tv_submit_btn).performClick();
        next(ParkWithResultActivity.class);
        // Withdrawing 100 lowers rental_amount by 10000 hundredths.
        assertEquals(before - 10000, api("rental-income-record").getAsJsonObject().get("rental_amount").getAsDouble(), 0.001);
    }

    @Test
    public void bindsAlipayBeforeTheFirstWithdrawal() {
        // A user with no bound Alipay account, so the withdrawal screen shows the binding option.
        loginAs("13900000021");
        ParkWithdrawalActivity withdraw = open(ParkWithdrawalActivity.class, null);
        View form = withdraw.getWindow().getDecorView();
        until("the unbound state", () -> form.findViewById(R.id.tv_binding_ali).getVisibility() == View.VISIBLE);
        withdraw.findViewById(R.id.tv_binding_ali).performClick();
        until("the account bound", () -> form.findViewById(R.id.ll_ali).getVisibility() == View.VISIBLE);
        // After binding, the account-binds record reports ali_pay as true.
        assertTrue(api("account-binds").getAsJsonObject().get("ali_pay").getAsBoolean());
    }

    /**
     * Resolves a string resource through the app's context, here the label of the earnings button.
     */
    private static String getString(int id) {
        return app().getString(id);
    }
}
