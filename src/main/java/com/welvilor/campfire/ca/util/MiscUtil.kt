/*
 * Independent Android helpers: a push-data banner, Glide image loading, display and status-bar
 * metrics, a Custom Tab launcher, a package check, margins, Base64 bitmap encoding, and saving a
 * bitmap to MediaStore. Only insertImage calls another helper here. It calls storeThumbnail after
 * the main image row exists, so the thumbnail can reference that row's id.
 */
package com.welvilor.campfire.ca.util

import android.app.Activity
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.browser.customtabs.CustomTabsIntent
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.orhanobut.logger.Logger
import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.activities.main.MainActivity
import com.welvilor.campfire.ca.managers.NotificationManager
import com.welvilor.campfire.ca.tools.AudioHelper
import com.tapadoo.alerter.Alerter
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.io.IOException
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

fun createAlerter(
    activity: Activity,
    notificationManager: NotificationManager,
    data: Map<String, String>
) {
    // Both keys are required; data missing either one shows no banner and plays no sound.
    if (data.containsKey("pn_title") && data.containsKey("pn_body")) {
        AudioHelper.playSound(activity, R.raw.soft_bell)

        Alerter.create(activity)
            .setTitle(data["pn_title"] ?: "")
            .setText(data["pn_body"] ?: "")
            .setDuration(5000)
            .setIconColorFilter(0)
            .enableSwipeToDismiss()
            .enableVibration(true)
            .setOnClickListener {
                // The banner is hidden before navigating; when generateIntent returns null, a
                // click only dismisses it.
                Alerter.hide()

                notificationManager.generateIntent(activity.application, data)?.let { intent ->
                    activity.startActivity(intent)
                }
            }
            .show()
    }
}

/**
 * Shared base options in which empty_photo stands in for both a failed load and a null model.
 */
fun defaultRequestOption() = RequestOptions()
    .error(R.drawable.empty_photo)
    .fallback(R.drawable.empty_photo)

fun ImageView.loadImage(imageUrl: String, withRounded: Boolean = false) {
    val requestBuilder = Glide.with(this.context)
        .load(imageUrl)

    val requestOptions = defaultRequestOption()

    // The center crop and the rounded corners (radius 15, margin 0) are combined into one
    // MultiTransformation so both apply in that order.
    if (withRounded) {
        requestOptions.transform(
            MultiTransformation(
                CenterCrop(),
                RoundedCornersTransformation(15, 0)
            )
        )
    }

    requestBuilder.apply(requestOptions)
        .transition(DrawableTransitionOptions.withCrossFade(500))
        .into(this)
}

/**
 * Returns null when the receiver is null or is any Activity other than MainActivity.
 */
fun Activity?.getMainActivity(): MainActivity? {
    return this as? MainActivity
}

fun Activity.getDisplayMetrics(): DisplayMetrics {
    val displayMetrics = DisplayMetrics()
    // Fills a new DisplayMetrics from the window's default display on every call.
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    return displayMetrics
}

/**
 * Reads the platform's status_bar_height dimension; the result is 0 below Lollipop or when
 * getIdentifier finds no such resource and returns 0.
 */
fun Activity.getStatusBarHeight(): Int {
    var result = 0

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        val resourceId: Int =
            resources.getIdentifier("status_bar_height", "dimen", "android")

        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
    }
    return result
}

fun gotoWebView(
    context: Context,
    url: String,
    headers: HashMap<String, String>? = null
) {
    val builder = CustomTabsIntent.Builder()
    builder.setShowTitle(true)

    val customTabsIntent = builder.build()

    if (headers != null) {
        val bundle = Bundle()

        // Each header becomes one string entry in a single Bundle, which is the form the browser
        // headers extra takes.
        for ((key, value) in headers) {
            bundle.putString(key, value)
        }

        // Extra headers sent by the browser with the request
        customTabsIntent.intent
            .putExtra("com.android.browser.headers", bundle)
    }

    // Assigning flags replaces any flags already set; NEW_TASK lets a non-Activity context launch
    // the tab.
    customTabsIntent.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    customTabsIntent.launchUrl(context, Uri.parse(url))
}

fun isPackageInstalled(packageName: String, packageManager: PackageManager): Boolean {
    // Presence check: getPackageInfo throws NameNotFoundException for an absent package, which is
    // logged and mapped to false.
    return try {
        packageManager.getPackageInfo(packageName, 0)
        true
    } catch (error: PackageManager.NameNotFoundException) {
        Logger.e(error.localizedMessage)
        false
    }
}

fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    // Views whose layout params carry no margins are left untouched and no layout is requested.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val p = layoutParams as ViewGroup.MarginLayoutParams
        p.setMargins(left, top, right, bottom)
        requestLayout()
    }
}

fun Bitmap.convert(): String {
    val outputStream = ByteArrayOutputStream()
    // PNG is lossless, so the quality argument has no effect; Base64.DEFAULT output contains line
    // breaks.
    this.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
    return Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT)
}

fun insertImage(cr: ContentResolver,
                source: Bitmap,
                title: String,
                description: String): String? {

    // The title doubles as display name, and the row is declared JPEG to match the compress call
    // below.
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.TITLE, title)
        put(MediaStore.Images.Media.DISPLAY_NAME, title)
        put(MediaStore.Images.Media.DESCRIPTION, description)
        put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis())
        put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
    }

    var url: Uri? = null
    var stringUrl: String? = null    /* value to be returned */

    try {
        // Inserting the row first yields the content uri to write bytes into and the id the
        // thumbnail links to.
        url = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

        if (url != null) {
            cr.openOutputStream(url).use { stream ->
                source.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            }

            val id = ContentUris.parseId(url)
            // A thumbnail failure is only logged; the stored image and its uri are kept.
            try {
                // Create a mini thumbnail and save it
                val bThumbNail = MediaStore.Images.Thumbnails.getThumbnail(cr, id,
                    MediaStore.Images.Thumbnails.MINI_KIND, null)

                storeThumbnail(cr, bThumbNail, id, 50f,
                    50F, MediaStore.Images.Thumbnails.MICRO_KIND)
            } catch (error: Exception) {
                Logger.e(error, "Thumbnail not stored")
            }
        }
    } catch (error: Exception) {
        // Any failure while saving the main image deletes the partly written row, so the function
        // returns null.
        Logger.e(error, "Image not stored")
        if (url != null) {
            // remove the incomplete entry
            cr.delete(url, null, null)
        }
        url = null
    }

    if (url != null) {
        stringUrl = url.toString()
    }
    Logger.d("Image path: $stringUrl")
    // Returns the image's content uri as a string, or null when the insert gave no uri or the save
    // failed.
    return stringUrl
}

/**
 * Scales the source so the result is width by height pixels; for example, a 400x300 source with 50
 * by 50 gets factors 0.125 and about 0.167. It then inserts a Thumbnails row for the image id and
 * writes the scaled bitmap as JPEG. It returns the bitmap, or null when the insert gives no uri or
 * writing throws.
 */
private fun storeThumbnail(cr: ContentResolver,
                           source: Bitmap,
                           id: Long,
                           width: Float,
                           height: Float,
                           kind: Int): Bitmap? {
    val matrix = Matrix()
    matrix.setScale(width / source.width, height / source.height)
    val thumb = Bitmap.createBitmap(source, 0, 0,
        source.width,
        source.height
        , matrix,
        true)
    // Capacity 4 matches the four columns put below, and height and width are those of the scaled
    // bitmap.
    val values = ContentValues(4)
    values.put(MediaStore.Images.Thumbnails.KIND, kind)
    values.put(MediaStore.Images.Thumbnails.IMAGE_ID, id)
    values.put(MediaStore.Images.Thumbnails.HEIGHT, thumb.height)
    values.put(MediaStore.Images.Thumbnails.WIDTH, thumb.width)
    val url = cr.insert(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, values)

    try {
        url?.let {
            val stream = cr.openOutputStream(url)
            thumb.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            stream?.close()
            return thumb
        }
    } catch (e: FileNotFoundException) {
        e.message?.let { Logger.e(it) } ?: Logger.e(e.localizedMessage)
    } catch (e: IOException) {
        e.message?.let { Logger.e(it) } ?: Logger.e(e.localizedMessage)
    }

    return null
}
