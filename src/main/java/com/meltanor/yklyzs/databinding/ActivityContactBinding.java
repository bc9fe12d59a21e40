/*
 * Gives typed access to the activity_contact layout's itemImage and versionName views and holds an
 * optional BaseViewModel variable. inflate creates a fresh view tree from
 * R.layout.activity_contact, while bind wraps a tree that already exists. Both go through
 * ViewDataBinding. The overloads without a component argument pass DataBindingUtil's default
 * component to the ones that take it. The view fields are final, so only the model can change
 * after construction, through the subclass's setM.
 */
package com.meltanor.yklyzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltanor.yklyzs.R;
import com.meltanor.yklyzs.base.BaseViewModel;

/**
 * 联系我们
 */
public abstract class ActivityContactBinding extends ViewDataBinding {
  /**
   * Non-null and fixed after construction. It holds whichever ImageView the subclass mapped for
   * the itemImage id.
   */
  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView versionName;

  /**
   * Null until setM runs. getM returns the current value without copying or checking it.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * Called only by a subclass that has already resolved both views from the inflated layout.
   */
  protected ActivityContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemImage, TextView versionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
    this.versionName = versionName;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Behaves exactly like the four-argument overload with the default component supplied.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_contact, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // The layout is inflated into root when attachToParent is true. Otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<ActivityContactBinding>inflateInternal(inflater, R.layout.activity_contact, root, attachToParent, component);
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_contact, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach binding.getRoot() itself.
    return ViewDataBinding.<ActivityContactBinding>inflateInternal(inflater, R.layout.activity_contact, null, false, component);
  }

  public static ActivityContactBinding bind(@NonNull View view) {
    // Same as bind(view, component) with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of an activity_contact layout.
    return (ActivityContactBinding)ViewDataBinding.bind(component, view, R.layout.activity_contact);
  }
}
