package com.lt.account;

import androidx.recyclerview.widget.RecyclerView;
import com.lt.account.activity.MyCollectActivity;
import org.junit.Test;

/** Favourite lots: the list and removing one. */
public class CollectTest extends AccountTestSupport {

    @Test
    public void listsAndRemovesAFavouriteLot() {
        loginAs(DRIVER);
        api("parks/2/favorite");
        MyCollectActivity favourites = open(MyCollectActivity.class, null);
        RecyclerView list = favourites.findViewById(R.id.rv);
        until("my favourites", () -> row(list, "静安寺停车场") >= 0);
        list.getChildAt(row(list, "静安寺停车场")).findViewById(R.id.tv_delete).performClick();
        until("the favourite removed", () -> !api("collects").toString().contains("静安寺停车场"));
    }
}
