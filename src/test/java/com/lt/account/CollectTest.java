/*
 * Starts from a lot made a favourite on the backend, books it again from the favourites list and
 * removes it. The removal is checked on the backend.
 */
package com.lt.account;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;
import com.lt.account.activity.MyCollectActivity;
import com.lt.recommend.activity.ParkSubscribeActivity;
import org.junit.Test;

/** Favourite lots: the list, booking one again and removing one. */
public class CollectTest extends AccountTestSupport {

    @Test
    public void booksAgainAndRemovesAFavouriteLot() {
        loginAs(DRIVER);
        // A GET on lot 2's favourite path, made before the list opens.
        api("parks/2/favorite");
        MyCollectActivity favourites = open(MyCollectActivity.class, null);
        RecyclerView list = favourites.findViewById(R.id.rv);
        until("my favourites", () -> row(list, "静安寺停车场") >= 0);
        list.getChildAt(row(list, "静安寺停车场")).findViewById(R.id.tv_subscribe).performClick();
        ParkSubscribeActivity booking = next(ParkSubscribeActivity.class);
        // The booking screen must carry the lot's name as its toolbar title.
        assertEquals("静安寺停车场", booking.getToolbarTitle());
        list.getChildAt(row(list, "静安寺停车场")).findViewById(R.id.tv_delete).performClick();
        until("the favourite removed", () -> !api("collects").toString().contains("静安寺停车场"));
    }
}
