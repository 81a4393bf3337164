/*
 * Runs the login screen: it binds LoginViewModel to the layout, acts as that view model's
 * Navigator, and turns its callbacks into snackbars or a move to the cart. On a successful login
 * it saves the access token and the user context (as Gson JSON) in preferences, calls
 * ApiClient.clearCache, then opens CartActivity and closes itself.
 */
package com.branovex.order.app.auth

import android.content.Intent
import android.support.design.widget.Snackbar
import android.widget.ScrollView
import com.google.gson.Gson
import com.branovex.order.app.R
import com.branovex.order.app.api.user.LoginResponse
import com.branovex.order.app.cart.CartActivity
import com.branovex.order.app.databinding.ActivityLoginBinding
import org.supportcompact.CoreActivity
import org.supportcompact.ktx.getPreferences
import org.supportcompact.ktx.putString
import org.supportcompact.ktx.snackBar
import org.supportcompact.networking.ApiClient

class LoginActivity : CoreActivity<LoginViewModel, ActivityLoginBinding>(), LoginViewModel.Navigator {

    override fun showError(error: String) {
        binding.root.snackBar(error, Snackbar.LENGTH_SHORT)
    }

    override fun showMainActivity(loginResponse: LoginResponse) {
        val preferences = getPreferences
        val userString = Gson().toJson(loginResponse.user_context)
        preferences.putString("accessToken", loginResponse.access_token)
        preferences.putString("user", userString)
        ApiClient.clearCache()
        showCartActivity()
    }

    fun showCartActivity() {
        startActivity(Intent(this, CartActivity::class.java))
        // Finishing removes the login screen, so Back from the cart does not come back here; no
        // task flags are set on this path, unlike the sign-up one.
        finish()
    }

    override fun register() {
        startActivity(Intent(this, SignUpActivity::class.java))
    }

    override fun createViewModel(): Class<out LoginViewModel> {
        return LoginViewModel::class.java
    }

    override fun setVM(binding: ActivityLoginBinding) {
        binding.vm = viewModel
    }

    override fun createReference() {
        findViewById<ScrollView>(R.id.scrollView).isVerticalScrollBarEnabled = false
        // Until this runs the view model's navigator is null, and every result it reports is
        // dropped without effect.
        viewModel.setNavigator(this)
        setTitle(R.string.login_title)
    }

    override fun getLayout() = R.layout.activity_login
}
