/*
 * Holds the login form state and sends the login request. login checks the email, then the
 * password, and stops at the first empty one; only then does it raise both loading flags and
 * subscribe to the IUser login call, with this object as the callback. onSingleSuccess or
 * onFailure then clears the flags and reports to the Navigator, which the activity must set first.
 */
package com.branovex.order.app.auth

import android.arch.lifecycle.MutableLiveData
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

class LoginViewModel : ActivityViewModel(), SingleCallback<Any> {

    private var navigator: Navigator? = null
    val loading: ObservableField<Boolean> = ObservableField(false)
    val email: ObservableField<String> = ObservableField("")
    val password: ObservableField<String> = ObservableField("")
    val emailError: ObservableField<String> = ObservableField("")
    val passwordError: ObservableField<String> = ObservableField("")
    /**
     * Updated with postValue, so a background callback can change it; in this class it always
     * changes together with loading.
     */
    val showLoading: MutableLiveData<Boolean> = MutableLiveData()

    fun setNavigator(navigator: Navigator) {
        this.navigator = navigator
    }

    fun register(view: View) {
        navigator?.register()
    }

    fun login(view: View) {
        val email = email.get()
        val password = password.get()

        // TextUtils.isEmpty counts null as empty, so both values are non-null when they reach the
        // !! below. Each error is cleared only once its own field passes, so an empty email leaves
        // an old password error in place.
        if (TextUtils.isEmpty(email)) {
            emailError.set(view.context?.string(R.string.g_plz_enter_email))
            return
        }
        emailError.set(null)
        if (TextUtils.isEmpty(password)) {
            passwordError.set(view.context?.string(R.string.g_plz_enter_pass))
            return
        }
        passwordError.set(null)
        showLoading.postValue(true)
        loading.set(true)
        subscribeToSingle(
                ApiClient.apiClient.create(IUser::class.java).login(email!!, password!!, "BBS"),
                ApiNames.login,
                this
        )
    }

    override fun onSingleSuccess(result: Any?, params: Any) {
        showLoading.postValue(false)
        loading.set(false)
        // A result with any other tag or type is ignored, apart from clearing the loading flags.
        // For example, code 200 with a LoginResponse whose user_context is null shows that
        // response's error text, while code 401 shows the generic message.
        if (params == ApiNames.login && result is ResponseBase<*>) {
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

    override fun onFailure(throwable: Throwable, params: Any) {
        showLoading.postValue(false)
        loading.set(false)
        navigator?.showError(throwable.message ?: "something went wrong")
    }

    interface Navigator {
        fun register()
        fun showMainActivity(loginResponse: LoginResponse)
        fun showError(error: String)
    }
}
