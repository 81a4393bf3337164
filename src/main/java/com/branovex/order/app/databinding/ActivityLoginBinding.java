/*
 * Exposes the views of R.layout.activity_login as typed, non-null fields and holds a
 * LoginViewModel in mVm. How mVm is applied to the views is left to a subclass through the
 * abstract setVm. The static inflate methods build the view tree from that layout, and bind wraps
 * a tree that was already built from it. Each of them falls back to DataBindingUtil's default
 * component when none is passed, so callers usually need only an inflater or a view.
 */
package com.branovex.order.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.branovex.order.app.R;
import com.branovex.order.app.auth.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final TextView buttonSignup;
    @NonNull
    public final EditText editText;
    @NonNull
    public final EditText editText2;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final ImageView imgLogo;
    @NonNull
    public final ProgressBar progressBar2;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextInputLayout textInput1;
    @NonNull
    public final TextInputLayout textInput2;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @Bindable
    protected LoginViewModel mVm;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable slots the subclass can
     * register. The views arrive already cast and are stored as given.
     */
    protected ActivityLoginBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Button button, TextView buttonSignup, EditText editText, EditText editText2, Guideline guideline, Guideline guideline2, ImageView imgLogo, ProgressBar progressBar2, ScrollView scrollView, TextInputLayout textInput1, TextInputLayout textInput2, TextView textView1, TextView textView2) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.buttonSignup = buttonSignup;
        this.editText = editText;
        this.editText2 = editText2;
        this.guideline = guideline;
        this.guideline2 = guideline2;
        this.imgLogo = imgLogo;
        this.progressBar2 = progressBar2;
        this.scrollView = scrollView;
        this.textInput1 = textInput1;
        this.textInput2 = textInput2;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

    public abstract void setVm(@Nullable LoginViewModel vm);

    @Nullable
    public LoginViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true, the new tree is added to root. The cast to ActivityLoginBinding
     * relies on the inflated layout being activity_login.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLoginBinding) DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller has to add the returned root
     * view to a hierarchy itself.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLoginBinding) DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, null, false, bindingComponent);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must have been inflated from R.layout.activity_login for the cast to
     * ActivityLoginBinding to hold.
     */
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLoginBinding) bind(bindingComponent, view, R.layout.activity_login);
    }
}
