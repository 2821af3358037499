/*
 * Shows one web page in the activity's WebView. The title, URL, share-menu flag and optional extra
 * request headers arrive as intent extras written by newIntent. init reads the headers from the
 * extras, configures the WebView and then loads the URL. The chrome client drives a progress bar
 * and answers JavaScript alert, confirm and prompt calls with native dialogs that cannot be
 * cancelled, each resolving the page's JsResult. The share menu item, when shown, sends the URL to
 * other apps.
 */
package com.welvilor.campfire.ca.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.orhanobut.logger.Logger
import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.Welvilor
import com.welvilor.campfire.ca.base.CustomBaseAppCompatActivity
import com.welvilor.campfire.ca.di.components.ActivityComponent
import com.welvilor.campfire.ca.di.components.DaggerActivityComponent
import com.welvilor.campfire.ca.di.modules.ActivityModule
import io.github.calmenix.library.kotlin.argument
import io.github.calmenix.library.kotlin.findColor
import io.github.calmenix.library.kotlin.isNotNullAndNotBlank
import kotlinx.android.synthetic.main.activity_web_view.*
import org.jetbrains.anko.alert
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.share

class WebViewActivity : CustomBaseAppCompatActivity() {

    private val webViewTitle by argument<String>("web_view_title")

    private val webViewUrl by argument<String>("web_view_url")

    private val showOptionMenu by argument("web_view_show_option_menu", false)

    /**
     * Set in init from the "web_view_additional_headers" extra, and stays null when that extra is
     * missing or is not a HashMap. Both the web view client and loadUrl read it.
     */
    private var additionalHeaders: HashMap<String, String>? = null

    companion object {

        /**
         * These keys must match the ones read by the argument delegates and by init. A HashMap is
         * Serializable, so the headers can travel in the intent.
         */
        fun newIntent(context: Context, title: String, url: String,
                      showOptionMenu: Boolean? = false,
                      additionalHeaders: HashMap<String, String>? = null): Intent {
            return context.intentFor<WebViewActivity>("web_view_title" to title,
                "web_view_show_option_menu" to showOptionMenu,
                "web_view_url" to url,
                "web_view_additional_headers" to additionalHeaders)
        }
    }

    /**
     * Up navigation closes this screen and returns null, so no parent activity is started and the
     * user goes back to whatever opened it.
     */
    override fun getSupportParentActivityIntent(): Intent? {
        finish()
        return null
    }

    /**
     * Returns true even when nothing was inflated, so the share item exists only when the flag was
     * passed.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (this.showOptionMenu) {
            menuInflater.inflate(R.menu.menu_campaign, menu)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Share is handled only when the URL is non-empty. Any other item is reported as not
        // handled.
        return if (item.itemId == R.id.action_share && !webViewUrl.isNullOrEmpty()) {
            performShareAction()
            return true

        } else false
    }

    override fun instantiateComponent(): ActivityComponent {
        return DaggerActivityComponent.builder()
            .appComponent((application as Welvilor).appComponent)
            .activityModule(ActivityModule(this))
            .build()
    }

    override fun initInjection() {
        super.initInjection()
        component?.inject(this)
    }

    override fun getResLayout(): Int {
        return R.layout.activity_web_view
    }

    override fun getToolbar(): Toolbar {
        return findViewById(R.id.toolbar)
    }

    override fun requiredDisplayHomeAsUp(): Boolean {
        return true
    }

    override fun init() {
        toolbar.setTitleTextColor(this.findColor(R.color.colorToolbarContent))
        supportActionBar?.title = webViewTitle

        // This must run before setupWebView, because CustomWebViewClient receives the headers when
        // it is built. Reading them later would hand the client null.
        intent.extras?.let {
            additionalHeaders = it.getSerializable("web_view_additional_headers") as? HashMap<String, String>
        }

        setupWebView()
        loadUrl(webViewUrl)
    }

    /**
     * Web view functions
     */
    @SuppressLint("SetJavaScriptEnabled, JavascriptInterface")
    private fun setupWebView() {
        webView.webViewClient = CustomWebViewClient(additionalHeaders)
        webView.settings?.run {
            loadWithOverviewMode = true
            useWideViewPort = true
            loadsImagesAutomatically = true
            javaScriptEnabled = true
            databaseEnabled = true
            domStorageEnabled = true

            builtInZoomControls = true
            displayZoomControls = false

            // Below KitKat the WebView needs an explicit database path for its database storage,
            // so it points at the app's "data" database location.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                val path = getDatabasePath("data")
                databasePath = path.path
            }
        }

        webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, progress: Int) {
                progressBar.progress = progress
                // Progress runs from 0 to 100. At 40 the bar is shown and filled to 40, and at 100
                // it is hidden. A new load that reports below 100 makes it visible again.
                if (progress < 100) {
                    if (progressBar.visibility == View.GONE) {
                        progressBar.visibility = View.VISIBLE
                    }
                } else {
                    progressBar.visibility = View.GONE
                }
            }

            // Returning true tells the WebView the app shows the dialog itself. The page's script
            // waits until confirm is called, and the dialog cannot be cancelled, so the only way
            // to close it is OK, which always resolves the result.
            override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                val builder = alert(message ?: "") {
                    isCancelable = false
                    positiveButton(android.R.string.ok) {
                        result?.confirm()
                    }
                }
                builder.show()
                return true
            }

            // OK confirms and Cancel cancels, which give the script true and false.
            override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                val builder = alert(message ?: "") {
                    isCancelable = false
                    positiveButton(android.R.string.ok) {
                        result?.confirm()
                    }
                    negativeButton(android.R.string.cancel) {
                        result?.cancel()
                    }
                }
                builder.show()
                return true
            }

            override fun onJsPrompt(view: WebView?, url: String?, message: String?, defaultValue: String?,
                                    result: JsPromptResult?): Boolean {
                // Inflated without a parent because it becomes the dialog's custom view. OK
                // returns the edited text to the script, and Cancel cancels the prompt.
                val promptView = layoutInflater.inflate(R.layout.dialog_javascript_prompt, null)
                val messageText: TextView = promptView.findViewById(R.id.prompt_message_text)
                val inputField: EditText = promptView.findViewById(R.id.prompt_input_field)

                messageText.text = message
                inputField.setText(defaultValue)

                val builder = alert {
                    isCancelable = false
                    customView = promptView
                    positiveButton(android.R.string.ok) { result?.confirm(inputField.text.toString()) }
                    negativeButton(android.R.string.cancel) { result?.cancel() }
                }
                builder.show()
                return true
            }
        }
    }

    private fun loadUrl(url: String?) {
        url.isNotNullAndNotBlank {
            Logger.d("Additional headers: ${additionalHeaders?.toString()}")

            // With a null or empty map the plain overload is used. A map with one header entry
            // goes through the overload that sends the headers with the request.
            if (!additionalHeaders.isNullOrEmpty()) {
                webView.loadUrl(it, additionalHeaders)

            } else {
                webView.loadUrl(it)
            }
        }
    }

    private fun performShareAction() {
        // With a null URL nothing is shared.
        webViewUrl?.let {
            share(it)
        }
    }
}
