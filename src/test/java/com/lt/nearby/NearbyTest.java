/*
 * Hosts the nearby fragment, looked up by its ARouter path, inside a bare FragmentActivity. The
 * tests drive it through the tag grid, the search box, the map markers and the route and
 * navigation buttons. openNearby optionally sets the device position as system properties and
 * grants location permission before building the host. forgetLocation clears the position after
 * every test, so a later test without a position sees none. openNearby fills the shared fields,
 * which the helpers then read. markersWhen polls the map's on-screen markers until a condition
 * holds.
 */
package com.lt.nearby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.amap.api.navi.model.NaviLatLng;
import com.lt.nearby.activity.MapRouteNavigationActivity;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import testsupport.AppTest;

/** The nearby tab: services around me by tag or text, a route preview to one of them, and navigation there. */
public class NearbyTest extends AppTest {
    /**
     * Set by openNearby, so every test has to call it before using markersWhen, tapTag or map.
     */
    private FragmentActivity host;
    private View root;
    private AMap map;

    /** The nearby tab in an activity, located at People's Square in Shanghai (the stand-in map data's area). */
    private void openNearby(boolean located) {
        // With located false, no position is set, while permission is still granted below. This is
        // the case in which tags find nothing.
        if (located) {
            System.setProperty("location.lat", "31.2304");
            System.setProperty("location.lon", "121.4737");
        }
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment nearby = (Fragment) ARouter.getInstance().build("/nearby/nearby/fragment").navigation();
        // commitNow makes the fragment's view exist at once, so requireView on the next line
        // succeeds.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, nearby).commitNow();
        root = nearby.requireView();
        map = ((MapView) root.findViewById(com.lt.thirdpartysdk.R.id.mapView)).getMap();
    }

    @After
    public void forgetLocation() {
        System.clearProperty("location.lat");
        System.clearProperty("location.lon");
    }

    private List<Marker> markersWhen(String what, java.util.function.Predicate<List<Marker>> done) {
        // After the condition holds, the markers are read again, and the list returned is the one
        // at that moment.
        waitUntil(what, () -> done.test(map.getMapScreenMarkers()));
        return map.getMapScreenMarkers();
    }

    /** Taps the row of the tag grid that shows this name. */
    private void tapTag(String name) {
        androidx.recyclerview.widget.RecyclerView tags = root.findViewById(R.id.rv);
        // Only the grid's laid-out children are searched, so a tag that is not currently bound
        // cannot be found.
        for (int i = 0; i < tags.getChildCount(); i++) {
            if (texts(tags.getChildAt(i)).contains(name)) {
                tags.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no tag " + name + " in " + texts(tags));
    }

    @Test
    public void findsServicesNearMeByTagAndByText() {
        openNearby(true);
        // Waiting for the initial search around the position keeps its markers from being mistaken
        // for the tag's results.
        markersWhen("the first search round me", m -> !m.isEmpty());

        tapTag("银行");
        List<Marker> banks = markersWhen("banks", m -> !m.isEmpty() && m.stream().allMatch(b -> b.getTitle().contains("银行")));
        // The first marker is expected to be the nearest bank to the set position.
        assertEquals("nearest first", "中国银行(人民广场支行)", banks.get(0).getTitle());

        TextView search = root.findViewById(R.id.et_search_content);
        search.setText("加油站");
        // Triggers the search the way the keyboard's search key does.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        List<Marker> gas = markersWhen("petrol stations", m -> !m.isEmpty() && m.stream().allMatch(b -> b.getTitle().contains("加油站")));
        assertEquals(3, gas.size());
    }

    @Test
    public void previewsTheDrivingRouteToAPlace() {
        openNearby(true);
        markersWhen("the first search round me", m -> !m.isEmpty());
        tapTag("卫生间");
        // Exactly two markers are expected, with the first being a toilet, and that first one is
        // the place that gets tapped.
        Marker toilet = markersWhen("toilets", m -> m.size() == 2 && m.get(0).getTitle().contains("卫生间")).get(0);

        tap(root.findViewById(com.lt.thirdpartysdk.R.id.mapView), toilet);
        assertTrue(texts(root).contains("人民广场公共卫生间"));
        assertTrue(texts(root).contains("人民大道120号"));

        clickText(root, "路线");
        // After the route request, there have to be four markers in total, and one of them sits
        // exactly at the set position. Exact double comparison works because that position comes
        // from the same literal values written in openNearby.
        List<Marker> after = markersWhen("the route's start marker and the places again",
                m -> m.stream().anyMatch(s -> s.getPosition().latitude == 31.2304 && s.getPosition().longitude == 121.4737) && m.size() == 4);
        // The chosen place still has to be among the markers after the route is drawn.
        assertTrue(after.stream().anyMatch(s -> s.getPosition().equals(toilet.getPosition())));
    }

    @Test
    public void navigatesToTheChosenPlace() {
        openNearby(true);
        markersWhen("the first search round me", m -> !m.isEmpty());
        tapTag("银行");
        Marker bank = markersWhen("banks", m -> !m.isEmpty() && m.get(0).getTitle().contains("银行")).get(0);
        tap(root.findViewById(com.lt.thirdpartysdk.R.id.mapView), bank);

        clickText(root, "导航");
        MapRouteNavigationActivity navigation = next(MapRouteNavigationActivity.class);
        // getNavi() can be null until the screen has set up guidance, hence the null check before
        // isNavigating().
        waitUntil("guidance to start", () -> navigation.getNavi() != null && navigation.getNavi().isNavigating());
        List<NaviLatLng> route = navigation.getNavi().getRoute();
        // The route has to start at the device's latitude and end at the tapped bank's latitude.
        assertEquals(31.2304, route.get(0).getLatitude(), 1e-9);
        assertEquals(bank.getPosition().latitude, route.get(route.size() - 1).getLatitude(), 1e-9);
    }

    @Test
    public void withoutALocationFixTagsSearchNothing() {
        openNearby(false);
        // Long idles give any location or search work time to run, so the empty result below is
        // not just early.
        idleFor(3000);
        tapTag("银行");
        idleFor(3000);
        assertTrue(map.getMapScreenMarkers().isEmpty());
        // With no result chosen, the place panel stays hidden.
        assertEquals(View.GONE, root.findViewById(R.id.ll_poi).getVisibility());
    }
}
