/*
 * Maps this module's layout resource ids and layout tag strings to their binding classes for the
 * data binding library. getDataBinder turns an R.layout id into a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view carries the matching
 * "layout/<name>_0" tag and constructs the matching BindingImpl. getLayoutId goes the other way,
 * from a tag string to an R.layout id, and convertBrIdToString reads InnerBrLookup.
 * collectDependencies returns three other mappers, and every lookup table is static and filled
 * once in a static initializer when its class loads.
 */
package com.lt.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lt.base.databinding.BaItemImageBindingImpl;
import com.lt.base.databinding.BaseCommonListActivityBindingImpl;
import com.lt.base.databinding.BaseCommonListFragmentBindingImpl;
import com.lt.base.databinding.BaseIncludeListBindingImpl;
import com.lt.base.databinding.BaseIncludeTabListBindingImpl;
import com.lt.base.databinding.BaseItemProvinceBindingImpl;
import com.lt.base.databinding.BaseLayoutLoadingEmptyBindingImpl;
import com.lt.base.databinding.BaseToolbarLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean a layout that is not in the table.
   */
  public static final int LAYOUT_BAITEMIMAGE = 1;

  public static final int LAYOUT_BASECOMMONLISTACTIVITY = 2;

  public static final int LAYOUT_BASECOMMONLISTFRAGMENT = 3;

  public static final int LAYOUT_BASEINCLUDELIST = 4;

  public static final int LAYOUT_BASEINCLUDETABLIST = 5;

  public static final int LAYOUT_BASEITEMPROVINCE = 6;

  public static final int LAYOUT_BASELAYOUTLOADINGEMPTY = 7;

  public static final int LAYOUT_BASETOOLBARLAYOUT = 8;

  /**
   * Keys are R.layout ids and values are the local ids above. The capacity of 8 matches
   * the eight entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ba_item_image, LAYOUT_BAITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_common_list_activity, LAYOUT_BASECOMMONLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_common_list_fragment, LAYOUT_BASECOMMONLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_include_list, LAYOUT_BASEINCLUDELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_include_tab_list, LAYOUT_BASEINCLUDETABLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_item_province, LAYOUT_BASEITEMPROVINCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_layout_loading_empty, LAYOUT_BASELAYOUTLOADINGEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_toolbar_layout, LAYOUT_BASETOOLBARLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table yields 0 and skips to the null return, so the caller
    // gets null rather than an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The plain tag on the root view names the layout the view was inflated from; a view with no
      // tag cannot be matched and fails at once.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string: for example R.layout.base_item_province maps to
      // 6, and the view must then carry "layout/base_item_province_0", or an
      // IllegalArgumentException naming the received tag is thrown.
      switch(localizedLayoutId) {
        case  LAYOUT_BAITEMIMAGE: {
          if ("layout/ba_item_image_0".equals(tag)) {
            return new BaItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ba_item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_BASECOMMONLISTACTIVITY: {
          if ("layout/base_common_list_activity_0".equals(tag)) {
            return new BaseCommonListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_common_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BASECOMMONLISTFRAGMENT: {
          if ("layout/base_common_list_fragment_0".equals(tag)) {
            return new BaseCommonListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_common_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEINCLUDELIST: {
          if ("layout/base_include_list_0".equals(tag)) {
            return new BaseIncludeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_include_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEINCLUDETABLIST: {
          if ("layout/base_include_tab_list_0".equals(tag)) {
            return new BaseIncludeTabListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_include_tab_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEITEMPROVINCE: {
          if ("layout/base_item_province_0".equals(tag)) {
            return new BaseItemProvinceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_item_province is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELAYOUTLOADINGEMPTY: {
          if ("layout/base_layout_loading_empty_0".equals(tag)) {
            return new BaseLayoutLoadingEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_layout_loading_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_BASETOOLBARLAYOUT: {
          if ("layout/base_toolbar_layout_0".equals(tag)) {
            return new BaseToolbarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_toolbar_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local id is 0, since every value 1 to 8 in the table has a case that
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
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
    // Tags missing from the table give 0, the same value a null tag gives, and the null check on
    // tmpVal keeps auto-unboxing from failing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only local id 0 is registered, mapped to "_all"; SparseArray.get returns null for any other
    // id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list and new mapper instances are built on every call; the capacity of 3 matches the
    // three entries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lt.configure.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the single BR name known to this module, keyed by its local id.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse of the tag check in getDataBinder: each "layout/<name>_0" string maps to the same
   * R.layout id that INTERNAL_LAYOUT_ID_LOOKUP is keyed on, so adding a layout means updating both
   * tables and the switch.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/ba_item_image_0", R.layout.ba_item_image);
      sKeys.put("layout/base_common_list_activity_0", R.layout.base_common_list_activity);
      sKeys.put("layout/base_common_list_fragment_0", R.layout.base_common_list_fragment);
      sKeys.put("layout/base_include_list_0", R.layout.base_include_list);
      sKeys.put("layout/base_include_tab_list_0", R.layout.base_include_tab_list);
      sKeys.put("layout/base_item_province_0", R.layout.base_item_province);
      sKeys.put("layout/base_layout_loading_empty_0", R.layout.base_layout_loading_empty);
      sKeys.put("layout/base_toolbar_layout_0", R.layout.base_toolbar_layout);
    }
  }
}
