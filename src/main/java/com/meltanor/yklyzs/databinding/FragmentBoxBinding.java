/*
 * Holds final references to the game-box layout's five LinearLayouts and its tvNoRecords text,
 * plus the m variable. A generated subclass supplies the views and implements setM.
 */
package com.meltanor.yklyzs.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.meltanor.yklyzs.base.BaseViewModel;

/**
 * 游戏盒子
 */
public abstract class FragmentBoxBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llGuessNumber;

  @NonNull
  public final LinearLayout llMemoryMatch;

  @NonNull
  public final LinearLayout llReactionSpeed;

  @NonNull
  public final LinearLayout llRecords;

  @NonNull
  public final LinearLayout llSimonSays;

  @NonNull
  public final TextView tvNoRecords;

  /**
   * Null until the subclass's setM stores a model; getM returns the last value stored.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * Takes the five layouts and the text view in field-name order and assigns them unchanged.
   * Because the five layouts share one type, a misordered argument would compile and still wire
   * the wrong container.
   */
  protected FragmentBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llGuessNumber, LinearLayout llMemoryMatch, LinearLayout llReactionSpeed,
      LinearLayout llRecords, LinearLayout llSimonSays, TextView tvNoRecords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGuessNumber = llGuessNumber;
    this.llMemoryMatch = llMemoryMatch;
    this.llReactionSpeed = llReactionSpeed;
    this.llRecords = llRecords;
    this.llSimonSays = llSimonSays;
    this.tvNoRecords = tvNoRecords;
  }

  /**
   * The subclass shown in this package implements this by assigning mM alone.
   */
  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }
}
