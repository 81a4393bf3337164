/*
 * Runs the sign-up screen as SignUpViewModel's Navigator. It shows snackbars for errors and for
 * unaccepted terms, and it opens WebViewActivity for the privacy link. A successful sign-up stores
 * the access token and the Gson-serialised user context in preferences, under the same keys the
 * login screen uses. It then starts CartActivity in a fresh task.
 */
package com.branovex.order.app.auth

import android.content.Intent
import android.support.design.widget.Snackbar
import com.google.gson.Gson
import com.branovex.order.app.R
import com.branovex.order.app.api.user.LoginResponse
import com.branovex.order.app.cart.CartActivity
import com.branovex.order.app.databinding.ActivitySignupBinding
import org.supportcompact.CoreActivity
import org.supportcompact.ktx.getPreferences
import org.supportcompact.ktx.putString
import org.supportcompact.ktx.snackBar

class SignUpActivity : CoreActivity<SignUpViewModel, ActivitySignupBinding>(), SignUpViewModel.Navigator {

    override fun acceptTermsError() {
        binding.root.snackBar(getString(R.string.plz_accept_terms_condition), Snackbar.LENGTH_SHORT)
    }

    override fun showPrivacy() {
        startActivity(Intent(this, WebViewActivity::class.java))
    }

    override fun showError(error: String) {
        binding.root.snackBar(error, Snackbar.LENGTH_SHORT)
    }

    override fun showMainActivity(loginResponse: LoginResponse) {
        val preferences = getPreferences
        val userString = Gson().toJson(loginResponse.user_context)
        preferences.putString("accessToken", loginResponse.access_token)
        preferences.putString("user", userString)
        showCartActivity()
    }

    private fun showCartActivity() {
        val intent = Intent(this, CartActivity::class.java)
        // NEW_TASK together with CLEAR_TASK removes every activity already in the task, including
        // the login screen that opened this one, so the cart becomes the task's only activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    override fun createViewModel(): Class<out SignUpViewModel> {
        return SignUpViewModel::class.java
    }

    override fun setVM(binding: ActivitySignupBinding) {
        binding.vm = viewModel
    }

    override fun createReference() {
        // Without this call the view model's navigator stays null, and every result or error it
        // reports is dropped.
        viewModel.setNavigator(this)
        setTitle(R.string.login_title)
    }

    override fun getLayout() = R.layout.activity_signup
}
