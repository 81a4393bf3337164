/*
 * Fills one order row. Each setter stores its value, sets a bit in mDirtyFlags while holding this
 * object's lock, and requests a rebind. executeBindings later takes and clears all bits in one
 * locked step and updates only the views whose inputs changed: the three texts for the order, the
 * root's click listener for the listener. The constructor finds the views with mapBindings, clears
 * their tags and calls invalidateAll, so the first pass fills every view.
 */
package com.branovex.order.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.branovex.order.app.R;
import com.branovex.order.app.order.Order;

/**
 * Binds an Order to its row: date, total and quantity, and orderDetailsListener on the whole row.
 */
public class ItemOrderBindingImpl extends ItemOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Slots: 0 root, 1 textViewDate, 2 textViewPrice, 3 textViewQty; no view is found by id.
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): orderDetailsListener
        flag 2 (0x4L): null
    flag mapping end*/

    public ItemOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 4 slots, and the private constructor
        // casts those slots by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is not observable, so nothing is watched.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag of each bound view. setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        this.textViewDate.setTag(null);
        this.textViewPrice.setTag(null);
        this.textViewQty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 is the bit that both the 0x5 and 0x6 masks test, so
                // the next pass refreshes the texts and the listener together.
                mDirtyFlags = 0x4L;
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
        // 10 is the order, 9 the row's click listener.
        if (10 == variableId) {
            setOrder((Order) variable);
        }
        else if (9 == variableId) {
            setOrderDetailsListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller that this binding has no variable with that id, so nothing
            // was stored.
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable Order Order) {
        // Any Order, null included, is stored. Bit 0x1 makes the next pass recompute all three
        // texts.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 10 that setVariable maps to the order.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setOrderDetailsListener(@Nullable View.OnClickListener OrderDetailsListener) {
        this.mOrderDetailsListener = OrderDetailsListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the super constructor was given 0 observed fields, so there is no
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step. A setter that runs during this
            // pass sets fresh bits, and the next pass handles them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Order order = mOrder;
        View.OnClickListener orderDetailsListener = mOrderDetailsListener;
        java.lang.String orderDateOrder = null;
        java.lang.String orderAmountTotal = null;
        java.lang.String orderTotalQty = null;
        java.lang.String textViewPriceAndroidStringStrOrderTotalOrderAmountTotal = null;
        java.lang.String textViewQtyAndroidStringStrOrderQtyOrderTotalQty = null;

        // 0x5 means the order bit (0x1) or the invalidate bit (0x4). For example, if only
        // setOrderDetailsListener ran, the flags are 0x2 and this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null order the three strings stay null, so the date view gets null and
                // both format strings receive null arguments.
                if (order != null) {
                    // read order.date_order
                    orderDateOrder = order.getDate_order();
                    // read order.amount_total
                    orderAmountTotal = order.getAmount_total();
                    // read order.total_qty
                    orderTotalQty = order.getTotal_qty();
                }


                // read @string/str_order_total
                textViewPriceAndroidStringStrOrderTotalOrderAmountTotal = textViewPrice.getResources().getString(R.string.str_order_total, orderAmountTotal);
                // read @string/str_order_qty
                textViewQtyAndroidStringStrOrderQtyOrderTotalQty = textViewQty.getResources().getString(R.string.str_order_qty, orderTotalQty);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs for 0x6, meaning the listener bit or the invalidate bit. A null listener is
            // passed through unchanged.
            this.mboundView0.setOnClickListener(orderDetailsListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.textViewDate, orderDateOrder);
            TextViewBindingAdapter.setText(this.textViewPrice, textViewPriceAndroidStringStrOrderTotalOrderAmountTotal);
            TextViewBindingAdapter.setText(this.textViewQty, textViewQtyAndroidStringStrOrderQtyOrderTotalQty);
        }
    }
}
