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
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Trips: the list, a trip's detail with its action, and the review of a finished trip. */
public class TripTest extends AccountTestSupport {

    @Test
    public void opensATripAndBooksThatLotAgain() {
        loginAs(DRIVER);
        MyTripActivity trips = open(MyTripActivity.class, null);
        RecyclerView list = trips.findViewById(R.id.rv);
        until("my trips", () -> row(list, "SO502") >= 0);
        list.getChildAt(row(list, "SO502")).performClick();
        TripOrderInfoActivity detail = next(TripOrderInfoActivity.class);
        View page = detail.getWindow().getDecorView();
        until("the trip", () -> text(page, R.id.tv_trip_order_no).equals("订单编号：SO502"));
        assertEquals("评论内容：车位好找，出入方便。", text(page, R.id.tv_order_assess_content));
        assertEquals("再次预约", text(page, R.id.tv_left_btn));
        detail.findViewById(R.id.tv_left_btn).performClick();
        assertEquals("com.lt.recommend.activity.ParkSubscribeActivity",
                shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void reviewsAFinishedTrip() {
        loginAs(DRIVER);
        OrderAssessActivity review = open(OrderAssessActivity.class, new Intent().putExtra("orderId", "501"));
        review.findViewById(R.id.tv_submit_btn).performClick();
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());
        ((RatingBar) review.findViewById(R.id.rb_score)).setStar(4f);
        type(review.getWindow().getDecorView(), R.id.et_content, "干净整洁");
        review.findViewById(R.id.tv_submit_btn).performClick();
        until("the review stored", review::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(review).getResultCode());
        assertEquals("干净整洁", api("orders/501").getAsJsonObject().getAsJsonObject("comment").get("content").getAsString());
    }
}
