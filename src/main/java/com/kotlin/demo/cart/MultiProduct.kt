/*
 * Holds a selectable cart item as an observable data class whose seven mutable constructor
 * properties all take part in equality and copy.
 */
package com.kotlin.demo.cart

import android.databinding.BaseObservable

data class MultiProduct(var product_id: String,
                            var barcode: String,
                            var name: String,
                            var price: String,
                            var qty: String,
                            var isselected: Boolean,
                            var image: String): BaseObservable()
