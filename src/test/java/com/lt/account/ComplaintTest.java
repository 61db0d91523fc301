/*
 * Submits a complaint from the complaint list and checks that it then appears in that list.
 */
package com.lt.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import com.lt.account.activity.ComSuggestActivity;
import com.lt.account.activity.MyComplaintActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Complaints: submitting one (and its rule) and seeing it listed. */
public class ComplaintTest extends AccountTestSupport {

    @Test
    public void submitsAComplaintAndSeesItListed() {
        loginAs(DRIVER);
        MyComplaintActivity complaints = open(MyComplaintActivity.class, null);
        clickText(complaints.getWindow().getDecorView(), "投诉建议");
        ShadowActivity.IntentForResult request = shadowOf(complaints).peekNextStartedActivityForResult();
        ComSuggestActivity form = next(ComSuggestActivity.class);
        // Submitting with no content is refused with a toast.
        form.findViewById(R.id.tv_submit_btn).performClick();
        assertEquals("请输入投诉内容", ShadowToast.getTextOfLatestToast());
        type(form.getWindow().getDecorView(), R.id.et_content, "出口道闸抬杆太慢");
        form.findViewById(R.id.tv_submit_btn).performClick();
        until("the complaint sent", form::isFinishing);
        // Hands RESULT_OK back with no data, rather than the form's own result.
        shadowOf(complaints).receiveResult(request.intent, Activity.RESULT_OK, null);
        RecyclerView list = complaints.findViewById(R.id.rv);
        // The new entry is matched by its content text.
        until("the complaint listed", () -> row(list, "出口道闸抬杆太慢") >= 0);
    }
}
