/*
 * Keeps the order-details screen in step with an OrderDetailsViewModel, using a bit set of dirty
 * flags to record which inputs changed. The bits 0x1, 0x2, 0x4, 0x8 and 0x10 stand for the view
 * model's adapter, date, totalQty, totalPrice and loading fields, which are local field ids 0–4.
 * Bit 0x20 stands for the view model reference and 0x40 for a full invalidate. Setters and
 * field-change callbacks only set bits and request a rebind. executeBindings then takes and clears
 * the flags, reads again only the fields whose bits are set, moves each change listener to the
 * current field object and writes the values into the views.
 */
package com.branovex.order.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.kotlin.demo.cart.Product;
import com.branovex.order.app.BindingUtils;
import com.branovex.order.app.R;
import com.branovex.order.app.order.OrderDetailsViewModel;

import org.supportcompact.adapters.BaseAdapter;

public class ActivityOrderDetailsBindingImpl extends ActivityOrderDetailsBinding  {

    /**
     * The layout has no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array, so mapBindings puts the two guidelines
     * at indexes 10 and 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline3, 10);
        sViewsWithIds.put(R.id.guideline4, 11);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * The root (slot 0) and this ImageView (slot 6) are not passed to the base constructor, so
     * this class keeps its own final references to them.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityOrderDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 12-slot array, indexes 0–11,
        // which the private constructor then casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local field slots, ids 0–4, that updateRegistration
        // and onFieldChange use below.
        super(bindingComponent, root, 5
            , (android.support.constraint.Guideline) bindings[10]
            , (android.support.constraint.Guideline) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are used to find views while mapping; clearing them afterwards leaves each view's
        // tag free for other use.
        this.lblItems.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.progressBar2.setTag(null);
        this.recyclerCart.setTag(null);
        this.textView.setTag(null);
        this.textView1.setTag(null);
        this.textViewPrice.setTag(null);
        this.textViewQty.setTag(null);
        this.txtItemCount.setTag(null);
        setRootTag(root);
        // The first executeBindings pass therefore fills every view, even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings (0x61, 0x62, 0x64, 0x68, 0x70), so
                // each section runs; for example 0x40 & 0x61 = 0x40, which is not 0.
                mDirtyFlags = 0x40L;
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
        // Variable id 4 is the vm variable, the same id that setVm reports through
        // notifyPropertyChanged; any other id returns false so the caller knows it was not
        // handled.
        if (4 == variableId) {
            setVm((OrderDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable OrderDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is part of every section mask, so a new view model, or null, makes all five
            // fields be read again and re-registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration, so slot 2 always routes
        // to the totalQty handler; an unknown slot returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAdapter((android.databinding.ObservableField<BaseAdapter<Product, ItemCartBinding>>) object, fieldId);
            case 1 :
                return onChangeVmDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmTotalQty((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmTotalPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmLoading((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAdapter(android.databinding.ObservableField<BaseAdapter<Product, ItemCartBinding>> Vm, int fieldId) {
        // Only fieldId 0 (a whole-value change of the ObservableField) marks the adapter dirty;
        // any other id returns false and leaves the flags as they were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDate(android.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalQty(android.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalPrice(android.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(android.databinding.ObservableField<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the flags and clearing them under the lock means a change that arrives during
        // this pass sets new bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidXmlVisibilityVmLoadingGoneVmLoadingVISIBLEVmLoadingGONEVISIBLE = 0;
        BaseAdapter<Product, ItemCartBinding> vmOrderGetVmAdapterGet = null;
        java.lang.String vmOrderGetVmDateGet = null;
        java.lang.String vmOrderGetVmTotalQtyGet = null;
        int androidXmlVisibilityVmLoadingGoneVISIBLEVmLoadingGONEVISIBLE = 0;
        OrderDetailsViewModel vmOrder = mVm;
        java.lang.String vmOrderGetVmTotalPriceGet = null;
        android.databinding.ObservableField<BaseAdapter<Product, ItemCartBinding>> vmOrderGetVmAdapter = null;
        android.databinding.ObservableField<java.lang.String> vmOrderGetVmDate = null;
        android.databinding.ObservableField<java.lang.Boolean> vmOrderGetVmLoading = null;
        android.databinding.ObservableField<java.lang.String> vmOrderGetVmTotalQty = null;
        boolean vmOrderGetVmLoadingGet = false;
        android.databinding.ObservableField<java.lang.String> vmOrderGetVmTotalPrice = null;

        // 0x7f covers bits 0–6, every input bit; the 0x80 and above bits are only set later on
        // this local copy.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is adapter (0x1) plus view model (0x20) plus invalidate (0x40).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vmOrder != null) {
                        // read vm.adapter
                        vmOrderGetVmAdapter = vmOrder.getAdapter();
                    }
                    // Runs even when the field is null, so the listener in slot 0 always follows
                    // the field object of the current view model.
                    updateRegistration(0, vmOrderGetVmAdapter);


                    if (vmOrderGetVmAdapter != null) {
                        // read vm.adapter.get()
                        vmOrderGetVmAdapterGet = vmOrderGetVmAdapter.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vmOrder != null) {
                        // read vm.date
                        vmOrderGetVmDate = vmOrder.getDate();
                    }
                    updateRegistration(1, vmOrderGetVmDate);


                    if (vmOrderGetVmDate != null) {
                        // read vm.date.get()
                        vmOrderGetVmDateGet = vmOrderGetVmDate.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vmOrder != null) {
                        // read vm.totalQty
                        vmOrderGetVmTotalQty = vmOrder.getTotalQty();
                    }
                    updateRegistration(2, vmOrderGetVmTotalQty);


                    if (vmOrderGetVmTotalQty != null) {
                        // read vm.totalQty.get()
                        vmOrderGetVmTotalQtyGet = vmOrderGetVmTotalQty.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vmOrder != null) {
                        // read vm.totalPrice
                        vmOrderGetVmTotalPrice = vmOrder.getTotalPrice();
                    }
                    updateRegistration(3, vmOrderGetVmTotalPrice);


                    if (vmOrderGetVmTotalPrice != null) {
                        // read vm.totalPrice.get()
                        vmOrderGetVmTotalPriceGet = vmOrderGetVmTotalPrice.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vmOrder != null) {
                        // read vm.loading
                        vmOrderGetVmLoading = vmOrder.getLoading();
                    }
                    updateRegistration(4, vmOrderGetVmLoading);


                    // read vm.loading.get(), null counts as false
                    vmOrderGetVmLoadingGet = safeUnbox(vmOrderGetVmLoading != null ? vmOrderGetVmLoading.get() : null);

                    // These extra high bits are set only on the local copy and never on
                    // mDirtyFlags.
                    if (vmOrderGetVmLoadingGet) {
                        dirtyFlags |= 0x100L | 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x80L | 0x200L;
                    }

                    // With loading true the progress bar gets VISIBLE and the content views get
                    // GONE; with false or null the result is the reverse.
                    androidXmlVisibilityVmLoadingGoneVmLoadingVISIBLEVmLoadingGONEVISIBLE = vmOrderGetVmLoadingGet ? android.view.View.VISIBLE : android.view.View.GONE;
                    androidXmlVisibilityVmLoadingGoneVISIBLEVmLoadingGONEVISIBLE = vmOrderGetVmLoadingGet ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {

            // lblItems, mboundView6 and all text views share the inverse of the progress bar's
            // visibility, so only one of the two groups is visible at a time.
            this.lblItems.setVisibility(androidXmlVisibilityVmLoadingGoneVISIBLEVmLoadingGONEVISIBLE);
            this.mboundView6.setVisibility(androidXmlVisibilityVmLoadingGoneVISIBLEVmLoadingGONEVISIBLE);
            this.progressBar2.setVisibility(androidXmlVisibilityVmLoadingGoneVmLoadingVISIBLEVmLoadingGONEVISIBLE);
            this.textView.setVisibility(androidXmlVisibilityVmLoadingGoneVISIBLEVmLoadingGONEVISIBLE);
            this.textView1.setVisibility(androidXmlVisibilityVmLoadingGoneVISIBLEVmLoadingGONEVISIBLE);
            this.textViewPrice.setVisibility(androidXmlVisibilityVmLoadingGoneVISIBLEVmLoadingGONEVISIBLE);
            this.textViewQty.setVisibility(androidXmlVisibilityVmLoadingGoneVISIBLEVmLoadingGONEVISIBLE);
            this.txtItemCount.setVisibility(androidXmlVisibilityVmLoadingGoneVISIBLEVmLoadingGONEVISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // When the view model or its adapter field is null, a null adapter is passed on.
            BindingUtils.setVAdapter(this.recyclerCart, vmOrderGetVmAdapterGet, 10);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // textView1 shows the date; a null view model or field gives null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, vmOrderGetVmDateGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPrice, vmOrderGetVmTotalPriceGet);
        }
        // txtItemCount shows totalQty, not a separate count; this section is independent of the
        // price section above and does not depend on their order.
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtItemCount, vmOrderGetVmTotalQtyGet);
        }
    }
}
