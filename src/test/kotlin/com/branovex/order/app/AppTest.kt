/*
 * Base for Robolectric tests that need the network layer pointed at a MockWebServer. Before each
 * test it installs a dispatcher that records every request and answers from a map keyed by path,
 * or with 404. It also sets api.base.url to the server, drops ApiClient's cached clients, and
 * makes RxJava's IO scheduler run inline. A test registers answers with answer or answerRaw,
 * drives the UI, drains the main looper with idle, and then reads what was sent with request.
 */
package com.branovex.order.app

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import com.squareup.picasso.PicassoProvider
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.supportcompact.ktx.getPreferences
import org.supportcompact.ktx.putString
import org.supportcompact.networking.ApiClient
import java.util.concurrent.LinkedBlockingQueue

/** Runs the app against a local server of the test's own, through the API address setting. */
abstract class AppTest {
    val server = MockWebServer()
    private val answers = HashMap<String, MockResponse>()
    val requests = LinkedBlockingQueue<RecordedRequest>()

    @Before
    fun startServer() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Each request is recorded before it is answered, so request() also sees calls
                // that got a 404.
                requests.add(request)
                return answers[path(request)] ?: MockResponse().setResponseCode(404)
            }
        }
        server.start()
        System.setProperty("api.base.url", server.url("/api/").toString())
        // Needed because ApiClient keeps the clients it builds, and without clearing they would
        // keep an earlier base URL.
        ApiClient.clearCache()
        // Requests run at once on the caller; answers still come through the main looper.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // The host installs the image library's provider, as its merged manifest asks.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    @After
    fun stopServer() {
        // Removes the trampoline handler so that it does not carry over into later tests.
        RxJavaPlugins.reset()
        server.shutdown()
    }

    /**
     * Drops the query string and the /api/ prefix. For example, "/api/auth/get_tokens?x=1" becomes
     * the key "auth/get_tokens".
     */
    private fun path(request: RecordedRequest) = request.path!!.substringBefore('?').removePrefix("/api/")

    /** Answers [path] (under /api/) with `{message, code, data}`. */
    fun answer(path: String, data: String, httpCode: Int = 200, code: Int = 200) {
        // A later call for the same path replaces the earlier answer, which lets one test change
        // the response between clicks.
        answers[path] = MockResponse().setResponseCode(httpCode)
                .setBody("""{"message": "ok", "code": $code, "data": $data}""")
    }

    fun answerRaw(path: String, body: String, httpCode: Int = 200) {
        answers[path] = MockResponse().setResponseCode(httpCode).setBody(body)
    }

    /** The next request to [path], its form or query parameters decoded. */
    fun request(path: String): Map<String, String> {
        while (true) {
            // Requests to other paths are taken off the queue and discarded while searching. If 5
            // seconds pass with no request, the test fails.
            val recorded = requests.poll(5, java.util.concurrent.TimeUnit.SECONDS)
                    ?: throw AssertionError("no request to $path")
            if (path(recorded) == path) {
                val query = recorded.requestUrl!!.query() ?: ""
                val form = recorded.body.readUtf8()
                // Pieces without '=' are skipped, such as the empty string from an empty query or
                // body. If a key appears in both the query and the form, the form value wins,
                // because associate keeps the last pair.
                return (query.split('&') + form.split('&')).filter { it.contains('=') }.associate {
                    val (k, v) = it.split('=', limit = 2)
                    java.net.URLDecoder.decode(k, "UTF-8") to java.net.URLDecoder.decode(v, "UTF-8")
                }.plus("access-token" to (recorded.getHeader("access-token") ?: ""))
            }
        }
    }

    fun loggedIn() {
        val preferences = RuntimeEnvironment.getApplication().getPreferences
        // Writes the accessToken and user keys that a successful login stores, so screens start
        // out signed in.
        preferences.putString("accessToken", "token-1")
        preferences.putString("user", """{"route_start_partner_id":"3","uid":"7","lang":"en_US","map_website_id":"1","tz":"UTC","route_map_website_id":"1"}""")
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The text of the snackbar shown in [activity], or null. */
    fun snackbarText(activity: Activity): String? {
        idle()
        // snackbar_text is the design library's id for the message view. The result is null when
        // no snackbar is showing.
        return activity.window.decorView.findViewById<TextView>(android.support.design.R.id.snackbar_text)?.text?.toString()
    }

    /**
     * The price is fixed and id feeds the barcode and name. For example, id "4" gives barcode
     * "5004" and name "Product 4".
     */
    fun product(id: String, qty: Int, image: String = "") =
            """{"product_id":"$id","barcode":"500$id","name":"Product $id","product_uom_qty":$qty,"price":"2.50","fromCart":true,"image":"$image"}"""
}
