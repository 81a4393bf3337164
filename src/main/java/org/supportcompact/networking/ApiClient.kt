package org.supportcompact.networking

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import org.supportcompact.ActivityViewModel
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {
    /** The shop's API; the system property `api.base.url` points the app at another server. */
    val baseUrl: String
        get() = System.getProperty("api.base.url", "https://store.example/api/")

    private var client: Retrofit? = null
    private var headerClient: Retrofit? = null
    private var headerToken: String? = null

    val apiClient: Retrofit
        get() = client ?: build(OkHttpClient()).also { client = it }

    /** A client that sends [token] in the `access-token` header of every request. */
    fun getHeaderClient(token: String): Retrofit {
        if (headerClient == null || headerToken != token) {
            headerClient = build(OkHttpClient.Builder().addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("access-token", token).build())
            }.build())
            headerToken = token
        }
        return headerClient!!
    }

    fun clearCache() {
        client = null
        headerClient = null
        headerToken = null
    }

    private fun build(okHttpClient: OkHttpClient) = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
}

/**
 * Runs the request on an IO thread and hands its first result, or its error, to [callback] on the
 * main thread. A 401 answer also tells a view model callback that the session was rejected.
 */
fun subscribeToSingle(observable: Observable<*>, apiName: Any, callback: SingleCallback<Any>) {
    observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .firstOrError()
            .subscribe({ callback.onSingleSuccess(it, apiName) }, {
                if (it is HttpException && it.code() == 401 && callback is ActivityViewModel)
                    callback.unauthorized.value = true
                callback.onFailure(it, apiName)
            })
}

@JvmName("subscribeObservableToSingle")
fun Observable<*>.subscribeToSingle(apiName: Any, callback: SingleCallback<Any>) =
        subscribeToSingle(this, apiName, callback)
