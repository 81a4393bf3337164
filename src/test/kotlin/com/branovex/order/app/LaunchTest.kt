/*
 * Checks where the launch screens lead. The splash hands off to login when no user is stored and
 * to the cart when one is, and the welcome screen's two buttons open login and sign-up.
 */
package com.branovex.order.app

import android.os.Looper
import com.branovex.order.app.auth.LoginActivity
import com.branovex.order.app.auth.SignUpActivity
import com.branovex.order.app.cart.CartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LaunchTest : AppTest() {

    /**
     * Moves the main looper clock in two steps to pin the splash delay between 1900 and 2100 ms.
     * Nothing is started by 1900 ms, and by 2100 ms the splash is finishing and has started the
     * next screen, whose class name is returned.
     */
    private fun screenAfterSplash(): String {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900))
        assertNull(shadowOf(splash).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertTrue(splash.isFinishing)
        return shadowOf(splash).nextStartedActivity.component!!.className
    }

    @Test
    fun splashOpensLoginWithNoStoredUser() {
        assertEquals(LoginActivity::class.java.name, screenAfterSplash())
    }

    @Test
    fun splashOpensCartWithStoredUser() {
        loggedIn()
        assertEquals(CartActivity::class.java.name, screenAfterSplash())
    }

    @Test
    fun welcomeButtonsOpenLoginAndSignUp() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        welcome.binding.button.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component!!.className)
        welcome.binding.buttonSignup.performClick()
        assertEquals(SignUpActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component!!.className)
    }
}
