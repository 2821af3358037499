/*
 * Shows one fixed web page inside a WebView, with a toolbar title, a back button for the page's
 * history, pull-to-refresh and a progress bar. init sets up the toolbar, wires the listeners,
 * configures the WebView and then starts loading the page. At the start of each page load, the
 * WebViewClient shows or hides the back button. The WebChromeClient drives the progress bar, ends
 * the refresh spinner and turns the page's JavaScript alert, confirm and prompt calls into native
 * dialogs. All of these steps reach their views through the null-returning getters below.
 */
package com.welvilor.campfire.ca.fragments.locations

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.Welvilor
import com.welvilor.campfire.ca.activities.CustomWebViewClient
import com.welvilor.campfire.ca.base.CustomBaseFragment
import com.welvilor.campfire.ca.di.components.DaggerFragmentComponent
import com.welvilor.campfire.ca.di.components.FragmentComponent
import com.welvilor.campfire.ca.di.modules.FragmentModule
import io.github.calmenix.library.kotlin.findColor
import io.github.calmenix.library.kotlin.gone
import io.github.calmenix.library.kotlin.then
import io.github.calmenix.library.kotlin.visible
import org.jetbrains.anko.alert
import org.jetbrains.anko.find
import org.jetbrains.anko.okButton

class LocationFragment : CustomBaseFragment() {

    /**
     * Looked up in the current view on each read, so these are null while there is no view.
     */
    private val toolbar get() = view?.findViewById<View>(com.welvilor.campfire.ca.f2fkaki.R.id.toolbar) as? Toolbar
    private val buttonBack get() = view?.findViewById<View>(R.id.button_back) as? Button
    private val webView get() = view?.findViewById<View>(R.id.web_view_location) as? WebView
    private val swipeRefreshLayout get() = view?.findViewById<View>(com.welvilor.campfire.ca.f2fkaki.R.id.swipe_refresh_layout) as? SwipeRefreshLayout
    private val progressBar get() = view?.findViewById<View>(com.welvilor.campfire.ca.f2fkaki.R.id.progressBar) as? ProgressBar

    companion object {
        /**
         * Takes no arguments and puts nothing in a Bundle, because the page address is fixed in
         * loadShopLink.
         */
        fun newInstance(): LocationFragment {
            return LocationFragment()
        }
    }

    override fun getResLayout(): Int {
        // The view getters expect this layout; an id missing from it only makes its getter return
        // null.
        return R.layout.fragment_location
    }

    /**
     * init runs here only when there is saved state, and it runs before the super call. This
     * override does nothing extra on a first creation.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            init()
        }

        super.onViewStateRestored(savedInstanceState)
    }

    override fun initInjection() {
        // The base setup runs first, and injection is skipped without error when component is
        // null.
        super.initInjection()

        component?.inject(this)
    }

    /**
     * Requires an attached activity whose application is Welvilor, or the cast throws.
     */
    override fun instantiateComponent(): FragmentComponent {
        return DaggerFragmentComponent.builder()
                .appComponent((activity?.application as Welvilor).appComponent)
                .fragmentModule(FragmentModule(this))
                .build()
    }

    /**
     * The listeners and WebView clients are set before loadShopLink so that the first page's start
     * and progress callbacks are already handled.
     */
    override fun init() {
        toolbar?.run {
            setTitleTextColor(context.findColor(R.color.colorToolbarContent))
            setTitle(getString(R.string.title_location))
        }

        setupListener()
        setupWebView()

        loadShopLink()
    }

    private fun setupListener() {
        // A click only moves back in the WebView's own history; with no history it does nothing.
        buttonBack?.setOnClickListener {
             webView?.run {
                if (canGoBack()) {
                    goBack()
                }
            }
        }

        // A pull loads the fixed address again. The spinner is switched off by the next
        // onProgressChanged.
        swipeRefreshLayout?.setOnRefreshListener {
            loadShopLink()
        }
    }

    /**
     * Called from onPageStarted, which can fire when the fragment is no longer added, so
     * visibility is only touched while it is.
     */
    private fun determineAbleToBack() {
        if (isAdded) {
            webView?.run {
                // The back button ends up visible only while the web view has history
                this.canGoBack().then(buttonBack?.visible()) ?: run {
                    buttonBack?.gone()
                }
            }
        }
    }

    private fun loadShopLink() {
        "https://app.stores.example/store-locations/".takeIf { it.isNotBlank() }?.let { link ->
            webView?.loadUrl(link)
        }
    }

    private fun setupWebView() {
        webView?.run {
            // Only onPageStarted is overridden here, so the back button is checked again as each
            // new page starts.
            this.webViewClient = object : CustomWebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    determineAbleToBack()
                }
            }
            // Together with useWideViewPort, the page is laid out at its viewport width and zoomed
            // out to fit the screen at first.
            this.settings.loadWithOverviewMode = true
            this.settings.useWideViewPort = true
            this.settings.loadsImagesAutomatically = true
            // JavaScript must be on for the page to call the alert, confirm and prompt handlers
            // below.
            this.settings.javaScriptEnabled = true
            this.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            this.webChromeClient = object : WebChromeClient() {
                // The bar is shown while loading: for example, 40 sets it to 40 and keeps it
                // visible, while 100 hides it. The refresh spinner is cleared on the first
                // callback, not when loading ends.
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    if (isAdded) {
                        swipeRefreshLayout?.isRefreshing = false
                        progressBar?.run {
                            this.progress = newProgress
                            if (newProgress < 100) {
                                this.visibility = View.VISIBLE
                            } else {
                                this.visibility = View.GONE
                            }
                        }
                    }
                }

                // Returning true means the page waits on result. The dialog cannot be dismissed,
                // so OK is its only way out and confirm always runs. requireActivity throws if the
                // fragment is detached.
                override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                    requireActivity().alert(message ?: "", null) {
                        isCancelable = false

                        positiveButton(android.R.string.ok) {
                            result?.confirm()
                        }
                    }.show()
                    return true
                }

                // OK gives the page true through confirm and Cancel gives it false through cancel.
                // Because the dialog cannot be dismissed, one of the two always runs.
                override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                    requireActivity().alert(message ?: "", null) {
                        isCancelable = false

                        positiveButton(android.R.string.ok) {
                            result?.confirm()
                        }
                        negativeButton(android.R.string.cancel) {
                            result?.cancel()
                        }
                    }.show()
                    return true
                }

                // The field starts with the page's default value and OK returns whatever it holds
                // then. For example, an untouched default "abc" returns "abc", while Cancel
                // returns no value.
                override fun onJsPrompt(view: WebView?, url: String?, message: String?, defaultValue: String?, result: JsPromptResult?): Boolean {
                    val dialogLayout = layoutInflater.inflate(R.layout.dialog_javascript_prompt, null)
                    val messageText = dialogLayout.find<TextView>(R.id.prompt_message_text)
                    val inputField = dialogLayout.find<EditText>(R.id.prompt_input_field)
                    messageText.text = message
                    inputField.setText(defaultValue)

                    requireActivity().alert {
                        isCancelable = false

                        customView = dialogLayout

                        okButton {
                            result?.confirm(inputField.text.toString())
                        }

                        negativeButton(android.R.string.cancel) {
                            result?.cancel()
                        }
                    }.show()
                    return true
                }
            }
        }
    }
}
