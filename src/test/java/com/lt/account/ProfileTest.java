/*
 * Drives the profile screens of a newly seeded user through the UI, then checks the backend
 * record. One test renames the nickname on the edit screen and reads nick_name back from the
 * profile API. The other picks an avatar from the album through a dialog and waits until imgurl is
 * non-empty. Both tests wait for tv_phone to show the user's number before touching the screen,
 * because the profile arrives asynchronously.
 */
package com.lt.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import com.lt.account.activity.ReviseNickActivity;
import com.lt.account.activity.UserInfoActivity;
import org.junit.Test;

/** The profile: nickname and avatar (of a new user, so the seed driver stays as the other tests know it). */
public class ProfileTest extends AccountTestSupport {
    private static final String USER = "13800000006";

    @Test
    public void changesTheNickname() {
        loginAs(USER);
        UserInfoActivity info = open(UserInfoActivity.class, null);
        // Once the phone field matches, the profile reply has been bound, so the tv_nick read next
        // holds the server's nickname.
        until("the profile", () -> text(info.getWindow().getDecorView(), R.id.tv_phone).equals(USER));
        String old = text(info.getWindow().getDecorView(), R.id.tv_nick);
        info.findViewById(R.id.tv_nick).performClick();
        ReviseNickActivity revise = next(ReviseNickActivity.class);
        // The edit screen has to open prefilled with the current nickname.
        assertEquals(old, text(revise.getWindow().getDecorView(), R.id.et_nick));
        type(revise.getWindow().getDecorView(), R.id.et_nick, "小王");
        revise.findViewById(R.id.tv_complete_btn).performClick();
        // The edit screen finishing marks the end of the save round trip; only after that is the
        // profile API read.
        until("the nickname saved", revise::isFinishing);
        assertEquals("小王", api("profile").getAsJsonObject().get("nick_name").getAsString());
    }

    @Test
    public void uploadsAnAvatarFromTheAlbum() throws Exception {
        loginAs(USER);
        pictures();
        UserInfoActivity info = open(UserInfoActivity.class, null);
        until("the profile", () -> text(info.getWindow().getDecorView(), R.id.tv_phone).equals(USER));
        info.findViewById(R.id.iv_user_avatar).performClick();
        dialogView(info).findViewById(com.lt.base.R.id.tv_album).performClick();
        // The user starts with an empty imgurl, so any non-empty value proves that the album pick
        // was uploaded and stored.
        until("the avatar stored", () -> !api("profile").getAsJsonObject().get("imgurl").getAsString().isEmpty());
    }
}
