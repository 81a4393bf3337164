/*
 * Gives typed access to the two image views of the dialog_zoom_in_zoom_out layout and holds a
 * bindable url string, with a subclass deciding through setUrl how the url reaches the views.
 * Callers obtain an instance from inflate, which builds a new view tree, or from bind, which wraps
 * a tree already inflated from this layout. Overloads without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.branovex.order.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.branovex.order.app.R;

public abstract class DialogZoomInZoomOutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgZoom;

  @NonNull
  public final ImageView ivClose;

  /**
   * Set only by the subclass's setUrl; getUrl returns null until then.
   */
  @Bindable
  protected String mUrl;

  /**
   * Both image views arrive already located and are stored unchanged.
   */
  protected DialogZoomInZoomOutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imgZoom, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgZoom = imgZoom;
    this.ivClose = ivClose;
  }

  /**
   * Implementations must store the value in mUrl so getUrl reflects it.
   */
  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static DialogZoomInZoomOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogZoomInZoomOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root and attachToRoot follow LayoutInflater: a non-null root with false supplies layout
    // params without adding the view.
    return (DialogZoomInZoomOutBinding)DataBindingUtil.<DialogZoomInZoomOutBinding>inflate(inflater, R.layout.dialog_zoom_in_zoom_out, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogZoomInZoomOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogZoomInZoomOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no root the caller attaches the returned view, for example as a dialog's content.
    return (DialogZoomInZoomOutBinding)DataBindingUtil.<DialogZoomInZoomOutBinding>inflate(inflater, R.layout.dialog_zoom_in_zoom_out, null, false, bindingComponent);
  }

  public static DialogZoomInZoomOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogZoomInZoomOutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id lets ViewDataBinding.bind match the view to this layout.
    return (DialogZoomInZoomOutBinding)bind(bindingComponent, view, R.layout.dialog_zoom_in_zoom_out);
  }
}
