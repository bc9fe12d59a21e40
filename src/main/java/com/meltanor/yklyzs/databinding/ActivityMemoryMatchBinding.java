/*
 * Gives typed access to the seven views of the activity_memory_match layout: a restart button, a
 * GridLayout, a back image and four text views. It also holds an optional BaseViewModel. inflate
 * builds a new tree from R.layout.activity_memory_match, while bind wraps one that exists. Both go
 * through ViewDataBinding. The overloads without a component pass DataBindingUtil's default
 * component. Every view field is final and assigned once by the constructor, which a subclass
 * calls with views it has already located.
 */
package com.meltanor.yklyzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltanor.yklyzs.R;
import com.meltanor.yklyzs.base.BaseViewModel;

/**
 * 记忆配对游戏活动视图绑定
 */
public abstract class ActivityMemoryMatchBinding extends ViewDataBinding {
  /**
   * AppCompatButton, so the view mapped for btnRestart must be of that type or the subclass's cast
   * fails.
   */
  @NonNull
  public final AppCompatButton btnRestart;

  /**
   * The GridLayout container. Which children it holds is decided by code outside this binding.
   */
  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final ImageView ivBack;

  /**
   * Like the other text views, non-null and fixed after construction.
   */
  @NonNull
  public final TextView tvBestScore;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setM assigns it. getM returns the stored reference unchanged.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * The seven views arrive in alphabetical order by field name. A caller must match that order,
   * not the layout's.
   */
  protected ActivityMemoryMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnRestart, GridLayout gridLayout, ImageView ivBack, TextView tvBestScore,
      TextView tvInstruction, TextView tvLevel, TextView tvTitle) {
    // Forwards _localFieldCount so ViewDataBinding knows how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRestart = btnRestart;
    this.gridLayout = gridLayout;
    this.ivBack = ivBack;
    this.tvBestScore = tvBestScore;
    this.tvInstruction = tvInstruction;
    this.tvLevel = tvLevel;
    this.tvTitle = tvTitle;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityMemoryMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Equivalent to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_memory_match, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMemoryMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, root only lends layout parameters and the tree stays detached.
    return ViewDataBinding.<ActivityMemoryMatchBinding>inflateInternal(inflater, R.layout.activity_memory_match, root, attachToParent, component);
  }

  @NonNull
  public static ActivityMemoryMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_memory_match, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMemoryMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, no attachment: the caller must add binding.getRoot() itself.
    return ViewDataBinding.<ActivityMemoryMatchBinding>inflateInternal(inflater, R.layout.activity_memory_match, null, false, component);
  }

  public static ActivityMemoryMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMemoryMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_memory_match layout.
    return (ActivityMemoryMatchBinding)ViewDataBinding.bind(component, view, R.layout.activity_memory_match);
  }
}
