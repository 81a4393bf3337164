/*
 * Loads the user's orders from the server and exposes them to the layout as an adapter plus a
 * loading flag. The activity calls setUser, then setBinding, then getOrderList. The request
 * reports back through onSingleSuccess or onFailure, and both clear the loading flag. On a 200
 * response holding a list, a new adapter is built whose rows open OrderDetailsActivity for their
 * cart id. A non-200 code or non-list data, or a failed request, shows a snackbar on the bound
 * root view.
 */
package com.branovex.order.app.order

import android.content.Intent
import android.databinding.ObservableField
import android.databinding.ViewDataBinding
import android.support.design.widget.Snackbar
import android.view.View
import com.branovex.order.app.R
import com.branovex.order.app.api.order.IOrder
import com.branovex.order.app.api.user.ResponseBase
import com.branovex.order.app.api.user.User
import com.branovex.order.app.databinding.ActivityMyOrderBinding
import com.branovex.order.app.databinding.ItemOrderBinding
import org.supportcompact.ActivityViewModel
import org.supportcompact.adapters.GenericAdapter
import org.supportcompact.ktx.snackBar
import org.supportcompact.networking.ApiClient
import org.supportcompact.networking.ApiNames
import org.supportcompact.networking.SingleCallback
import org.supportcompact.networking.subscribeToSingle

class MyOrderViewModel : ActivityViewModel(), SingleCallback<Any> {
    /**
     * Stays null until setBinding is called, and snackbars are only shown once it is set.
     */
    private var binding: ActivityMyOrderBinding? = null
    private var accessToken = ""
    fun setBinding(binding: ActivityMyOrderBinding) {
        this.binding = binding
    }

    fun setUser(user: User, accessToken: String) {
        this.user = user
        this.accessToken = accessToken
    }

    private var user: User? = null
    private var orderList: ArrayList<Order>? = null
    val loading = ObservableField(false)
    var adapter = ObservableField<GenericAdapter<Order, ItemOrderBinding>>()
    /**
     * Sets loading before the request goes out. The user must already be set, or the uid access
     * throws.
     */
    fun getOrderList() {
        loading.set(true)
        val service = ApiClient.getHeaderClient(accessToken)
            .create(IOrder::class.java)
        subscribeToSingle(service.getMyOrder(user?.uid!!), ApiNames.getAllOrders, this)
    }

    private fun setOrderList() {
        adapter.set(object : GenericAdapter<Order, ItemOrderBinding>(orderList!!) {
            override fun getLayout(): Int {
                return R.layout.item_order
            }

            // data binding variable id of the order item
            override fun getBindingVariable(): Int {
                return 10
            }

            // Each bound row gets a new click listener that passes the order's cart_id as the
            // orderId extra, the same key OrderDetailsActivity reads back.
            override fun onBound(item: Order, binder: ViewDataBinding?, position: Int) {
                if (binder is ItemOrderBinding) {
                    binder.setOrderDetailsListener(object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            val orderId = item.cart_id
                            binder.root.context.startActivity(
                                Intent(
                                    binder.root.context, OrderDetailsActivity::class.java
                                ).putExtra("orderId", orderId)
                            )
                        }

                    })
                }
            }

        })
    }

    override fun onSingleSuccess(response: Any?, apiNames: Any) {
        loading.set(false)
        // Responses for other API names, or ones not wrapped in ResponseBase, are ignored apart
        // from clearing the loading flag.
        if (apiNames == ApiNames.getAllOrders && response is ResponseBase<*>) {
            if (response.code == 200 && response.data is ArrayList<*>) {
                // Unchecked cast: the element type isn't checked here, and an empty list still
                // yields an empty adapter.
                orderList = response.data as ArrayList<Order>
                if (orderList != null) {
                    setOrderList()
                }
            } else {
                binding?.root?.let {
                    it.snackBar(binding?.root?.context?.getString(R.string.str_default_error)!!)
                }
            }
        }
    }

    override fun onFailure(throwable: Throwable, apiNames: Any) {
        loading.set(false)
        binding?.root?.let {
            // Falls back to the default error string when the throwable carries no message.
            it.snackBar(throwable.message ?: it.context.getString(R.string.str_default_error), Snackbar.LENGTH_SHORT)
        }
    }

}
