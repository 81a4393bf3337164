/*
 * Shows the splash screen for SPLASH_COUNTER milliseconds, then opens LoginActivity when no user
 * is stored in preferences and CartActivity otherwise, and closes itself. Both the timer started
 * in createReference and onStart call startNewActivity. It moves on only when the timer has
 * finished and the activity is not stopped, so a splash left in the background navigates once it
 * returns.
 */
package com.branovex.order.app

import android.content.Intent
import android.os.Handler
import com.branovex.order.app.auth.LoginActivity
import com.branovex.order.app.cart.CartActivity
import com.branovex.order.app.databinding.ActivitySplashBinding
import org.supportcompact.CoreActivity
import org.supportcompact.ktx.getPreferences

class SplashActivity : CoreActivity<SplashViewModel, ActivitySplashBinding>() {

    /**
     * Set in onStop and cleared in onStart, so startNewActivity does nothing while the screen is
     * hidden.
     */
    private var isStopped = false
    private var isTimerFinished = false

    companion object {
        const val SPLASH_COUNTER = 2000L
    }

    private fun startNewActivity() {
        if (!isStopped && isTimerFinished) {
            if (getPreferences.getString("user", null) == null) {
                startActivity(Intent(this, LoginActivity::class.java))
            } else {
                startActivity(Intent(this, CartActivity::class.java))
            }
            // Finishing removes the splash from the back stack, so Back from the next screen does
            // not return here.
            finish()
        }
    }

    override fun onStop() {
        isStopped = true
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        isStopped = false
        startNewActivity()
    }

    override fun setVM(binding: ActivitySplashBinding) {
        binding.vm = viewModel
    }

    override fun createViewModel(): Class<out SplashViewModel> {
        return SplashViewModel::class.java
    }

    override fun createReference() {
        Handler().postDelayed(
                {
                    isTimerFinished = true
                    startNewActivity()
                }, SPLASH_COUNTER)
    }

    override fun getLayout(): Int {
        return R.layout.activity_splash
    }

}
