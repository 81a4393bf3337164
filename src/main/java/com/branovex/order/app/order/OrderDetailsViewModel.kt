/*
 * A view model for an order details screen. It fetches one order by id, publishes the total price,
 * quantity and date through observable fields, and fills a cart list adapter with the order's
 * products. setBinding and setUser must be called before getOrderDetails, because the request uses
 * the stored token and the handlers and image dialog use the stored binding and activity. Results
 * arrive through the SingleCallback methods, and both of them clear the loading flag.
 */
package com.branovex.order.app.order

import android.databinding.ObservableField
import android.support.design.widget.Snackbar
import android.support.v7.app.AlertDialog
import android.view.ViewGroup
import com.bogdwellers.pinchtozoom.ImageMatrixTouchHandler
import com.kotlin.demo.cart.Product
import com.branovex.order.app.R
import com.branovex.order.app.api.order.IOrder
import com.branovex.order.app.api.order.OrderDetailsResponse
import com.branovex.order.app.api.user.ResponseBase
import com.branovex.order.app.api.user.User
import com.branovex.order.app.databinding.ActivityOrderDetailsBinding
import com.branovex.order.app.databinding.DialogZoomInZoomOutBinding
import com.branovex.order.app.databinding.ItemCartBinding
import org.supportcompact.ActivityViewModel
import org.supportcompact.adapters.BaseAdapter
import org.supportcompact.adapters.setUpRecyclerView
import org.supportcompact.ktx.snackBar
import org.supportcompact.networking.ApiClient
import org.supportcompact.networking.ApiNames
import org.supportcompact.networking.SingleCallback
import org.supportcompact.networking.subscribeToSingle

class OrderDetailsViewModel : ActivityViewModel(), SingleCallback<Any> {

    private var binding: ActivityOrderDetailsBinding? = null
    private var activity: OrderDetailsActivity? = null

    val loading = ObservableField(false)
    private var user: User? = null
    var totalPrice = ObservableField("")
    var totalQty = ObservableField("")
    var date = ObservableField("")
    private var products: ArrayList<Product>? = null
    var adapter: ObservableField<BaseAdapter<Product, ItemCartBinding>>? =
        ObservableField()
    private var accessToken = ""

    fun setBinding(binding: ActivityOrderDetailsBinding, activity: OrderDetailsActivity) {
        this.binding = binding
        this.activity = activity
    }

    fun setUser(user: User, accessToken: String) {
        this.user = user
        this.accessToken = accessToken
    }

    fun getOrderDetails(orderId: String) {
        // The loading flag stays true until onSingleSuccess or onFailure resets it.
        loading.set(true)
        ApiClient.getHeaderClient(accessToken)
            .create(IOrder::class.java)
            .orderDetail(orderId)
            .subscribeToSingle(ApiNames.getOrderDetails, this)
    }

    /**
     *OnClick of image, show zoom in and zoom out dialog
     */
    internal fun showZoomInZoomOutDialog(url: String) {
        // The !! requires setBinding to have supplied an activity first.
        val inflater = activity?.layoutInflater!!
        val root = this.binding?.root as ViewGroup
        // The binding root is passed as the parent only for layout params; attachToRoot is false,
        // so the view belongs to the dialog instead.
        val dialogBinding = DialogZoomInZoomOutBinding.inflate(inflater, root, false)
        dialogBinding.url = url
        dialogBinding.executePendingBindings()

        // Pinch-to-zoom is attached to the dialog's image view.
        dialogBinding.imgZoom
            .setOnTouchListener(ImageMatrixTouchHandler(dialogBinding.imgZoom.context))

        val builder = AlertDialog.Builder(
            root.context,
            android.R.style.Theme_Black_NoTitleBar_Fullscreen
        )
        builder.setView(dialogBinding.root)
        val dialog = builder.create()
        dialog.show()

        // The close button dismisses the dialog that was just built and shown.
        dialogBinding.ivClose.setOnClickListener { dialog.dismiss() }
    }

    /**
     * Show all cart items
     */
    private fun showItems() {
        // The !! relies on products having been assigned first; onSingleSuccess does this just
        // before it calls showItems.
        adapter?.set(setUpRecyclerView(R.layout.item_cart, products!!) { item, binder, _ ->
            // variable id of the cart item in the generated binding
            binder.setVariable(2, item)
            binder.executePendingBindings()

            binder.setImageClickListener {
                // An empty image url opens no dialog.
                if (item.image.isNotEmpty()) showZoomInZoomOutDialog(item.image)
            }
        })
    }

    override fun onSingleSuccess(result: Any?, apiNames: Any) {
        loading.set(false)
        // Responses for other API names, or results that are not a ResponseBase, are ignored,
        // although loading has already been cleared.
        if (apiNames == ApiNames.getOrderDetails && result is ResponseBase<*>) {
            val resultData = result.data
            // Only code 200 with OrderDetailsResponse data fills the screen; any other code or
            // data type shows the default error snackbar.
            if (result.code == 200 && resultData is OrderDetailsResponse) {
                totalPrice.set(resultData.amount_total)
                totalQty.set(resultData.total_qty)
                date.set(resultData.date_order)
                products = resultData.products
                showItems()
            } else {
                binding?.root?.let {
                    it.snackBar(binding?.root?.context?.getString(R.string.str_default_error)!!)
                }
            }
        }
    }

    override fun onFailure(throwable: Throwable, apiNames: Any) {
        loading.set(false)
        // If the throwable has no message, the default error string is shown instead.
        binding?.root?.let { it.snackBar(throwable.message ?: it.context.getString(R.string.str_default_error), Snackbar.LENGTH_SHORT) }
    }
}
