/*
 * Gives typed access to the views of one item_cart row and holds five bindable values: a Product
 * and four click listeners, for delete, image click, quantity increment and quantity decrement.
 * Each value has an abstract setter for the implementing subclass and a getter that returns the
 * stored field, so a getter returns null until its setter has run. A row is created with inflate,
 * or with bind for a view tree already inflated from item_cart; overloads without a
 * DataBindingComponent pass DataBindingUtil's default component. Which views each listener is
 * attached to is decided by the subclass that implements the setters.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.kotlin.demo.cart.Product;
import com.branovex.order.app.R;

public abstract class ItemCartBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewQty;

  /**
   * Row data; set only through setProduct and read back by getProduct.
   */
  @Bindable
  protected Product mProduct;

  /**
   * Each of the four listener fields is filled only by its own setter and may stay null if the
   * caller never sets it.
   */
  @Bindable
  protected View.OnClickListener mDeleteListener;

  @Bindable
  protected View.OnClickListener mImageClickListener;

  @Bindable
  protected View.OnClickListener mIncrementQtyListener;

  @Bindable
  protected View.OnClickListener mDecrementQtyListener;

  /**
   * Six views arrive already located and are stored unchanged; _localFieldCount passes through to
   * ViewDataBinding.
   */
  protected ItemCartBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline3, Guideline guideline4, ImageView imageView,
      ImageView imageView4, TextView textView, TextView textViewQty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.imageView = imageView;
    this.imageView4 = imageView4;
    this.textView = textView;
    this.textViewQty = textViewQty;
  }

  /**
   * Implementations must store the product in mProduct so getProduct returns it.
   */
  public abstract void setProduct(@Nullable Product product);

  /**
   * Each listener setter must write its matching field, since the getters below read those fields
   * and nothing else.
   */
  public abstract void setDeleteListener(@Nullable View.OnClickListener deleteListener);

  public abstract void setImageClickListener(@Nullable View.OnClickListener imageClickListener);

  public abstract void setIncrementQtyListener(@Nullable View.OnClickListener incrementQtyListener);

  public abstract void setDecrementQtyListener(@Nullable View.OnClickListener decrementQtyListener);

  /**
   * Returns whatever setProduct stored last, including null.
   */
  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  @Nullable
  public View.OnClickListener getDeleteListener() {
    return mDeleteListener;
  }

  @Nullable
  public View.OnClickListener getImageClickListener() {
    return mImageClickListener;
  }

  @Nullable
  public View.OnClickListener getIncrementQtyListener() {
    return mIncrementQtyListener;
  }

  @Nullable
  public View.OnClickListener getDecrementQtyListener() {
    return mDecrementQtyListener;
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // For list rows a parent is usually passed with attachToRoot false, so layout params come from
    // the parent without adding the row to it.
    return (ItemCartBinding)DataBindingUtil.<ItemCartBinding>inflate(inflater, R.layout.item_cart, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is used, so the returned root view has no parent and the caller must add it.
    return (ItemCartBinding)DataBindingUtil.<ItemCartBinding>inflate(inflater, R.layout.item_cart, null, false, bindingComponent);
  }

  public static ItemCartBinding bind(@NonNull View view) {
    // Wraps an item_cart view tree that was inflated without this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCartBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // ViewDataBinding.bind uses the item_cart layout id to check the view before creating the
    // binding.
    return (ItemCartBinding)bind(bindingComponent, view, R.layout.item_cart);
  }
}
