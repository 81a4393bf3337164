/*
 * Models the body that ICart.getCart wraps in ResponseBase, with totals and quantity as nullable
 * strings.
 */
package com.branovex.order.app.api.cart

import com.kotlin.demo.cart.Product

class CartListResponse(
    var cart_id : String?,
    var amount_total: String?,
    var amount_tax: String?,
    var total_qty: String?,
    var amount_untaxed: String?,
    var products:ArrayList<Product>)
