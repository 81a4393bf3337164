/*
 * Keeps the cart screen in step with a CartViewModel through a dirty-bit scheme. setVm and changes
 * in the model's four ObservableFields (adapter, loading, isEmpty, totalPrice) only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears the bits under the
 * object's lock, rereads only the value groups whose bits are set, and writes those values to the
 * views. A change of model (bit 0x10) or a full invalidation (bit 0x20) lies in every group's
 * mask, so either one refreshes all views and re-registers all four fields.
 */
package com.branovex.order.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.kotlin.demo.cart.Product;
import com.branovex.order.app.BindingUtils;
import com.branovex.order.app.R;
import com.branovex.order.app.cart.CartViewModel;

import org.supportcompact.adapters.BaseAdapter;

/**
 * Binds CartViewModel to the cart screen: the list adapter, the empty-cart message shown instead
 * of the list, the total price, the spinner and the Scan and Order now clicks.
 */
public class ActivityCartBindingImpl extends ActivityCartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only views without a binding expression are listed here; lblTotal gets slot 7 so the base
     * constructor can receive it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Bound slots are 0 root, 1 recyclerCart, 2 txtEmpty, 3 textViewPrice, 4 btnScan,
        // 5 btnOrder and 6 progressBar2; lblTotal has an id but no expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lblTotal, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mVmScanProductAndroidViewViewOnClickListener;
    /**
     * Each listener object is created once and reused; each pass only swaps the model inside it
     * through setValue.
     */
    private OnClickListenerImpl1 mVmOrderNowAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.adapter
        flag 1 (0x2L): vm.loading
        flag 2 (0x4L): vm.isEmpty
        flag 3 (0x8L): vm.totalPrice
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/

    public ActivityCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array is indexed by slot, so bindings[5] is btnOrder and bindings[7] is
     * lblTotal; the casts must match the layout's view types.
     */
    private ActivityCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 watched fields: slot 0 adapter, 1 loading, 2 isEmpty, 3 totalPrice.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared after mapBindings has placed the views in slots, and setRootTag then
        // ties this binding to the root.
        this.btnOrder.setTag(null);
        this.btnScan.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar2.setTag(null);
        this.recyclerCart.setTag(null);
        this.textViewPrice.setTag(null);
        this.txtEmpty.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which binds the views even while mVm is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 instead of OR-ing it in is enough, because 0x20 lies in every
                // mask executeBindings tests; for example, 0x20 & 0x31 and 0x20 & 0x38 are both
                // nonzero.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is still waiting for executeBindings, including the initial
            // invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is "vm" in DataBinderMapper's id table; any other id returns false, telling the caller
        // this layout has no such variable.
        if (4 == variableId) {
            setVm((CartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable CartViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 lies in every group's mask, so the next pass rereads all four fields from
            // the new model, or clears the views when Vm is null.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of this binding's own vm property (id 4) before the rebind is
        // scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; an unknown
        // slot returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAdapter((ObservableField<BaseAdapter<Product, ItemCartBinding>>) object, fieldId);
            case 1 :
                return onChangeVmLoading((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsEmpty((ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmTotalPrice((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAdapter(ObservableField<BaseAdapter<Product, ItemCartBinding>> VmAdapter, int fieldId) {
        // ObservableField.set notifies with field id 0, the "_all" entry, so any new value sets
        // bit 0x1, and returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(ObservableField<java.lang.Boolean> VmLoading, int fieldId) {
        // Same rule for loading: a new value sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEmpty(ObservableField<java.lang.Boolean> VmIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalPrice(ObservableField<java.lang.String> VmTotalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a change that arrives
            // during this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartViewModel vm = mVm;
        ObservableField<BaseAdapter<Product, ItemCartBinding>> vmAdapter = null;
        BaseAdapter<Product, ItemCartBinding> vmAdapterGet = null;
        ObservableField<java.lang.Boolean> vmLoading = null;
        boolean vmLoadingGet = false;
        int vmLoadingViewVISIBLEViewGONE = 0;
        ObservableField<java.lang.Boolean> vmIsEmpty = null;
        boolean vmIsEmptyGet = false;
        int vmIsEmptyViewGONEViewVISIBLE = 0;
        int vmIsEmptyViewVISIBLEViewGONE = 0;
        ObservableField<java.lang.String> vmTotalPrice = null;
        java.lang.String vmTotalPriceGet = null;
        OnClickListenerImpl vmScanProductAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmOrderNowAndroidViewViewOnClickListener = null;

        // 0x3f covers all six bits, so the read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means adapter, vm or full invalidation.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.adapter, a nullable field
                        vmAdapter = vm.getAdapter();
                    }
                    // Re-registering slot 0 each time this group runs moves the watch from an old
                    // model's field to the new one; a null field leaves slot 0 unwatched.
                    updateRegistration(0, vmAdapter);


                    if (vmAdapter != null) {
                        // read vm.adapter.get()
                        vmAdapterGet = vmAdapter.get();
                    }
            }
            // 0x32 means loading, vm or full invalidation.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.getLoading();
                    }
                    updateRegistration(1, vmLoading);


                    // read vm.loading.get(), null counts as false
                    vmLoadingGet = safeUnbox(vmLoading != null ? vmLoading.get() : null);
                    // For example, loading holding true gives VISIBLE; false, null or no model
                    // gives GONE.
                    vmLoadingViewVISIBLEViewGONE = vmLoadingGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x34 means isEmpty, vm or full invalidation.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.isEmpty
                        vmIsEmpty = vm.isEmpty();
                    }
                    updateRegistration(2, vmIsEmpty);


                    // read vm.isEmpty.get(), null counts as false
                    vmIsEmptyGet = safeUnbox(vmIsEmpty != null ? vmIsEmpty.get() : null);
                    // An empty cart hides the list and shows the message; otherwise the reverse.
                    vmIsEmptyViewGONEViewVISIBLE = vmIsEmptyGet ? android.view.View.GONE : android.view.View.VISIBLE;
                    // With isEmpty true, recyclerCart gets GONE and txtEmpty gets VISIBLE; a null
                    // value behaves as false and shows the list.
                    vmIsEmptyViewVISIBLEViewGONE = vmIsEmptyGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x38 means totalPrice, vm or full invalidation; a missing model or field leaves the
            // price text null.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.totalPrice
                        vmTotalPrice = vm.getTotalPrice();
                    }
                    updateRegistration(3, vmTotalPrice);


                    if (vmTotalPrice != null) {
                        // read vm.totalPrice.get()
                        vmTotalPriceGet = vmTotalPrice.get();
                    }
            }
            // 0x30: the click listeners depend only on the model reference, so they are rebuilt
            // only on a model change or a full invalidation.
            if ((dirtyFlags & 0x30L) != 0) {

                    // With vm null, both locals stay null, so the buttons lose their listeners.
                    if (vm != null) {
                        // read vm::scanProduct
                        vmScanProductAndroidViewViewOnClickListener = (((mVmScanProductAndroidViewViewOnClickListener == null) ? (mVmScanProductAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmScanProductAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::orderNow
                        vmOrderNowAndroidViewViewOnClickListener = (((mVmOrderNowAndroidViewViewOnClickListener == null) ? (mVmOrderNowAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOrderNowAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // Views are written only after all reads, and each view is touched only when its
            // group's bits were set.
            this.btnOrder.setOnClickListener(vmOrderNowAndroidViewViewOnClickListener);
            this.btnScan.setOnClickListener(vmScanProductAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // progressBar2 shows only while loading is true.
            this.progressBar2.setVisibility(vmLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Receives null when the model, its adapter field or the field's value is null.
            BindingUtils.setVAdapter(this.recyclerCart, vmAdapterGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.recyclerCart.setVisibility(vmIsEmptyViewGONEViewVISIBLE);
            this.txtEmpty.setVisibility(vmIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // A null total clears textViewPrice.
            TextViewBindingAdapter.setText(this.textViewPrice, vmTotalPriceGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CartViewModel value;
        /**
         * Returning null for a null model is what leaves the button without a listener; the cached
         * instance is kept for the next model.
         */
        public OnClickListenerImpl setValue(CartViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to scanProduct on the model last given to setValue.
            this.value.scanProduct(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private CartViewModel value;
        public OnClickListenerImpl1 setValue(CartViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to orderNow on the model last given to setValue.
            this.value.orderNow(arg0); 
        }
    }
}
