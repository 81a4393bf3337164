/*
 * Exposes the views of R.layout.activity_order_details as typed, non-null fields and holds an
 * OrderDetailsViewModel in mVm. Applying that model to the views is left to a subclass through the
 * abstract setVm. The inflate methods build the view tree from that layout, with or without a
 * parent, and bind wraps a tree that was built from it earlier. Each of them falls back to
 * DataBindingUtil's default component when none is given.
 */
package com.branovex.order.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.branovex.order.app.R;
import com.branovex.order.app.order.OrderDetailsViewModel;

public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideline3;
    @NonNull
    public final Guideline guideline4;
    @NonNull
    public final TextView lblItems;
    @NonNull
    public final ProgressBar progressBar2;
    @NonNull
    public final RecyclerView recyclerCart;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textViewPrice;
    @NonNull
    public final TextView textViewQty;
    @NonNull
    public final TextView txtItemCount;
    @Bindable
    protected OrderDetailsViewModel mVm;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable slots. The views arrive
     * already cast and are stored unchanged.
     */
    protected ActivityOrderDetailsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Guideline guideline3, Guideline guideline4, TextView lblItems, ProgressBar progressBar2, RecyclerView recyclerCart, TextView textView, TextView textView1, TextView textViewPrice, TextView textViewQty, TextView txtItemCount) {
        super(bindingComponent, root, localFieldCount);
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.lblItems = lblItems;
        this.progressBar2 = progressBar2;
        this.recyclerCart = recyclerCart;
        this.textView = textView;
        this.textView1 = textView1;
        this.textViewPrice = textViewPrice;
        this.textViewQty = textViewQty;
        this.txtItemCount = txtItemCount;
    }

    public abstract void setVm(@Nullable OrderDetailsViewModel vm);

    @Nullable
    public OrderDetailsViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true, the new tree is added to root. The cast relies on the inflated
     * layout being activity_order_details.
     */
    @NonNull
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityOrderDetailsBinding) DataBindingUtil.<ActivityOrderDetailsBinding>inflate(inflater, R.layout.activity_order_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and does not attach, so the caller has to add the returned root view
     * to a hierarchy.
     */
    @NonNull
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityOrderDetailsBinding) DataBindingUtil.<ActivityOrderDetailsBinding>inflate(inflater, R.layout.activity_order_details, null, false, bindingComponent);
    }

    public static ActivityOrderDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must have been inflated from R.layout.activity_order_details for the cast to
     * ActivityOrderDetailsBinding to hold.
     */
    public static ActivityOrderDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityOrderDetailsBinding) bind(bindingComponent, view, R.layout.activity_order_details);
    }
}
