/*
 * Holds typed references to the fifteen views of the signup layout (button, five EditTexts, five
 * TextInputLayouts, two guidelines, a progress bar and a TextView) together with a SignUpViewModel
 * variable. The static inflate methods build the view tree from R.layout.activity_signup, and the
 * bind methods attach a binding to a view that already exists; both return this abstract type. How
 * setVm stores the value and triggers a rebind is left to a subclass, while getVm just returns
 * mVm.
 */
package com.branovex.order.app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivitySignupBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.Button button;
    @NonNull
    public final android.widget.EditText editText;
    @NonNull
    public final android.widget.EditText editText2;
    @NonNull
    public final android.widget.EditText editText3;
    @NonNull
    public final android.widget.EditText editText4;
    @NonNull
    public final android.widget.EditText editText5;
    @NonNull
    public final android.support.constraint.Guideline guideline;
    @NonNull
    public final android.support.constraint.Guideline guideline2;
    @NonNull
    public final android.widget.ProgressBar progressBar2;
    @NonNull
    public final android.support.design.widget.TextInputLayout textInput1;
    @NonNull
    public final android.support.design.widget.TextInputLayout textInput2;
    @NonNull
    public final android.support.design.widget.TextInputLayout textInput3;
    @NonNull
    public final android.support.design.widget.TextInputLayout textInput4;
    @NonNull
    public final android.support.design.widget.TextInputLayout textInput5;
    @NonNull
    public final android.widget.TextView textView1;
    // variables
    @Bindable
    protected com.branovex.order.app.auth.SignUpViewModel mVm;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable slots the subclass will
     * register; each view is assigned once here to a final field.
     */
    protected ActivitySignupBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , android.widget.Button button
        , android.widget.EditText editText
        , android.widget.EditText editText2
        , android.widget.EditText editText3
        , android.widget.EditText editText4
        , android.widget.EditText editText5
        , android.support.constraint.Guideline guideline
        , android.support.constraint.Guideline guideline2
        , android.widget.ProgressBar progressBar2
        , android.support.design.widget.TextInputLayout textInput1
        , android.support.design.widget.TextInputLayout textInput2
        , android.support.design.widget.TextInputLayout textInput3
        , android.support.design.widget.TextInputLayout textInput4
        , android.support.design.widget.TextInputLayout textInput5
        , android.widget.TextView textView1
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.button = button;
        this.editText = editText;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.editText5 = editText5;
        this.guideline = guideline;
        this.guideline2 = guideline2;
        this.progressBar2 = progressBar2;
        this.textInput1 = textInput1;
        this.textInput2 = textInput2;
        this.textInput3 = textInput3;
        this.textInput4 = textInput4;
        this.textInput5 = textInput5;
        this.textView1 = textView1;
    }
    /**
     * Subclasses store the value in mVm so that getVm, which returns null until a value is set,
     * can read it.
     */
    public abstract void setVm(@Nullable com.branovex.order.app.auth.SignUpViewModel Vm);
    @Nullable
    public com.branovex.order.app.auth.SignUpViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated layout is added to root; root may be null only if
        // attachToRoot is false.
        return android.databinding.DataBindingUtil.<ActivitySignupBinding>inflate(inflater, com.branovex.order.app.R.layout.activity_signup, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so layout parameters that depend on a
        // parent are not resolved at this point.
        return android.databinding.DataBindingUtil.<ActivitySignupBinding>inflate(inflater, com.branovex.order.app.R.layout.activity_signup, null, false, bindingComponent);
    }
    public static ActivitySignupBinding bind(@NonNull android.view.View view) {
        // For a view that has already been inflated, such as an activity's content view, instead
        // of inflating a new one.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySignupBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Looks up the binding for the activity_signup layout id and casts it to this type.
        return (ActivitySignupBinding)bind(bindingComponent, view, com.branovex.order.app.R.layout.activity_signup);
    }
}
