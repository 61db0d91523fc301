package app.config;

/** Resource ids of the base module under the names its classes use (values of the generated R). */
public final class AppResources {
    public static final int ba_picture_ic_left_black = com.lt.base.R.drawable.ba_picture_ic_left_black;
    public static final int ba_picture_num_oval_selected = com.lt.base.R.drawable.ba_picture_num_oval_selected;
    public static final int ba_picture_num_selector = com.lt.base.R.drawable.ba_picture_num_selector;
    public static final class layout {
        public static final int ba_item_image = com.lt.base.R.layout.ba_item_image;
        public static final int base_common_list_activity = com.lt.base.R.layout.base_common_list_activity;
        public static final int base_common_list_fragment = com.lt.base.R.layout.base_common_list_fragment;
        public static final int base_include_list = com.lt.base.R.layout.base_include_list;
        public static final int base_include_tab_list = com.lt.base.R.layout.base_include_tab_list;
        public static final int base_item_province = com.lt.base.R.layout.base_item_province;
        public static final int base_layout_loading_empty = com.lt.base.R.layout.base_layout_loading_empty;
        public static final int base_recycle_item_load_more = com.lt.base.R.layout.base_recycle_item_load_more;
        public static final int base_toolbar_layout = com.lt.base.R.layout.base_toolbar_layout;
    }
    public static final class LayoutRes {
        public static final int base_include_list = com.lt.base.R.layout.base_include_list;
    }
    public static final class id {
        public static final int activity_list_base_title = com.lt.base.R.id.activity_list_base_title;
        public static final int def_top_title_bar = com.lt.base.R.id.def_top_title_bar;
        public static final int empty_image = com.lt.base.R.id.empty_image;
        public static final int empty_text = com.lt.base.R.id.empty_text;
        public static final int iv_picture = com.lt.base.R.id.iv_picture;
        public static final int load_more_load_complete_view = com.lt.base.R.id.load_more_load_complete_view;
        public static final int load_more_load_end_view = com.lt.base.R.id.load_more_load_end_view;
        public static final int load_more_load_fail_view = com.lt.base.R.id.load_more_load_fail_view;
        public static final int load_more_loading_view = com.lt.base.R.id.load_more_loading_view;
        public static final int paddingView = com.lt.base.R.id.paddingView;
        public static final int refreshLayout = com.lt.base.R.id.refreshLayout;
        public static final int retry_button = com.lt.base.R.id.retry_button;
        public static final int rv = com.lt.base.R.id.rv;
        public static final int tabLayout = com.lt.base.R.id.tabLayout;
        public static final int tv_name = com.lt.base.R.id.tv_name;
    }
    public static final class drawable {
        public static final int re_ic_park_gray = com.lt.base.R.drawable.re_ic_park_gray;
        public static final int re_ic_park_green = com.lt.base.R.drawable.re_ic_park_green;
        public static final int re_ic_park_orange = com.lt.base.R.drawable.re_ic_park_orange;
        public static final int re_ic_park_red = com.lt.base.R.drawable.re_ic_park_red;
        public static final int refresh_img = com.lt.base.R.drawable.refresh_img;
    }
    public static final class baseDrawable {
        public static final int ba_ic_no_secret_img = com.lt.base.R.drawable.ba_ic_no_secret_img;
    }
    public static final class color {
        public static final int bespeak_main_bg = com.lt.base.R.color.bespeak_main_bg;
    }
}
