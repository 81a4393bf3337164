/*
 * Declares Retrofit form-encoded POST calls for orders, each returning an RxJava Observable of a
 * ResponseBase-wrapped body. They cover a user's order list, one order's details, and placing an
 * order.
 */
package com.branovex.order.app.api.order

import com.branovex.order.app.api.cart.UpdateCartResponse
import com.branovex.order.app.api.user.ResponseBase
import com.branovex.order.app.order.Order

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface IOrder {


    @FormUrlEncoded
    @POST("orders?")
    fun getMyOrder(@Field("uid") userId:String):Observable<ResponseBase<ArrayList<Order>>>


    @FormUrlEncoded
    @POST("order?")
    fun orderDetail(@Field("order_id") orderId:String):Observable<ResponseBase<OrderDetailsResponse>>

    /**
     * The cart id is sent under the order_id field name, and the reply reuses the cart update
     * type.
     */
    @FormUrlEncoded
    @POST("create/order?")
    fun placeOrder(@Field("order_id") cartId:String,
                   @Field("uid") userId:String):Observable<ResponseBase<UpdateCartResponse>>



}
