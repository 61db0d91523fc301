/*
 * Maps this module's three data-binding layouts to their generated binding classes. A layout
 * resource id is first translated through sLayoutIds to a small local id. The root view's tag is
 * then compared with the expected "layout/<name>_0" string before the matching BindingImpl is
 * constructed; unknown layouts yield null. LayoutTagMap does the reverse lookup from tag to layout
 * id, BrIdNameMap names the bindable ids, and collectDependencies lists the mappers of the
 * libraries this module builds on.
 */
package com.lt.nearby;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lt.nearby.databinding.NeActivityMapRouteNavigationBindingImpl;
import com.lt.nearby.databinding.NeFragmentNearbyBindingImpl;
import com.lt.nearby.databinding.NeItemSearchTagBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means "not
     * one of this module's layouts".
     */
    public static final int LAYOUT_ID_ACTIVITY_MAP_ROUTE_NAVIGATION = 1;

    public static final int LAYOUT_ID_FRAGMENT_NEARBY = 2;

    public static final int LAYOUT_ID_ITEM_SEARCH_TAG = 3;

    public static final android.util.SparseIntArray sLayoutIds = new android.util.SparseIntArray(3);

    static {
        sLayoutIds.put(R.layout.ne_activity_map_route_navigation, LAYOUT_ID_ACTIVITY_MAP_ROUTE_NAVIGATION);
        sLayoutIds.put(R.layout.ne_fragment_nearby, LAYOUT_ID_FRAGMENT_NEARBY);
        sLayoutIds.put(R.layout.ne_item_search_tag, LAYOUT_ID_ITEM_SEARCH_TAG);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.ne_fragment_nearby gives 2 and reaches the second case. Any layout
        // id not registered here gives 0 and falls through to return null.
        int localizedLayoutId = sLayoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag says which layout file the root came from. Without it no binding class can
            // be chosen, so this is treated as an error rather than returning null.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ID_ACTIVITY_MAP_ROUTE_NAVIGATION: {
                    // Only the "_0" tag is accepted. Any other tag on a known layout throws
                    // instead of returning null.
                    if ("layout/ne_activity_map_route_navigation_0".equals(tag)) {
                        return new NeActivityMapRouteNavigationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ne_activity_map_route_navigation is invalid. Received: " + tag);
                }
                case LAYOUT_ID_FRAGMENT_NEARBY: {
                    if ("layout/ne_fragment_nearby_0".equals(tag)) {
                        return new NeFragmentNearbyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ne_fragment_nearby is invalid. Received: " + tag);
                }
                case LAYOUT_ID_ITEM_SEARCH_TAG: {
                    if ("layout/ne_item_search_tag_0".equals(tag)) {
                        return new NeItemSearchTagBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ne_item_search_tag is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This overload is for layouts with several root views. None of this module's layouts is
        // handled here, so after the tag check it always returns null.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = sLayoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for any id other than 0 and 1.
        String tmpVal = BrIdNameMap.idToBrName.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 4 matches the four library mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.lt.base.DataBinderMapperImpl());
        result.add(new com.lt.configure.DataBinderMapperImpl());
        return result;
    }

    public static class BrIdNameMap {

        /**
         * Id-to-name table read by convertBrIdToString. It holds two entries, 0 and 1.
         */
        public static final android.util.SparseArray<String> idToBrName = new android.util.SparseArray<>(2);

        static {
            idToBrName.put(0, "_all");
            idToBrName.put(1, "listener");
        }
    }

    public static class LayoutTagMap {

        /**
         * Inverse of sLayoutIds at the tag level: each layout's "_0" tag maps to its resource id.
         * The initial capacity is 3.
         */
        public static final java.util.HashMap<String, Integer> tagToLayoutId = new java.util.HashMap<>(3);

        static {
            tagToLayoutId.put("layout/ne_activity_map_route_navigation_0", R.layout.ne_activity_map_route_navigation);
            tagToLayoutId.put("layout/ne_fragment_nearby_0", R.layout.ne_fragment_nearby);
            tagToLayoutId.put("layout/ne_item_search_tag_0", R.layout.ne_item_search_tag);
        }
    }

}
