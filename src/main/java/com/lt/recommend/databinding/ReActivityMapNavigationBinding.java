/*
 * Typed holder for the parking lot navigation layout. It exposes an AMapNaviView and two
 * TextViews, lockDownView and mapIndoorView, plus one bindable click listener shared by both text
 * views. Every static factory inflates or binds R.layout.re_activity_map_navigation through the
 * data binding runtime, which returns the concrete subclass. The subclass implements
 * setClickListener so that a change to the listener is queued for the next rebind.
 */
package com.lt.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.navi.AMapNaviView;

import com.lt.recommend.R;
/**
 * 停车场导航页
 **/
public abstract class ReActivityMapNavigationBinding extends ViewDataBinding {

  /**
   * The navigation map view is exposed only as a field; no listener or data is bound to it.
   */
  @NonNull
  public final AMapNaviView mapNavView;

  @NonNull
  public final TextView lockDownView;

  @NonNull
  public final TextView mapIndoorView;

  /**
   * One listener serves both text views. Its handler must tell them apart from the View it
   * receives.
   */
  @Bindable public View.OnClickListener clickListener;

  /**
   * The views are resolved from the layout before this runs; the constructor just keeps the
   * references.
   */
  public ReActivityMapNavigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount,AMapNaviView mapNavView,
      TextView tvLockDown, TextView tvMapIndoor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapNavView = mapNavView;
    this.lockDownView = tvLockDown;
    this.mapIndoorView = tvMapIndoor;

  }

  /**
   * Implementations must store the value and flag a rebind, or the text views keep their old
   * listener.
   */
  public abstract void setClickListener( @Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * Default-component overload. root and attachToRoot follow LayoutInflater.inflate semantics.
   */
  @NonNull
  public static ReActivityMapNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ReActivityMapNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReActivityMapNavigationBinding>inflateInternal(inflater, R.layout.re_activity_map_navigation, root, attachToRoot, component);
  }
  
  /**
   * Inflates with a null parent and no attach step; the caller owns placing the root view.
   */
  @NonNull
  public static ReActivityMapNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ReActivityMapNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ReActivityMapNavigationBinding>inflateInternal(inflater, R.layout.re_activity_map_navigation, null, false, component);
  }
  
  /**
   * Reuses an existing view of this layout rather than inflating a new one. The cast result is the
   * binding for that view.
   */
  public static ReActivityMapNavigationBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ReActivityMapNavigationBinding bindView(@NonNull View view, @Nullable Object component) {
    return (ReActivityMapNavigationBinding) ViewDataBinding.<ReActivityMapNavigationBinding>bind(component, view, R.layout.re_activity_map_navigation);
  }
}
