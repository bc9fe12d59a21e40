/*
 * Holds typed references to the news-detail layout's four id'd views and its m variable. A
 * generated subclass supplies the views and implements setM.
 */
package com.meltanor.yklyzs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.meltanor.yklyzs.base.BaseViewModel;

/**
 * 资讯详情
 */
public abstract class ActivityNewsDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout feedContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only through the subclass's setM and read back through getM; it is null until setM
   * runs.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * Stores each view exactly as passed, so the subclass's argument order decides which view lands
   * in which field.
   */
  protected ActivityNewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout feedContainer, ImageView ivBack, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedContainer = feedContainer;
    this.ivBack = ivBack;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }
}
