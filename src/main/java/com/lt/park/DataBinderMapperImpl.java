/*
 * Resolves this module's data-binding layouts. getDataBinder turns a layout resource id into a
 * local number through layoutIdMap, checks that the root view's tag names the same layout, and
 * builds the matching binding class. getLayoutId performs the reverse lookup from such a tag to
 * the resource id, and convertBrIdToString turns a binding-variable id into its name.
 * collectDependencies lists the mappers of modules and libraries this one depends on. All tables
 * are filled in static initializers and only read afterwards.
 */
package com.lt.park;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lt.park.databinding.PaActivityParkApplyVillageBindingImpl;
import com.lt.park.databinding.PaActivityParkAuthBindingImpl;
import com.lt.park.databinding.PaActivityParkAuthTipsBindingImpl;
import com.lt.park.databinding.PaActivityParkHireRecordBindingImpl;
import com.lt.park.databinding.PaActivityParkProfitBindingImpl;
import com.lt.park.databinding.PaActivityParkPropertyReleaseBindingImpl;
import com.lt.park.databinding.PaActivityParkPropertyReleaseDetailBindingImpl;
import com.lt.park.databinding.PaActivityParkReleaseBindingImpl;
import com.lt.park.databinding.PaActivityParkSearchBindingImpl;
import com.lt.park.databinding.PaActivityParkWithResultBindingImpl;
import com.lt.park.databinding.PaActivityParkWithdrawalBindingImpl;
import com.lt.park.databinding.PaFragmentParkBindingImpl;
import com.lt.park.databinding.PaFragmentParkPersonBindingImpl;
import com.lt.park.databinding.PaFragmentParkPropertyBindingImpl;
import com.lt.park.databinding.PaItemComImageBindingImpl;
import com.lt.park.databinding.PaItemHireParkBindingImpl;
import com.lt.park.databinding.PaItemParkHireRecordBindingImpl;
import com.lt.park.databinding.PaItemParkPropertySubscribeBindingImpl;
import com.lt.park.databinding.PaItemPrakProfitBindingImpl;
import com.lt.park.databinding.PaItemPropertyParkBindingImpl;
import com.lt.park.databinding.PaItemSearchParkBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers run from 1 to 21 without gaps; 0 stays free because layoutIdMap returns 0 for
     * an unknown resource id, and each number is a case label in getDataBinder.
     */
    public static final int LAYOUT_PAACTIVITYPARKAPPLYVILLAGE = 1;

    public static final int LAYOUT_PAACTIVITYPARKAUTH = 2;

    public static final int LAYOUT_PAACTIVITYPARKAUTHTIPS = 3;

    public static final int LAYOUT_PAACTIVITYPARKHIRERECORD = 4;

    public static final int LAYOUT_PAACTIVITYPARKPROFIT = 5;

    public static final int LAYOUT_PAACTIVITYPARKPROPERTYRELEASE = 6;

    public static final int LAYOUT_PAACTIVITYPARKPROPERTYRELEASEDETAIL = 7;

    public static final int LAYOUT_PAACTIVITYPARKRELEASE = 8;

    public static final int LAYOUT_PAACTIVITYPARKSEARCH = 9;

    public static final int LAYOUT_PAACTIVITYPARKWITHRESULT = 10;

    public static final int LAYOUT_PAACTIVITYPARKWITHDRAWAL = 11;

    public static final int LAYOUT_PAFRAGMENTPARK = 12;

    public static final int LAYOUT_PAFRAGMENTPARKPERSON = 13;

    public static final int LAYOUT_PAFRAGMENTPARKPROPERTY = 14;

    public static final int LAYOUT_PAITEMCOMIMAGE = 15;

    public static final int LAYOUT_PAITEMHIREPARK = 16;

    public static final int LAYOUT_PAITEMPARKHIRERECORD = 17;

    public static final int LAYOUT_PAITEMPARKPROPERTYSUBSCRIBE = 18;

    public static final int LAYOUT_PAITEMPRAKPROFIT = 19;

    public static final int LAYOUT_PAITEMPROPERTYPARK = 20;

    /**
     * Highest number, matching the capacity of 21 given to both lookup tables. Adding a layout
     * needs a new number here, a layoutIdMap entry, a switch case and an InnerLayoutIdLookup
     * entry.
     */
    public static final int LAYOUT_PAITEMSEARCHPARK = 21;

    /**
     * Keys are R.layout resource ids and values are the local numbers above.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(21);

    static {
        // For example, R.layout.pa_activity_park_apply_village maps to 1, which selects the first
        // case of the switch in getDataBinder.
        layoutIdMap.put(R.layout.pa_activity_park_apply_village, LAYOUT_PAACTIVITYPARKAPPLYVILLAGE);
        layoutIdMap.put(R.layout.pa_activity_park_auth, LAYOUT_PAACTIVITYPARKAUTH);
        layoutIdMap.put(R.layout.pa_activity_park_auth_tips, LAYOUT_PAACTIVITYPARKAUTHTIPS);
        layoutIdMap.put(R.layout.pa_activity_park_hire_record, LAYOUT_PAACTIVITYPARKHIRERECORD);
        layoutIdMap.put(R.layout.pa_activity_park_profit, LAYOUT_PAACTIVITYPARKPROFIT);
        layoutIdMap.put(R.layout.pa_activity_park_property_release, LAYOUT_PAACTIVITYPARKPROPERTYRELEASE);
        layoutIdMap.put(R.layout.pa_activity_park_property_release_detail, LAYOUT_PAACTIVITYPARKPROPERTYRELEASEDETAIL);
        layoutIdMap.put(R.layout.pa_activity_park_release, LAYOUT_PAACTIVITYPARKRELEASE);
        layoutIdMap.put(R.layout.pa_activity_park_search, LAYOUT_PAACTIVITYPARKSEARCH);
        layoutIdMap.put(R.layout.pa_activity_park_with_result, LAYOUT_PAACTIVITYPARKWITHRESULT);
        layoutIdMap.put(R.layout.pa_activity_park_withdrawal, LAYOUT_PAACTIVITYPARKWITHDRAWAL);
        layoutIdMap.put(R.layout.pa_fragment_park, LAYOUT_PAFRAGMENTPARK);
        layoutIdMap.put(R.layout.pa_fragment_park_person, LAYOUT_PAFRAGMENTPARKPERSON);
        layoutIdMap.put(R.layout.pa_fragment_park_property, LAYOUT_PAFRAGMENTPARKPROPERTY);
        layoutIdMap.put(R.layout.pa_item_com_image, LAYOUT_PAITEMCOMIMAGE);
        layoutIdMap.put(R.layout.pa_item_hire_park, LAYOUT_PAITEMHIREPARK);
        layoutIdMap.put(R.layout.pa_item_park_hire_record, LAYOUT_PAITEMPARKHIRERECORD);
        layoutIdMap.put(R.layout.pa_item_park_property_subscribe, LAYOUT_PAITEMPARKPROPERTYSUBSCRIBE);
        layoutIdMap.put(R.layout.pa_item_prak_profit, LAYOUT_PAITEMPRAKPROFIT);
        layoutIdMap.put(R.layout.pa_item_property_park, LAYOUT_PAITEMPROPERTYPARK);
        layoutIdMap.put(R.layout.pa_item_search_park, LAYOUT_PAITEMSEARCHPARK);
    }

    /**
     * Returns a new binding for the root of one of this module's layouts, or null when layoutId is
     * not in layoutIdMap. For a known layout, an untagged root throws RuntimeException, and a tag
     * that names any other layout throws IllegalArgumentException carrying the received tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get yields 0 for an absent key, so any id not registered in the static
        // block fails the test below.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only after the id is known to belong here, so views of layouts
            // handled elsewhere never need a tag for this method.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag: "layout/" plus the layout name plus "_0". For
            // example, R.layout.pa_fragment_park maps to 12, and case 12 then requires the tag
            // layout/pa_fragment_park_0.
            switch (localizedLayoutId) {
                case LAYOUT_PAACTIVITYPARKAPPLYVILLAGE: {
                    // equals is called on the string literal, so a tag of any type, including a
                    // non-String, is compared without a cast and simply fails when it differs.
                    if ("layout/pa_activity_park_apply_village_0".equals(tag)) {
                        return new PaActivityParkApplyVillageBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pa_activity_park_apply_village is invalid. Received: " + tag);
                }
                case LAYOUT_PAACTIVITYPARKAUTH: {
                    if ("layout/pa_activity_park_auth_0".equals(tag)) {
                        return new PaActivityParkAuthBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pa_activity_park_auth is invalid. Received: " + tag);
                }
                case LAYOUT_PAACTIVITYPARKAUTHTIPS: {
                    if ("layout/pa_activity_park_auth_tips_0".equals(tag)) {
                        return new PaActivityParkAuthTipsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pa_activity_park_auth_tips is invalid. Received: " + tag);
                }
                case LAYOUT_PAACTIVITYPARKHIRERECORD: {
                    if ("layout/pa_activity_park_hire_record_0".equals(tag)) {
                        return new PaActivityParkHireRecordBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pa_activity_park_hire_record is invalid. Received: " + tag);
                }
                case LAYOUT_PAACTIVITYPARKPROFIT: {
                    if ("layout/pa_activity_park_profit_0".equals(tag)) {
                        return new PaActivityParkProfitBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pa_activity_park_profit is invalid. Received: " + tag);
                }
                case LAYOUT_PAACTIVITYPARKPROPERTYRELEASE: {
                    if ("layout/pa_activity_park_property_release_0".equals(tag)) {
                        return new PaActivityParkPropertyReleaseBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pa_activity_park_property_release is invalid. Received: " + tag);
                }
                case LAYOUT_PAACTIVITYPARKPROPERTYRELEASEDETAIL: {
                    if ("layout/pa_activity_park_property_release_detail_0".equals(tag)) {
                        return new PaActivityParkPropertyReleaseDetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pa_activity_park_property_release_detail is invalid. Received: " + tag);
                }
                case LAYOUT_PAACTIVITYPARKRELEASE: {
                    if ("layout/pa_activity_park_release_0".equals(tag)) {
                        return new PaActivityParkReleaseBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pa_activity_park_release is invalid. Received: " + tag);
                }
                case LAYOUT_PAACTIVITYPARKSEARCH: {
                    if ("layout/pa_activity_park_search_0".equals(tag)) {
                        return new PaActivityParkSearchBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pa_activity_park_search is invalid. Received: " + tag);
                }
                case LAYOUT_PAACTIVITYPARKWITHRESULT: {
                    if ("layout/pa_activity_park_with_result_0".equals(tag)) {
                        return new PaActivityParkWithResultBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pa_activity_park_with_result is invalid. Received: " + tag);
                }
                case LAYOUT_PAACTIVITYPARKWITHDRAWAL: {
                    if ("layout/pa_activity_park_withdrawal_0".equals(tag)) {
                        return new PaActivityParkWithdrawalBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pa_activity_park_withdrawal is invalid. Received: " + tag);
                }
                // Fragment layouts follow the same rule as activity layouts: only an exact tag
                // match produces the binding.
                case LAYOUT_PAFRAGMENTPARK: {
                    if ("layout/pa_fragment_park_0".equals(tag)) {
                        return new PaFragmentParkBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pa_fragment_park is invalid. Received: " + tag);
                }
                case LAYOUT_PAFRAGMENTPARKPERSON: {
                    if ("layout/pa_fragment_park_person_0".equals(tag)) {
                        return new PaFragmentParkPersonBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pa_fragment_park_person is invalid. Received: " + tag);
                }
                case LAYOUT_PAFRAGMENTPARKPROPERTY: {
                    if ("layout/pa_fragment_park_property_0".equals(tag)) {
                        return new PaFragmentParkPropertyBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pa_fragment_park_property is invalid. Received: " + tag);
                }
                // Item layouts are checked the same way; a root tagged layout/pa_item_hire_park_0
                // passed with R.layout.pa_item_com_image reaches the throw below instead of
                // building a binding.
                case LAYOUT_PAITEMCOMIMAGE: {
                    if ("layout/pa_item_com_image_0".equals(tag)) {
                        return new PaItemComImageBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pa_item_com_image is invalid. Received: " + tag);
                }
                case LAYOUT_PAITEMHIREPARK: {
                    if ("layout/pa_item_hire_park_0".equals(tag)) {
                        return new PaItemHireParkBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pa_item_hire_park is invalid. Received: " + tag);
                }
                case LAYOUT_PAITEMPARKHIRERECORD: {
                    if ("layout/pa_item_park_hire_record_0".equals(tag)) {
                        return new PaItemParkHireRecordBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pa_item_park_hire_record is invalid. Received: " + tag);
                }
                case LAYOUT_PAITEMPARKPROPERTYSUBSCRIBE: {
                    if ("layout/pa_item_park_property_subscribe_0".equals(tag)) {
                        return new PaItemParkPropertySubscribeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pa_item_park_property_subscribe is invalid. Received: " + tag);
                }
                case LAYOUT_PAITEMPRAKPROFIT: {
                    if ("layout/pa_item_prak_profit_0".equals(tag)) {
                        return new PaItemPrakProfitBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pa_item_prak_profit is invalid. Received: " + tag);
                }
                case LAYOUT_PAITEMPROPERTYPARK: {
                    if ("layout/pa_item_property_park_0".equals(tag)) {
                        return new PaItemPropertyParkBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pa_item_property_park is invalid. Received: " + tag);
                }
                case LAYOUT_PAITEMSEARCHPARK: {
                    if ("layout/pa_item_search_park_0".equals(tag)) {
                        return new PaItemSearchParkBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pa_item_search_park is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutIdMap has no entry for layoutId, because every case either
        // returns a binding or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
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
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.lt.base.DataBinderMapperImpl());
        result.add(new com.lt.configure.DataBinderMapperImpl());
        return result;
    }

    /**
     * Names of the binding variables known to this module, keyed by numeric id. Id 0 is the "_all"
     * entry, and ids 1 and 2 are listener and searchParkInfo.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(3);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "listener");
            sKeys.put(2, "searchParkInfo");
        }
    }

    /**
     * Inverse of the tag check in getDataBinder: each tag accepted there maps to the resource id
     * of its layout, giving 21 entries in the same order as layoutIdMap.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

        static {
            sKeys.put("layout/pa_activity_park_apply_village_0", R.layout.pa_activity_park_apply_village);
            sKeys.put("layout/pa_activity_park_auth_0", R.layout.pa_activity_park_auth);
            sKeys.put("layout/pa_activity_park_auth_tips_0", R.layout.pa_activity_park_auth_tips);
            sKeys.put("layout/pa_activity_park_hire_record_0", R.layout.pa_activity_park_hire_record);
            sKeys.put("layout/pa_activity_park_profit_0", R.layout.pa_activity_park_profit);
            sKeys.put("layout/pa_activity_park_property_release_0", R.layout.pa_activity_park_property_release);
            sKeys.put("layout/pa_activity_park_property_release_detail_0", R.layout.pa_activity_park_property_release_detail);
            sKeys.put("layout/pa_activity_park_release_0", R.layout.pa_activity_park_release);
            sKeys.put("layout/pa_activity_park_search_0", R.layout.pa_activity_park_search);
            sKeys.put("layout/pa_activity_park_with_result_0", R.layout.pa_activity_park_with_result);
            sKeys.put("layout/pa_activity_park_withdrawal_0", R.layout.pa_activity_park_withdrawal);
            sKeys.put("layout/pa_fragment_park_0", R.layout.pa_fragment_park);
            sKeys.put("layout/pa_fragment_park_person_0", R.layout.pa_fragment_park_person);
            sKeys.put("layout/pa_fragment_park_property_0", R.layout.pa_fragment_park_property);
            sKeys.put("layout/pa_item_com_image_0", R.layout.pa_item_com_image);
            sKeys.put("layout/pa_item_hire_park_0", R.layout.pa_item_hire_park);
            sKeys.put("layout/pa_item_park_hire_record_0", R.layout.pa_item_park_hire_record);
            sKeys.put("layout/pa_item_park_property_subscribe_0", R.layout.pa_item_park_property_subscribe);
            sKeys.put("layout/pa_item_prak_profit_0", R.layout.pa_item_prak_profit);
            sKeys.put("layout/pa_item_property_park_0", R.layout.pa_item_property_park);
            sKeys.put("layout/pa_item_search_park_0", R.layout.pa_item_search_park);
        }
    }
}
