/*
 * Maps this module's eighteen data-binding layouts to their generated binding classes.
 * getDataBinder converts an Android layout resource id into a small local id through
 * LAYOUT_ID_MAP. It then checks the root view's tag against the expected "layout/<name>_0" string,
 * and only on a match constructs the matching *BindingImpl. InnerLayoutIdLookup runs the other
 * way, from such a tag back to the resource id, and InnerBrLookup turns binding-variable ids into
 * names. All three tables are static and filled once in static initializers, and
 * collectDependencies hands the framework the mappers of four other modules.
 */
package com.lt.recommend;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lt.recommend.databinding.ReActivityFindCarDetailsBindingImpl;
import com.lt.recommend.databinding.ReActivityFindCarResultBindingImpl;
import com.lt.recommend.databinding.ReActivityMapIndoorNavBindingImpl;
import com.lt.recommend.databinding.ReActivityMapNavigationBindingImpl;
import com.lt.recommend.databinding.ReActivityParkEvaluateBindingImpl;
import com.lt.recommend.databinding.ReActivityParkPayOrderBindingImpl;
import com.lt.recommend.databinding.ReActivityParkSubOrderBindingImpl;
import com.lt.recommend.databinding.ReActivityParkSubResultBindingImpl;
import com.lt.recommend.databinding.ReActivityParkSubscribeBindingImpl;
import com.lt.recommend.databinding.ReActivityScanCodeBindingImpl;
import com.lt.recommend.databinding.ReActivitySearchAddrBindingImpl;
import com.lt.recommend.databinding.ReFragmentRecommendBindingImpl;
import com.lt.recommend.databinding.ReItemHistoryAddressBindingImpl;
import com.lt.recommend.databinding.ReItemParkEvaBindingImpl;
import com.lt.recommend.databinding.ReItemParkStatusBindingImpl;
import com.lt.recommend.databinding.ReItemPayTypeBindingImpl;
import com.lt.recommend.databinding.ReItemRecParkLotBindingImpl;
import com.lt.recommend.databinding.ReItemRecParkSpaceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no state of their own, so every lookup reads the shared static tables and any
 * instance gives the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids run densely from 1 to 18, one per layout. 0 is left unused because
     * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as a layout that
     * is not in this table.
     */
    public static final int LAYOUT_FIND_CAR_DETAILS = 1;

    public static final int LAYOUT_FIND_CAR_RESULT = 2;

    public static final int LAYOUT_MAP_INDOOR_NAV = 3;

    public static final int LAYOUT_MAP_NAVIGATION = 4;

    public static final int LAYOUT_PARK_EVALUATE = 5;

    public static final int LAYOUT_PARK_PAY_ORDER = 6;

    public static final int LAYOUT_PARK_SUB_ORDER = 7;

    public static final int LAYOUT_PARK_SUB_RESULT = 8;

    public static final int LAYOUT_PARK_SUBSCRIBE = 9;

    public static final int LAYOUT_SCAN_CODE = 10;

    public static final int LAYOUT_SEARCH_ADDR = 11;

    public static final int LAYOUT_FRAGMENT_RECOMMEND = 12;

    public static final int LAYOUT_HISTORY_ADDRESS = 13;

    public static final int LAYOUT_PARK_EVA = 14;

    public static final int LAYOUT_PARK_STATUS = 15;

    public static final int LAYOUT_PAY_TYPE = 16;

    public static final int LAYOUT_REC_PARK_LOT = 17;

    public static final int LAYOUT_REC_PARK_SPACE = 18;

    /**
     * Keyed by R.layout resource id and valued by the local constants above; the capacity of 18
     * matches the entries put below. Adding a layout needs a new constant, an entry here, a switch
     * case in getDataBinder and a tag entry in InnerLayoutIdLookup, kept consistent with each
     * other.
     */
    public static final SparseIntArray LAYOUT_ID_MAP = new SparseIntArray(18);

    static {
        LAYOUT_ID_MAP.put(R.layout.re_activity_find_car_details, LAYOUT_FIND_CAR_DETAILS);
        LAYOUT_ID_MAP.put(R.layout.re_activity_find_car_result, LAYOUT_FIND_CAR_RESULT);
        LAYOUT_ID_MAP.put(R.layout.re_activity_map_indoor_nav, LAYOUT_MAP_INDOOR_NAV);
        LAYOUT_ID_MAP.put(R.layout.re_activity_map_navigation, LAYOUT_MAP_NAVIGATION);
        LAYOUT_ID_MAP.put(R.layout.re_activity_park_evaluate, LAYOUT_PARK_EVALUATE);
        LAYOUT_ID_MAP.put(R.layout.re_activity_park_pay_order, LAYOUT_PARK_PAY_ORDER);
        LAYOUT_ID_MAP.put(R.layout.re_activity_park_sub_order, LAYOUT_PARK_SUB_ORDER);
        LAYOUT_ID_MAP.put(R.layout.re_activity_park_sub_result, LAYOUT_PARK_SUB_RESULT);
        LAYOUT_ID_MAP.put(R.layout.re_activity_park_subscribe, LAYOUT_PARK_SUBSCRIBE);
        LAYOUT_ID_MAP.put(R.layout.re_activity_scan_code, LAYOUT_SCAN_CODE);
        LAYOUT_ID_MAP.put(R.layout.re_activity_search_addr, LAYOUT_SEARCH_ADDR);
        LAYOUT_ID_MAP.put(R.layout.re_fragment_recommend, LAYOUT_FRAGMENT_RECOMMEND);
        LAYOUT_ID_MAP.put(R.layout.re_item_history_address, LAYOUT_HISTORY_ADDRESS);
        LAYOUT_ID_MAP.put(R.layout.re_item_park_eva, LAYOUT_PARK_EVA);
        LAYOUT_ID_MAP.put(R.layout.re_item_park_status, LAYOUT_PARK_STATUS);
        LAYOUT_ID_MAP.put(R.layout.re_item_pay_type, LAYOUT_PAY_TYPE);
        LAYOUT_ID_MAP.put(R.layout.re_item_rec_park_lot, LAYOUT_REC_PARK_LOT);
        LAYOUT_ID_MAP.put(R.layout.re_item_rec_park_space, LAYOUT_REC_PARK_SPACE);
    }

    /**
     * Takes the root view of an inflated layout and builds a new binding on each call. It returns
     * null for a layout id not in LAYOUT_ID_MAP and throws when the view's tag is missing or does
     * not match.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.re_item_pay_type gives 16, which reaches the LAYOUT_PAY_TYPE case. A
        // layout id absent from the table gives 0, skips the whole block and ends in the final
        // return of null.
        int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag decides whether the view really belongs to the layout. A null tag is
            // rejected with a RuntimeException before the switch, so no case below ever compares
            // against null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case follows one pattern: the tag must equal the exact string
            // "layout/<name>_0" for that layout, otherwise an IllegalArgumentException reports the
            // tag received. A matching tag builds the Impl from component and view, and the Impl
            // constructor then finds the individual views itself.
            switch(localizedLayoutId) {
                case  LAYOUT_FIND_CAR_DETAILS: {
                    if ("layout/re_activity_find_car_details_0".equals(tag)) {
                        return new ReActivityFindCarDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for re_activity_find_car_details is invalid. Received: " + tag);
                }
                case  LAYOUT_FIND_CAR_RESULT: {
                    if ("layout/re_activity_find_car_result_0".equals(tag)) {
                        return new ReActivityFindCarResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for re_activity_find_car_result is invalid. Received: " + tag);
                }
                case  LAYOUT_MAP_INDOOR_NAV: {
                    if ("layout/re_activity_map_indoor_nav_0".equals(tag)) {
                        return new ReActivityMapIndoorNavBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for re_activity_map_indoor_nav is invalid. Received: " + tag);
                }
                case  LAYOUT_MAP_NAVIGATION: {
                    if ("layout/re_activity_map_navigation_0".equals(tag)) {
                        return new ReActivityMapNavigationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for re_activity_map_navigation is invalid. Received: " + tag);
                }
                case  LAYOUT_PARK_EVALUATE: {
                    if ("layout/re_activity_park_evaluate_0".equals(tag)) {
                        return new ReActivityParkEvaluateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for re_activity_park_evaluate is invalid. Received: " + tag);
                }
                case  LAYOUT_PARK_PAY_ORDER: {
                    if ("layout/re_activity_park_pay_order_0".equals(tag)) {
                        return new ReActivityParkPayOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for re_activity_park_pay_order is invalid. Received: " + tag);
                }
                case  LAYOUT_PARK_SUB_ORDER: {
                    if ("layout/re_activity_park_sub_order_0".equals(tag)) {
                        return new ReActivityParkSubOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for re_activity_park_sub_order is invalid. Received: " + tag);
                }
                case  LAYOUT_PARK_SUB_RESULT: {
                    if ("layout/re_activity_park_sub_result_0".equals(tag)) {
                        return new ReActivityParkSubResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for re_activity_park_sub_result is invalid. Received: " + tag);
                }
                case  LAYOUT_PARK_SUBSCRIBE: {
                    if ("layout/re_activity_park_subscribe_0".equals(tag)) {
                        return new ReActivityParkSubscribeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for re_activity_park_subscribe is invalid. Received: " + tag);
                }
                case  LAYOUT_SCAN_CODE: {
                    if ("layout/re_activity_scan_code_0".equals(tag)) {
                        return new ReActivityScanCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for re_activity_scan_code is invalid. Received: " + tag);
                }
                case  LAYOUT_SEARCH_ADDR: {
                    if ("layout/re_activity_search_addr_0".equals(tag)) {
                        return new ReActivitySearchAddrBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for re_activity_search_addr is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENT_RECOMMEND: {
                    if ("layout/re_fragment_recommend_0".equals(tag)) {
                        return new ReFragmentRecommendBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for re_fragment_recommend is invalid. Received: " + tag);
                }
                case  LAYOUT_HISTORY_ADDRESS: {
                    if ("layout/re_item_history_address_0".equals(tag)) {
                        return new ReItemHistoryAddressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for re_item_history_address is invalid. Received: " + tag);
                }
                case  LAYOUT_PARK_EVA: {
                    if ("layout/re_item_park_eva_0".equals(tag)) {
                        return new ReItemParkEvaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for re_item_park_eva is invalid. Received: " + tag);
                }
                case  LAYOUT_PARK_STATUS: {
                    if ("layout/re_item_park_status_0".equals(tag)) {
                        return new ReItemParkStatusBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for re_item_park_status is invalid. Received: " + tag);
                }
                case  LAYOUT_PAY_TYPE: {
                    if ("layout/re_item_pay_type_0".equals(tag)) {
                        return new ReItemPayTypeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for re_item_pay_type is invalid. Received: " + tag);
                }
                case  LAYOUT_REC_PARK_LOT: {
                    if ("layout/re_item_rec_park_lot_0".equals(tag)) {
                        return new ReItemRecParkLotBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for re_item_rec_park_lot is invalid. Received: " + tag);
                }
                case  LAYOUT_REC_PARK_SPACE: {
                    if ("layout/re_item_rec_park_space_0".equals(tag)) {
                        return new ReItemRecParkSpaceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for re_item_rec_park_space is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId has no local id, because every case in the switch either
        // returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any table lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
        // For a layout in the table, the first view must still carry a tag, and a null tag throws
        // just as in the single-view overload.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse of getDataBinder's check: takes a root view's tag string and gives back the layout
     * resource id.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Example: "layout/re_item_park_eva_0" maps to R.layout.re_item_park_eva, while any string
        // not listed gives 0. The null check before returning avoids unboxing a missing entry.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id not in InnerBrLookup, so only ids 0 and 1 produce
        // a name here.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 4 matches the four mappers added. Each call builds fresh mapper
        // instances rather than sharing them.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.lt.base.DataBinderMapperImpl());
        result.add(new com.lt.configure.DataBinderMapperImpl());
        return result;
    }

    /**
     * Binding-variable names by id: 0 is the "_all" entry, which stands for a change to every
     * property, and 1 is "listener".
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "listener");
        }
    }

    /**
     * Reverse of LAYOUT_ID_MAP by way of the view tag. Each key is the exact tag string that
     * getDataBinder compares against, so renaming a tag here means changing it in the matching
     * switch case too.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

        static {
            sKeys.put("layout/re_activity_find_car_details_0", R.layout.re_activity_find_car_details);
            sKeys.put("layout/re_activity_find_car_result_0", R.layout.re_activity_find_car_result);
            sKeys.put("layout/re_activity_map_indoor_nav_0", R.layout.re_activity_map_indoor_nav);
            sKeys.put("layout/re_activity_map_navigation_0", R.layout.re_activity_map_navigation);
            sKeys.put("layout/re_activity_park_evaluate_0", R.layout.re_activity_park_evaluate);
            sKeys.put("layout/re_activity_park_pay_order_0", R.layout.re_activity_park_pay_order);
            sKeys.put("layout/re_activity_park_sub_order_0", R.layout.re_activity_park_sub_order);
            sKeys.put("layout/re_activity_park_sub_result_0", R.layout.re_activity_park_sub_result);
            sKeys.put("layout/re_activity_park_subscribe_0", R.layout.re_activity_park_subscribe);
            sKeys.put("layout/re_activity_scan_code_0", R.layout.re_activity_scan_code);
            sKeys.put("layout/re_activity_search_addr_0", R.layout.re_activity_search_addr);
            sKeys.put("layout/re_fragment_recommend_0", R.layout.re_fragment_recommend);
            sKeys.put("layout/re_item_history_address_0", R.layout.re_item_history_address);
            sKeys.put("layout/re_item_park_eva_0", R.layout.re_item_park_eva);
            sKeys.put("layout/re_item_park_status_0", R.layout.re_item_park_status);
            sKeys.put("layout/re_item_pay_type_0", R.layout.re_item_pay_type);
            sKeys.put("layout/re_item_rec_park_lot_0", R.layout.re_item_rec_park_lot);
            sKeys.put("layout/re_item_rec_park_space_0", R.layout.re_item_rec_park_space);
        }
    }
}
