/*
 * Gives typed access to the ten views of the activity_guess_number layout, namely two buttons, an
 * input field, a back image and six text views, and holds an optional BaseViewModel. Instances
 * come from inflate, which builds a new view tree for R.layout.activity_guess_number, or from
 * bind, which wraps an existing one. Both hand off to ViewDataBinding. Overloads without a
 * component use DataBindingUtil's default component. All view fields are final and set once in the
 * constructor, which a subclass calls after locating each view.
 */
package com.meltanor.yklyzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * 猜数字
 */
public abstract class ActivityGuessNumberBinding extends ViewDataBinding {
  /**
   * AppCompatButton, not a plain Button: the subclass casts the mapped view to this exact type.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnGuess;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnRestart;

  /**
   * The input control. Reading and validating what the user types is left to code outside this
   * binding.
   */
  @NonNull

  public final EditText etGuess;

  @NonNull
  public final ImageView ivBack;

  /**
   * Each text view below is non-null and fixed once the constructor has run.
   */
  @NonNull
  public final TextView tvAttempts;

  @NonNull
  public final TextView tvBestScore;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setM assigns it.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * Views are received in parameter order, which is alphabetical by field name and not their order
   * in the layout. The subclass must pass each one in the matching position.
   */
  protected ActivityGuessNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatButton btnGuess,
      androidx.appcompat.widget.AppCompatButton btnRestart, EditText etGuess,
      ImageView ivBack, TextView tvAttempts, TextView tvBestScore, TextView tvHistory,
      TextView tvRange, TextView tvResult, TextView tvTitle) {
    // _localFieldCount is forwarded to ViewDataBinding, which sizes its tracking of observable
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGuess = btnGuess;
    this.btnRestart = btnRestart;
    this.etGuess = etGuess;
    this.ivBack = ivBack;
    this.tvAttempts = tvAttempts;
    this.tvBestScore = tvBestScore;
    this.tvHistory = tvHistory;
    this.tvRange = tvRange;
    this.tvResult = tvResult;
    this.tvTitle = tvTitle;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityGuessNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Same result as the four-argument form called with DataBindingUtil's default component.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_guess_number, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityGuessNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, root only supplies layout parameters and the new tree stays
    // detached.
    return ViewDataBinding.<ActivityGuessNumberBinding>inflateInternal(inflater, R.layout.activity_guess_number, root, attachToParent, component);
  }

  @NonNull
  public static ActivityGuessNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_guess_number, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityGuessNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent. The caller attaches binding.getRoot() itself.
    return ViewDataBinding.<ActivityGuessNumberBinding>inflateInternal(inflater, R.layout.activity_guess_number, null, false, component);
  }

  public static ActivityGuessNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityGuessNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_guess_number layout.
    return (ActivityGuessNumberBinding)ViewDataBinding.bind(component, view, R.layout.activity_guess_number);
  }
}
