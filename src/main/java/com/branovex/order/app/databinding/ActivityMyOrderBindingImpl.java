/*
 * Binds a MyOrderViewModel to a screen made of a ConstraintLayout root, a RecyclerView and a
 * ProgressBar. The RecyclerView receives the adapter held in the model, and the ProgressBar is
 * shown or hidden from the model's loading flag. Changes reach the views through mDirtyFlags: 0x1
 * marks the adapter field, 0x2 the loading field, 0x4 a new model from setVm, and 0x8 a full
 * rebind from invalidateAll. executeBindings takes and clears those bits, re-reads and
 * re-registers only the fields that need it, and then updates the list and the progress bar.
 */
package com.branovex.order.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.branovex.order.app.order.MyOrderViewModel;
import com.branovex.order.app.order.Order;

import org.supportcompact.adapters.GenericAdapter;

public class ActivityMyOrderBindingImpl extends ActivityMyOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, the three slots read in the constructor are index 0 for the root
        // layout, 1 for the RecyclerView and 2 for the ProgressBar.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView1;

    public ActivityMyOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMyOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 for the adapter field and slot 1 for the
        // loading field.
        super(bindingComponent, root, 2
            , (android.widget.ProgressBar) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.progressBar2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 alone is in every mask executeBindings tests (0xf, 0xd and 0xe), so the first
            // pass reads both fields and writes both views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variableId 4 is accepted. Any other id returns false and leaves mVm unchanged.
        if (4 == variableId) {
            setVm((MyOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable MyOrderViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in both the adapter mask 0xd and the loading mask 0xe, so a new model
            // re-reads and re-registers both fields. A null model gives the list a null adapter
            // and hides the progress bar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmAdapter((ObservableField<GenericAdapter<Order, ItemOrderBinding>>) object, fieldId);
            case 1 :
                return onChangeVmLoading((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAdapter(ObservableField<GenericAdapter<Order, ItemOrderBinding>> VmAdapter, int fieldId) {
        // Only fieldId 0, a change of the whole field value, sets the bit. Any other id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(android.databinding.ObservableField<java.lang.Boolean> VmLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes that land during this pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<GenericAdapter<Order, ItemOrderBinding>> vmAdapter = null;
        GenericAdapter<Order, ItemOrderBinding> vmAdapterGet = null;
        int vmLoadingViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.Boolean> vmLoading = null;
        com.branovex.order.app.order.MyOrderViewModel vm = mVm;
        boolean vmLoadingGet = false;
        java.lang.Boolean vmLoadingGet1 = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read vm.adapter
                    vmAdapter = vm.getAdapter();
                }


                // Slot 0 follows whichever adapter field the model currently returns. A null field
                // drops the subscription.
                updateRegistration(0, vmAdapter);


                if (vmAdapter != null) {
                    // read vm.adapter.get()
                    vmAdapterGet = vmAdapter.get();
                }
            }
            // For example, when loading goes from false to true, bit 0x2 is set, mask 0xe matches
            // and the progress bar turns VISIBLE. A null model, null field or null value unboxes
            // to false and gives GONE.
            if ((dirtyFlags & 0xeL) != 0) {
                if (vm != null) {
                    // read vm.loading
                    vmLoading = vm.getLoading();
                }


                updateRegistration(1, vmLoading);


                if (vmLoading != null) {
                    // read vm.loading.get()
                    vmLoadingGet1 = vmLoading.get();
                }


                // read safeUnbox(vm.loading.get())
                vmLoadingGet = android.databinding.ViewDataBinding.safeUnbox(vmLoadingGet1);
                if((dirtyFlags & 0xeL) != 0) {
                    if(vmLoadingGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read safeUnbox(vm.loading.get()) ? View.VISIBLE : View.GONE
                vmLoadingViewVISIBLEViewGONE = ((vmLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter passed here is null when either the model or its adapter field is null.
            com.branovex.order.app.BindingUtils.setVAdapter(this.mboundView1, vmAdapterGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.progressBar2.setVisibility(vmLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
