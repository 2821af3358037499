/*
 * Intercepts WebView navigations and picks one of three outcomes. Map links, found by the
 * substrings "goo.gl/maps" or "waze.com", are handed to an external ACTION_VIEW intent. When extra
 * headers were supplied and the target shares host and scheme with the page shown, the URL is
 * reloaded in the same view with those headers. Everything else returns false, and the WebView
 * loads it normally.
 */
package com.welvilor.campfire.ca.activities

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.orhanobut.logger.Logger

/**
 * When additionalHeaders is null or empty, header reloading is off and only map links are
 * intercepted.
 */
internal open class CustomWebViewClient(private val additionalHeaders: HashMap<String, String>? = null) : WebViewClient() {
    /**
     * Older String-based overload. Its logic is the same as the WebResourceRequest overload below.
     */
    override fun shouldOverrideUrlLoading(
        view: WebView,
        url: String
    ): Boolean {
        Logger.d("url: $url")
        Logger.d("headers: ${additionalHeaders?.toString()}")

        // Map links are opened in an external app
        if (url.contains("goo.gl/maps") || url.contains("waze.com")){
            val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            view.context.startActivity(i)
            return true
        } else {
            // Returning true after loadUrl cancels the original navigation, so the page loads
            // once, with the headers attached.
            if (additionalHeaders != null && additionalHeaders.isNotEmpty() && isSameOrigin(view, Uri.parse(url))) {
                view.loadUrl(url, additionalHeaders)
                return true
            }
        }
        return false
    }

    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest
    ): Boolean {
        Logger.d("url: ${request.url}")
        Logger.d("headers: ${additionalHeaders?.toString()}")

        // Map links are opened in an external app
        if (request.url.toString().contains("goo.gl/maps") || request.url.toString().contains("waze.com")){
            val i = Intent(Intent.ACTION_VIEW, request.url)
            view.context.startActivity(i)
            return true
        } else {
            if (additionalHeaders != null && additionalHeaders.isNotEmpty() && isSameOrigin(view, request.url)) {
                view.loadUrl(request.url.toString(), additionalHeaders)
                return true
            }
        }

        return false
    }

    private fun isSameOrigin(view: WebView, target: Uri): Boolean {
        val current = view.url?.let { Uri.parse(it) } ?: return false
        val currentHost = current.host ?: return false
        return currentHost.equals(target.host, ignoreCase = true) &&
            (current.scheme ?: "").equals(target.scheme ?: "", ignoreCase = true)
    }


}
