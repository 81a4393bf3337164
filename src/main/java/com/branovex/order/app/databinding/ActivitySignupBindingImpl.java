/*
 * Keeps the sign-up layout's views and a SignUpViewModel in step in both directions. A change
 * arrives through setVm, invalidateAll or an observed field's callback. Each of these ORs a bit
 * into mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under
 * the object lock and re-reads only the view-model fields whose bits are set. It re-registers
 * their observers and pushes the values into the text fields, the checkbox, the progress bar and
 * the error displays. Inverse listeners copy edits back into the view model, and two reusable
 * click listeners forward clicks to signUp and showPrivacy.
 */
package com.branovex.order.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.branovex.order.app.R;

/**
 * Holds the state for one inflated layout: the mVm reference from the base class, the dirty bits,
 * the inverse listeners and the click listener objects, all tied to one root view.
 */
public class ActivitySignupBindingImpl extends ActivitySignupBinding {

    /**
     * Stays null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that carry an id but no binding expression, so mapBindings can still place them
     * at fixed slots of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The tagged views take slots 0 to 14, so these three follow at slots 15 to 17. That makes
        // 18 entries, the count the public constructor passes to mapBindings.
        sViewsWithIds.put(R.id.guideline, 15);
        sViewsWithIds.put(R.id.guideline2, 16);
        sViewsWithIds.put(R.id.textView1, 17);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * The checkbox is bound two ways to vm.termsAndCondition; its state is read back in
     * mboundView11androidCheckedAttrChanged.
     */
    @NonNull
    private final android.support.v7.widget.AppCompatCheckBox mboundView11;
    /**
     * Text view whose click listener is set in executeBindings to call vm.showPrivacy.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    // variables
    private OnClickListenerImpl mVmShowPrivacyAndroidViewViewOnClickListener;
    /**
     * Both listener fields start null. executeBindings creates each one on first use and then
     * reuses it on later rebinds, replacing only its view-model reference.
     */
    private OnClickListenerImpl1 mVmSignUpAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener editTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs through the text watcher that executeBindings attaches to editText, once per text
        // change, and stores the current text in vm.email.
        @Override
        public void onChange() {
            // Inverse of vm.email
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // vm.email.set(((java.lang.String) callbackArg_0))
            android.databinding.ObservableField<java.lang.String> vmEmail = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.email != null
            boolean vmEmailJavaLangObjectNull = false;
            // vm
            com.branovex.order.app.auth.SignUpViewModel vm = mVm;



            // With no view model bound, or with a view model whose email field is null, the edit
            // is dropped and nothing else changes.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // The getter is called on every edit rather than cached, so the write goes to
                // whatever field the view model returns at that moment.
                vmEmail = vm.getEmail();

                vmEmailJavaLangObjectNull = (vmEmail) != (null);
                if (vmEmailJavaLangObjectNull) {




                    // Setting the field makes it notify its observers. Once executeBindings has
                    // registered it as local field 11, this comes back as onChangeVmEmail, which
                    // sets bit 0x800 and schedules a rebind that writes the text to editText
                    // again.
                    vmEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener editText2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same steps as the email listener, for editText2 and vm.username. A set here returns as
        // bit 0x1 through onChangeVmUsername.
        @Override
        public void onChange() {
            // Inverse of vm.username
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editText2);
            // localize variables for thread safety
            // vm.username.set(((java.lang.String) callbackArg_0))
            android.databinding.ObservableField<java.lang.String> vmUsername = null;
            // vm
            com.branovex.order.app.auth.SignUpViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.username != null
            boolean vmUsernameJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUsername = vm.getUsername();

                vmUsernameJavaLangObjectNull = (vmUsername) != (null);
                if (vmUsernameJavaLangObjectNull) {




                    vmUsername.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener editText3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same steps for editText3 and vm.vat; a set returns as bit 0x200 through onChangeVmVat.
        @Override
        public void onChange() {
            // Inverse of vm.vat
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editText3);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.branovex.order.app.auth.SignUpViewModel vm = mVm;
            // vm.vat.set(((java.lang.String) callbackArg_0))
            android.databinding.ObservableField<java.lang.String> vmVat1 = null;
            // vm.vat != null
            boolean vmVatJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmVat1 = vm.getVat();

                vmVatJavaLangObjectNull = (vmVat1) != (null);
                if (vmVatJavaLangObjectNull) {




                    vmVat1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener editText4androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same steps for editText4 and vm.password; a set returns as bit 0x80 through
        // onChangeVmPassword.
        @Override
        public void onChange() {
            // Inverse of vm.password
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editText4);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.password != null
            boolean vmPasswordJavaLangObjectNull = false;
            // vm
            com.branovex.order.app.auth.SignUpViewModel vm = mVm;
            // vm.password.set(((java.lang.String) callbackArg_0))
            android.databinding.ObservableField<java.lang.String> vmPassword = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPassword = vm.getPassword();

                vmPasswordJavaLangObjectNull = (vmPassword) != (null);
                if (vmPasswordJavaLangObjectNull) {




                    vmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener editText5androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same steps for editText5 and vm.confirmPassword; a set returns as bit 0x40 through
        // onChangeVmConfirmPassword.
        @Override
        public void onChange() {
            // Inverse of vm.confirmPassword
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editText5);
            // localize variables for thread safety
            // vm
            com.branovex.order.app.auth.SignUpViewModel vm = mVm;
            // vm.confirmPassword.set(((java.lang.String) callbackArg_0))
            android.databinding.ObservableField<java.lang.String> vmConfirmPassword = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.confirmPassword != null
            boolean vmConfirmPasswordJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmConfirmPassword = vm.getConfirmPassword();

                vmConfirmPasswordJavaLangObjectNull = (vmConfirmPassword) != (null);
                if (vmConfirmPasswordJavaLangObjectNull) {




                    vmConfirmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView11androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        // Reads the checkbox's checked state rather than text, through the listener that
        // CompoundButtonBindingAdapter.setListeners installs. The boolean goes straight into the
        // ObservableBoolean, which reports back as bit 0x20.
        @Override
        public void onChange() {
            // Inverse of vm.termsAndCondition
            boolean callbackArg_0 = mboundView11.isChecked();
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.termsAndCondition != null
            boolean vmTermsAndConditionJavaLangObjectNull = false;
            // vm.termsAndCondition
            android.databinding.ObservableBoolean vmTermsAndCondition = null;
            // vm
            com.branovex.order.app.auth.SignUpViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmTermsAndCondition = vm.getTermsAndCondition();

                vmTermsAndConditionJavaLangObjectNull = (vmTermsAndCondition) != (null);
                if (vmTermsAndConditionJavaLangObjectNull) {




                    vmTermsAndCondition.set(callbackArg_0);
                }
            }
        }
    };
    // Notes: mDirtyFlags is a field with a running number of combined bit of all
    // variables and dirty flags.
    // In executeBinding(): it is copied to a local variable and assigned 0,
    // so mDirtyFlags has a chance to get fresh bit updates while binding is executed.

    // mDirtyFlags
    private long mDirtyFlags = 0xffffffffffffffffL;
    public ActivitySignupBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 18 views, using tags
        // for bound views and sViewsWithIds for the rest, then hands the array to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Private, so an instance is only built through the public constructor, which supplies the
     * bindings array.
     */
    private ActivitySignupBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed first is the number of local observable fields. It matches localFieldId 0
        // to 11 in onFieldChange and the first argument of each updateRegistration call.
        super(bindingComponent, root, 12
            , (android.widget.Button) bindings[13]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.support.constraint.Guideline) bindings[15]
            , (android.support.constraint.Guideline) bindings[16]
            , (android.widget.ProgressBar) bindings[14]
            , (android.support.design.widget.TextInputLayout) bindings[1]
            , (android.support.design.widget.TextInputLayout) bindings[3]
            , (android.support.design.widget.TextInputLayout) bindings[5]
            , (android.support.design.widget.TextInputLayout) bindings[7]
            , (android.support.design.widget.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[17]
            );
        // Each view's tag held the marker that mapBindings matched on; it is reset to null once
        // the view has been captured into a field.
        this.button.setTag(null);
        this.editText.setTag(null);
        this.editText2.setTag(null);
        this.editText3.setTag(null);
        this.editText4.setTag(null);
        this.editText5.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.support.v7.widget.AppCompatCheckBox) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.progressBar2.setTag(null);
        this.textInput1.setTag(null);
        this.textInput2.setTag(null);
        this.textInput3.setTag(null);
        this.textInput4.setTag(null);
        this.textInput5.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll comes last, so the first
        // full bind is only requested after every view field has been assigned.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags, not ORs them, with bit 13 alone. It also overwrites the
                // all-ones starting value of mDirtyFlags. Bit 13 passes every 0x3xxx test in
                // executeBindings, so all fields are re-read. It is also the only bit that
                // attaches the text watchers and the checkbox listener.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true as long as any dirty bit is set, meaning executeBindings has not yet
            // consumed the latest change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted, the same id setVm reports through notifyPropertyChanged.
        // Any other id leaves the binding unchanged and returns false. A value of the wrong type
        // for id 4 fails at the cast with a ClassCastException.
        if (4 == variableId) {
            setVm((com.branovex.order.app.auth.SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.branovex.order.app.auth.SignUpViewModel Vm) {
        // mVm is written outside the lock. executeBindings reads it into a local once, so a single
        // pass works on one view model.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 12 is part of every per-field mask, so swapping the view model forces every
            // field to be re-read and re-registered and both click listeners to be refreshed. With
            // a null view model, each updateRegistration gets null and every view receives its
            // default value.
            mDirtyFlags |= 0x1000L;
        }
        // Reports property id 4 so observers of this binding learn that its vm changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id, fixed by the updateRegistration calls in executeBindings, to
        // the handler for that field. An id outside 0 to 11 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUsername((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmVatError((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmConfirmPasswordError((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmPasswordError((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmUsernameError((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmTermsAndCondition((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmConfirmPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmEmailError((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmVat((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmLoading((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVmEmail((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUsername(android.databinding.ObservableField<java.lang.String> VmUsername, int fieldId) {
        // Only fieldId 0, the whole-value notification, marks the field dirty. Returning true
        // tells the base class the binding needs a rebind; any other id returns false and changes
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * vatError uses bit 0x2; executeBindings re-reads it and passes the text to
     * BindingUtils.showError for textInput3.
     */
    private boolean onChangeVmVatError(android.databinding.ObservableField<java.lang.String> VmVatError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * confirmPasswordError uses bit 0x4, which feeds BindingUtils.showError for textInput5.
     */
    private boolean onChangeVmConfirmPasswordError(android.databinding.ObservableField<java.lang.String> VmConfirmPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * passwordError uses bit 0x8, which feeds BindingUtils.showError for textInput4.
     */
    private boolean onChangeVmPasswordError(android.databinding.ObservableField<java.lang.String> VmPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * usernameError uses bit 0x10, which feeds BindingUtils.showError for textInput2.
     */
    private boolean onChangeVmUsernameError(android.databinding.ObservableField<java.lang.String> VmUsernameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * termsAndCondition uses bit 0x20, which drives setChecked on the checkbox.
     */
    private boolean onChangeVmTermsAndCondition(android.databinding.ObservableBoolean VmTermsAndCondition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * confirmPassword uses bit 0x40, which refreshes the text of editText5.
     */
    private boolean onChangeVmConfirmPassword(android.databinding.ObservableField<java.lang.String> VmConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * password uses bit 0x80, which refreshes the text of editText4.
     */
    private boolean onChangeVmPassword(android.databinding.ObservableField<java.lang.String> VmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * emailError uses bit 0x100, which feeds BindingUtils.showError for textInput1.
     */
    private boolean onChangeVmEmailError(android.databinding.ObservableField<java.lang.String> VmEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * vat uses bit 0x200, which refreshes the text of editText3.
     */
    private boolean onChangeVmVat(android.databinding.ObservableField<java.lang.String> VmVat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * loading uses bit 0x400, which sets the visibility of progressBar2.
     */
    private boolean onChangeVmLoading(android.databinding.ObservableField<java.lang.Boolean> VmLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * email uses bit 0x800, which refreshes the text of editText.
     */
    private boolean onChangeVmEmail(android.databinding.ObservableField<java.lang.String> VmEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change reported while the views are
        // being updated then sets a fresh bit in mDirtyFlags and is handled in a later pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmUsername = null;
        // mVm is read once, so the whole pass sees a single view model even if setVm runs
        // meanwhile. When vm is null, every local below keeps its null, false or 0 default, and
        // those defaults are what the views receive.
        com.branovex.order.app.auth.SignUpViewModel vm = mVm;
        android.databinding.ObservableField<java.lang.String> vmVatError = null;
        boolean vmTermsAndCondition = false;
        OnClickListenerImpl vmShowPrivacyAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> vmPasswordError = null;
        android.databinding.ObservableField<java.lang.String> vmUsername1 = null;
        OnClickListenerImpl1 vmSignUpAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> vmConfirmPasswordError = null;
        java.lang.String vmConfirmPasswordError1 = null;
        java.lang.String vmVatError1 = null;
        java.lang.String vmPasswordError1 = null;
        android.databinding.ObservableBoolean vmTermsAndCondition1 = null;
        java.lang.String vmEmail = null;
        android.databinding.ObservableField<java.lang.String> vmPassword = null;
        java.lang.String vmConfirmPassword1 = null;
        int vmLoadingViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> vmEmailError = null;
        android.databinding.ObservableField<java.lang.String> vmConfirmPassword = null;
        android.databinding.ObservableField<java.lang.String> vmVat = null;
        android.databinding.ObservableField<java.lang.String> vmEmail1 = null;
        java.lang.String vmEmailError1 = null;
        java.lang.Boolean vmLoading = null;
        android.databinding.ObservableField<java.lang.Boolean> vmLoading1 = null;
        boolean vmLoadingSafeUnbox = false;
        java.lang.String vmPassword1 = null;
        java.lang.String vmVat1 = null;
        java.lang.String vmUsernameError1 = null;
        android.databinding.ObservableField<java.lang.String> vmUsernameError = null;

        // 0x3fff covers bits 0 to 13, every bit that can be set from outside this method.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each block tests its field's own bit together with 0x3000, which holds bits 12 and
            // 13. The block runs when that field changed, when the view model was replaced, or on
            // a full refresh. Example: email notifies, so the flags are 0x800. 0x800 & 0x3001 is
            // 0, so this block is skipped. 0x800 & 0x3800 is nonzero, so only email is re-read and
            // only editText gets new text.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (vm != null) {
                        // read vm.username
                        vmUsername1 = vm.getUsername();
                    }
                    // Registering right after the read keeps local field 0 observing whichever
                    // ObservableField vm returns now, including after a new view model supplies a
                    // different one. A null field is passed as null.
                    updateRegistration(0, vmUsername1);


                    // A null field leaves vmUsername null, and that null is what setText later
                    // receives for editText2.
                    if (vmUsername1 != null) {
                        // read vm.username.get()
                        vmUsername = vmUsername1.get();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (vm != null) {
                        // read vm.vatError
                        vmVatError = vm.getVatError();
                    }
                    updateRegistration(1, vmVatError);


                    if (vmVatError != null) {
                        // read vm.vatError.get()
                        vmVatError1 = vmVatError.get();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (vm != null) {
                        // read vm.confirmPasswordError
                        vmConfirmPasswordError = vm.getConfirmPasswordError();
                    }
                    updateRegistration(2, vmConfirmPasswordError);


                    if (vmConfirmPasswordError != null) {
                        // read vm.confirmPasswordError.get()
                        vmConfirmPasswordError1 = vmConfirmPasswordError.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (vm != null) {
                        // read vm.passwordError
                        vmPasswordError = vm.getPasswordError();
                    }
                    updateRegistration(3, vmPasswordError);


                    if (vmPasswordError != null) {
                        // read vm.passwordError.get()
                        vmPasswordError1 = vmPasswordError.get();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (vm != null) {
                        // read vm.usernameError
                        vmUsernameError = vm.getUsernameError();
                    }
                    updateRegistration(4, vmUsernameError);


                    if (vmUsernameError != null) {
                        // read vm.usernameError.get()
                        vmUsernameError1 = vmUsernameError.get();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (vm != null) {
                        // read vm.termsAndCondition
                        vmTermsAndCondition1 = vm.getTermsAndCondition();
                    }
                    updateRegistration(5, vmTermsAndCondition1);


                    if (vmTermsAndCondition1 != null) {
                        // read vm.termsAndCondition.get()
                        vmTermsAndCondition = vmTermsAndCondition1.get();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (vm != null) {
                        // read vm.confirmPassword
                        vmConfirmPassword = vm.getConfirmPassword();
                    }
                    updateRegistration(6, vmConfirmPassword);


                    if (vmConfirmPassword != null) {
                        // read vm.confirmPassword.get()
                        vmConfirmPassword1 = vmConfirmPassword.get();
                    }
            }
            // The click listeners depend only on vm, so they are refreshed only on bits 12 and 13.
            // Each instance is created once and reused. setValue returns null for a null vm, so
            // both views then get a null click listener.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (vm != null) {
                        // read vm::showPrivacy
                        vmShowPrivacyAndroidViewViewOnClickListener = (((mVmShowPrivacyAndroidViewViewOnClickListener == null) ? (mVmShowPrivacyAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmShowPrivacyAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::signUp
                        vmSignUpAndroidViewViewOnClickListener = (((mVmSignUpAndroidViewViewOnClickListener == null) ? (mVmSignUpAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmSignUpAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (vm != null) {
                        // read vm.password
                        vmPassword = vm.getPassword();
                    }
                    updateRegistration(7, vmPassword);


                    if (vmPassword != null) {
                        // read vm.password.get()
                        vmPassword1 = vmPassword.get();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (vm != null) {
                        // read vm.emailError
                        vmEmailError = vm.getEmailError();
                    }
                    updateRegistration(8, vmEmailError);


                    if (vmEmailError != null) {
                        // read vm.emailError.get()
                        vmEmailError1 = vmEmailError.get();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (vm != null) {
                        // read vm.vat
                        vmVat = vm.getVat();
                    }
                    updateRegistration(9, vmVat);


                    if (vmVat != null) {
                        // read vm.vat.get()
                        vmVat1 = vmVat.get();
                    }
            }
            // vm.loading holds a Boolean that may be null. A null field and a null value both end
            // as false, which selects View.GONE for progressBar2; only true selects View.VISIBLE.
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (vm != null) {
                        // read vm.loading
                        vmLoading1 = vm.getLoading();
                    }
                    updateRegistration(10, vmLoading1);


                    if (vmLoading1 != null) {
                        // read vm.loading.get()
                        vmLoading = vmLoading1.get();
                    }
                    // a missing value counts as false
                    vmLoadingSafeUnbox = ViewDataBinding.safeUnbox(vmLoading);


                    if((dirtyFlags & 0x3400L) != 0) {
                        if(vmLoadingSafeUnbox) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                    // read vm.loading.get() ? View.VISIBLE : View.GONE
                    vmLoadingViewVISIBLEViewGONE = ((vmLoadingSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (vm != null) {
                        // read vm.email
                        vmEmail1 = vm.getEmail();
                    }
                    updateRegistration(11, vmEmail1);


                    if (vmEmail1 != null) {
                        // read vm.email.get()
                        vmEmail = vmEmail1.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3000L) != 0) {

            // All writes to views come after all reads, so each view is set from the values of
            // this one pass. The button calls vm.signUp and mboundView12 calls vm.showPrivacy.
            this.button.setOnClickListener(vmSignUpAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(vmShowPrivacyAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editText, vmEmail);
        }
        // Only invalidateAll sets bit 13, so a later setVm keeps the watchers already in place.
        // That holds up because each inverse listener reads mVm at the moment of the edit, not
        // when it was attached.
        if ((dirtyFlags & 0x2000L) != 0) {

            // The before, on and after text callbacks are all null. Only the inverse listener is
            // passed, so each edit is copied into the matching vm field.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editText2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editText3androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editText4androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editText5androidTextAttrChanged);
            // The checkbox gets no plain checked-change listener, only the inverse one that writes
            // to vm.termsAndCondition.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView11, (android.widget.CompoundButton.OnCheckedChangeListener) null, mboundView11androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editText2, vmUsername);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editText3, vmVat1);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editText4, vmPassword1);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editText5, vmConfirmPassword1);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            // vmTermsAndCondition defaults to false, so the box is unchecked when vm or its field
            // is null.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView11, vmTermsAndCondition);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            this.progressBar2.setVisibility(vmLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            // Errors map by index: email to textInput1, username to textInput2, vat to textInput3,
            // password to textInput4, confirm password to textInput5. Null strings are passed on
            // unchanged to BindingUtils.showError.
            com.branovex.order.app.BindingUtils.showError(this.textInput1, vmEmailError1);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            com.branovex.order.app.BindingUtils.showError(this.textInput2, vmUsernameError1);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            com.branovex.order.app.BindingUtils.showError(this.textInput3, vmVatError1);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            com.branovex.order.app.BindingUtils.showError(this.textInput4, vmPasswordError1);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            com.branovex.order.app.BindingUtils.showError(this.textInput5, vmConfirmPasswordError1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model whose showPrivacy runs on click; executeBindings replaces it in
         * place on each rebind with a non-null vm.
         */
        private com.branovex.order.app.auth.SignUpViewModel value;
        public OnClickListenerImpl setValue(com.branovex.order.app.auth.SignUpViewModel value) {
            this.value = value;
            // Returning null for a null view model lets executeBindings hand a null listener to
            // the view in one expression. The field still keeps the null it was given.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Uses the view model stored by the latest setValue, not the binding's current mVm, so
            // it follows the last completed bind.
            this.value.showPrivacy(arg0); 
        }
    }
    /**
     * Same shape as OnClickListenerImpl but forwards the click, with the clicked view, to signUp.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.branovex.order.app.auth.SignUpViewModel value;
        public OnClickListenerImpl1 setValue(com.branovex.order.app.auth.SignUpViewModel value) {
            this.value = value;
            // A null view model yields a null result, so executeBindings gives the button no click
            // listener in that case.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.signUp(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.username
        flag 1 (0x2L): vm.vatError
        flag 2 (0x4L): vm.confirmPasswordError
        flag 3 (0x8L): vm.passwordError
        flag 4 (0x10L): vm.usernameError
        flag 5 (0x20L): vm.termsAndCondition
        flag 6 (0x40L): vm.confirmPassword
        flag 7 (0x80L): vm.password
        flag 8 (0x100L): vm.emailError
        flag 9 (0x200L): vm.vat
        flag 10 (0x400L): vm.loading
        flag 11 (0x800L): vm.email
        flag 12 (0x1000L): vm
        flag 13 (0x2000L): null
        flag 14 (0x4000L): vm.loading.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): vm.loading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
