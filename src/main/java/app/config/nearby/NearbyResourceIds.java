package app.config.nearby;

import com.lt.nearby.R;

/**
 * The nearby module's resource ids under the names its bindings and adapters use; each takes the
 * generated R's value.
 */
public final class NearbyResourceIds {

    public static final class NearbyId {
        public static final int et_search_content = R.id.et_search_content;
        public static final int iv_icon = R.id.iv_icon;
        public static final int iv_search = R.id.iv_search;
        public static final int ll_poi = R.id.ll_poi;
        public static final int mapNavView = R.id.mapNavView;
        public static final int map_layout = R.id.map_layout;
        public static final int rv = R.id.rv;
        public static final int tv_name = R.id.tv_name;
        public static final int tv_poi_address = R.id.tv_poi_address;
        public static final int tv_poi_distance = R.id.tv_poi_distance;
        public static final int tv_poi_title = R.id.tv_poi_title;
    }

    public static final class NearbyLayout {
        public static final int ne_activity_map_route_navigation = R.layout.ne_activity_map_route_navigation;
        public static final int ne_fragment_nearby = R.layout.ne_fragment_nearby;
        public static final int ne_item_search_tag = R.layout.ne_item_search_tag;
    }

    public static final class NearbyColor {
        public static final int transparent = R.color.transparent;
    }

    public static final class NearbyDrawable {
        public static final int ne_ic_se_bank = R.drawable.ne_ic_se_bank;
        public static final int ne_ic_se_bank01 = R.drawable.ne_ic_se_bank01;
        public static final int ne_ic_se_gas = R.drawable.ne_ic_se_gas;
        public static final int ne_ic_se_gas01 = R.drawable.ne_ic_se_gas01;
        public static final int ne_ic_se_repair = R.drawable.ne_ic_se_repair;
        public static final int ne_ic_se_repair01 = R.drawable.ne_ic_se_repair01;
        public static final int ne_ic_se_store = R.drawable.ne_ic_se_store;
        public static final int ne_ic_se_store01 = R.drawable.ne_ic_se_store01;
        public static final int ne_ic_se_super = R.drawable.ne_ic_se_super;
        public static final int ne_ic_se_super01 = R.drawable.ne_ic_se_super01;
        public static final int ne_ic_se_toilet = R.drawable.ne_ic_se_toilet;
        public static final int ne_ic_se_toilet01 = R.drawable.ne_ic_se_toilet01;
    }
}
