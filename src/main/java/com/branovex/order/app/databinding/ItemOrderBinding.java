/*
 * Declares the typed binding for the item_order row: three non-null text views for date, price and
 * quantity, plus bindable slots for an Order and a row click listener. A subclass must implement
 * the two setters. The getters only return what those setters stored. Every inflate and bind
 * factory passes R.layout.item_order to DataBindingUtil and casts the binding it gets back to this
 * type.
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
import android.widget.TextView;

import com.branovex.order.app.R;
import com.branovex.order.app.order.Order;

/**
 * Row holder for item_order. It carries one Order plus the click listener of the whole row.
 */
public abstract class ItemOrderBinding extends ViewDataBinding {
    @NonNull
    public final TextView textViewDate;
    @NonNull
    public final TextView textViewPrice;
    @NonNull
    public final TextView textViewQty;
    @Bindable
    protected Order mOrder;
    @Bindable
    protected View.OnClickListener mOrderDetailsListener;

    /**
     * Takes the three text views that the subclass has already located. localFieldCount tells
     * ViewDataBinding how many observable fields this binding watches.
     */
    protected ItemOrderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView textViewDate, TextView textViewPrice, TextView textViewQty) {
        super(bindingComponent, root, localFieldCount);
        this.textViewDate = textViewDate;
        this.textViewPrice = textViewPrice;
        this.textViewQty = textViewQty;
    }

    /**
     * Abstract so that the subclass can store the value, mark it dirty and schedule a rebind.
     * getOrder below only reads the field.
     */
    public abstract void setOrder(@Nullable Order order);

    public abstract void setOrderDetailsListener(@Nullable View.OnClickListener orderDetailsListener);

    @Nullable
    public Order getOrder() {
        return mOrder;
    }

    @Nullable
    public View.OnClickListener getOrderDetailsListener() {
        return mOrderDetailsListener;
    }

    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. The overloads differ only in whether a parent
        // and an attach flag are given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemOrderBinding) DataBindingUtil.<ItemOrderBinding>inflate(inflater, R.layout.item_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so no parent layout params apply and the
        // caller must add the root view itself.
        return (ItemOrderBinding) DataBindingUtil.<ItemOrderBinding>inflate(inflater, R.layout.item_order, null, false, bindingComponent);
    }

    public static ItemOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from item_order instead of inflating a new one.
        return (ItemOrderBinding) bind(bindingComponent, view, R.layout.item_order);
    }
}
