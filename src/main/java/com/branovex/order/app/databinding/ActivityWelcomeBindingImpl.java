/*
 * Connects the welcome screen's two buttons to a WelcomeViewModel: button calls vm.login and
 * buttonSignup calls vm.register. setVm and invalidateAll only set dirty bits and request a
 * rebind; executeBindings later reads and clears those bits under the object's lock and, when any
 * is set, installs the click listeners. Two listener objects are created the first time a non-null
 * model is bound and are pointed at the current model on each later pass, so repeated rebinds
 * reuse them. With a null model both buttons get a null listener.
 */
package com.branovex.order.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.branovex.order.app.R;
import com.branovex.order.app.WelcomeViewModel;

public class ActivityWelcomeBindingImpl extends ActivityWelcomeBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: slots 3 to 6 are looked up by id, while slots
     * 0 to 2 (root, button, buttonSignup) are filled by mapBindings without this table.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.guideline2, 4);
        sViewsWithIds.put(R.id.img_logo, 5);
        sViewsWithIds.put(R.id.textView2, 6);
    }

    /**
     * Cached login listener; stays null until executeBindings first runs with a non-null model.
     */
    private OnClickListenerImpl1 mVmLoginAndroidViewViewOnClickListener;
    /**
     * Cached register listener, created and reused the same way as the login one.
     */
    private OnClickListenerImpl mVmRegisterAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityWelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root plus six views, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (Guideline) bindings[3]
            , (Guideline) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            );
        // Clears the tags on the two buttons and the root, since all later access goes through
        // these fields.
        this.button.setTag(null);
        this.buttonSignup.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first executeBindings pass even if setVm is never called, so listeners start in
        // a known state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits, including the initial -1L, are
                // replaced by 0x2; executeBindings tests 0x3, so either bit triggers the full
                // update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setVm or invalidateAll until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false for an unknown id lets a caller see that this layout has no such
        // variable.
        boolean variableSet = true;
        // 4 is the generated variable id of "vm"
        if (4 == variableId) {
            // A non-null value of another type throws ClassCastException here.
            setVm((WelcomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable WelcomeViewModel Vm) {
        // The field is written outside the lock; only the dirty bit is guarded, and
        // executeBindings reads mVm after taking its snapshot.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the vm property changed before the rebind is
        // scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step, so a setVm arriving during this pass
        // sets a fresh bit and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WelcomeViewModel vm = mVm;
        OnClickListenerImpl vmRegisterAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmLoginAndroidViewViewOnClickListenerImpl1 = null;

        // Example: setVm(null) leaves flags at 0x1, 0x1 & 0x3 is nonzero, vm is null, so both
        // locals stay null and each button receives a null listener.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vm != null) {
                    // read vm::register(android.view.View)
                    vmRegisterAndroidViewViewOnClickListener = (mVmRegisterAndroidViewViewOnClickListener == null) ? (mVmRegisterAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmRegisterAndroidViewViewOnClickListener;
                    // setValue returns the listener itself for a non-null model, so the local
                    // holds the cached object.
                    vmRegisterAndroidViewViewOnClickListener = vmRegisterAndroidViewViewOnClickListener.setValue(vm);
                    // read vm::login(android.view.View)
                    vmLoginAndroidViewViewOnClickListenerImpl1 = (mVmLoginAndroidViewViewOnClickListener == null) ? (mVmLoginAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmLoginAndroidViewViewOnClickListener;
                    vmLoginAndroidViewViewOnClickListenerImpl1 = vmLoginAndroidViewViewOnClickListenerImpl1.setValue(vm);
                }
        }
        // Same mask as above; runs even when vm is null so stale listeners are replaced.
        if ((dirtyFlags & 0x3L) != 0) {
            this.button.setOnClickListener(vmLoginAndroidViewViewOnClickListenerImpl1);
            this.buttonSignup.setOnClickListener(vmRegisterAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Model that onClick forwards to; replaced on every binding pass that has a non-null
         * model.
         */
        private WelcomeViewModel value;
        public OnClickListenerImpl setValue(WelcomeViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener and so remove the click handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // value is non-null whenever this listener is installed, because setValue returns null
            // otherwise.
            this.value.register(view); 
        }
    }
    /**
     * Counterpart of OnClickListenerImpl for the login button; setValue follows the same null rule
     * and onClick calls vm.login.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private WelcomeViewModel value;
        public OnClickListenerImpl1 setValue(WelcomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.login(view); 
        }
    }
}
