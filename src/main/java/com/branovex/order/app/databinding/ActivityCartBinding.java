/*
 * Abstract typed access to the activity_cart views plus the cart view model variable. Every static
 * inflate and bind factory passes R.layout.activity_cart, and DataBinderMapper.getDataBinder turns
 * that id into an ActivityCartBindingImpl, which implements setVm and fills the views.
 */
package com.branovex.order.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.branovex.order.app.R;
import com.branovex.order.app.cart.CartViewModel;

/**
 * Typed handle on the activity_cart layout. The view fields are never null and are fixed after
 * construction; mVm is the model, null until setVm.
 */
public abstract class ActivityCartBinding extends ViewDataBinding {
    @NonNull
    public final Button btnOrder;
    @NonNull
    public final Button btnScan;
    @NonNull
    public final TextView lblTotal;
    @NonNull
    public final ProgressBar progressBar2;
    @NonNull
    public final RecyclerView recyclerCart;
    @NonNull
    public final TextView textViewPrice;
    @NonNull
    public final TextView txtEmpty;
    /**
     * Written by setVm in the implementation, and read back by getVm and by each binding pass.
     */
    @Bindable
    protected CartViewModel mVm;

    /**
     * localFieldCount is the number of observables the subclass watches; ActivityCartBindingImpl
     * passes 4, one per view model ObservableField it reads.
     */
    protected ActivityCartBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Button btnOrder, Button btnScan, TextView lblTotal, ProgressBar progressBar2, RecyclerView recyclerCart, TextView textViewPrice, TextView txtEmpty) {
        super(bindingComponent, root, localFieldCount);
        this.btnOrder = btnOrder;
        this.btnScan = btnScan;
        this.lblTotal = lblTotal;
        this.progressBar2 = progressBar2;
        this.recyclerCart = recyclerCart;
        this.textViewPrice = textViewPrice;
        this.txtEmpty = txtEmpty;
    }

    /**
     * The model may be null. A null model leaves the bound views with no value and the buttons with
     * no click listener.
     */
    public abstract void setVm(@Nullable CartViewModel vm);

    /**
     * Returns the model as last set: null before any setVm call or after setVm(null).
     */
    @Nullable
    public CartViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument fall back to
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCartBinding) DataBindingUtil.<ActivityCartBinding>inflate(inflater, R.layout.activity_cart, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ActivityCartBinding) DataBindingUtil.<ActivityCartBinding>inflate(inflater, R.layout.activity_cart, null, false, bindingComponent);
    }

    public static ActivityCartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCartBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an already inflated view; getDataBinder throws when the view has no tag or a tag
        // from another layout.
        return (ActivityCartBinding) bind(bindingComponent, view, R.layout.activity_cart);
    }
}
