/*
 * Drives the cart screen under Robolectric against canned server replies. Each test signs in,
 * queues a JSON reply for an endpoint with answer, builds CartActivity, and then checks both the
 * fields the app sent and what the views show. cart() and updated() build the reply bodies, and
 * rows() and control() reach into the data-bound list rows. A reply must be queued before the
 * click that makes the call. The tests treat request(name) as taking the recorded call off the
 * queue, so a later empty requests means no other call went out.
 */
package com.branovex.order.app

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.support.v7.app.AlertDialog
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.databinding.DataBindingUtil
import com.branovex.order.app.auth.LoginActivity
import com.branovex.order.app.cart.CartActivity
import com.branovex.order.app.databinding.ItemCartBinding
import com.branovex.order.app.order.MyOrderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.supportcompact.ktx.getPreferences
import org.supportcompact.networking.ApiNames

@RunWith(RobolectricTestRunner::class)
class CartTest : AppTest() {

    /**
     * The totals are fixed at 7.50 and quantity 3.0, whatever rows are given. The rows are joined
     * with commas into the products array, so cart() with no arguments gives an empty list, which
     * is what the empty-state test relies on.
     */
    private fun cart(vararg rows: String) =
            """{"cart_id":"c1","amount_total":"7.50","amount_tax":"0.00","total_qty":"3.0","amount_untaxed":"7.50","products":[${rows.joinToString(",")}]}"""

    /**
     * message and error are quoted when given and written as bare JSON null otherwise. For
     * example, updated(null) gives "message":null,…,"error":null, the reply the tests use to reach
     * the default error. total goes into amount_untaxed, which becomes the cart's shown price, as
     * with 10.00 after the increase below.
     */
    private fun updated(message: String?, total: String = "0.00", error: String? = null) =
            """{"message":${message?.let { "\"$it\"" }},"multi":false,"amount_untaxed":"$total","products":[],"error":${error?.let { "\"$it\"" }}}"""

    /**
     * Signing in first makes the cart call carry the stored uid and token. idle() after setup lets
     * the list be filled before a test reads it.
     */
    private fun open(vararg rows: String): CartActivity {
        loggedIn()
        answer("cart", cart(*rows))
        val activity = Robolectric.buildActivity(CartActivity::class.java).setup().get()
        idle()
        return activity
    }

    /**
     * Only children the RecyclerView has actually laid out are returned, not every adapter item.
     * The !! fails the test if a child has no ItemCartBinding.
     */
    private fun rows(activity: CartActivity): List<ItemCartBinding> {
        idle()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerCart)
        return (0 until list.childCount).map { DataBindingUtil.getBinding<ItemCartBinding>(list.getChildAt(it))!! }
    }

    /**
     * Finds a row's button by its content description, taken from the string resource, instead of
     * by id. single() throws unless exactly one view in that row carries the description.
     */
    private fun ItemCartBinding.control(description: Int): View {
        val found = ArrayList<View>()
        root.findViewsWithText(found, root.context.getString(description), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        return found.single()
    }

    /**
     * Only VISIBLE counts; INVISIBLE and GONE both read as false.
     */
    private fun visible(activity: CartActivity, id: Int) = activity.findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun cartListsRowsWithTotal() {
        // uid 7 and token-1 come from the session that loggedIn stores. The shown price is the
        // reply's amount_total of 7.50, and both rows' quantities are read back in list order.
        val activity = open(product("1", 2), product("2", 1))
        val sent = request("cart")
        assertEquals("7", sent["uid"])
        assertEquals("token-1", sent["access-token"])
        val rows = rows(activity)
        assertEquals(listOf("Product 1", "Product 2"), rows.map { it.textView.text.toString() })
        assertEquals(listOf("2", "1"), rows.map { it.textViewQty.text.toString() })
        assertEquals("7.50", activity.findViewById<TextView>(R.id.textViewPrice).text.toString())
        assertTrue(visible(activity, R.id.recyclerCart))
        assertFalse(visible(activity, R.id.txtEmpty))
        assertFalse(visible(activity, R.id.progressBar2))
    }

    @Test
    fun emptyCartShowsTheEmptyState() {
        val activity = open()
        assertTrue(visible(activity, R.id.txtEmpty))
        assertFalse(visible(activity, R.id.recyclerCart))
    }

    @Test
    fun cartThatFailedToLoadScansFromZeroAndOrdersNothing() {
        loggedIn()
        answerRaw("cart", "", 500)
        val activity = Robolectric.buildActivity(CartActivity::class.java).setup().get()
        // Takes the load call off the queue, so the final isEmpty check sees only calls made by
        // the order button.
        request("cart")
        activity.binding.btnScan.performClick()
        assertEquals(0, shadowOf(activity).nextStartedActivityForResult.intent.getIntExtra("count", -1))
        activity.binding.btnOrder.performClick()
        idle()
        assertTrue(requests.isEmpty())
    }

    @Test
    fun quantityFollowsTheServerAndMinusStopsAtOne() {
        // Row 0 starts at quantity 2. Plus sends qty 3 with barcode 5001 and isUpdate true, and
        // only after the reply do the row and the price change to 3 and 10.00.
        val activity = open(product("1", 2), product("2", 1))
        request("cart")
        answer("getset_product", updated("Cart updated", "10.00"))
        rows(activity)[0].control(R.string.str_increase_qty).performClick()
        idle()
        val sent = request("getset_product")
        assertEquals(listOf("5001", "3", "7", "true"), listOf(sent["barcode"], sent["qty"], sent["uid"], sent["isUpdate"]))
        assertEquals("3", rows(activity)[0].textViewQty.text.toString())
        assertEquals("10.00", activity.findViewById<TextView>(R.id.textViewPrice).text.toString())
        assertEquals("Cart updated", snackbarText(activity))

        // Row 1 is at quantity 1, so minus must not go lower and sends no request at all.
        rows(activity)[1].control(R.string.str_decrease_qty).performClick()
        idle()
        assertTrue(requests.isEmpty())

        // The request still goes out with qty 2, but the reply carries an error. The error text is
        // shown and the row keeps 3, so the quantity only changes on a reply with a message.
        answer("getset_product", updated(null, error = "Out of stock"))
        rows(activity)[0].control(R.string.str_decrease_qty).performClick()
        assertEquals("2", request("getset_product")["qty"])
        assertEquals("Out of stock", snackbarText(activity))
        assertEquals("3", rows(activity)[0].textViewQty.text.toString())

        // A reply with neither message nor error falls back to the default error string.
        answer("getset_product", updated(null))
        rows(activity)[0].control(R.string.str_increase_qty).performClick()
        assertEquals(activity.getString(R.string.str_default_error), snackbarText(activity))
        // Calls the view model's failure callback directly, as a failed network call would, for
        // the quantity endpoint.
        activity.viewModel.onFailure(RuntimeException(), ApiNames.updateProductQTY)
        assertEquals(activity.getString(R.string.str_default_error), snackbarText(activity))
    }

    @Test
    fun removingTheLastRowShowsTheEmptyState() {
        // The delete icon (imageView4) sends qty 0. On success that row goes away while the rest
        // stay listed, and the empty text stays hidden.
        val activity = open(product("1", 2), product("2", 1))
        answer("getset_product", updated("Item removed", "2.50"))
        rows(activity)[0].imageView4.performClick()
        idle()
        assertEquals("0", request("getset_product")["qty"])
        assertEquals(listOf("Product 2"), rows(activity).map { it.textView.text.toString() })
        assertFalse(visible(activity, R.id.txtEmpty))
        // updated(null) on a removal shows the default error and leaves the last row in place, so
        // the next click can still remove it.
        answer("getset_product", updated(null))
        rows(activity)[0].imageView4.performClick()
        assertEquals(activity.getString(R.string.str_default_error), snackbarText(activity))
        answer("getset_product", updated("Item removed", "0.00"))
        rows(activity)[0].imageView4.performClick()
        idle()
        // Once the last row is removed, the adapter is empty and the empty text replaces the list.
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.recyclerCart).adapter!!.itemCount)
        assertTrue(visible(activity, R.id.txtEmpty))
    }

    @Test
    fun rowImageOpensTheZoomDialog() {
        // The third product argument is an image URL on the test server, so the row has a picture
        // to tap. The zoom dialog's image must have a touch listener attached, and its close
        // button must dismiss the dialog.
        val activity = open(product("1", 2, server.url("/images/1.png").toString()))
        rows(activity)[0].imageView.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertNotNull(shadowOf(dialog.findViewById<ImageView>(R.id.imgZoom)).onTouchListener)
        dialog.findViewById<View>(R.id.ivClose).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun orderNowPlacesTheOrderAndEmptiesTheCart() {
        // The first order attempt gets a reply with no message and only shows the default error.
        // request at 163 takes that call off the queue, so the call read at 167 is the successful
        // second attempt.
        val activity = open(product("1", 2), product("2", 1))
        answer("create/order", updated(null))
        activity.findViewById<View>(R.id.btnOrder).performClick()
        assertEquals(activity.getString(R.string.str_default_error), snackbarText(activity))
        request("create/order")
        answer("create/order", updated("Order placed successfully"))
        activity.findViewById<View>(R.id.btnOrder).performClick()
        idle()
        val sent = request("create/order")
        // The cart_id c1 from the loaded cart is sent as order_id.
        assertEquals("c1", sent["order_id"])
        assertEquals("7", sent["uid"])
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // The success dialog's tick must be a running AnimationDrawable, and the cart is already
        // emptied while the dialog is up.
        assertTrue((dialog.findViewById<ImageView>(R.id.img_tick)!!.drawable as AnimationDrawable).isRunning)
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.recyclerCart).adapter!!.itemCount)
        assertTrue(visible(activity, R.id.txtEmpty))
        dialog.findViewById<View>(R.id.btn_ok)!!.performClick()
        assertFalse(dialog.isShowing)
        // After OK, the price reads 0.0 rather than a server-formatted value. The next scan also
        // starts from a count of 0.
        assertEquals("0.0", activity.findViewById<TextView>(R.id.textViewPrice).text.toString())
        activity.binding.btnScan.performClick()
        assertEquals(0, shadowOf(activity).nextStartedActivityForResult.intent.getIntExtra("count", -1))
    }

    @Test
    fun menuOpensMyOrdersAndSignsOut() {
        val activity = open()
        shadowOf(activity).clickMenuItem(R.id.action_my_orders)
        assertEquals(MyOrderActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        answer("auth/delete_tokens", """{"message":"Logged out","error":null}""")
        shadowOf(activity).clickMenuItem(R.id.action_sign_out)
        idle()
        assertEquals("token-1", request("auth/delete_tokens")["access-token"])
        assertNull(activity.getPreferences.getString("user", null))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }
}
