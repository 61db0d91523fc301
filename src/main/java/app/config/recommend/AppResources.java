package app.config.recommend;

/** Resource ids of the recommend module under the names its code uses; values from the generated R. */
public final class AppResources {
  public static final class Id {
    public static final int chargeTitleTv = com.lt.recommend.R.id.chargeTitleTv;
    public static final int et_search_content = com.lt.recommend.R.id.et_search_content;
    public static final int iv_language = com.lt.recommend.R.id.iv_language;
    public static final int iv_language_sure = com.lt.recommend.R.id.iv_language_sure;
    public static final int iv_pack = com.lt.recommend.R.id.iv_pack;
    public static final int ll_park_lot = com.lt.recommend.R.id.ll_park_lot;
    public static final int ll_top = com.lt.recommend.R.id.ll_top;
    public static final int ll_voice = com.lt.recommend.R.id.ll_voice;
    public static final int mapNavView = com.lt.recommend.R.id.mapNavView;
    public static final int map_layout = com.lt.recommend.R.id.map_layout;
    public static final int rb_score = com.lt.recommend.R.id.rb_score;
    public static final int rippleView = com.lt.recommend.R.id.rippleView;
    public static final int rl_car_num = com.lt.recommend.R.id.rl_car_num;
    public static final int rl_coupon = com.lt.recommend.R.id.rl_coupon;
    public static final int rl_park_list = com.lt.recommend.R.id.rl_park_list;
    public static final int rl_search_container = com.lt.recommend.R.id.rl_search_container;
    public static final int rv_evaluate = com.lt.recommend.R.id.rv_evaluate;
    public static final int rv_park = com.lt.recommend.R.id.rv_park;
    public static final int rv_park_status = com.lt.recommend.R.id.rv_park_status;
    public static final int rv_pay = com.lt.recommend.R.id.rv_pay;
    public static final int rv_recommend = com.lt.recommend.R.id.rv_recommend;
    public static final int rv_record = com.lt.recommend.R.id.rv_record;
    public static final int rv_search = com.lt.recommend.R.id.rv_search;
    public static final int sv_scan_code = com.lt.recommend.R.id.sv_scan_code;
    public static final int topTitleBar = com.lt.recommend.R.id.topTitleBar;
    public static final int tv_billing_rule = com.lt.recommend.R.id.tv_billing_rule;
    public static final int tv_complete = com.lt.recommend.R.id.tv_complete;
    public static final int tv_content = com.lt.recommend.R.id.tv_content;
    public static final int tv_find_car = com.lt.recommend.R.id.tv_find_car;
    public static final int tv_location_address = com.lt.recommend.R.id.tv_location_address;
    public static final int tv_navigation_btn = com.lt.recommend.R.id.tv_navigation_btn;
    public static final int tv_park_address = com.lt.recommend.R.id.tv_park_address;
    public static final int tv_park_fee = com.lt.recommend.R.id.tv_park_fee;
    public static final int tv_park_name = com.lt.recommend.R.id.tv_park_name;
    public static final int tv_park_navigation = com.lt.recommend.R.id.tv_park_navigation;
    public static final int tv_park_order_time = com.lt.recommend.R.id.tv_park_order_time;
    public static final int tv_park_price_pip = com.lt.recommend.R.id.tv_park_price_pip;
    public static final int tv_park_space = com.lt.recommend.R.id.tv_park_space;
    public static final int tv_park_start_time = com.lt.recommend.R.id.tv_park_start_time;
    public static final int tv_park_sub = com.lt.recommend.R.id.tv_park_sub;
    public static final int tv_park_sub_time = com.lt.recommend.R.id.tv_park_sub_time;
    public static final int tv_pay_price = com.lt.recommend.R.id.tv_pay_price;
    public static final int tv_pay_surplus_time = com.lt.recommend.R.id.tv_pay_surplus_time;
    public static final int tv_sub_price_num = com.lt.recommend.R.id.tv_sub_price_num;
    public static final int tv_submit_btn = com.lt.recommend.R.id.tv_submit_btn;
    public static final int tv_switch_list = com.lt.recommend.R.id.tv_switch_list;
    public static final int wheelContainer = com.lt.recommend.R.id.wheelContainer;
    public static final int wv_hour = com.lt.recommend.R.id.wv_hour;
    public static final int wv_minute = com.lt.recommend.R.id.wv_minute;
    public static final int wv_park_map = com.lt.recommend.R.id.wv_park_map;
    public static final int wv_price = com.lt.recommend.R.id.wv_price;
  }
  public static final class id {
    public static final int rv_pay = com.lt.recommend.R.id.rv_pay;
    public static final int tv_park_order_time = com.lt.recommend.R.id.tv_park_order_time;
    public static final int tv_park_price_pip = com.lt.recommend.R.id.tv_park_price_pip;
    public static final int tv_park_space = com.lt.recommend.R.id.tv_park_space;
    public static final int tv_park_sub_time = com.lt.recommend.R.id.tv_park_sub_time;
    public static final int tv_pay_price = com.lt.recommend.R.id.tv_pay_price;
    public static final int tv_pay_surplus_time = com.lt.recommend.R.id.tv_pay_surplus_time;
    public static final int tv_submit_btn = com.lt.recommend.R.id.tv_submit_btn;
  }
  public static final class Layout {
    public static final int re_activity_find_car_details = com.lt.recommend.R.layout.re_activity_find_car_details;
    public static final int re_activity_find_car_result = com.lt.recommend.R.layout.re_activity_find_car_result;
    public static final int re_activity_map_indoor_nav = com.lt.recommend.R.layout.re_activity_map_indoor_nav;
    public static final int re_activity_map_navigation = com.lt.recommend.R.layout.re_activity_map_navigation;
    public static final int re_activity_park_evaluate = com.lt.recommend.R.layout.re_activity_park_evaluate;
    public static final int re_activity_park_pay_order = com.lt.recommend.R.layout.re_activity_park_pay_order;
    public static final int re_activity_park_sub_order = com.lt.recommend.R.layout.re_activity_park_sub_order;
    public static final int re_activity_park_sub_result = com.lt.recommend.R.layout.re_activity_park_sub_result;
    public static final int re_activity_park_subscribe = com.lt.recommend.R.layout.re_activity_park_subscribe;
    public static final int re_activity_scan_code = com.lt.recommend.R.layout.re_activity_scan_code;
    public static final int re_activity_search_addr = com.lt.recommend.R.layout.re_activity_search_addr;
    public static final int re_fragment_recommend = com.lt.recommend.R.layout.re_fragment_recommend;
    public static final int re_item_history_address = com.lt.recommend.R.layout.re_item_history_address;
    public static final int re_item_park_eva = com.lt.recommend.R.layout.re_item_park_eva;
    public static final int re_item_park_status = com.lt.recommend.R.layout.re_item_park_status;
    public static final int re_item_pay_type = com.lt.recommend.R.layout.re_item_pay_type;
    public static final int re_item_rec_park_lot = com.lt.recommend.R.layout.re_item_rec_park_lot;
    public static final int re_item_rec_park_space = com.lt.recommend.R.layout.re_item_rec_park_space;
  }
  public static final class layout {
    public static final int re_activity_park_pay_order = com.lt.recommend.R.layout.re_activity_park_pay_order;
  }
  public static final class Drawable {
    public static final int ba_ic_alipay_img = com.lt.recommend.R.drawable.ba_ic_alipay_img;
    public static final int ba_ic_share_wechat = com.lt.recommend.R.drawable.ba_ic_share_wechat;
    public static final int ba_ic_wallet_img = com.lt.recommend.R.drawable.ba_ic_wallet_img;
  }
  public static final class Drawables {
    public static final int ba_ic_check_select = com.lt.recommend.R.drawable.ba_ic_check_select;
    public static final int ba_ic_check_unselect = com.lt.recommend.R.drawable.ba_ic_check_unselect;
    public static final int ba_ic_no_secret_img = com.lt.recommend.R.drawable.ba_ic_no_secret_img;
  }
  public static final class Image {
    public static final int re_ic_collection_n = com.lt.recommend.R.drawable.re_ic_collection_n;
    public static final int re_ic_collection_y = com.lt.recommend.R.drawable.re_ic_collection_y;
  }
  public static final class Str {
    public static final int re_park_pay_end_result = com.lt.recommend.R.string.re_park_pay_end_result;
    public static final int re_park_pay_result = com.lt.recommend.R.string.re_park_pay_result;
    public static final int re_park_sub_order = com.lt.recommend.R.string.re_park_sub_order;
  }
  public static final class String {
    public static final int re_map_find_car = com.lt.recommend.R.string.re_map_find_car;
  }
  public static final class string {
    public static final int re_park_pay_order = com.lt.recommend.R.string.re_park_pay_order;
  }
}
