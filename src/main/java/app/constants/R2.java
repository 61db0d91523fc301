package app.constants;

/** Resource ids of the account module under the names its bindings use; values from the generated R. */
public final class R2 {
  public static final class LayoutRes {
    public static final int ac_activity_about = com.lt.account.R.layout.ac_activity_about;
    public static final int ac_activity_bind_car_num = com.lt.account.R.layout.ac_activity_bind_car_num;
    public static final int ac_activity_bl_time_selection = com.lt.account.R.layout.ac_activity_bl_time_selection;
    public static final int ac_activity_com_suggest = com.lt.account.R.layout.ac_activity_com_suggest;
    public static final int ac_activity_login_bind_phone = com.lt.account.R.layout.ac_activity_login_bind_phone;
    public static final int ac_activity_my_recharge = com.lt.account.R.layout.ac_activity_my_recharge;
    public static final int ac_activity_my_setting = com.lt.account.R.layout.ac_activity_my_setting;
    public static final int ac_activity_my_trip = com.lt.account.R.layout.ac_activity_my_trip;
    public static final int ac_activity_revise_nick = com.lt.account.R.layout.ac_activity_revise_nick;
    public static final int ac_activity_trip_order_info = com.lt.account.R.layout.ac_activity_trip_order_info;
    public static final int ac_activity_user_info = com.lt.account.R.layout.ac_activity_user_info;
    public static final int ac_item_complaint = com.lt.account.R.layout.ac_item_complaint;
    public static final int ac_item_coupon_list = com.lt.account.R.layout.ac_item_coupon_list;
    public static final int ac_item_image = com.lt.account.R.layout.ac_item_image;
    public static final int ac_item_mess_list = com.lt.account.R.layout.ac_item_mess_list;
    public static final int ac_item_order_assess_img = com.lt.account.R.layout.ac_item_order_assess_img;
  }
  public static final class layout {
    public static final int ac_item_collect = com.lt.account.R.layout.ac_item_collect;
    public static final int ac_item_com_image = com.lt.account.R.layout.ac_item_com_image;
    public static final int ac_item_complaint = com.lt.account.R.layout.ac_item_complaint;
    public static final int ac_item_coupon_list = com.lt.account.R.layout.ac_item_coupon_list;
    public static final int ac_item_image = com.lt.account.R.layout.ac_item_image;
  }
  public static final class ViewIds {
    public static final int cl_pay_type = com.lt.account.R.id.cl_pay_type;
    public static final int cl_top = com.lt.account.R.id.cl_top;
    public static final int content = com.lt.account.R.id.content;
    public static final int et_content = com.lt.account.R.id.et_content;
    public static final int et_money = com.lt.account.R.id.et_money;
    public static final int et_nick = com.lt.account.R.id.et_nick;
    public static final int et_real = com.lt.account.R.id.et_real;
    public static final int iv_alipay = com.lt.account.R.id.iv_alipay;
    public static final int iv_wechat = com.lt.account.R.id.iv_wechat;
    public static final int ll_order_assess = com.lt.account.R.id.ll_order_assess;
    public static final int ll_order_info = com.lt.account.R.id.ll_order_info;
    public static final int ll_order_park = com.lt.account.R.id.ll_order_park;
    public static final int ll_order_subscribe = com.lt.account.R.id.ll_order_subscribe;
    public static final int ll_order_trip = com.lt.account.R.id.ll_order_trip;
    public static final int rb_score = com.lt.account.R.id.rb_score;
    public static final int rv_assess_img = com.lt.account.R.id.rv_assess_img;
    public static final int rv_image = com.lt.account.R.id.rv_image;
    public static final int tabLayout = com.lt.account.R.id.tabLayout;
    public static final int tv_avatar = com.lt.account.R.id.tv_avatar;
    public static final int tv_complete_btn = com.lt.account.R.id.tv_complete_btn;
    public static final int tv_desc = com.lt.account.R.id.tv_desc;
    public static final int tv_nick_tag = com.lt.account.R.id.tv_nick_tag;
    public static final int tv_num_eight = com.lt.account.R.id.tv_num_eight;
    public static final int tv_num_five = com.lt.account.R.id.tv_num_five;
    public static final int tv_num_four = com.lt.account.R.id.tv_num_four;
    public static final int tv_num_one = com.lt.account.R.id.tv_num_one;
    public static final int tv_num_seven = com.lt.account.R.id.tv_num_seven;
    public static final int tv_num_six = com.lt.account.R.id.tv_num_six;
    public static final int tv_num_three = com.lt.account.R.id.tv_num_three;
    public static final int tv_num_two = com.lt.account.R.id.tv_num_two;
    public static final int tv_order_assess_content = com.lt.account.R.id.tv_order_assess_content;
    public static final int tv_order_assess_time = com.lt.account.R.id.tv_order_assess_time;
    public static final int tv_order_coupons = com.lt.account.R.id.tv_order_coupons;
    public static final int tv_order_park_price = com.lt.account.R.id.tv_order_park_price;
    public static final int tv_order_pay_price = com.lt.account.R.id.tv_order_pay_price;
    public static final int tv_order_pay_status = com.lt.account.R.id.tv_order_pay_status;
    public static final int tv_order_pay_time = com.lt.account.R.id.tv_order_pay_time;
    public static final int tv_order_pay_type = com.lt.account.R.id.tv_order_pay_type;
    public static final int tv_order_sub_price = com.lt.account.R.id.tv_order_sub_price;
    public static final int tv_park_end_time = com.lt.account.R.id.tv_park_end_time;
    public static final int tv_park_fees = com.lt.account.R.id.tv_park_fees;
    public static final int tv_park_price = com.lt.account.R.id.tv_park_price;
    public static final int tv_park_start_time = com.lt.account.R.id.tv_park_start_time;
    public static final int tv_park_time_long = com.lt.account.R.id.tv_park_time_long;
    public static final int tv_phone = com.lt.account.R.id.tv_phone;
    public static final int tv_phone_tag = com.lt.account.R.id.tv_phone_tag;
    public static final int tv_setting_clear_memory = com.lt.account.R.id.tv_setting_clear_memory;
    public static final int tv_setting_version = com.lt.account.R.id.tv_setting_version;
    public static final int tv_sub_fees = com.lt.account.R.id.tv_sub_fees;
    public static final int tv_sub_order_time = com.lt.account.R.id.tv_sub_order_time;
    public static final int tv_sub_price = com.lt.account.R.id.tv_sub_price;
    public static final int tv_sub_time_long = com.lt.account.R.id.tv_sub_time_long;
    public static final int tv_submit_btn = com.lt.account.R.id.tv_submit_btn;
    public static final int tv_tag_alipay = com.lt.account.R.id.tv_tag_alipay;
    public static final int tv_tag_wechat = com.lt.account.R.id.tv_tag_wechat;
    public static final int tv_time = com.lt.account.R.id.tv_time;
    public static final int tv_trip_car_num = com.lt.account.R.id.tv_trip_car_num;
    public static final int tv_trip_order_no = com.lt.account.R.id.tv_trip_order_no;
    public static final int tv_trip_order_status = com.lt.account.R.id.tv_trip_order_status;
    public static final int tv_trip_order_time = com.lt.account.R.id.tv_trip_order_time;
    public static final int tv_trip_park_lot = com.lt.account.R.id.tv_trip_park_lot;
    public static final int tv_trip_park_space = com.lt.account.R.id.tv_trip_park_space;
    public static final int v_line_1 = com.lt.account.R.id.v_line_1;
    public static final int v_line_2 = com.lt.account.R.id.v_line_2;
    public static final int v_line_3 = com.lt.account.R.id.v_line_3;
    public static final int wv_month = com.lt.account.R.id.wv_month;
    public static final int wv_year = com.lt.account.R.id.wv_year;
  }
  public static final class id {
    public static final int iv_clear = com.lt.account.R.id.iv_clear;
    public static final int iv_picture = com.lt.account.R.id.iv_picture;
    public static final int iv_share = com.lt.account.R.id.iv_share;
    public static final int ll_main = com.lt.account.R.id.ll_main;
    public static final int rv_image = com.lt.account.R.id.rv_image;
    public static final int tb_score = com.lt.account.R.id.tb_score;
    public static final int tv_address = com.lt.account.R.id.tv_address;
    public static final int tv_content = com.lt.account.R.id.tv_content;
    public static final int tv_coupon_price = com.lt.account.R.id.tv_coupon_price;
    public static final int tv_coupon_title = com.lt.account.R.id.tv_coupon_title;
    public static final int tv_delete = com.lt.account.R.id.tv_delete;
    public static final int tv_park_name = com.lt.account.R.id.tv_park_name;
    public static final int tv_price = com.lt.account.R.id.tv_price;
    public static final int tv_status = com.lt.account.R.id.tv_status;
    public static final int tv_subscribe = com.lt.account.R.id.tv_subscribe;
    public static final int tv_time = com.lt.account.R.id.tv_time;
    public static final int tv_user_desc = com.lt.account.R.id.tv_user_desc;
    public static final int tv_with_amount = com.lt.account.R.id.tv_with_amount;
  }
  public static final class ColorRes2 {
    public static final int color_gray_6D6E71 = com.lt.account.R.color.color_gray_6D6E71;
    public static final int color_green_2DA200 = com.lt.account.R.color.color_green_2DA200;
  }
  public static final class DrawableRes2 {
    public static final int ac_ic_my_coupon = com.lt.account.R.drawable.ac_ic_my_coupon;
    public static final int ac_ic_my_mess = com.lt.account.R.drawable.ac_ic_my_mess;
    public static final int ac_ic_my_trip = com.lt.account.R.drawable.ac_ic_my_trip;
  }
}
