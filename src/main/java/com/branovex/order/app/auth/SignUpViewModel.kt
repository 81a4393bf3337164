/*
 * Holds the sign-up form and sends the registration request. signUp first requires the terms
 * checkbox, then checks email, username, VAT, password and confirmation in that order, and stops
 * at the first failure. Only then does it raise both loading flags and call IUser.signUp, with
 * this object as the callback. Results are handled the same way as login: the flags are cleared, a
 * code-200 LoginResponse that carries a user context goes to showMainActivity, and anything else
 * becomes an error through the Navigator, which the activity must set first.
 */
package com.branovex.order.app.auth

import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.text.TextUtils
import android.view.View
import com.branovex.order.app.R
import com.branovex.order.app.api.user.IUser
import com.branovex.order.app.api.user.LoginResponse
import com.branovex.order.app.api.user.ResponseBase
import org.supportcompact.ActivityViewModel
import org.supportcompact.ktx.string
import org.supportcompact.networking.ApiClient
import org.supportcompact.networking.ApiNames
import org.supportcompact.networking.SingleCallback
import org.supportcompact.networking.subscribeToSingle

class SignUpViewModel : ActivityViewModel(), SingleCallback<Any> {
    private var navigator: Navigator? = null
    val loading: ObservableField<Boolean> = ObservableField(false)
    val email: ObservableField<String> = ObservableField("")
    val username: ObservableField<String> = ObservableField("")
    val confirmPassword: ObservableField<String> = ObservableField("")
    val password: ObservableField<String> = ObservableField("")
    val vat: ObservableField<String> = ObservableField("")
    val emailError: ObservableField<String> = ObservableField("")
    val usernameError: ObservableField<String> = ObservableField("")
    val vatError: ObservableField<String> = ObservableField("")
    val passwordError: ObservableField<String> = ObservableField("")
    val confirmPasswordError: ObservableField<String> = ObservableField("")
    var termsAndCondition: ObservableBoolean = ObservableBoolean(false)

    val showLoading: MutableLiveData<Boolean> = MutableLiveData()

    fun setNavigator(navigator: Navigator) {
        this.navigator = navigator
    }

    interface Navigator {
        fun showMainActivity(loginResponse: LoginResponse)
        fun showError(error: String)
        fun showPrivacy()
        fun acceptTermsError()
    }

    fun showPrivacy(view: View) {
        navigator?.showPrivacy()
    }

    fun signUp(view: View) {
        // Terms are checked before any field, so an unchecked box shows only the snackbar and
        // leaves every field error as it was.
        if (!termsAndCondition.get()) {
            navigator?.acceptTermsError()
            return
        }
        val email = email.get()
        val username = username.get()
        val vat = vat.get()
        val password = password.get()
        val confirmPassword = confirmPassword.get()

        // Validation stops at the first empty field and clears each error only after its field
        // passes, so fields after the failing one keep any message from an earlier attempt.
        // isEmpty also counts null as empty, which keeps the !! calls below from meeting null.
        if (TextUtils.isEmpty(email)) {
            emailError.set(view.context?.string(R.string.g_plz_enter_email))
            return
        }
        emailError.set(null)
        if (TextUtils.isEmpty(username)) {
            usernameError.set(view.context?.string(R.string.g_plz_enter_username))
            return
        }
        usernameError.set(null)
        if (TextUtils.isEmpty(vat)) {
            vatError.set(view.context?.string(R.string.g_plz_enter_vat))
            return
        }
        vatError.set(null)
        if (TextUtils.isEmpty(password)) {
            passwordError.set(view.context?.string(R.string.g_plz_enter_pass))
            return
        }
        passwordError.set(null)
        if (TextUtils.isEmpty(confirmPassword)) {
            confirmPasswordError.set(view.context?.string(R.string.g_plz_enter_cnf_pass))
            return
        }
        confirmPasswordError.set(null)
        // The two are compared only once both are known to be non-empty. For example, abc1 against
        // abc2 fails here and puts the mismatch text on the confirmation field, while the password
        // field stays clear.
        if (password != confirmPassword) {
            confirmPasswordError.set(view.context?.string(R.string.g_pw_not_match))
            return
        }
        confirmPasswordError.set(null)
        // Both loading flags are raised together here and lowered together in each callback below.
        showLoading.postValue(true)
        loading.set(true)
        subscribeToSingle(
                ApiClient.apiClient.create(IUser::class.java)
                        .signUp(email!!, username!!, vat!!, password!!, "BBS"),
                ApiNames.signup,
                this
        )
    }

    override fun onSingleSuccess(result: Any?, params: Any) {
        showLoading.postValue(false)
        loading.set(false)
        // A success tagged with another name, or a result that is not a ResponseBase, is ignored
        // once the flags are cleared. A non-200 code or a payload that is not a LoginResponse
        // gives the generic message.
        if (params == ApiNames.signup && result is ResponseBase<*>) {
            val response = result.data
            if (result.code == 200 && response is LoginResponse) {
                if (response.user_context != null) {
                    navigator?.showMainActivity(response)
                } else {
                    navigator?.showError(response.error ?: "something went wrong")
                }
            } else {
                navigator?.showError("something went wrong")
            }
        }
    }

    /**
     * Clears both loading flags, then shows the throwable's message, or a generic one when it has
     * none.
     */
    override fun onFailure(throwable: Throwable, params: Any) {
        showLoading.postValue(false)
        loading.set(false)
        navigator?.showError(throwable.message ?: "something went wrong")
    }
}
