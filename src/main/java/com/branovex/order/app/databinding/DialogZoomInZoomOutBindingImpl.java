/*
 * Shows an image for a url in the zoom dialog. setUrl stores the string, sets dirty bit 0x1 and
 * requests a rebind; executeBindings then reads and clears the bits under the object's lock and,
 * if any is set, hands the current url and imgZoom to BindingUtils.setImgUrl. ivClose is only
 * looked up by id and receives no binding here. invalidateAll in the constructor makes the first
 * pass run even before any url is set.
 */
package com.branovex.order.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.branovex.order.app.BindingUtils;
import com.branovex.order.app.R;

public class DialogZoomInZoomOutBindingImpl extends DialogZoomInZoomOutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only ivClose is found by id (slot 2); the root and imgZoom fill slots 0 and 1 without
        // this table.
        sViewsWithIds.put(R.id.ivClose, 2);
    }

    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): url
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    private final RelativeLayout mboundView0;

    public DialogZoomInZoomOutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root, imgZoom and ivClose.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogZoomInZoomOutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            );
        // Clears imgZoom's tag; ivClose is not touched.
        this.imgZoom.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with 0x2, which still passes the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 8 is the generated variable id of "url"
        if (8 == variableId) {
            // A non-null value that is not a String throws ClassCastException here.
            setUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the url change before the rebind is requested.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setUrl made during this pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // May be null on the first pass or after setUrl(null); it is passed to setImgUrl as is.
        String url = mUrl;

        if ((dirtyFlags & 0x3L) != 0) {
            BindingUtils.setImgUrl(this.imgZoom, url);
        }
    }
}
