/*
 * Abstract typed access to the activity_my_order layout's progress bar and its MyOrderViewModel
 * variable. Each static factory passes R.layout.activity_my_order, which
 * DataBinderMapper.getDataBinder maps to ActivityMyOrderBindingImpl when the root's tag is
 * "layout/activity_my_order_0".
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
import android.widget.ProgressBar;

import com.branovex.order.app.R;
import com.branovex.order.app.order.MyOrderViewModel;

/**
 * Typed handle on the activity_my_order layout. progressBar2 is set once in the constructor and
 * never null; mVm is the model, null until setVm.
 */
public abstract class ActivityMyOrderBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar2;
    @Bindable
    protected MyOrderViewModel mVm;

    /**
     * localFieldCount tells the base class how many observables the implementing subclass
     * registers.
     */
    protected ActivityMyOrderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ProgressBar progressBar2) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar2 = progressBar2;
    }

    /**
     * Implemented by the layout's binding subclass; getVm returns mVm, the model last stored
     * there.
     */
    public abstract void setVm(@Nullable MyOrderViewModel vm);

    @Nullable
    public MyOrderViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without a component argument, the factories use DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMyOrderBinding) DataBindingUtil.<ActivityMyOrderBinding>inflate(inflater, R.layout.activity_my_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must place the root view
        // itself.
        return (ActivityMyOrderBinding) DataBindingUtil.<ActivityMyOrderBinding>inflate(inflater, R.layout.activity_my_order, null, false, bindingComponent);
    }

    public static ActivityMyOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an existing view; getDataBinder throws if its tag is missing or belongs to another
        // layout.
        return (ActivityMyOrderBinding) bind(bindingComponent, view, R.layout.activity_my_order);
    }
}
