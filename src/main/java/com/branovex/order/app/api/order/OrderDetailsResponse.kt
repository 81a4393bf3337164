/*
 * Body of IOrder.orderDetail: the same nullable string totals as the cart, plus the order date and
 * products.
 */
package com.branovex.order.app.api.order

import com.kotlin.demo.cart.Product

data class OrderDetailsResponse(
    var cart_id : String?,
    var amount_total: String?,
    var amount_tax: String?,
    var total_qty: String?,
    var amount_untaxed: String?,
    var date_order: String?,
    var products:ArrayList<Product>)
