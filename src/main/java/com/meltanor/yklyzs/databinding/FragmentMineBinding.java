/*
 * Gives callers the personal-centre layout's About us and Contact us rows as final fields, set
 * once by a subclass through the protected constructor. It also carries a @Bindable BaseViewModel
 * in mM, which getM returns and the subclass's setM writes.
 */
package com.meltanor.yklyzs.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.meltanor.yklyzs.base.BaseViewModel;

/**
 * 个人中心
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llContactUs;

  @Bindable
  protected BaseViewModel mM;

  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAboutUs, LinearLayout llContactUs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAboutUs = llAboutUs;
    this.llContactUs = llContactUs;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }
}
