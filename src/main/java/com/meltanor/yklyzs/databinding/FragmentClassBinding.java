/*
 * Holds final references to the game-news layout's feedContainer and llNewsList, plus the m
 * variable. A generated subclass passes the views in and implements setM.
 */
package com.meltanor.yklyzs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.meltanor.yklyzs.base.BaseViewModel;

/**
 * 游戏资讯
 */
public abstract class FragmentClassBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout feedContainer;

  @NonNull
  public final LinearLayout llNewsList;

  /**
   * Null until setM in the subclass stores a model; getM returns it.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * Stores the two views as given, feedContainer first and llNewsList second.
   */
  protected FragmentClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout feedContainer, LinearLayout llNewsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedContainer = feedContainer;
    this.llNewsList = llNewsList;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }
}
