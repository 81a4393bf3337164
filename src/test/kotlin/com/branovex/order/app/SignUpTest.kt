/*
 * Tests the sign-up form: the order in which it rejects input, a successful reply that stores the
 * session and opens the cart, the generic error, and the privacy link. activity and binding are
 * lazy, so each test builds the screen on first use, after any reply it queued. submit() clicks
 * and idles so the reply is handled before the checks.
 */
package com.branovex.order.app

import android.content.Intent
import com.branovex.order.app.auth.SignUpActivity
import com.branovex.order.app.auth.WebViewActivity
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
class SignUpTest : AppTest() {

    private val activity by lazy { Robolectric.buildActivity(SignUpActivity::class.java).setup().get() }
    private val binding by lazy { activity.binding }

    private fun submit() {
        binding.button.performClick()
        idle()
    }

    @Test
    fun termsFirstThenEachFieldInOrder() {
        submit()
        assertEquals("Please accept the terms and conditions", snackbarText(activity))
        assertNull(binding.textInput1.error)

        activity.findViewById<android.view.View>(R.id.checkTerms).performClick()
        val steps = listOf(
                binding.editText to binding.textInput1 to "Please enter email",
                binding.editText2 to binding.textInput2 to "Please enter name",
                binding.editText3 to binding.textInput3 to "Please enter VAT number",
                binding.editText4 to binding.textInput4 to "Please enter password")
        // Each submit flags the first empty field with its message, and the loop then fills that
        // field so the next submit moves on to the following one.
        for ((fields, message) in steps) {
            submit()
            assertEquals(message, fields.second.error)
            fields.first.setText("Abc1")
        }
        submit()
        assertNull(binding.textInput4.error)
        assertEquals("Please confirm password", binding.textInput5.error)
        // The password is "Abc1" and the confirmation "abc1", so a mismatch that differs only in
        // case is rejected. The form sends no request at any step.
        binding.editText5.setText("abc1")
        submit()
        assertEquals("Passwords do not match", binding.textInput5.error)
        assertTrue(requests.isEmpty())
    }

    private fun fillForm() {
        activity.findViewById<android.view.View>(R.id.checkTerms).performClick()
        binding.editText.setText("new@shop.example")
        binding.editText2.setText("New Shopper")
        binding.editText3.setText("VAT-1")
        binding.editText4.setText("pw")
        binding.editText5.setText("pw")
    }

    @Test
    fun signUpStoresTheSessionAndOpensTheCart() {
        answer("signup", """{"user_context": {"route_start_partner_id":"3","uid":"12","lang":"en_US","map_website_id":"1","tz":"UTC","route_map_website_id":"1"},
            "uid":"12","access_token":"new-token","error":null}""")
        fillForm()
        submit()
        val sent = request("signup")
        assertEquals(mapOf("login" to "new@shop.example", "name" to "New Shopper", "vat" to "VAT-1",
                "password" to "pw", "db" to "BBS", "access-token" to ""), sent)
        assertEquals("new-token", activity.getPreferences.getString("accessToken", null))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(CartActivity::class.java.name, next.component!!.className)
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun signUpWithoutSessionOrMessageShowsTheGenericError() {
        answer("signup", """{"user_context": null, "error": null}""")
        fillForm()
        submit()
        assertEquals("something went wrong", snackbarText(activity))
        activity.viewModel.onFailure(RuntimeException(), ApiNames.signup)
        assertEquals("something went wrong", snackbarText(activity))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun privacyLinkShowsThePrivacyPage() {
        activity.findViewById<android.view.View>(R.id.textPrivacy).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, next.component!!.className)
        val page = Robolectric.buildActivity(WebViewActivity::class.java, next).setup().get()
        val webView = page.findViewById<android.webkit.WebView>(R.id.webView)
        assertEquals(page.getString(R.string.privacy_policy_url), shadowOf(webView).lastLoadedUrl)
    }
}
