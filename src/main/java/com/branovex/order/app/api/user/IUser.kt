/*
 * Declares Retrofit endpoints for token login, token deletion and signup, each returning its reply
 * wrapped in ResponseBase through an RxJava Observable.
 */
package com.branovex.order.app.api.user

import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface IUser {
    @POST("auth/delete_tokens?")
    fun logout(): Observable<ResponseBase<LogoutResponse>>

    @POST("auth/get_tokens?")
    @FormUrlEncoded
    fun login(@Field("username") username: String,
              @Field("password") password: String,
              @Field("db") db: String ): Observable<ResponseBase<LoginResponse>>

    /**
     * The form field names differ from the parameter names: email is sent as login, and username
     * is sent as name.
     */
    @POST("signup?")
    @FormUrlEncoded
    fun signUp(@Field("login") email: String, // email
               @Field("name") username: String, // name
               @Field("vat") vat: String,
               @Field("password") password: String,
        @Field("db") db: String ): Observable<ResponseBase<LoginResponse>>
}
