/*
 * Order record for the list, holding its products, order date, totals as strings, and cart id.
 */
package com.branovex.order.app.order

import com.kotlin.demo.cart.Product

data class Order(
    var products: ArrayList<Product>,
    var date_order: String,
    var amount_total: String,
    var total_qty: String,
    var cart_id: String
)
