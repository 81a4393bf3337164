/*
 * Keeps a cart row in step with a Product and four click listeners. Each of the five setters sets
 * one dirty bit and requests a rebind. The product is also registered as an observable, so a
 * whole-object change (field id 0) sets the product bit and a qtyString change (id 7) sets bit
 * 0x20. executeBindings reads only what the set bits need: image and name on a product change or
 * full invalidation, the quantity text on those and on a qtyString change, and each listener only
 * when its own bit or 0x40 is set.
 */
package com.branovex.order.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kotlin.demo.cart.Product;
import com.branovex.order.app.BindingUtils;
import com.branovex.order.app.R;

/**
 * Binds a Product to the cart row: imageView shows product.image and takes the image click,
 * textView shows product.name, textViewQty shows product.qtyString, mboundView3 (minus) takes the
 * decrement click, mboundView5 (plus) the increment click and imageView4 the delete click.
 */
public class ItemCartBindingImpl extends ItemCartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the two guidelines, which carry no expression, are listed; they get slots 7 and 8 for
     * the base constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Bound slots are 0 root, 1 imageView, 2 textView, 3 minus, 4 textViewQty, 5 plus and
        // 6 imageView4; the guidelines have an id but no expression.
        sViewsWithIds.put(R.id.guideline3, 7);
        sViewsWithIds.put(R.id.guideline4, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The minus and plus texts are kept here because only their click listeners are bound and the
     * super call takes no parameter for them.
     */
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): deleteListener
        flag 2 (0x4L): imageClickListener
        flag 3 (0x8L): incrementQtyListener
        flag 4 (0x10L): decrementQtyListener
        flag 5 (0x20L): product.qtyString
        flag 6 (0x40L): null
    flag mapping end*/

    public ItemCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The base class receives the guidelines from slots 7 and 8 and the exposed views from slots
     * 1, 2, 4 and 6; slots 3 and 5 stay in this class.
     */
    private ItemCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 watched observable: the product, registration slot 0.
        super(bindingComponent, root, 1
            , (Guideline) bindings[7]
            , (Guideline) bindings[8]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // Tags are cleared once mapBindings has slotted the views, and setRootTag links this
        // binding to the row's root.
        this.imageView.setTag(null);
        this.imageView4.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.textView.setTag(null);
        this.textViewQty.setTag(null);
        setRootTag(root);
        // Schedules the first pass even before any setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies in every mask executeBindings tests (for example, 0x40 & 0x50 and 0x40
                // & 0x61), so this forces a full pass.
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
        // 2 product, 3 deleteListener, 5 imageClickListener, 6 incrementQtyListener,
        // 1 decrementQtyListener.
        if (2 == variableId) {
            setProduct((Product) variable);
        }
        else if (3 == variableId) {
            setDeleteListener((View.OnClickListener) variable);
        }
        else if (5 == variableId) {
            setImageClickListener((View.OnClickListener) variable);
        }
        else if (6 == variableId) {
            setIncrementQtyListener((View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setDecrementQtyListener((View.OnClickListener) variable);
        }
        else {
            // An unknown id returns false, so the caller learns this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registering first moves the watch from the previous product to this one; a null product
     * drops it.
     */
    @Override
    public void setProduct(@Nullable Product Product) {
        // Watches the product so its qtyString notifications (id 7) refresh textViewQty.
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's product property (id 2); the listener setters below use their
        // own ids 3, 5, 6 and 1.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setDeleteListener(@Nullable View.OnClickListener DeleteListener) {
        this.mDeleteListener = DeleteListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setImageClickListener(@Nullable View.OnClickListener ImageClickListener) {
        this.mImageClickListener = ImageClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setIncrementQtyListener(@Nullable View.OnClickListener IncrementQtyListener) {
        this.mIncrementQtyListener = IncrementQtyListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setDecrementQtyListener(@Nullable View.OnClickListener DecrementQtyListener) {
        this.mDecrementQtyListener = DecrementQtyListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the product, is the only registration.
        switch (localFieldId) {
            case 0 :
                return onChangeProduct((Product) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProduct(Product Product, int fieldId) {
        // fieldId 0 means every property changed; 7 is qtyString.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    // A qtyString-only change sets 0x20, which lies only in the 0x61 mask, so only
                    // textViewQty is rewritten and the image is not reloaded.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Other property ids of the product do not trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes arriving mid-pass set new bits for a
            // later pass.
            mDirtyFlags = 0;
        }
        Product product = mProduct;
        View.OnClickListener deleteListener = mDeleteListener;
        View.OnClickListener imageClickListener = mImageClickListener;
        View.OnClickListener incrementQtyListener = mIncrementQtyListener;
        View.OnClickListener decrementQtyListener = mDecrementQtyListener;
        java.lang.String productName = null;
        java.lang.String productImage = null;
        java.lang.String productQtyString = null;

        if ((dirtyFlags & 0x61L) != 0) {


            // 0x41 means product or full invalidation; a null product leaves name and image null.
            if ((dirtyFlags & 0x41L) != 0) {

                    if (product != null) {
                        // read product.name
                        productName = product.getName();
                        // read product.image
                        productImage = product.getImage();
                    }
            }

                // Read whenever 0x61 matched, that is, on a product, qtyString or full
                // invalidation.
                if (product != null) {
                    // read product.qtyString
                    productQtyString = product.getQtyString();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x41L) != 0) {

            // A null image, including one from a null product, shows the placeholder through
            // setImgUrl.
            BindingUtils.setImgUrl(this.imageView, productImage);
            TextViewBindingAdapter.setText(this.textView, productName);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.textViewQty, productQtyString);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // imageView4 is the delete control; a null listener clears its click listener.
            this.imageView4.setOnClickListener(deleteListener);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.imageView.setOnClickListener(imageClickListener);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // 0x48 means the increment listener or a full pass; mboundView5 is the plus text.
            this.mboundView5.setOnClickListener(incrementQtyListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // 0x50 means the decrement listener or a full pass on the minus text.
            this.mboundView3.setOnClickListener(decrementQtyListener);
        }
    }
}
