/*
 * Before each test, books and pays for a space with a lock and writes a single-point fingerprint
 * file whose folder the motion.fingerprints property names. After each test, removes the file and,
 * depending on whether the car was reported in, either reports it out or cancels the order. The
 * tests feed a beacon sample through BeaconScanner so that the navigation screens see the phone at
 * the lot.
 */
package com.lt.recommend;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lt.base.bean.account.OrderDetailsDto;
import com.lt.base.bean.recommend.SubParkOrderDto;
import com.lt.recommend.activity.FindCarResultActivity;
import com.lt.recommend.activity.MapIndoorNavActivity;
import com.lt.recommend.activity.MapNavigationActivity;
import com.lt.recommend.activity.ParkSubResultActivity;
import java.lang.reflect.Method;
import java.util.List;
import app.sensor.motion.model.ScanSample;
import unnamed.BeaconScanner;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** After booking a space with a lock: drive there, lower the lock, find the car indoors. */
public class NavigationTest extends RecommendAppTest {
    private JsonObject order;
    /**
     * Set once the car has been reported in, and chooses the cleanup in release().
     */
    private boolean carIn;
    private java.io.File fingerprints;

    @Before
    public void bookASpace() throws Exception {
        order = Api.bookAndPay(60, true);
        fingerprints = java.nio.file.Files.createTempDirectory("fingerprints").toFile();
        // One point at x 12, y 30, floor -1, heard at -60 from beacon lot1-b1. hearTheLot's -61
        // sample is closest to it, so the reported position starts at x 12.
        java.nio.file.Files.writeString(new java.io.File(fingerprints, "lot_1.json").toPath(), "[{\"x\":12,\"y\":30,\"floor\":-1,\"rssi\":{\"lot1-b1\":-60}}]");
        System.setProperty("motion.fingerprints", fingerprints.getPath());
    }

    @After
    public void release() {
        System.clearProperty("motion.fingerprints");
        new java.io.File(fingerprints, "lot_1.json").delete();
        fingerprints.delete();
        // A car that came in has to be reported out. Otherwise the unused order is cancelled.
        if (carIn) server.carOut(order.get("order_no").getAsString(), 30);
        else Api.call("POST", "orders/" + order.get("order_id").getAsString() + "/cancel", "{\"accepted\":1}");
    }

    /** What the indoor-map page does: android.postMessage(type, data). */
    private static void pagePosts(WebView page, int type) throws Exception {
        Object bridge = shadowOf(page).getJavascriptInterface("android");
        // Looks up the method on the interface registered as "android", the way the page script
        // would call it, and passes null data. setAccessible allows a method that is not public.
        Method post = bridge.getClass().getDeclaredMethod("postMessage", int.class, String.class);
        post.setAccessible(true);
        post.invoke(bridge, type, null);
        idleFor(100);
    }

    /** The phone hears the lot's beacon; the scanner reports it one scan period later. */
    private static void hearTheLot() {
        BeaconScanner.feed(List.of(new ScanSample("lot1-b1", -61, System.currentTimeMillis())));
        // 1500 ms lets one scan period pass, so the sample gets reported.
        idleFor(1500);
    }

    @Test
    public void driveToTheLotAndLowerTheLock() {
        // The order carries the space number and map id that bookAndPay added to it.
        Intent booked = new Intent().putExtra("REC_PARK_SUB_ORDER_INFO", new Gson().fromJson(order, SubParkOrderDto.class));
        open(ParkSubResultActivity.class, booked).findViewById(R.id.tv_navigation_btn).performClick();
        MapNavigationActivity nav = next(MapNavigationActivity.class);
        // The beacon is heard only after guidance has started, and the arrival prompt then
        // appears.
        waitUntil("the guidance", () -> nav.getNavi().isNavigating());
        hearTheLot();
        assertTrue(texts(dialog(nav).requireView()).contains("已到达停车场，是否切换室内地图"));
        // Declining the indoor map keeps the navigation screen, which has the lock button.
        clickText(dialog(nav).requireView(), "取消");
        nav.findViewById(R.id.tv_lock_down).performClick();
        waitUntil("the lock lowered", () -> "下锁成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void walkToMyCarIndoors() throws Exception {
        server.carIn(order.get("order_no").getAsString());
        carIn = true;
        JsonObject details = Api.call("GET", "orders/" + order.get("order_id").getAsString(), null);
        Intent extras = new Intent().putExtra("whereType", 1).putExtra("REC_ORDER_DETAILS_INFO", new Gson().fromJson(details, OrderDetailsDto.class));
        WebView page = open(MapIndoorNavActivity.class, extras).findViewById(R.id.wv_park_map);
        // Message type 1 makes the activity run script that names the booked space's map id.
        pagePosts(page, 1);
        assertTrue(shadowOf(page).getLastEvaluatedJavascript(), shadowOf(page).getLastEvaluatedJavascript().contains(order.get("map_space_id").toString()));
        hearTheLot();
        // After the beacon, the last script updates the position starting at x 12, from the
        // fingerprint.
        assertTrue(shadowOf(page).getLastEvaluatedJavascript(), shadowOf(page).getLastEvaluatedJavascript().startsWith("js.updatePosition({\"x\":12"));
        // Message type 3 opens the find-car result screen.
        pagePosts(page, 3);
        next(FindCarResultActivity.class);
    }
}
