/*
 * Holds final references to the reaction-speed layout's two buttons, back image and four text
 * views, plus the m variable. A generated subclass finds the views, passes them in, and implements
 * setM.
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
 * 测手速
 */
public abstract class ActivityReactionSpeedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRestart;

  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvBestScore;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stays null until the subclass's setM stores a model; getM returns whatever was stored last.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * Takes the seven views in the parameter order btnRestart, btnStart, ivBack, tvBestScore,
   * tvInstruction, tvResult, tvTitle and assigns each to its field unchanged. Passing them in
   * another order would silently put views in the wrong fields.
   */
  protected ActivityReactionSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnRestart, AppCompatButton btnStart, ImageView ivBack, TextView tvBestScore,
      TextView tvInstruction, TextView tvResult, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRestart = btnRestart;
    this.btnStart = btnStart;
    this.ivBack = ivBack;
    this.tvBestScore = tvBestScore;
    this.tvInstruction = tvInstruction;
    this.tvResult = tvResult;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass decides what storing a model triggers; the one shown in this package only assigns
   * mM.
   */
  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }
}
