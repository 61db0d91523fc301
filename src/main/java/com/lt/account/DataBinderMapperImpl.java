/*
 * Maps Android layout resource ids and view tags in this module to the data-binding classes that
 * bind them. INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into a small local constant, and
 * getDataBinder switches on that constant to build the matching binding class. Before building, it
 * checks that the view's tag names the same layout. InnerLayoutIdLookup runs the other way, from
 * tag string back to resource id, and InnerBrLookup turns binding-variable ids into their names.
 * collectDependencies hands back the mappers of the other modules this one depends on. Every
 * lookup table is filled once in a static initializer and is only read after that.
 */
package com.lt.account;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lt.account.databinding.AcActivityAboutBindingImpl;
import com.lt.account.databinding.AcActivityBindCarNumBindingImpl;
import com.lt.account.databinding.AcActivityBlTimeSelectionBindingImpl;
import com.lt.account.databinding.AcActivityComSuggestBindingImpl;
import com.lt.account.databinding.AcActivityLoginBindPhoneBindingImpl;
import com.lt.account.databinding.AcActivityLoginCodeBindingImpl;
import com.lt.account.databinding.AcActivityMessDetailsBindingImpl;
import com.lt.account.databinding.AcActivityMyBalanceBindingImpl;
import com.lt.account.databinding.AcActivityMyCarAuthBindingImpl;
import com.lt.account.databinding.AcActivityMyCarNumBindingImpl;
import com.lt.account.databinding.AcActivityMyComplaintBindingImpl;
import com.lt.account.databinding.AcActivityMyRechargeBindingImpl;
import com.lt.account.databinding.AcActivityMySettingBindingImpl;
import com.lt.account.databinding.AcActivityMyTripBindingImpl;
import com.lt.account.databinding.AcActivityMyVoucherBindingImpl;
import com.lt.account.databinding.AcActivityMyWalletBindingImpl;
import com.lt.account.databinding.AcActivityOrderAssessBindingImpl;
import com.lt.account.databinding.AcActivityRechargeResultBindingImpl;
import com.lt.account.databinding.AcActivityReviseNickBindingImpl;
import com.lt.account.databinding.AcActivityTripOrderInfoBindingImpl;
import com.lt.account.databinding.AcActivityUserInfoBindingImpl;
import com.lt.account.databinding.AcActivityVoucherListBindingImpl;
import com.lt.account.databinding.AcActivityWebAgreeBindingImpl;
import com.lt.account.databinding.AcFragmentAccountBindingImpl;
import com.lt.account.databinding.AcItemBalanceRecordBindingImpl;
import com.lt.account.databinding.AcItemCollectBindingImpl;
import com.lt.account.databinding.AcItemComImageBindingImpl;
import com.lt.account.databinding.AcItemComplaintBindingImpl;
import com.lt.account.databinding.AcItemCouponListBindingImpl;
import com.lt.account.databinding.AcItemImageBindingImpl;
import com.lt.account.databinding.AcItemMessListBindingImpl;
import com.lt.account.databinding.AcItemMyCarNumBindingImpl;
import com.lt.account.databinding.AcItemOrderAssessImgBindingImpl;
import com.lt.account.databinding.AcItemOrderListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves only this module's layouts and returns null or 0 for anything else, so a layout from
 * another module falls through to the mappers listed in collectDependencies. Adding a layout means
 * touching four places together: a LAYOUT_ constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a switch
 * case in getDataBinder, and an InnerLayoutIdLookup entry.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * The local ids only need to be distinct and greater than zero. Nothing indexes an array by
   * them, and getDataBinder treats 0 as "not mapped".
   */
  public static final int LAYOUT_AC_ACTIVITYABOUT = 1;

  public static final int LAYOUT_AC_ACTIVITYBINDCARNUM = 2;

  public static final int LAYOUT_AC_ACTIVITYBLTIMESELECTION = 3;

  public static final int LAYOUT_AC_ACTIVITYCOMSUGGEST = 4;

  public static final int LAYOUT_AC_ACTIVITYLOGINBINDPHONE = 5;

  public static final int LAYOUT_AC_ACTIVITYLOGINCODE = 6;

  public static final int LAYOUT_AC_ACTIVITYMESSDETAILS = 8;

  public static final int LAYOUT_AC_ACTIVITYMYBALANCE = 9;

  public static final int LAYOUT_AC_ACTIVITYMYCARAUTH = 10;

  public static final int LAYOUT_AC_ACTIVITYMYCARNUM = 11;

  public static final int LAYOUT_AC_ACTIVITYMYCOMPLAINT = 13;

  public static final int LAYOUT_AC_ACTIVITYMYRECHARGE = 14;

  public static final int LAYOUT_AC_ACTIVITYMYSETTING = 15;

  public static final int LAYOUT_AC_ACTIVITYMYTRIP = 16;

  public static final int LAYOUT_AC_ACTIVITYMYVOUCHER = 17;

  public static final int LAYOUT_AC_ACTIVITYMYWALLET = 18;

  public static final int LAYOUT_AC_ACTIVITYORDERASSESS = 19;

  public static final int LAYOUT_AC_ACTIVITYRECHARGERESULT = 20;

  public static final int LAYOUT_AC_ACTIVITYREVISENICK = 21;

  public static final int LAYOUT_AC_ACTIVITYTRIPORDERINFO = 22;

  public static final int LAYOUT_AC_ACTIVITYUSERINFO = 23;

  public static final int LAYOUT_AC_ACTIVITYVOUCHERLIST = 24;

  public static final int LAYOUT_AC_ACTIVITYWEBAGREE = 25;

  /**
   * The one fragment layout is mapped exactly like the activity and item layouts; the switch does
   * not treat it any differently.
   */
  public static final int LAYOUT_AC_FRAGMENTACCOUNT = 26;

  public static final int LAYOUT_AC_ITEMBALANCERECORD = 27;

  public static final int LAYOUT_AC_ITEMCOLLECT = 28;

  public static final int LAYOUT_AC_ITEMCOMIMAGE = 29;

  public static final int LAYOUT_AC_ITEMCOMPLAINT = 30;

  public static final int LAYOUT_AC_ITEMCOUPONLIST = 31;

  public static final int LAYOUT_AC_ITEMIMAGE = 32;

  public static final int LAYOUT_AC_ITEMMESSLIST = 33;

  public static final int LAYOUT_AC_ITEMMYCARNUM = 34;

  public static final int LAYOUT_AC_ITEMORDERASSESSIMG = 35;

  public static final int LAYOUT_AC_ITEMORDERLIST = 36;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants. SparseIntArray.get
   * returns 0 for a key that is absent, which is why no constant may be 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Each put pairs a resource id with its own constant. If an entry is missing, getDataBinder
    // returns null for that layout even though a switch case for it exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lt.account.R.layout.ac_activity_about, LAYOUT_AC_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lt.account.R.layout.ac_activity_bind_car_num, LAYOUT_AC_ACTIVITYBINDCARNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lt.account.R.layout.ac_activity_bl_time_selection, LAYOUT_AC_ACTIVITYBLTIMESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lt.account.R.layout.ac_activity_com_suggest, LAYOUT_AC_ACTIVITYCOMSUGGEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lt.account.R.layout.ac_activity_login_bind_phone, LAYOUT_AC_ACTIVITYLOGINBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lt.account.R.layout.ac_activity_login_code, LAYOUT_AC_ACTIVITYLOGINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lt.account.R.layout.ac_activity_mess_details, LAYOUT_AC_ACTIVITYMESSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lt.account.R.layout.ac_activity_my_balance, LAYOUT_AC_ACTIVITYMYBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lt.account.R.layout.ac_activity_my_car_auth, LAYOUT_AC_ACTIVITYMYCARAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lt.account.R.layout.ac_activity_my_car_num, LAYOUT_AC_ACTIVITYMYCARNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lt.account.R.layout.ac_activity_my_complaint, LAYOUT_AC_ACTIVITYMYCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lt.account.R.layout.ac_activity_my_recharge, LAYOUT_AC_ACTIVITYMYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lt.account.R.layout.ac_activity_my_setting, LAYOUT_AC_ACTIVITYMYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lt.account.R.layout.ac_activity_my_trip, LAYOUT_AC_ACTIVITYMYTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lt.account.R.layout.ac_activity_my_voucher, LAYOUT_AC_ACTIVITYMYVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lt.account.R.layout.ac_activity_my_wallet, LAYOUT_AC_ACTIVITYMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lt.account.R.layout.ac_activity_order_assess, LAYOUT_AC_ACTIVITYORDERASSESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lt.account.R.layout.ac_activity_recharge_result, LAYOUT_AC_ACTIVITYRECHARGERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lt.account.R.layout.ac_activity_revise_nick, LAYOUT_AC_ACTIVITYREVISENICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lt.account.R.layout.ac_activity_trip_order_info, LAYOUT_AC_ACTIVITYTRIPORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lt.account.R.layout.ac_activity_user_info, LAYOUT_AC_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lt.account.R.layout.ac_activity_voucher_list, LAYOUT_AC_ACTIVITYVOUCHERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lt.account.R.layout.ac_activity_web_agree, LAYOUT_AC_ACTIVITYWEBAGREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lt.account.R.layout.ac_fragment_account, LAYOUT_AC_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lt.account.R.layout.ac_item_balance_record, LAYOUT_AC_ITEMBALANCERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lt.account.R.layout.ac_item_collect, LAYOUT_AC_ITEMCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lt.account.R.layout.ac_item_com_image, LAYOUT_AC_ITEMCOMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lt.account.R.layout.ac_item_complaint, LAYOUT_AC_ITEMCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lt.account.R.layout.ac_item_coupon_list, LAYOUT_AC_ITEMCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lt.account.R.layout.ac_item_image, LAYOUT_AC_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lt.account.R.layout.ac_item_mess_list, LAYOUT_AC_ITEMMESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lt.account.R.layout.ac_item_my_car_num, LAYOUT_AC_ITEMMYCARNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lt.account.R.layout.ac_item_order_assess_img, LAYOUT_AC_ITEMORDERASSESSIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lt.account.R.layout.ac_item_order_list, LAYOUT_AC_ITEMORDERLIST);
  }

  /**
   * Handles a layout whose root is a single view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0. For example, a layout from a dependency module gives 0, skips
    // the whole block and reaches return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a mapped layout whose root view has no tag fails
      // here with a RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern: if the tag equals "layout/<name>_0", build that
      // layout's binding, and otherwise throw. A view inflated from one layout but passed with
      // another layout's id therefore fails loudly instead of getting the wrong binding class.
      switch(localizedLayoutId) {
        // Worked case for this pattern: R.layout.ac_activity_about looks up to 1, lands here, and
        // with tag "layout/ac_activity_about_0" returns a new AcActivityAboutBindingImpl.
        case  LAYOUT_AC_ACTIVITYABOUT: {
          if ("layout/ac_activity_about_0".equals(tag)) {
            return new AcActivityAboutBindingImpl(component, view);
          }
          // The message carries the received tag, so a mismatch between the tag and the layout id
          // shows up directly in the stack trace.
          throw new IllegalArgumentException("The tag for ac_activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_AC_ACTIVITYBINDCARNUM: {
          if ("layout/ac_activity_bind_car_num_0".equals(tag)) {
            return new AcActivityBindCarNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_activity_bind_car_num is invalid. Received: " + tag);
        }
        case  LAYOUT_AC_ACTIVITYBLTIMESELECTION: {
          if ("layout/ac_activity_bl_time_selection_0".equals(tag)) {
            return new AcActivityBlTimeSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_activity_bl_time_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_AC_ACTIVITYCOMSUGGEST: {
          if ("layout/ac_activity_com_suggest_0".equals(tag)) {
            return new AcActivityComSuggestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_activity_com_suggest is invalid. Received: " + tag);
        }
        case  LAYOUT_AC_ACTIVITYLOGINBINDPHONE: {
          if ("layout/ac_activity_login_bind_phone_0".equals(tag)) {
            return new AcActivityLoginBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_activity_login_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_AC_ACTIVITYLOGINCODE: {
          if ("layout/ac_activity_login_code_0".equals(tag)) {
            return new AcActivityLoginCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_activity_login_code is invalid. Received: " + tag);
        }
        case  LAYOUT_AC_ACTIVITYMESSDETAILS: {
          if ("layout/ac_activity_mess_details_0".equals(tag)) {
            return new AcActivityMessDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_activity_mess_details is invalid. Received: " + tag);
        }
        case  LAYOUT_AC_ACTIVITYMYBALANCE: {
          if ("layout/ac_activity_my_balance_0".equals(tag)) {
            return new AcActivityMyBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_activity_my_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_AC_ACTIVITYMYCARAUTH: {
          if ("layout/ac_activity_my_car_auth_0".equals(tag)) {
            return new AcActivityMyCarAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_activity_my_car_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_AC_ACTIVITYMYCARNUM: {
          if ("layout/ac_activity_my_car_num_0".equals(tag)) {
            return new AcActivityMyCarNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_activity_my_car_num is invalid. Received: " + tag);
        }
        case  LAYOUT_AC_ACTIVITYMYCOMPLAINT: {
          if ("layout/ac_activity_my_complaint_0".equals(tag)) {
            return new AcActivityMyComplaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_activity_my_complaint is invalid. Received: " + tag);
        }
        case  LAYOUT_AC_ACTIVITYMYRECHARGE: {
          if ("layout/ac_activity_my_recharge_0".equals(tag)) {
            return new AcActivityMyRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_activity_my_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_AC_ACTIVITYMYSETTING: {
          if ("layout/ac_activity_my_setting_0".equals(tag)) {
            return new AcActivityMySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_activity_my_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_AC_ACTIVITYMYTRIP: {
          if ("layout/ac_activity_my_trip_0".equals(tag)) {
            return new AcActivityMyTripBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_activity_my_trip is invalid. Received: " + tag);
        }
        case  LAYOUT_AC_ACTIVITYMYVOUCHER: {
          if ("layout/ac_activity_my_voucher_0".equals(tag)) {
            return new AcActivityMyVoucherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_activity_my_voucher is invalid. Received: " + tag);
        }
        case  LAYOUT_AC_ACTIVITYMYWALLET: {
          if ("layout/ac_activity_my_wallet_0".equals(tag)) {
            return new AcActivityMyWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_activity_my_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_AC_ACTIVITYORDERASSESS: {
          if ("layout/ac_activity_order_assess_0".equals(tag)) {
            return new AcActivityOrderAssessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_activity_order_assess is invalid. Received: " + tag);
        }
        case  LAYOUT_AC_ACTIVITYRECHARGERESULT: {
          if ("layout/ac_activity_recharge_result_0".equals(tag)) {
            return new AcActivityRechargeResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_activity_recharge_result is invalid. Received: " + tag);
        }
        case  LAYOUT_AC_ACTIVITYREVISENICK: {
          if ("layout/ac_activity_revise_nick_0".equals(tag)) {
            return new AcActivityReviseNickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_activity_revise_nick is invalid. Received: " + tag);
        }
        case  LAYOUT_AC_ACTIVITYTRIPORDERINFO: {
          if ("layout/ac_activity_trip_order_info_0".equals(tag)) {
            return new AcActivityTripOrderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_activity_trip_order_info is invalid. Received: " + tag);
        }
        case  LAYOUT_AC_ACTIVITYUSERINFO: {
          if ("layout/ac_activity_user_info_0".equals(tag)) {
            return new AcActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_AC_ACTIVITYVOUCHERLIST: {
          if ("layout/ac_activity_voucher_list_0".equals(tag)) {
            return new AcActivityVoucherListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_activity_voucher_list is invalid. Received: " + tag);
        }
        case  LAYOUT_AC_ACTIVITYWEBAGREE: {
          if ("layout/ac_activity_web_agree_0".equals(tag)) {
            return new AcActivityWebAgreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_activity_web_agree is invalid. Received: " + tag);
        }
        case  LAYOUT_AC_FRAGMENTACCOUNT: {
          if ("layout/ac_fragment_account_0".equals(tag)) {
            return new AcFragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_AC_ITEMBALANCERECORD: {
          if ("layout/ac_item_balance_record_0".equals(tag)) {
            return new AcItemBalanceRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_item_balance_record is invalid. Received: " + tag);
        }
        case  LAYOUT_AC_ITEMCOLLECT: {
          if ("layout/ac_item_collect_0".equals(tag)) {
            return new AcItemCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_item_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_AC_ITEMCOMIMAGE: {
          if ("layout/ac_item_com_image_0".equals(tag)) {
            return new AcItemComImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_item_com_image is invalid. Received: " + tag);
        }
        case  LAYOUT_AC_ITEMCOMPLAINT: {
          if ("layout/ac_item_complaint_0".equals(tag)) {
            return new AcItemComplaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_item_complaint is invalid. Received: " + tag);
        }
        case  LAYOUT_AC_ITEMCOUPONLIST: {
          if ("layout/ac_item_coupon_list_0".equals(tag)) {
            return new AcItemCouponListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_item_coupon_list is invalid. Received: " + tag);
        }
        // For example, R.layout.ac_item_image looks up to 32, and only the tag
        // "layout/ac_item_image_0" produces an AcItemImageBindingImpl.
        case  LAYOUT_AC_ITEMIMAGE: {
          if ("layout/ac_item_image_0".equals(tag)) {
            return new AcItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_AC_ITEMMESSLIST: {
          if ("layout/ac_item_mess_list_0".equals(tag)) {
            return new AcItemMessListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_item_mess_list is invalid. Received: " + tag);
        }
        case  LAYOUT_AC_ITEMMYCARNUM: {
          if ("layout/ac_item_my_car_num_0".equals(tag)) {
            return new AcItemMyCarNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_item_my_car_num is invalid. Received: " + tag);
        }
        case  LAYOUT_AC_ITEMORDERASSESSIMG: {
          if ("layout/ac_item_order_assess_img_0".equals(tag)) {
            return new AcItemOrderAssessImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_item_order_assess_img is invalid. Received: " + tag);
        }
        case  LAYOUT_AC_ITEMORDERLIST: {
          if ("layout/ac_item_order_list_0".equals(tag)) {
            return new AcItemOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_item_order_list is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when the lookup gave 0, because each mapped case either returns or
    // throws.
    return null;
  }

  /**
   * Handles a layout that inflates to several root views, with the tag read from the first one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is touched, which avoids an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a mapped layout, a missing tag on the first view throws, just as in the single-view
      // overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout here has a multi-root case, so a mapped layout with a tag still ends at null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 directly, without querying the HashMap.
    if (tag == null) {
      return 0;
    }
    // This reverses the tag check in getDataBinder: "layout/ac_item_collect_0" gives
    // R.layout.ac_item_collect.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing; returning tmpVal directly for an unknown tag would
    // throw a NullPointerException on unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is absent, so any id other than 0 or 1 gives
    // null. For example, 1 gives "listener".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list holding four new mapper instances, so the result is not shared
    // between callers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lt.base.DataBinderMapperImpl());
    result.add(new com.lt.configure.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding-variable names this module knows, keyed by their numeric id.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is "_all"; the id for "listener" is 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "listener");
    }
  }

  /**
   * Holds the reverse of the tag checks in getDataBinder. Each key must match the string compared
   * there character for character, or getLayoutId returns 0 for a layout that getDataBinder
   * accepts.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Each key is "layout/" plus the layout name plus "_0", and each value is the same R.layout
      // id that INTERNAL_LAYOUT_ID_LOOKUP uses for that name.
      sKeys.put("layout/ac_activity_about_0", com.lt.account.R.layout.ac_activity_about);
      sKeys.put("layout/ac_activity_bind_car_num_0", com.lt.account.R.layout.ac_activity_bind_car_num);
      sKeys.put("layout/ac_activity_bl_time_selection_0", com.lt.account.R.layout.ac_activity_bl_time_selection);
      sKeys.put("layout/ac_activity_com_suggest_0", com.lt.account.R.layout.ac_activity_com_suggest);
      sKeys.put("layout/ac_activity_login_bind_phone_0", com.lt.account.R.layout.ac_activity_login_bind_phone);
      sKeys.put("layout/ac_activity_login_code_0", com.lt.account.R.layout.ac_activity_login_code);
      sKeys.put("layout/ac_activity_mess_details_0", com.lt.account.R.layout.ac_activity_mess_details);
      sKeys.put("layout/ac_activity_my_balance_0", com.lt.account.R.layout.ac_activity_my_balance);
      sKeys.put("layout/ac_activity_my_car_auth_0", com.lt.account.R.layout.ac_activity_my_car_auth);
      sKeys.put("layout/ac_activity_my_car_num_0", com.lt.account.R.layout.ac_activity_my_car_num);
      sKeys.put("layout/ac_activity_my_complaint_0", com.lt.account.R.layout.ac_activity_my_complaint);
      sKeys.put("layout/ac_activity_my_recharge_0", com.lt.account.R.layout.ac_activity_my_recharge);
      sKeys.put("layout/ac_activity_my_setting_0", com.lt.account.R.layout.ac_activity_my_setting);
      sKeys.put("layout/ac_activity_my_trip_0", com.lt.account.R.layout.ac_activity_my_trip);
      sKeys.put("layout/ac_activity_my_voucher_0", com.lt.account.R.layout.ac_activity_my_voucher);
      sKeys.put("layout/ac_activity_my_wallet_0", com.lt.account.R.layout.ac_activity_my_wallet);
      sKeys.put("layout/ac_activity_order_assess_0", com.lt.account.R.layout.ac_activity_order_assess);
      sKeys.put("layout/ac_activity_recharge_result_0", com.lt.account.R.layout.ac_activity_recharge_result);
      sKeys.put("layout/ac_activity_revise_nick_0", com.lt.account.R.layout.ac_activity_revise_nick);
      sKeys.put("layout/ac_activity_trip_order_info_0", com.lt.account.R.layout.ac_activity_trip_order_info);
      sKeys.put("layout/ac_activity_user_info_0", com.lt.account.R.layout.ac_activity_user_info);
      sKeys.put("layout/ac_activity_voucher_list_0", com.lt.account.R.layout.ac_activity_voucher_list);
      sKeys.put("layout/ac_activity_web_agree_0", com.lt.account.R.layout.ac_activity_web_agree);
      sKeys.put("layout/ac_fragment_account_0", com.lt.account.R.layout.ac_fragment_account);
      sKeys.put("layout/ac_item_balance_record_0", com.lt.account.R.layout.ac_item_balance_record);
      sKeys.put("layout/ac_item_collect_0", com.lt.account.R.layout.ac_item_collect);
      sKeys.put("layout/ac_item_com_image_0", com.lt.account.R.layout.ac_item_com_image);
      sKeys.put("layout/ac_item_complaint_0", com.lt.account.R.layout.ac_item_complaint);
      sKeys.put("layout/ac_item_coupon_list_0", com.lt.account.R.layout.ac_item_coupon_list);
      sKeys.put("layout/ac_item_image_0", com.lt.account.R.layout.ac_item_image);
      sKeys.put("layout/ac_item_mess_list_0", com.lt.account.R.layout.ac_item_mess_list);
      sKeys.put("layout/ac_item_my_car_num_0", com.lt.account.R.layout.ac_item_my_car_num);
      sKeys.put("layout/ac_item_order_assess_img_0", com.lt.account.R.layout.ac_item_order_assess_img);
      sKeys.put("layout/ac_item_order_list_0", com.lt.account.R.layout.ac_item_order_list);
    }
  }
}
