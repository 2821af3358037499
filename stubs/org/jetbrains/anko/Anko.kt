// Stand-in for Anko commons helpers (org.jetbrains.anko: doAsync, intentFor, share, find,
// textColor, backgroundColor), written from the app's call sites on the platform's Executors,
// Intent and views.
package org.jetbrains.anko

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View
import android.widget.TextView
import org.jetbrains.anko.internals.AnkoInternals
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

private val asyncExecutor: ExecutorService =
    Executors.newFixedThreadPool(2 * Runtime.getRuntime().availableProcessors())

/** Runs [task] on a background thread; what it throws is logged and goes no further. */
fun <T> T.doAsync(task: () -> Unit): Future<Unit> = asyncExecutor.submit<Unit> {
    try {
        task()
    } catch (t: Throwable) {
        Log.e("doAsync", "Background task failed", t)
    }
}

inline fun <reified T : Any> Context.intentFor(vararg params: Pair<String, Any?>): Intent =
    AnkoInternals.createIntent(this, T::class.java, params)

/** Offers [text] to the apps that take plain text; false when there is none. */
fun Context.share(text: String, subject: String = ""): Boolean {
    val intent = Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_SUBJECT, subject)
        .putExtra(Intent.EXTRA_TEXT, text)
    return try {
        startActivity(Intent.createChooser(intent, null))
        true
    } catch (e: ActivityNotFoundException) {
        false
    }
}

fun <T : View> Activity.find(id: Int): T = requireNotNull(findViewById<T>(id)) { "No view with id $id" }

fun <T : View> View.find(id: Int): T = requireNotNull(findViewById<T>(id)) { "No view with id $id" }

var TextView.textColor: Int
    get() = currentTextColor
    set(value) = setTextColor(value)

var View.backgroundColor: Int
    get() = (background as? ColorDrawable)?.color ?: Color.TRANSPARENT
    set(value) = setBackgroundColor(value)
