package app.config.park;

/** Resource ids of the park module under the names its code uses; values from the generated R. */
public final class AppResources {
  public static final class Id {
    public static final int container_frame = com.lt.park.R.id.container_frame;
    public static final int et_park_lot_no = com.lt.park.R.id.et_park_lot_no;
    public static final int et_park_price = com.lt.park.R.id.et_park_price;
    public static final int et_search_content = com.lt.park.R.id.et_search_content;
    public static final int et_user_id_card = com.lt.park.R.id.et_user_id_card;
    public static final int et_user_name = com.lt.park.R.id.et_user_name;
    public static final int et_vil_address = com.lt.park.R.id.et_vil_address;
    public static final int et_vil_name = com.lt.park.R.id.et_vil_name;
    public static final int et_vil_pro_phone = com.lt.park.R.id.et_vil_pro_phone;
    public static final int et_vil_user_name = com.lt.park.R.id.et_vil_user_name;
    public static final int et_vil_user_phone = com.lt.park.R.id.et_vil_user_phone;
    public static final int et_village_address = com.lt.park.R.id.et_village_address;
    public static final int et_village_name = com.lt.park.R.id.et_village_name;
    public static final int et_with_ali_account = com.lt.park.R.id.et_with_ali_account;
    public static final int et_with_price = com.lt.park.R.id.et_with_price;
    public static final int et_with_user_name = com.lt.park.R.id.et_with_user_name;
    public static final int img_left = com.lt.park.R.id.img_left;
    public static final int iv_clear = com.lt.park.R.id.iv_clear;
    public static final int iv_edit = com.lt.park.R.id.iv_edit;
    public static final int iv_picture = com.lt.park.R.id.iv_picture;
    public static final int iv_select = com.lt.park.R.id.iv_select;
    public static final int iv_switch = com.lt.park.R.id.iv_switch;
    public static final int ll_ali = com.lt.park.R.id.ll_ali;
    public static final int refreshLayout = com.lt.park.R.id.refreshLayout;
    public static final int rl_head = com.lt.park.R.id.rl_head;
    public static final int rv = com.lt.park.R.id.rv;
    public static final int rv_image = com.lt.park.R.id.rv_image;
    public static final int rv_image_contract = com.lt.park.R.id.rv_image_contract;
    public static final int rv_image_property = com.lt.park.R.id.rv_image_property;
    public static final int sv_status = com.lt.park.R.id.sv_status;
    public static final int topTitleBar = com.lt.park.R.id.topTitleBar;
    public static final int tv_address = com.lt.park.R.id.tv_address;
    public static final int tv_agree_1 = com.lt.park.R.id.tv_agree_1;
    public static final int tv_amount = com.lt.park.R.id.tv_amount;
    public static final int tv_apt_start_time = com.lt.park.R.id.tv_apt_start_time;
    public static final int tv_car_num = com.lt.park.R.id.tv_car_num;
    public static final int tv_car_number = com.lt.park.R.id.tv_car_number;
    public static final int tv_charging_method = com.lt.park.R.id.tv_charging_method;
    public static final int tv_contact = com.lt.park.R.id.tv_contact;
    public static final int tv_desc = com.lt.park.R.id.tv_desc;
    public static final int tv_hire_price = com.lt.park.R.id.tv_hire_price;
    public static final int tv_hire_time = com.lt.park.R.id.tv_hire_time;
    public static final int tv_mobile = com.lt.park.R.id.tv_mobile;
    public static final int tv_open_village = com.lt.park.R.id.tv_open_village;
    public static final int tv_order_no = com.lt.park.R.id.tv_order_no;
    public static final int tv_park_add = com.lt.park.R.id.tv_park_add;
    public static final int tv_park_num = com.lt.park.R.id.tv_park_num;
    public static final int tv_park_release_subscribe = com.lt.park.R.id.tv_park_release_subscribe;
    public static final int tv_parking_spaces_count = com.lt.park.R.id.tv_parking_spaces_count;
    public static final int tv_price = com.lt.park.R.id.tv_price;
    public static final int tv_price_all = com.lt.park.R.id.tv_price_all;
    public static final int tv_published_at = com.lt.park.R.id.tv_published_at;
    public static final int tv_published_spaces_count = com.lt.park.R.id.tv_published_spaces_count;
    public static final int tv_reserved_spaces_count = com.lt.park.R.id.tv_reserved_spaces_count;
    public static final int tv_space_number = com.lt.park.R.id.tv_space_number;
    public static final int tv_status = com.lt.park.R.id.tv_status;
    public static final int tv_submit_btn = com.lt.park.R.id.tv_submit_btn;
    public static final int tv_time = com.lt.park.R.id.tv_time;
    public static final int tv_time_hour = com.lt.park.R.id.tv_time_hour;
    public static final int tv_time_long = com.lt.park.R.id.tv_time_long;
    public static final int tv_title = com.lt.park.R.id.tv_title;
    public static final int tv_with_type = com.lt.park.R.id.tv_with_type;
    public static final int view_top_bg = com.lt.park.R.id.view_top_bg;
  }
  public static final class id {
    public static final int et_park_lot_no = com.lt.park.R.id.et_park_lot_no;
    public static final int et_user_id_card = com.lt.park.R.id.et_user_id_card;
    public static final int et_user_name = com.lt.park.R.id.et_user_name;
    public static final int iv_village_or_market = com.lt.park.R.id.iv_village_or_market;
    public static final int rv_image_contract = com.lt.park.R.id.rv_image_contract;
    public static final int rv_image_property = com.lt.park.R.id.rv_image_property;
    public static final int tv_agree_2 = com.lt.park.R.id.tv_agree_2;
    public static final int tv_submit_btn = com.lt.park.R.id.tv_submit_btn;
    public static final int tv_village_or_market = com.lt.park.R.id.tv_village_or_market;
  }
  public static final class Layout {
    public static final int pa_activity_park_apply_village = com.lt.park.R.layout.pa_activity_park_apply_village;
    public static final int pa_activity_park_auth = com.lt.park.R.layout.pa_activity_park_auth;
    public static final int pa_activity_park_auth_tips = com.lt.park.R.layout.pa_activity_park_auth_tips;
    public static final int pa_activity_park_hire_record = com.lt.park.R.layout.pa_activity_park_hire_record;
    public static final int pa_activity_park_profit = com.lt.park.R.layout.pa_activity_park_profit;
    public static final int pa_activity_park_property_release = com.lt.park.R.layout.pa_activity_park_property_release;
    public static final int pa_activity_park_property_release_detail = com.lt.park.R.layout.pa_activity_park_property_release_detail;
    public static final int pa_activity_park_release = com.lt.park.R.layout.pa_activity_park_release;
    public static final int pa_activity_park_search = com.lt.park.R.layout.pa_activity_park_search;
    public static final int pa_activity_park_with_result = com.lt.park.R.layout.pa_activity_park_with_result;
    public static final int pa_activity_park_withdrawal = com.lt.park.R.layout.pa_activity_park_withdrawal;
    public static final int pa_fragment_park = com.lt.park.R.layout.pa_fragment_park;
    public static final int pa_fragment_park_person = com.lt.park.R.layout.pa_fragment_park_person;
    public static final int pa_fragment_park_property = com.lt.park.R.layout.pa_fragment_park_property;
    public static final int pa_item_com_image = com.lt.park.R.layout.pa_item_com_image;
    public static final int pa_item_hire_park = com.lt.park.R.layout.pa_item_hire_park;
    public static final int pa_item_park_hire_record = com.lt.park.R.layout.pa_item_park_hire_record;
    public static final int pa_item_park_property_subscribe = com.lt.park.R.layout.pa_item_park_property_subscribe;
    public static final int pa_item_prak_profit = com.lt.park.R.layout.pa_item_prak_profit;
    public static final int pa_item_property_park = com.lt.park.R.layout.pa_item_property_park;
    public static final int pa_item_search_park = com.lt.park.R.layout.pa_item_search_park;
  }
  public static final class layout {
    public static final int pa_activity_park_auth = com.lt.park.R.layout.pa_activity_park_auth;
    public static final int pa_activity_park_auth_tips = com.lt.park.R.layout.pa_activity_park_auth_tips;
  }
  public static final class ParkLayout {
    public static final int pa_item_com_image = com.lt.park.R.layout.pa_item_com_image;
    public static final int pa_item_park_hire_record = com.lt.park.R.layout.pa_item_park_hire_record;
  }
  public static final class ParkColor {
    public static final int color_999999 = com.lt.park.R.color.color_999999;
    public static final int white = com.lt.park.R.color.white;
  }
  public static final class ParkDrawable {
    public static final int ba_back_blue_round_5 = com.lt.park.R.drawable.ba_back_blue_round_5;
    public static final int ba_back_gray_round_5 = com.lt.park.R.drawable.ba_back_gray_round_5;
  }
  public static final class mipmap {
    public static final int ba_ic_img_add = com.lt.park.R.mipmap.ba_ic_img_add;
  }
  public static final class Strings {
    public static final int pa_hire_open_village_title = com.lt.park.R.string.pa_hire_open_village_title;
  }
  public static final class string {
    public static final int pa_place_auth = com.lt.park.R.string.pa_place_auth;
    public static final int pa_place_auth_tips = com.lt.park.R.string.pa_place_auth_tips;
  }
}
