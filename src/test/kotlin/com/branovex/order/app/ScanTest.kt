/*
 * Tests the barcode scanner and the product picker it opens when one code matches several
 * products. Scans are fed straight into handleResult as decoded results, while CAMERA is granted
 * so the scanner's setup can run. The shared lists CartActivity.products and selectedproducts
 * carry the matches from scanner to picker, and are reset before each test so one test's matches
 * never reach another. The running count travels from the cart as the "count" extra and is shown
 * in text_count.
 */
package com.branovex.order.app

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ListView
import android.widget.TextView
import com.branovex.order.app.MultiProduct.Multi_product_Activity
import com.branovex.order.app.cart.CartActivity
import com.branovex.order.app.scan.ScanActivity
import com.example.parsaniahardik.kotlin_listview_checkbox.NextActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.kotlin.demo.cart.MultiProduct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import org.supportcompact.networking.ApiNames
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ScanTest : AppTest() {

    /**
     * Two products sharing barcode 500 with "multi": true, the reply that sends a scan to the
     * picker instead of counting it.
     */
    private val multi = """{"message": "Several products", "multi": true, "products": [
        {"product_id":"21","barcode":"500","name":"Red cup","price":"1.50","qty":"1","isselected":false,"image":""},
        {"product_id":"22","barcode":"500","name":"Blue cup","price":"1.75","qty":"1","isselected":false,"image":""}]}"""

    @Before
    fun session() {
        loggedIn()
        CartActivity.products = ArrayList()
        CartActivity.selectedproducts = ArrayList()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    }

    /**
     * Returns the controller rather than the activity, so a test can pause and resume the scanner.
     * The default intent carries no count extra.
     */
    private fun scanner(intent: Intent = Intent(RuntimeEnvironment.getApplication(), ScanActivity::class.java)) =
            Robolectric.buildActivity(ScanActivity::class.java, intent).setup()

    /**
     * Only the text matters here; the raw bytes and result points are null, and EAN_13 just labels
     * the format.
     */
    private fun scan(activity: ScanActivity, code: String) {
        activity.handleResult(Result(code, null, null, BarcodeFormat.EAN_13))
        idle()
    }

    private fun count(activity: Activity) = activity.findViewById<TextView>(R.id.text_count)

    private fun picker(): Multi_product_Activity {
        val activity = Robolectric.buildActivity(Multi_product_Activity::class.java).setup().get()
        idle()
        return activity
    }

    private fun nextScreenText() =
            Robolectric.buildActivity(NextActivity::class.java).setup().get().findViewById<TextView>(R.id.tv).text.toString()

    @Test
    fun scanFromTheCartAddsOneAndTheCartReloadsOnClose() {
        answer("cart", """{"cart_id":"5","amount_total":"7.50","amount_tax":"0","total_qty":"3.0","amount_untaxed":"7.50","products":[${product("1", 3)}]}""")
        val cart = Robolectric.buildActivity(CartActivity::class.java).setup().get()
        idle()
        // Takes the first cart load off the queue, so the call read at the end is the reload after
        // the scanner closes.
        request("cart")
        cart.binding.btnScan.performClick()
        val started = shadowOf(cart).nextStartedActivityForResult
        assertEquals(ScanActivity::class.java.name, started.intent.component!!.className)
        assertEquals(3, started.intent.getIntExtra("count", 0))

        val activity = scanner(started.intent).get()
        assertEquals("3", count(activity).text.toString())
        answer("getset_product", """{"message": "Product added", "multi": false, "products": []}""")
        scan(activity, "5001234567890")
        val sent = request("getset_product")
        assertEquals("5001234567890", sent["barcode"])
        assertEquals("1", sent["qty"])
        assertEquals("7", sent["uid"])
        assertEquals("token-1", sent["access-token"])
        assertEquals("4", count(activity).text.toString())
        assertEquals("Product added", snackbarText(activity))

        activity.findViewById<Button>(R.id.btn_close).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Feeding the scanner's RESULT_OK back to the cart must make the cart load again.
        shadowOf(cart).receiveResult(started.intent, Activity.RESULT_OK, null)
        idle()
        request("cart")
    }

    @Test
    fun scanShowsTheErrorOrTheFailureAndCountsNothing() {
        val activity = scanner(Intent(RuntimeEnvironment.getApplication(), ScanActivity::class.java).putExtra("count", 2)).get()
        answer("getset_product", """{"message": null, "multi": false, "products": [], "error": "Unknown barcode"}""")
        scan(activity, "123")
        assertEquals("Unknown barcode", snackbarText(activity))
        answerRaw("getset_product", "", 500)
        scan(activity, "123")
        assertTrue(snackbarText(activity)!!.startsWith("HTTP 500"))
        answer("getset_product", """{"message": null, "multi": false, "products": [], "error": null}""")
        scan(activity, "123")
        assertEquals(activity.getString(R.string.str_default_error), snackbarText(activity))
        activity.onFailure(RuntimeException(), ApiNames.addToCart)
        assertEquals(activity.getString(R.string.str_default_error), snackbarText(activity))
        assertEquals("2", count(activity).text.toString())
    }

    @Test
    fun severalMatchesArePickedPostedAndCounted() {
        val controller: ActivityController<ScanActivity> = scanner()
        val scan = controller.get()
        answer("getset_product", multi)
        scan(scan, "500")
        assertEquals(Multi_product_Activity::class.java.name, shadowOf(scan).nextStartedActivity.component!!.className)
        assertEquals(listOf("21", "22"), CartActivity.products.map { it.product_id })
        // The scanner is paused while the picker runs, so the resume below is what makes it show
        // the new count.
        controller.pause()

        val activity = picker()
        val list = activity.findViewById<ListView>(R.id.lv)
        assertEquals("Blue cup", list.getChildAt(1).findViewById<TextView>(R.id.text_view).text.toString())
        list.getChildAt(1).findViewById<CheckBox>(R.id.cb).performClick()
        assertEquals(listOf("22"), CartActivity.selectedproducts.map { it.product_id })
        // Asking the adapter for row 1 again, reusing its existing view, must keep the box
        // checked.
        list.adapter.getView(1, list.getChildAt(1), list)
        assertTrue(list.getChildAt(1).findViewById<CheckBox>(R.id.cb).isChecked)

        answerRaw("set_group_product", """{"data": {"message": "1 product added"}}""")
        activity.findViewById<Button>(R.id.next).performClick()
        // Waits up to 50 rounds of idle plus a 100 ms sleep, about five seconds, for the picker to
        // finish after the post, and stops as soon as it has.
        for (i in 0 until 50) {
            idle()
            if (activity.isFinishing) break
            Thread.sleep(100)
        }
        assertTrue(activity.isFinishing)
        val sent = request("set_group_product")
        assertEquals("7", sent["uid"])
        assertEquals("token-1", sent["access-token"])
        // Only the picked id 22 may appear in the sent products field, not 21.
        assertTrue(sent["products"]!!.contains("\"22\"") && !sent["products"]!!.contains("\"21\""))
        assertEquals("1 product added", ShadowToast.getTextOfLatestToast())

        // After resume the scanner shows count 1 for the one picked product. A second pause and
        // resume keeps 1, so the added count is not applied twice.
        controller.resume()
        assertEquals(View.VISIBLE, count(scan).visibility)
        assertEquals("1", count(scan).text.toString())
        controller.pause().resume()
        assertEquals("1", count(scan).text.toString())
    }

    @Test
    fun nextWithNothingPickedSendsNothing() {
        CartActivity.products = arrayListOf(MultiProduct("21", "500", "Red cup", "1.50", "1", false, ""))
        val activity = picker()
        activity.findViewById<Button>(R.id.next).performClick()
        idle()
        assertNull(requests.poll(1, TimeUnit.SECONDS))
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun nextScreenShowsTheEntriesSelectOrDeselectMarked() {
        CartActivity.products = arrayListOf(MultiProduct("21", "500", "Red cup", "1.50", "1", false, ""))
        val activity = picker()
        activity.findViewById<Button>(R.id.select).performClick()
        assertEquals("Selected: Lion Tiger Leopard Cat", nextScreenText())
        activity.findViewById<Button>(R.id.deselect).performClick()
        assertEquals("Selected:", nextScreenText())
    }
}
