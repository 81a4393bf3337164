/*
 * Robolectric tests of the login screen against the mock server. They cover the empty-field checks
 * that send nothing, a successful login that stores the token and user and opens the cart, the
 * error text for each kind of failure, and the register button. Each test builds LoginActivity
 * through setup, clicks the bound views, and idles the main looper before checking results.
 */
package com.branovex.order.app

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
import org.supportcompact.ktx.getPreferences
import org.supportcompact.networking.ApiNames

@RunWith(RobolectricTestRunner::class)
class AuthTest : AppTest() {

    /**
     * A successful token answer. Its uid "9" and access_token are what the success test expects to
     * find in preferences.
     */
    private val session = """{"user_context": {"route_start_partner_id":"3","uid":"9","lang":"en_US","map_website_id":"1","tz":"UTC","route_map_website_id":"1"},
        "uid":"9","access_token":"fresh-token","company_id":"1","expires_in":"3600","error":null,"error_descrip":null}"""

    private fun login() = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    @Test
    fun loginChecksEmailThenPassword() {
        val activity = login()
        val binding = activity.binding
        // With both fields empty only the email error appears, so validation stops at the first
        // empty field.
        binding.button.performClick()
        idle()
        assertEquals("Please enter email", binding.textInput1.error)
        assertNull(binding.textInput2.error)
        binding.editText.setText("a@b.c")
        binding.button.performClick()
        idle()
        assertNull(binding.textInput1.error)
        assertEquals("Please enter password", binding.textInput2.error)
        // An empty queue shows that validation happens before any request is sent.
        assertTrue(requests.isEmpty())
    }

    @Test
    fun loginStoresTheSessionAndOpensTheCart() {
        answer("auth/get_tokens", session)
        val activity = login()
        activity.binding.editText.setText("a@b.c")
        activity.binding.editText2.setText("secret")
        activity.binding.button.performClick()
        idle()
        val sent = request("auth/get_tokens")
        assertEquals("a@b.c", sent["username"])
        assertEquals("secret", sent["password"])
        // The user never types db, so the screen must add it on its own.
        assertEquals("BBS", sent["db"])
        assertEquals("fresh-token", activity.getPreferences.getString("accessToken", null))
        assertTrue(activity.getPreferences.getString("user", null)!!.contains("\"uid\":\"9\""))
        assertEquals(CartActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun loginShowsTheServerErrorOrTheFailure() {
        answer("auth/get_tokens", """{"user_context": null, "error": "Wrong login or password"}""")
        val activity = login()
        activity.binding.editText.setText("a@b.c")
        activity.binding.editText2.setText("bad")
        activity.binding.button.performClick()
        // snackbarText idles the looper first, so the main-thread answer to this click has already
        // been handled.
        assertEquals("Wrong login or password", snackbarText(activity))
        assertNull(shadowOf(activity).nextStartedActivity)
        // A body with neither user_context nor error falls back to the generic message.
        answer("auth/get_tokens", """{"user_context": null, "error": null}""")
        activity.binding.button.performClick()
        assertEquals("something went wrong", snackbarText(activity))

        answerRaw("auth/get_tokens", "", 500)
        activity.binding.button.performClick()
        // The 500 reaches onFailure as an HttpException whose message starts with "HTTP 500", and
        // no token is stored.
        assertTrue(snackbarText(activity)!!.startsWith("HTTP 500"))
        assertNull(activity.getPreferences.getString("accessToken", null))
        // Calls onFailure directly to check that an exception with no message also shows the
        // generic text.
        activity.viewModel.onFailure(RuntimeException(), ApiNames.login)
        assertEquals("something went wrong", snackbarText(activity))
    }

    @Test
    fun loginRegisterOpensSignUp() {
        val activity = login()
        activity.binding.buttonSignup.performClick()
        assertEquals(SignUpActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
