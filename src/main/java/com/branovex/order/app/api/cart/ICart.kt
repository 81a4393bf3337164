/*
 * Declares Retrofit cart calls, each returning an RxJava Observable of a ResponseBase-wrapped
 * body. Adding, changing and deleting items all send a GET to the same getset_product endpoint
 * with barcode, qty and uid query parameters. Only updateQty also sends isUpdate, which is the
 * only difference from addToCart. getCart instead posts the uid as a form field.
 */
package com.branovex.order.app.api.cart

import com.branovex.order.app.api.user.ResponseBase

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ICart {
    @GET("getset_product?")
    fun addToCart(@Query("barcode") barcode:String, @Query("qty") qty:String, @Query("uid") userId:String):Observable<ResponseBase<UpdateCartResponse>>

    @GET("getset_product?")
    fun updateQty(@Query("barcode") barcode:String, @Query("qty") qty:String, @Query("uid") userId:String, @Query("isUpdate") isUpdate:Boolean):Observable<ResponseBase<UpdateCartResponse>>

    @GET("getset_product")
    fun deleteItem(@Query("barcode") barcode:String, @Query("qty") qty:String, @Query("uid") userId:String):Observable<ResponseBase<UpdateCartResponse>>

    @FormUrlEncoded
    @POST("cart?")
    fun getCart(@Field("uid") userId:String):Observable<ResponseBase<CartListResponse>>
}
