/*
 * Keeps the login screen's views and a LoginViewModel in step in both directions. Setting the
 * model, calling invalidateAll, or a change in one of the five observed ObservableFields sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits,
 * re-reads and re-registers only the fields whose bits are set, and writes text, error messages,
 * progress visibility and click listeners to the views. In the other direction, two
 * InverseBindingListener instances copy the email and password input text back into the model's
 * fields on each edit. The bits are 0x1 passwordError, 0x2 password, 0x4 emailError, 0x8 loading,
 * 0x10 email, 0x20 new model and 0x40 full rebind.
 */
package com.branovex.order.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.branovex.order.app.R;
import com.branovex.order.app.auth.LoginViewModel;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 8 to 13 of the array that mapBindings fills. The constructor
        // reads those slots for the guidelines, scroll view, image and the two plain text views,
        // and executeBindings never writes to any of them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.guideline2, 9);
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.textView1, 11);
        sViewsWithIds.put(R.id.img_logo, 12);
        sViewsWithIds.put(R.id.textView2, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mVmRegisterAndroidViewViewOnClickListener;
    /**
     * Each click listener object is created once, on the first pass that has a non-null model.
     * Later passes reuse it and only repoint it at the current model through setValue.
     */
    private OnClickListenerImpl1 mVmLoginAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the email input's text changes and pushes that text into vm.getEmail(). If no
        // model is set, or its email field is null, the edit is dropped. mVm is read when the
        // callback runs, so the listener follows later setVm calls without being reinstalled.
        @Override
        public void onChange() {
            // Inverse of vm.getEmail()
            //         is vm.getEmail().set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // vm
            LoginViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getEmail()
            android.databinding.ObservableField<java.lang.String> vmEmail = null;
            // vm.getEmail().set((java.lang.String) callbackArg_0)
            boolean vmEmailJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {



                vmEmail = vm.getEmail();

                vmEmailJavaLangObjectNull = (vmEmail) != (null);
                if (vmEmailJavaLangObjectNull) {




                    // Setting the field notifies its observers. Once executeBindings has
                    // registered slot 4, those observers include this binding, so a pass with bit
                    // 0x10 follows.
                    vmEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same path as the email listener, but for the password input and
     * vm.getPassword(). Its write comes back through slot 1 and bit 0x2.
     */
    private InverseBindingListener editText2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getPassword()
            //         is vm.getPassword().set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText2);
            // localize variables for thread safety
            // vm.getPassword()
            android.databinding.ObservableField<java.lang.String> vmPassword = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            LoginViewModel vm = mVm;
            // vm.getPassword().set((java.lang.String) callbackArg_0)
            boolean vmPasswordJavaLangObjectNull = false;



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

    /**
     * mapBindings walks root and returns a 14-slot array, indices 0 to 13, which the private
     * constructor casts into the view fields.
     */
    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 5 as the number of observable slots, matching the five cases in onFieldChange. Slot
     * order follows the layout; for example, index 5 is button and index 6 is buttonSignup.
     */
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.support.constraint.Guideline) bindings[8]
            , (android.support.constraint.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ScrollView) bindings[10]
            , (android.support.design.widget.TextInputLayout) bindings[1]
            , (android.support.design.widget.TextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // The views at indices 0 to 7, which are not reached through sViewsWithIds, have their
        // tags reset to null once they are mapped.
        this.button.setTag(null);
        this.buttonSignup.setTag(null);
        this.editText.setTag(null);
        this.editText2.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar2.setTag(null);
        this.textInput1.setTag(null);
        this.textInput2.setTag(null);
        setRootTag(root);
        // Schedules the first pass with only bit 0x40 set. Every mask in executeBindings contains
        // 0x40, so each bound view is written once and the text watchers are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because bit 0x40 alone already selects every read and write
            // in executeBindings.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Any bit still set in mDirtyFlags means a pass is owed. executeBindings clears all bits at
     * its start, so this turns false as soon as that pass begins.
     */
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
        // Only variableId 4 is handled. Any other id returns false, so the caller knows the value
        // was not applied. A value that is not a LoginViewModel throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (4 == variableId) {
            setVm((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable LoginViewModel Vm) {
        this.mVm = Vm;
        // Bit 0x20 is in every mask except the text-watcher one, so all model fields are re-read
        // and re-registered against the new model. With null, every bound value becomes null,
        // false or GONE, and both click listeners are removed.
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that mVm has changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Each slot maps
        // to one dirty bit, from slot 0 to 0x1 up to slot 4 to 0x10. An unknown slot returns false
        // and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPasswordError((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmEmailError((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmLoading((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmEmail((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPasswordError(android.databinding.ObservableField<java.lang.String> VmPasswordError, int fieldId) {
        // Only fieldId 0, a change of the whole field value, marks the bit. Any other id returns
        // false and leaves mDirtyFlags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(android.databinding.ObservableField<java.lang.String> VmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmailError(android.databinding.ObservableField<java.lang.String> VmEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(android.databinding.ObservableField<java.lang.Boolean> VmLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmail(android.databinding.ObservableField<java.lang.String> VmEmail, int fieldId) {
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
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock the setters use. A change that
        // arrives while this pass runs therefore sets a fresh bit for the next pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> vmPasswordError = null;
        android.databinding.ObservableField<java.lang.String> vmPassword = null;
        com.branovex.order.app.auth.LoginViewModel vm = mVm;
        java.lang.String vmPasswordErrorGet = null;
        OnClickListenerImpl vmRegisterAndroidViewViewOnClickListener = null;
        java.lang.String vmPasswordGet = null;
        OnClickListenerImpl1 vmLoginAndroidViewViewOnClickListener = null;
        int vmLoadingViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> vmEmailError = null;
        java.lang.String vmEmailErrorGet = null;
        android.databinding.ObservableField<java.lang.Boolean> vmLoading = null;
        android.databinding.ObservableField<java.lang.String> vmEmail = null;
        boolean vmLoadingGet = false;
        java.lang.String vmEmailGet = null;
        java.lang.Boolean vmLoadingGet1 = null;

        // 0x7f covers every bit that needs a model read. The writes below test narrower masks,
        // each made of one field bit plus 0x20 and 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {
            // When there is no model, both listener locals stay null, so the buttons end up
            // without click handlers.
            if ((dirtyFlags & 0x60L) != 0) {
                if (vm != null) {
                    vmRegisterAndroidViewViewOnClickListener = (((mVmRegisterAndroidViewViewOnClickListener == null) ? (mVmRegisterAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmRegisterAndroidViewViewOnClickListener).setValue(vm));
                }
                if (vm != null) {
                    vmLoginAndroidViewViewOnClickListener = (((mVmLoginAndroidViewViewOnClickListener == null) ? (mVmLoginAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmLoginAndroidViewViewOnClickListener).setValue(vm));
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (vm != null) {
                    // read vm.passwordError
                    vmPasswordError = vm.getPasswordError();
                }


                // Re-subscribes slot 0 to whatever field the model now returns, or drops the
                // subscription when that field is null. Later changes to the field then arrive in
                // onFieldChange as slot 0.
                updateRegistration(0, vmPasswordError);


                if (vmPasswordError != null) {
                    // read vm.passwordError.get()
                    vmPasswordErrorGet = vmPasswordError.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (vm != null) {
                    // read vm.password
                    vmPassword = vm.getPassword();
                }


                updateRegistration(1, vmPassword);


                if (vmPassword != null) {
                    // read vm.password.get()
                    vmPasswordGet = vmPassword.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (vm != null) {
                    // read vm.emailError
                    vmEmailError = vm.getEmailError();
                }


                updateRegistration(2, vmEmailError);


                if (vmEmailError != null) {
                    // read vm.emailError.get()
                    vmEmailErrorGet = vmEmailError.get();
                }
            }
            // For example, when loading is set to true, bit 0x8 is raised, this block runs,
            // safeUnbox yields true and the progress bar becomes VISIBLE. A null model, null field
            // or null value all unbox to false and give GONE.
            if ((dirtyFlags & 0x68L) != 0) {
                if (vm != null) {
                    // read vm.loading
                    vmLoading = vm.getLoading();
                }


                updateRegistration(3, vmLoading);


                if (vmLoading != null) {
                    // read vm.loading.get()
                    vmLoadingGet1 = vmLoading.get();
                }


                // read safeUnbox(vm.loading.get())
                vmLoadingGet = android.databinding.ViewDataBinding.safeUnbox(vmLoadingGet1);
                if((dirtyFlags & 0x68L) != 0) {
                    if(vmLoadingGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read safeUnbox(vm.loading.get()) ? View.VISIBLE : View.GONE
                vmLoadingViewVISIBLEViewGONE = ((vmLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (vm != null) {
                    // read vm.email
                    vmEmail = vm.getEmail();
                }


                // The email is read again even when only the model changed, since mask 0x70
                // includes 0x20.
                updateRegistration(4, vmEmail);


                if (vmEmail != null) {
                    // read vm.email.get()
                    vmEmailGet = vmEmail.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

            // button calls login on the model and buttonSignup calls register. Both are set
            // together because they depend only on bits 0x20 and 0x40.
            this.button.setOnClickListener(vmLoginAndroidViewViewOnClickListener);
            this.buttonSignup.setOnClickListener(vmRegisterAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // On the first pass this runs before the watchers below are attached, so the initial
            // email is written into editText while editTextandroidTextAttrChanged is not yet
            // listening.
            TextViewBindingAdapter.setText(this.editText, vmEmailGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only when 0x40 is set, which happens from the constructor's invalidateAll
            // or any later invalidateAll call. The listeners read mVm on each edit, so a new model
            // needs no new watcher.
            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editText2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editText2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.editText2, vmPasswordGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.progressBar2.setVisibility(vmLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The error string passed here is null whenever the model or its emailError field is
            // null; the same holds for passwordError below.
            com.branovex.order.app.BindingUtils.showError(this.textInput1, vmEmailErrorGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.branovex.order.app.BindingUtils.showError(this.textInput2, vmPasswordErrorGet);
        }
    }
    // Listener Stub Implementations
        public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model that the register call goes to. setValue replaces it on each pass
         * instead of a new listener being created.
         */
        private com.branovex.order.app.auth.LoginViewModel value;
        public OnClickListenerImpl setValue(com.branovex.order.app.auth.LoginViewModel value) {
            this.value = value;
            // Returns null for a null model, so the view would receive a null listener. Otherwise
            // it returns this, ready to pass to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is whatever the last setValue stored. Clicks reach this only while a non-null
            // model is bound, because a null model leaves the view without this listener.
            this.value.register(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.branovex.order.app.auth.LoginViewModel value;
        public OnClickListenerImpl1 setValue(com.branovex.order.app.auth.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Works the same way as OnClickListenerImpl, but calls login instead of register.
            this.value.login(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
