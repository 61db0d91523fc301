/*
 * Drives the lot manager's screens of the park tab under Robolectric and checks both what they
 * show and what the backend stored, which api() reads over HTTP with the logged-in session's
 * token. Each test therefore calls loginAs first and then posts any batch it needs before a screen
 * loads. The publishing test goes from the tab through the property switch into the release form
 * and ends at the backend. The other tests open the detail and record activities directly, with
 * extras or none.
 */
package com.lt.park;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lt.base.bean.park.PropertyDto;
import com.lt.base.bean.park.PropertyRateDto;
import com.lt.park.activity.ParkPropertyReleaseActivity;
import com.lt.park.activity.ParkPropertyReleaseDetailActivity;
import com.lt.park.activity.ParkPropertySubscribeRecordActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The property manager's side of the park tab (seed manager 13800000003 of 人民广场地下停车场, max price 20 元). */
public class ParkPropertyTest extends ParkTestSupport {
    private static final String MANAGER = "13800000003";

    /** The newest batch of the manager's lot, as the backend keeps it. */
    private static JsonObject newestBatch() {
        // Takes element 0 of the rates array in the reply's data, so callers rely on the backend
        // listing the newest batch first and read it right after a batch is stored. An empty list
        // throws from get(0).
        return api("park_rates").getAsJsonObject().getAsJsonArray("rates").get(0).getAsJsonObject();
    }

    @Test
    public void publishesSpacesFromThePropertyView() {
        loginAs(MANAGER);
        View tab = parkTab();
        // until() idles the looper before each check, so the tab's delayed loading runs before the
        // switch is clicked.
        until("the property switch", () -> tab.findViewById(R.id.iv_switch).getVisibility() == View.VISIBLE);
        tab.findViewById(R.id.iv_switch).performClick();
        // The count label getting its prefix shows that the property page has loaded before its
        // release button is used.
        until("the lot's counts", () -> text(tab, R.id.tv_published_spaces_count).startsWith("总发布车位："));
        tab.findViewById(R.id.tv_park_release_subscribe).performClick();

        ParkPropertyReleaseActivity release = next(ParkPropertyReleaseActivity.class);
        View form = release.getWindow().getDecorView();
        assertEquals("人民广场地下停车场", text(form, R.id.et_village_name));
        type(form, R.id.et_publish_count, "6");
        release.findViewById(R.id.tv_park_frequency).performClick();
        // Confirming the frequency dialog without a change leaves the default, which reads 仅一次.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("仅一次", text(form, R.id.tv_park_frequency));
        release.findViewById(R.id.tv_park_time).performClick();
        // Lets the time picker fragment be shown so that dialog(release) can find it; its default
        // period is accepted.
        idleFor(500);
        dialog(release).requireView().findViewById(com.lt.base.R.id.tv_sure_btn).performClick();
        type(form, R.id.tv_park_price, "25");
        release.findViewById(R.id.tv_submit_btn).performClick();
        // 25 is over the lot's cap of 20, so the client refuses it with a toast and keeps the form
        // open, and the same form is reused below.
        assertEquals("预约价格不能超过20", ShadowToast.getTextOfLatestToast());

        type(form, R.id.tv_park_price, "15");
        release.findViewById(R.id.tv_submit_btn).performClick();
        // The activity finishes only after the submit went through, so isFinishing marks the batch
        // as stored.
        until("the batch stored", release::isFinishing);
        JsonObject batch = newestBatch();
        assertEquals(6, batch.get("parking_spaces_count").getAsInt());
        // The price is kept in hundredths of the entered unit: 15 becomes 1500. It is read from
        // the batch's own record, by id.
        assertEquals(1500, api("park_rates/" + batch.get("id").getAsInt()).getAsJsonObject().get("price").getAsInt());
    }

    @Test
    public void switchesABatchOff() {
        loginAs(MANAGER);
        api("POST", "park_rates", "{\"parking_spaces_count\":3,\"frequency\":127,\"charging_method\":1,\"price\":1000,"
                + "\"start_period\":\"08:00\",\"end_period\":\"18:00\"}");
        // Read right after the post, while this batch is still the newest.
        int id = newestBatch().get("id").getAsInt();
        View tab = parkTab();
        until("the property switch", () -> tab.findViewById(R.id.iv_switch).getVisibility() == View.VISIBLE);
        tab.findViewById(R.id.iv_switch).performClick();
        // The hidden page stays in the view tree, so shown() picks the visible list, and the wait
        // also needs at least one bound row.
        until("the batches", () -> shown(tab, R.id.rv) != null && ((RecyclerView) shown(tab, R.id.rv)).getChildCount() > 0);
        RecyclerView batches = shown(tab, R.id.rv);

        // Row 0 is taken to be the batch posted above, matching the newest-first order.
        batches.getChildAt(0).findViewById(R.id.sv_status).performClick();
        until("the reply", () -> "状态修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, api("park_rates/" + id).getAsJsonObject().get("is_active").getAsInt());
    }

    @Test
    public void showsAPublishedBatch() {
        loginAs(MANAGER);
        api("POST", "park_rates", "{\"parking_spaces_count\":4,\"frequency\":62,\"charging_method\":1,\"price\":1200,"
                + "\"start_period\":\"09:00\",\"end_period\":\"17:30\"}");
        JsonElement role = api("role");
        // The role reply and the newest batch are turned into the DTOs that the detail screen
        // reads from these two extras.
        Intent extras = new Intent()
                .putExtra("KEY_PROPERTY_INFO", new com.google.gson.Gson().fromJson(role, PropertyDto.class))
                .putExtra("KEY_PARK_PROPERTY_RATE", new com.google.gson.Gson().fromJson(newestBatch(), PropertyRateDto.class));
        ParkPropertyReleaseDetailActivity detail = open(ParkPropertyReleaseDetailActivity.class, extras);
        View page = detail.getWindow().getDecorView();
        until("the batch", () -> text(page, R.id.tv_park_time).equals("09:00 ~ 17:30"));
        assertEquals("4", text(page, R.id.et_publish_count));
        // The test expects frequency 62 to be labelled 周一至周五.
        assertEquals("周一至周五", text(page, R.id.tv_park_frequency));
        // 1200 stored shows as 12, the reverse of the hundredths seen when publishing.
        assertEquals("12", text(page, R.id.tv_park_price));
        assertEquals("元/小时", text(page, R.id.tv_price_unit));
    }

    @Test
    public void seesReservationsAndCallsTheDriver() {
        loginAs(MANAGER);
        ParkPropertySubscribeRecordActivity records = open(ParkPropertySubscribeRecordActivity.class, null);
        RecyclerView list = records.findViewById(R.id.rv);
        // rowShowing gives -1 until a bound row shows this plate.
        until("the reservations", () -> rowShowing(list, "预约车牌：沪A12345") >= 0);

        // Looks the row up again, because the index can change as rows rebind.
        list.getChildAt(rowShowing(list, "预约车牌：沪A12345")).findViewById(R.id.tv_mobile).performClick();
        idleFor(500);
        View call = dialog(records).requireView().findViewById(com.lt.base.R.id.tv_phone);
        assertEquals("呼叫 13800000001", String.valueOf(((android.widget.TextView) call).getText()));
        call.performClick();
        // Robolectric records the dial intent instead of starting it, so its action and number can
        // be checked.
        Intent dial = org.robolectric.Shadows.shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertTrue(dial.getDataString().endsWith("13800000001"));
    }
}
