/*
 * Typed holder for the indoor navigation map layout. It exposes two views, lockDownView (a
 * TextView) and parkMapView (a WebView), plus a bindable click listener. Every static inflate and
 * bindView factory resolves to the same layout resource, R.layout.re_activity_map_indoor_nav, and
 * hands construction to the data binding runtime. The runtime returns the concrete subclass, which
 * implements setClickListener and schedules the listener onto the views.
 */
package com.lt.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lt.recommend.R;
/**
 * 室内导航地图
 **/
public abstract class ReActivityMapIndoorNavBinding extends ViewDataBinding {

  @NonNull
  public final TextView lockDownView;

  @NonNull
  public final WebView parkMapView;

  /**
   * Written by the subclass's setClickListener before it flags a rebind, and read back by
   * getClickListener. It stays null until a listener is supplied.
   */
  @Bindable public View.OnClickListener clickListener;

  /**
   * The views arrive already resolved from the inflated layout, so the constructor only stores
   * them. _localFieldCount goes straight to the base class.
   */
  public ReActivityMapIndoorNavBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvLockDown, WebView wvParkMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lockDownView = tvLockDown;
    this.parkMapView = wvParkMap;

  }

  /**
   * Implementations must store the listener and mark the binding dirty. A bare field write would
   * never reach the views.
   */
  public abstract void setClickListener( @Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * Convenience overload that uses the default binding component. root and attachToRoot have the
   * same meaning as in LayoutInflater.inflate.
   */
  @NonNull
  public static ReActivityMapIndoorNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ReActivityMapIndoorNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReActivityMapIndoorNavBinding>inflateInternal(inflater, R.layout.re_activity_map_indoor_nav, root, attachToRoot, component);
  }
  
  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ReActivityMapIndoorNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ReActivityMapIndoorNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ReActivityMapIndoorNavBinding>inflateInternal(inflater, R.layout.re_activity_map_indoor_nav, null, false, component);
  }
  
  /**
   * Wraps a view that already holds this layout instead of inflating a new one, and casts the
   * result to this binding type.
   */
  public static ReActivityMapIndoorNavBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ReActivityMapIndoorNavBinding bindView(@NonNull View view, @Nullable Object component) {
    return (ReActivityMapIndoorNavBinding) ViewDataBinding.<ReActivityMapIndoorNavBinding>bind(component, view, R.layout.re_activity_map_indoor_nav);
  }
}
