/*
 * Gives callers the home page layout's views as final fields, so they need no id lookups, and
 * carries one @Bindable BaseViewModel variable. A concrete subclass finds the views, hands them to
 * the protected constructor and implements setM; getM returns mM, which that setter writes.
 */
package com.meltanor.yklyzs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.meltanor.yklyzs.base.BaseViewModel;

/**
 * 首页
 */
public abstract class FragmentHomepageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout feedContainer;

  @NonNull
  public final LinearLayout llGameBox;

  @NonNull
  public final LinearLayout llGameInfo;

  @NonNull
  public final LinearLayout llHotNews;

  @NonNull
  public final LinearLayout llLatestNews;

  @NonNull
  public final LinearLayout llPersonalCenter;

  @NonNull
  public final TextView tvLatestMore;

  @NonNull
  public final TextView tvMore;

  @Bindable
  protected BaseViewModel mM;

  /**
   * Views arrive by position, so the subclass must pass them in exactly this parameter order;
   * swapping two LinearLayouts would still compile but bind the wrong rows.
   */
  protected FragmentHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout feedContainer, LinearLayout llGameBox, LinearLayout llGameInfo,
      LinearLayout llHotNews, LinearLayout llLatestNews, LinearLayout llPersonalCenter,
      TextView tvLatestMore, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedContainer = feedContainer;
    this.llGameBox = llGameBox;
    this.llGameInfo = llGameInfo;
    this.llHotNews = llHotNews;
    this.llLatestNews = llLatestNews;
    this.llPersonalCenter = llPersonalCenter;
    this.tvLatestMore = tvLatestMore;
    this.tvMore = tvMore;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }
}
