/*
 * Holds final references to the Simon-says layout's six buttons, back image and four text views,
 * plus the m variable. A generated subclass looks up the views, hands them to this constructor,
 * and implements setM.
 */
package com.meltanor.yklyzs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.meltanor.yklyzs.base.BaseViewModel;

/**
 * 西蒙说
 */
public abstract class ActivitySimonSaysBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBlue;

  @NonNull
  public final AppCompatButton btnGreen;

  @NonNull
  public final AppCompatButton btnRed;

  @NonNull
  public final AppCompatButton btnRestart;

  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final AppCompatButton btnYellow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvBestScore;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until the subclass's setM assigns it; getM returns the value last stored.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * Receives eleven views in field-name order, from btnBlue to tvTitle, and stores each unchanged.
   * The four colour buttons are separate parameters, so swapping two arguments of the same type
   * would compile but wire the wrong button.
   */
  protected ActivitySimonSaysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBlue, AppCompatButton btnGreen, AppCompatButton btnRed,
      AppCompatButton btnRestart, AppCompatButton btnStart, AppCompatButton btnYellow,
      ImageView ivBack, TextView tvBestScore, TextView tvInstruction, TextView tvLevel,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBlue = btnBlue;
    this.btnGreen = btnGreen;
    this.btnRed = btnRed;
    this.btnRestart = btnRestart;
    this.btnStart = btnStart;
    this.btnYellow = btnYellow;
    this.ivBack = ivBack;
    this.tvBestScore = tvBestScore;
    this.tvInstruction = tvInstruction;
    this.tvLevel = tvLevel;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass; the one shown here only assigns mM.
   */
  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }
}
