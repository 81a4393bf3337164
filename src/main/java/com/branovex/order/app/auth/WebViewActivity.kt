/*
 * Shows one screen whose title and WebView address both come from string resources.
 */
package com.branovex.order.app.auth

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.webkit.WebView
import com.branovex.order.app.R

/** Shows the privacy policy page. */
class WebViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)
        title = getString(R.string.privacy_policy)
        // The WebView lookup needs setContentView to have run first.
        findViewById<WebView>(R.id.webView).loadUrl(getString(R.string.privacy_policy_url))
    }
}
