package io.github.calmenix.library.kotlin

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.Spanned
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment

fun Context.findColor(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

fun Context.findDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(this, id)

/** A tag named after the class; on a companion object, after the class that holds it. */
val Any.TAG: String
    @JvmName("tagOf") get() {
        val type = javaClass
        return if (type.simpleName == "Companion") type.enclosingClass?.simpleName ?: type.simpleName else type.simpleName
    }

fun Any.getTAG(): String = TAG

@JvmName("getTAGOf")
fun getTAG(any: Any): String = any.TAG

/** The intent extra under key, or default when it is absent. */
@Suppress("UNCHECKED_CAST")
fun <T> Activity.argument(key: String, default: T? = null): Lazy<T> =
        lazy(LazyThreadSafetyMode.NONE) { (intent?.extras?.get(key) ?: default) as T }

/** The fragment argument under key, or default when it is absent. */
@Suppress("UNCHECKED_CAST")
fun <T> Fragment.argument(key: String, default: T? = null): Lazy<T> =
        lazy(LazyThreadSafetyMode.NONE) { (arguments?.get(key) ?: default) as T }

fun String?.isNotNullAndNotBlank(): Boolean = this != null && this.isNotBlank()

@JvmName("isNotNullAndNotBlankValue")
fun isNotNullAndNotBlank(value: String?): Boolean = value.isNotNullAndNotBlank()

/** Runs block with the string when it is neither null nor blank; null otherwise. */
inline fun <R> String?.isNotNullAndNotBlank(block: (String) -> R): R? =
        if (this != null && this.isNotBlank()) block(this) else null

inline fun <R> isNotNullAndNotBlank(first: String?, second: String?, block: (String, String) -> R): R? =
        if (first.isNotNullAndNotBlank() && second.isNotNullAndNotBlank()) block(first!!, second!!) else null

inline fun <R> isNotNullAndNotBlank(first: String?, second: String?, third: String?, block: (String, String, String) -> R): R? =
        if (first.isNotNullAndNotBlank() && second.isNotNullAndNotBlank() && third.isNotNullAndNotBlank())
            block(first!!, second!!, third!!) else null

/** Whether the device has a connected network. */
@Suppress("DEPRECATION")
val Context.isConnectedToInternet: Boolean
    get() {
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.activeNetworkInfo?.isConnected == true
    }

@JvmName("checkConnectedToInternet")
fun Context.isConnectedToInternet(): Boolean = isConnectedToInternet

@Suppress("DEPRECATION")
val connectivityIntentFilter: IntentFilter
    get() = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)

fun String.formatToSpanned(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

fun String.toSpanned(): Spanned = formatToSpanned()

fun TextView.setTextToSpanned(text: String) {
    this.text = text.formatToSpanned()
}

fun TextView.setSizeTextTypeToUniform() =
        TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)

fun CharSequence.trimToString(): String = toString().trim()

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.showField() = visible()

fun View.hideField() = gone()

fun View.enable() {
    isEnabled = true
}

fun View.disable() {
    isEnabled = false
}

fun showFields(vararg views: View?) = views.showFields()

fun hideFields(vararg views: View?) = views.hideFields()

@JvmName("showFieldsOf")
fun Array<out View?>.showFields() = forEach { it?.showField() }

@JvmName("hideFieldsOf")
fun Array<out View?>.hideFields() = forEach { it?.hideField() }

fun EditText.clearText() = setText("")

fun clearTexts(vararg editTexts: EditText?) = editTexts.clearTexts()

@JvmName("clearTextsOf")
fun Array<out EditText?>.clearTexts() = forEach { it?.clearText() }

/** Runs action on the main thread after millis. */
fun delay(millis: Long, action: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed(action, millis)
}

/**
 * Opens androidUrl in the app that handles it (packageName, when given). When no app can, calls
 * onFallback, or without one opens fallbackUrl in the browser.
 */
fun Context.redirectTo(androidUrl: String, fallbackUrl: String, packageName: String? = null, onFallback: (() -> Unit)? = null) {
    val appIntent = Intent(Intent.ACTION_VIEW, Uri.parse(androidUrl)).apply {
        packageName?.let { setPackage(it) }
        if (this@redirectTo !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    try {
        startActivity(appIntent)
    } catch (e: ActivityNotFoundException) {
        if (onFallback != null) {
            onFallback()
        } else {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUrl)).apply {
                if (this@redirectTo !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }
    }
}

/** Opens this app's page in the store app, or in the browser when there is no store app. */
fun Activity.rate() {
    redirectTo("market://details?id=$packageName", "https://play.google.com/store/apps/details?id=$packageName")
}

/** How many columns of about 180dp fit across the screen, at least one. */
fun Context.calculateNoOfColumns(): Int {
    val metrics = resources.displayMetrics
    return maxOf(1, (metrics.widthPixels / metrics.density / 180).toInt())
}

fun <T> lazyThreadSafetyNone(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

fun Fragment.toast(message: CharSequence) {
    context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
}

inline fun <reified T> Fragment.withActivityAs(): T? = activity as? T

inline fun <reified T> Fragment.withContextAs(): T? = context as? T
