/*
 * Welcome screen that binds WelcomeViewModel to its layout and acts as the model's Navigator, so
 * the model's login and register handlers open LoginActivity or SignUpActivity. The navigator is
 * registered in createReference, and until then the model ignores those clicks.
 */
package com.branovex.order.app

import android.content.Intent
import com.branovex.order.app.auth.LoginActivity
import com.branovex.order.app.auth.SignUpActivity
import com.branovex.order.app.databinding.ActivityWelcomeBinding
import org.supportcompact.CoreActivity

class WelcomeActivity : CoreActivity<WelcomeViewModel, ActivityWelcomeBinding>(), WelcomeViewModel.Navigator {

    override fun setVM(binding: ActivityWelcomeBinding) {
        binding.vm = viewModel

    }

    override fun createViewModel(): Class<out WelcomeViewModel> {
        return WelcomeViewModel::class.java

    }

    override fun createReference() {
        viewModel.setNavigator(this)
    }

    override fun login() {
        startActivity(Intent(this,LoginActivity::class.java))
    }

    override fun register() {
        startActivity(Intent(this,SignUpActivity::class.java))
    }


    override fun getLayout(): Int {
        return R.layout.activity_welcome
    }

}
