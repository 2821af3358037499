/*
 * Hosts a shop page in a WebView and wraps it with a back button, pull-to-refresh, a progress bar
 * and native dialogs for the page's JavaScript alert, confirm and prompt calls. The presenter and
 * navigation are injected through a Dagger component built on the application's app component.
 * init styles the toolbar, attaches listeners, configures the WebView and then loads the shop
 * link. Every view is looked up again from the current view on each access, so UI work quietly
 * does nothing once the view is gone.
 */
package com.welvilor.campfire.ca.fragments.shop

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
import com.welvilor.campfire.ca.fragments.shop.navigation.ShopNavigation
import com.welvilor.presentation.fragments.shop.mvp.ShopPresenter
import com.welvilor.presentation.fragments.shop.mvp.ShopView

import io.github.calmenix.library.kotlin.findColor
import io.github.calmenix.library.kotlin.gone
import io.github.calmenix.library.kotlin.then
import io.github.calmenix.library.kotlin.visible

import javax.inject.Inject

import org.jetbrains.anko.alert
import org.jetbrains.anko.cancelButton
import org.jetbrains.anko.okButton

abstract class ShopBaseFragment : CustomBaseFragment(), ShopView {

    @Inject
    lateinit var presenter: ShopPresenter

    @Inject
    lateinit var navigation: ShopNavigation

    /**
     * Looked up in the current view on each read, so these are null while there is no view.
     */
    private val toolbar: Toolbar?
        get() = view?.findViewById<View>(com.welvilor.campfire.ca.f2fkaki.R.id.toolbar) as? Toolbar

    private val buttonBack: Button?
        get() = view?.findViewById<View>(R.id.button_back) as? Button

    private val webViewShop: WebView?
        get() = view?.findViewById<View>(R.id.web_view_shop) as? WebView

    private val swipeRefreshLayout: SwipeRefreshLayout?
        get() = view?.findViewById<View>(com.welvilor.campfire.ca.f2fkaki.R.id.swipe_refresh_layout) as? SwipeRefreshLayout

    private val progressBar: ProgressBar?
        get() = view?.findViewById<View>(com.welvilor.campfire.ca.f2fkaki.R.id.progressBar) as? ProgressBar

    /**
     * Left empty, so loading requests from the presenter show nothing on this screen.
     */
    override fun setLoadingIndicator(active: Boolean, message: Int) {}

    /**
     * Left empty, so toast requests from the presenter show nothing.
     */
    override fun toastMessage(message: CharSequence) {}

    /**
     * Calls ShopView's default implementation explicitly rather than the one inherited from
     * CustomBaseFragment.
     */
    override fun showErrorAlertDialog(message: CharSequence, title: CharSequence?) {
        super<ShopView>.showErrorAlertDialog(message, title)
    }

    /**
     * Left empty, so this variant shows nothing and never calls action.
     */
    override fun showErrorAlertDialog(message: CharSequence, title: CharSequence?, action:
    () -> Unit) {}

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // init runs here only when a saved bundle exists, so on a first creation with a null
        // bundle this method does not call it.
        savedInstanceState?.let {
            init()
        }
        super.onViewStateRestored(savedInstanceState)
    }

    override fun getResLayout(): Int = R.layout.fragment_shop

    override fun onDetach() {
        // The presenter is released before the fragment finishes detaching.
        presenter.onDetachView()
        super.onDetach()
    }

    override fun instantiateComponent(): FragmentComponent {
        // FragmentModule receives this fragment, and the app component comes from the hosting
        // activity's application, cast to Welvilor.
        return DaggerFragmentComponent
                .builder()
                .appComponent((activity?.application as Welvilor).appComponent)
                .fragmentModule(FragmentModule(this))
                .build()
    }

    override fun init() {
        toolbar?.run {
            setTitleTextColor(context.findColor(R.color.colorToolbarContent))
            title = getString(R.string.title_shop_alternative)
        }

        // Listeners and WebView settings are put in place before the first load, so the client,
        // settings and progress handling already apply to the initial page.
        setupListener()
        setupWebView()
        loadShopLink()
    }

    /**
     * Setup listener
     */
    private fun setupListener() {
        buttonBack?.apply {
            setOnClickListener {
                // Steps back only when the WebView has history, so a click on the first page does
                // nothing.
                webViewShop?.takeIf { it.canGoBack() }?.goBack()
            }
        }

        swipeRefreshLayout?.apply {
            setOnRefreshListener {
                // A pull reloads the fixed shop link, not the page currently shown.
                loadShopLink()
            }
        }
    }

    /**
     * Show the back button only when the web view can go back
     */
    private fun determineAbleToBack() {
        // WebView callbacks can arrive after the fragment is removed, so the button is only
        // touched while the fragment is added.
        if (isAdded) {
            webViewShop?.let { webView ->
                webView.canGoBack().then(buttonBack?.visible()) ?: run {
                    buttonBack?.gone()
                }
            }
        }
    }

    /**
     * Load shop link.
     */
    private fun loadShopLink() {
        // A blank link becomes null and nothing is loaded.
        val urlShop = "https://app.shop.example/menu".takeUnless { it.isBlank() }
        urlShop?.let { webViewShop?.loadUrl(it) }
    }

    /**
     * Setup web view client, settings and JavaScript dialogs
     */
    private fun setupWebView() {
        webViewShop?.apply {
            webViewClient = object : CustomWebViewClient() {

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    // Each new page start checks the history again, so the back button follows
                    // navigation in both directions.
                    determineAbleToBack()
                }
            }

            settings?.apply {
                // Overview mode and a wide viewport fit the page to the screen width, and zoom
                // works by pinch without on-screen controls.
                loadWithOverviewMode = true
                useWideViewPort = true
                loadsImagesAutomatically = true
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                builtInZoomControls = true
                displayZoomControls = false
            }

            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

            webChromeClient = object : WebChromeClient() {

                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    // Any progress report ends the pull-to-refresh spinner. For example, 40 shows
                    // the bar at 40, and 100 hides it.
                    if (isAdded) {
                        swipeRefreshLayout?.isRefreshing = false
                        progressBar?.progress = newProgress

                        progressBar?.let { progressBar ->
                            if (newProgress < 100) {
                                if (progressBar.visibility == View.GONE)
                                    progressBar.visibility = View.VISIBLE
                            } else
                                progressBar.visibility = View.GONE
                        }
                    }
                }

                override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                    // Not cancelable, so the page always receives a confirm. Returning true tells
                    // the WebView that this dialog handles the alert.
                    requireActivity().alert(message ?: "", null) {
                        isCancelable = false
                        okButton {
                            result?.confirm()
                        }
                    }.show()

                    return true
                }

                override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                    // OK maps to confirm and Cancel to cancel, giving the page's confirm() true or
                    // false. The dialog cannot be dismissed any other way.
                    requireActivity().alert(message ?: "", null) {
                        isCancelable = false
                        okButton {
                            result?.confirm()
                        }
                        cancelButton {
                            result?.cancel()
                        }
                    }.show()

                    return true
                }

                override fun onJsPrompt(view: WebView?, url: String?, message: String?, defaultValue: String?, result: JsPromptResult?): Boolean {
                    // Inflated without a parent because the dialog hosts it as its custom view.
                    // The field starts with the page's default value.
                    val input = layoutInflater.inflate(R.layout.dialog_javascript_prompt, null)
                    val messageText = input.findViewById<TextView>(R.id.prompt_message_text)
                    val et = input.findViewById<EditText>(R.id.prompt_input_field)

                    messageText.text = message
                    et.setText(defaultValue)

                    requireActivity().alert {
                        isCancelable = false

                        customView = input

                        okButton {
                            // Returns whatever text is in the field when OK is pressed, including
                            // an empty string. Cancel makes the page's prompt() get null.
                            result?.confirm(et.text.toString())
                        }

                        cancelButton {
                            result?.cancel()
                        }
                    }.show()
                    return true
                }
            }
        }
    }
}
