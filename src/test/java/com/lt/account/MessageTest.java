/*
 * Opens the message centre, waits for a known message and checks its title and body on the detail
 * screen.
 */
package com.lt.account;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;
import com.lt.account.activity.MessCenterActivity;
import com.lt.account.activity.MessDetailsActivity;
import org.junit.Test;

/** Messages: the list and one message. */
public class MessageTest extends AccountTestSupport {

    @Test
    public void readsAMessage() {
        loginAs(DRIVER);
        MessCenterActivity messages = open(MessCenterActivity.class, null);
        RecyclerView list = messages.findViewById(R.id.rv);
        String content = "春节期间部分车场营业时间调整。";
        // Rows are found by the message content, which the detail screen must show unchanged.
        until("my messages", () -> row(list, content) >= 0);
        list.getChildAt(row(list, content)).performClick();
        MessDetailsActivity message = next(MessDetailsActivity.class);
        assertEquals("春节停车提示", text(message.getWindow().getDecorView(), R.id.tv_title));
        assertEquals(content, text(message.getWindow().getDecorView(), R.id.tv_content));
    }
}
