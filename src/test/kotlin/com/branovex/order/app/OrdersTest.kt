/*
 * Tests the order history list, one order's details, and the error and rejected-session paths,
 * each against a canned reply from "orders" or "order". open() signs in and builds any activity
 * with an optional intent. details() makes the intent carrying the orderId the detail screen
 * reads, and firstList finds the history's list without knowing its view id.
 */
package com.branovex.order.app

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.View
import com.branovex.order.app.auth.LoginActivity
import com.branovex.order.app.databinding.ItemCartBinding
import com.branovex.order.app.databinding.ItemOrderBinding
import com.branovex.order.app.order.MyOrderActivity
import com.branovex.order.app.order.OrderDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.supportcompact.ktx.getPreferences
import org.supportcompact.networking.ApiNames

@RunWith(RobolectricTestRunner::class)
class OrdersTest : AppTest() {

    /**
     * The id put in the orderId extra is what the detail screen sends as order_id.
     */
    private fun details(id: String) = Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity::class.java).putExtra("orderId", id)

    /**
     * Signing in before building makes each call carry uid 7 and token-1. idle() lets the reply be
     * bound before the test reads the views.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T {
        loggedIn()
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        idle()
        return activity
    }

    /**
     * Searches depth first and returns the first RecyclerView in child order, or null when the
     * tree has none.
     */
    private fun firstList(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is android.view.ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { firstList(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    @Test
    fun myOrdersListsOrdersAndOpensOne() {
        // The row shows the date as sent and prefixes the total and quantity with "Total: " and
        // "Quantity: ". Tapping the row passes the order's cart_id, o1, as the orderId extra.
        answer("orders", """[{"products":[],"date_order":"2026-12-01 10:00:00","amount_total":"12.50","total_qty":"3","cart_id":"o1"}]""")
        val activity = open(MyOrderActivity::class.java)
        val sent = request("orders")
        assertEquals("7", sent["uid"])
        assertEquals("token-1", sent["access-token"])
        val row = DataBindingUtil.getBinding<ItemOrderBinding>(firstList(activity.binding.root)!!.getChildAt(0))!!
        assertEquals(listOf("2026-12-01 10:00:00", "Total: 12.50", "Quantity: 3"),
                listOf(row.textViewDate, row.textViewPrice, row.textViewQty).map { it.text.toString() })
        row.root.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(OrderDetailsActivity::class.java.name, next.component!!.className)
        assertEquals("o1", next.getStringExtra("orderId"))
    }

    @Test
    fun orderDetailsShowsTheOrderAndZoomsAnImage() {
        // The header values are copied straight from the reply. The first of the two products has
        // an image on the test server, so tapping it opens the zoom dialog.
        answer("order", """{"cart_id":"o1","amount_total":"12.50","amount_tax":"0.00","total_qty":"3","amount_untaxed":"12.50",
            "date_order":"2026-12-01 10:00:00","products":[${product("1", 2, server.url("/images/1.png").toString())},${product("2", 1)}]}""")
        val activity = open(OrderDetailsActivity::class.java, details("o1"))
        assertEquals("o1", request("order")["order_id"])
        assertEquals("2026-12-01 10:00:00", activity.binding.textView1.text.toString())
        assertEquals("12.50", activity.binding.textViewPrice.text.toString())
        assertEquals("3", activity.binding.txtItemCount.text.toString())
        val list = activity.binding.recyclerCart
        assertEquals(2, list.adapter!!.itemCount)
        val row = DataBindingUtil.getBinding<ItemCartBinding>(list.getChildAt(0))!!
        assertEquals("Product 1", row.textView.text.toString())
        row.imageView.performClick()
        idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun errorAnswerOrFailureShowsTheDefaultError() {
        answer("orders", "null", code = 500)
        val activity = open(MyOrderActivity::class.java)
        assertEquals(activity.getString(R.string.str_default_error), snackbarText(activity))
        activity.viewModel.onFailure(RuntimeException(), ApiNames.getAllOrders)
        assertEquals(activity.getString(R.string.str_default_error), snackbarText(activity))
        val details = open(OrderDetailsActivity::class.java, details("o1"))
        details.viewModel.onFailure(RuntimeException(), ApiNames.getOrderDetails)
        assertEquals(activity.getString(R.string.str_default_error), snackbarText(details))
    }

    @Test
    fun rejectedSessionGoesBackToLogin() {
        // The screens are wrapped in lambdas so each one is built only after both 401 replies are
        // queued. Each pass then checks that the stored user is gone and that login opens with the
        // task cleared.
        for (activity in listOf({ open(MyOrderActivity::class.java) }, { open(OrderDetailsActivity::class.java, details("o1")) })) {
            answerRaw("orders", "", 401)
            answerRaw("order", "", 401)
            val screen = activity()
            assertNull(screen.getPreferences.getString("user", null))
            val next = shadowOf(screen).nextStartedActivity
            assertEquals(LoginActivity::class.java.name, next.component!!.className)
            assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        }
    }
}
