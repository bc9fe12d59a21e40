/*
 * Gives typed access to the activity_main layout's tab bar (a CommonTabLayout) and its
 * FixedViewPager, and holds an optional BaseViewModel. inflate creates the view tree from
 * R.layout.activity_main, while bind attaches to a tree already built. Both go through
 * ViewDataBinding. The overloads that take no component pass DataBindingUtil's default component
 * along. Both view fields are final and set once in the constructor.
 */
package com.meltanor.yklyzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.meltanor.yklyzs.R;
import com.meltanor.yklyzs.base.BaseViewModel;
import com.meltanor.yklyzs.base.FixedViewPager;

/**
 * Subclasses must implement setM and pass the two views to the constructor.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Set once from the view mapped for the ctLayout id and never reassigned.
   */
  @NonNull
  public final CommonTabLayout ctLayout;

  @NonNull
  public final FixedViewPager vp2;

  /**
   * Null until setM assigns it. getM returns whatever was last stored.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * Parameters come alphabetically, ctLayout before vp2, whatever their position in the layout.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTabLayout ctLayout, FixedViewPager vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctLayout = ctLayout;
    this.vp2 = vp2;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Delegates with DataBindingUtil's default component and otherwise matches the four-argument
    // form.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // If attachToParent is false, root only provides layout parameters and the inflated tree is
    // not added to it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToParent, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached until the caller sets or adds it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_main layout for this cast to hold.
    return (ActivityMainBinding)ViewDataBinding.bind(component, view, R.layout.activity_main);
  }
}
