/*
 * Holds a cart product whose quantity is stored as an Int but exposed to data binding as a string
 * through qtyString.
 */
package com.kotlin.demo.cart

import android.databinding.BaseObservable
import android.databinding.Bindable

data class Product(var product_id: String,
              var barcode: String,
              var name: String,
              var product_uom_qty: Int,
              var price: String,
              var fromCart: Boolean,
              var image: String) : BaseObservable() {



    var qtyString: String
        @Bindable
        get() {
            return product_uom_qty.toString()
        }
        set(value) {
            // Non-numeric text makes toInt throw, leaving the quantity unchanged and no change
            // notified.
            product_uom_qty = value.toInt()
            // 7 is the generated data-binding id of qtyString
            notifyPropertyChanged(7)
        }
}
