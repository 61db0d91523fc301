/*
 * Drives the plate and vehicle screens through Robolectric and checks each outcome on the backend
 * through api. Two tests log in with their own phone numbers, and the verification test uses the
 * shared driver plus the one-photo folder from pictures. Screens that return a result are fed back
 * by hand with receiveResult, and every wait goes through until.
 */
package com.lt.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonElement;
import com.lt.account.activity.MyCarAuthActivity;
import com.lt.account.activity.MyCarNumActivity;
import com.lt.account.activity.MyCarNumBindActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Plates: adding one (the bind screen), default and delete; vehicle verification. */
public class CarTest extends AccountTestSupport {

    @Test
    public void addsAPlateThatBecomesTheDefault() {
        loginAs("13800000007");
        MyCarNumActivity plates = open(MyCarNumActivity.class, null);
        // Peeked before the bind screen is taken, so its request intent is still at hand for
        // receiveResult at the end.
        ShadowActivity.IntentForResult request = shadowOf(plates).peekNextStartedActivityForResult();
        MyCarNumBindActivity bind = next(MyCarNumBindActivity.class);
        View form = bind.getWindow().getDecorView();
        // This first submit, with five characters and no province chosen, must be refused with the
        // plate toast.
        type(form, R.id.et_real, "e5432");
        bind.findViewById(R.id.tv_complete_btn).performClick();
        assertEquals("请输入正确的车牌号", ShadowToast.getTextOfLatestToast());
        bind.findViewById(R.id.tv_num_one).performClick();
        RecyclerView provinces = dialogView(bind).findViewById(com.lt.base.R.id.rv_province);
        // The province list fills after the dialog shows, so its row is awaited before the click.
        until("the provinces", () -> row(provinces, "沪") >= 0);
        provinces.getChildAt(row(provinces, "沪")).performClick();
        type(form, R.id.et_real, "e54321");
        // From e54321, the first letter shows upper-cased in tv_num_two, and the saved plate is
        // the province followed by E54321.
        assertEquals("E", text(form, R.id.tv_num_two));
        bind.findViewById(R.id.tv_complete_btn).performClick();
        until("the plate added", bind::isFinishing);
        assertEquals("沪E54321", defaultPlate());
        // Robolectric does not deliver a result by itself, so the bind screen's code and intent
        // are replayed to the plates screen.
        shadowOf(plates).receiveResult(request.intent, shadowOf(bind).getResultCode(), shadowOf(bind).getResultIntent());
        RecyclerView list = plates.findViewById(R.id.rv);
        until("the new plate listed", () -> row(list, "沪E54321") >= 0);
    }

    @Test
    public void setsTheDefaultPlateAndDeletesOne() {
        loginAs("13800000008");
        // Two plates are seeded through the backend before the screen opens.
        api("POST", "cars?car_number=%E6%B2%AAF11111");
        api("POST", "cars?car_number=%E6%B2%AAF22222");
        MyCarNumActivity plates = open(MyCarNumActivity.class, new Intent().putExtra("whereType", 1).putExtra("noCarNum", false));
        RecyclerView list = plates.findViewById(R.id.rv);
        SmartRefreshLayout refresh = plates.findViewById(R.id.refreshLayout);
        // a refresh that is still closing ignores the reload asked for after the default changes
        until("my plates", () -> row(list, "沪F22222") >= 0 && refresh.getState() == RefreshState.None);
        // tv_status on a row is the control that makes that plate the default.
        list.getChildAt(row(list, "沪F22222")).findViewById(R.id.tv_status).performClick();
        until("the default changed", () -> "沪F22222".equals(defaultPlate()));
        until("the list reloaded", () -> row(list, "沪F11111") >= 0 && texts(list.getChildAt(row(list, "沪F11111"))).contains("设置默认"));
        list.getChildAt(row(list, "沪F11111")).findViewById(R.id.tv_delete).performClick();
        until("the plate deleted", () -> !api("cars").toString().contains("沪F11111"));
    }

    @Test
    public void verifiesTheVehicleFromALicencePhoto() throws Exception {
        loginAs(DRIVER);
        pictures();
        MyCarAuthActivity auth = open(MyCarAuthActivity.class, null);
        View form = auth.getWindow().getDecorView();
        auth.findViewById(R.id.tv_ocr_btn).performClick();
        // The dialog's album entry takes the photo written by pictures, and recognition then fills
        // the plate field.
        dialogView(auth).findViewById(com.lt.base.R.id.tv_album).performClick();
        until("the recognised licence", () -> !text(form, R.id.et_car_num).isEmpty());
        type(form, R.id.et_car_type, "大众朗逸");
        type(form, R.id.et_car_vin_num, "LSVAA4182E2100001");
        type(form, R.id.et_car_trans_num, "E2100001");
        auth.findViewById(R.id.tv_auth_btn).performClick();
        until("the verification", auth::isFinishing);
        assertEquals("车辆认证成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Returns the first car the backend marks is_default, or null when none is marked, which makes
     * the equality checks fail.
     */
    private static String defaultPlate() {
        for (JsonElement car : api("cars").getAsJsonArray())
            if (car.getAsJsonObject().get("is_default").getAsBoolean()) return car.getAsJsonObject().get("car_number").getAsString();
        return null;
    }
}
