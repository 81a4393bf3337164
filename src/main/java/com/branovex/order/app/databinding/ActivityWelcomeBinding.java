/*
 * Gives typed access to the views of the activity_welcome layout and holds the bindable
 * WelcomeViewModel, leaving it to a subclass to decide, through setVm, how the model reaches those
 * views. Callers get an instance from inflate, which builds a new view tree from the layout
 * through DataBindingUtil, or from bind, which wraps a tree already inflated from the same layout.
 * Every overload without a DataBindingComponent passes DataBindingUtil.getDefaultComponent(), so
 * each entry point ends in one two-argument-component call.
 */
package com.branovex.order.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.branovex.order.app.R;
import com.branovex.order.app.WelcomeViewModel;

public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final Button buttonSignup;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView textView2;

  /**
   * Written only by the subclass's setVm, so getVm returns null until a model has been set.
   */
  @Bindable
  protected WelcomeViewModel mVm;

  /**
   * The view arguments come already located by the subclass and are stored as given;
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ActivityWelcomeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button button, Button buttonSignup, Guideline guideline,
      Guideline guideline2, ImageView imgLogo, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.buttonSignup = buttonSignup;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.imgLogo = imgLogo;
    this.textView2 = textView2;
  }

  /**
   * Implementations must store the model in mVm, because getVm reads that field and nothing else.
   */
  public abstract void setVm(@Nullable WelcomeViewModel vm);

  @Nullable
  public WelcomeViewModel getVm() {
    return mVm;
  }

  /**
   * As with LayoutInflater, a non-null root with attachToRoot false is used only to size the
   * layout, and the view is not added to it.
   */
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityWelcomeBinding)DataBindingUtil.<ActivityWelcomeBinding>inflate(inflater, R.layout.activity_welcome, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null root the new tree has no parent, so the caller must attach the returned root
    // view itself.
    return (ActivityWelcomeBinding)DataBindingUtil.<ActivityWelcomeBinding>inflate(inflater, R.layout.activity_welcome, null, false, bindingComponent);
  }

  public static ActivityWelcomeBinding bind(@NonNull View view) {
    // Use this for a view tree inflated elsewhere from activity_welcome, for example by
    // setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWelcomeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // ViewDataBinding.bind matches the view against the activity_welcome layout id before building
    // the binding.
    return (ActivityWelcomeBinding)bind(bindingComponent, view, R.layout.activity_welcome);
  }
}
