/*
 * Shares a bitmap through the system chooser. The bitmap is written as PNG to images/image.png
 * under the cache directory of ErrorUtil.context. That file is exposed as a content uri through
 * the FileProvider authority, and an ACTION_SEND intent carries the uri with read permission
 * granted. Every call writes to the same file name.
 */
package com.welvilor.campfire.ca.util

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

fun shareImageUri(bitmap: Bitmap, activity: Activity) {
    try {
        val cachePath = File(ErrorUtil.context.cacheDir, "images")
        cachePath.mkdirs()
        val stream = FileOutputStream("${cachePath.path}/image.png") // overwrites this image every time
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        stream.close()
    } catch (e: IOException) {
        e.printStackTrace()
        // If the cache file cannot be written, the stack trace is printed and nothing is shared.
        return
    }

    val imagePath = File(ErrorUtil.context.cacheDir, "images")
    val newFile = File(imagePath, "image.png")
    // The authority must match a FileProvider the app declares whose paths cover the images cache
    // folder, or getUriForFile throws.
    val contentUri =
        FileProvider.getUriForFile(
            ErrorUtil.context,
            "com.welvilor.campfire.ca.fileprovider",
            newFile
        )

    Intent().apply {
        action = (Intent.CATEGORY_APP_GALLERY)

        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The MIME type is looked up from the content resolver for this uri.
            setDataAndType(contentUri, activity.contentResolver.getType(contentUri))
            putExtra(Intent.EXTRA_STREAM, contentUri)
        }

        val title = "Choose your option"
        // Create intent to show chooser
        val chooser = Intent(Intent.ACTION_CHOOSER).apply {
            putExtra(Intent.EXTRA_INTENT, shareIntent)
            putExtra(Intent.EXTRA_TITLE, title)
        }

        // Launches the chooser, which wraps shareIntent and shows the title above.
        ContextCompat.startActivity(activity, chooser, null)
    }
}
