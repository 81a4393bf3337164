/*
 * Result body shared by ICart's add, update and delete calls and by IOrder.placeOrder.
 */
package com.branovex.order.app.api.cart

import com.kotlin.demo.cart.MultiProduct

data class UpdateCartResponse(
    var message : String?,
    var multi:Boolean,
    var amount_untaxed: String?,
    var products:ArrayList<MultiProduct>,
    var error:String?, var error_descrip :String?
)
