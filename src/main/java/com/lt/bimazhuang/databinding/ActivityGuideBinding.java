/*
 * Binds the guide screen layout, exposing its ViewPager and Button as fields and one bindable
 * click-listener variable. Subclasses store that variable and apply it. inflate and bind both pass
 * the activity_guide layout id with the default binding component.
 */
package com.lt.bimazhuang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lt.bimazhuang.R;

public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager.widget.ViewPager vpGuide;

  @NonNull
  public final android.widget.Button btnGuide;

  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * The implementation stores the listener, marks it dirty and requests a rebind that sets it on
   * the button.
   */
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager.widget.ViewPager vpGuide, android.widget.Button btnGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpGuide = vpGuide;
    this.btnGuide = btnGuide;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view's layout resolves to this binding type.
   */
  public static ActivityGuideBinding bind(@NonNull View view) {
    return ((ActivityGuideBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_guide));
  }
}
