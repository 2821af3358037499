package com.welvilor.campfire.ca.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.YuvImage
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.max

/**
 * The bytes must be an NV21 frame exactly the size of the view. The frame goes through a
 * quality-100 JPEG and is then decoded back into a Bitmap.
 */
fun drawToBitmap(byteArray: ByteArray, view: View): Bitmap {
    val image = YuvImage(byteArray, ImageFormat.NV21, view.width, view.height, null)
    val baos = ByteArrayOutputStream()

    image.compressToJpeg(Rect(0, 0, view.width, view.height), 100, baos)

    val options = BitmapFactory.Options()
    options.inPurgeable = true
    options.inInputShareable = true
    val bitmap = BitmapFactory.decodeByteArray(baos.toByteArray(), 0, baos.size(), options)

    baos.flush()
    baos.close()

    return bitmap
}

fun Bitmap.flip(): Bitmap {
    val matrix = Matrix()
    // Mirrors horizontally around x = width / 2. The pivot y has no effect because the y scale is
    // 1.
    matrix.postScale(-1f, 1f, width / 2f, width / 2f)
    val bitmap = Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
    return bitmap
}

/**
 * Covers the target and crops the overflow equally on both sides. Example: a 400x200 source into
 * 100x100 gives scale 0.5, which makes it 200x100 with left = -50, so 50 px are cut from each
 * side.
 */
fun Bitmap.scaleCenterCrop(source: Bitmap, newHeight: Int, newWidth: Int): Bitmap {
    val sourceWidth = source.width
    val sourceHeight = source.height

    // Compute the scaling factors to fit the new height and width, respectively.
    // To cover the final image, the final scaling will be the bigger
    // of these two.
    val xScale = newWidth.toFloat() / sourceWidth
    val yScale = newHeight.toFloat() / sourceHeight
    val scale = max(xScale, yScale)

    // Now get the size of the source bitmap when scaled
    val scaledWidth = scale * sourceWidth
    val scaledHeight = scale * sourceHeight

    // Let's find out the upper left coordinates if the scaled bitmap
    // should be centered in the new size give by the parameters
    val left = (newWidth - scaledWidth) / 2
    val top = (newHeight - scaledHeight) / 2

    // The target rectangle for the new, scaled version of the source bitmap will now
    // be
    val targetRect = RectF(left, top, left + scaledWidth, top + scaledHeight)

    // Finally, we create a new bitmap of the specified size and draw our new,
    // scaled bitmap onto it.
    val dest = Bitmap.createBitmap(newWidth, newHeight, source.config)
    val canvas = Canvas(dest)
    canvas.drawBitmap(source, null, targetRect, null)

    return dest
}

fun createFile(fileData: ByteArray, context: Context): String? {
    var filePath: String? = null
    try {
        val imageCacheDirectory: String = context.cacheDir.path + File.separator
        val directory = File(imageCacheDirectory)
        if (!directory.exists()) {
            directory.mkdir()
        }
        // Every call writes to the same fixed name, so it replaces the previous file.
        val imageFileDir: String = context.cacheDir.path + File.separator + "Spicy-Challenge"
        val imageFile = File(imageFileDir)
        // If the file already exists, createNewFile does nothing and the stream below truncates
        // it.
        imageFile.createNewFile()
        val fos = FileOutputStream(imageFile) // Create a stream to the file you are now associated with
        fos.use { it.write(fileData) }
        filePath = imageFile.path
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
    } catch (e: IOException) {
        e.printStackTrace()
    }
    // This is null when writing throws an IOException, which includes FileNotFoundException.
    return filePath
}

fun Bitmap.setScaledImage(imageView: ImageView, resId: Int, resources: Resources) {
    // Decoding waits until the view has been measured, so its size is known. The listener removes
    // itself so that it runs only once.
    imageView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            imageView.viewTreeObserver.removeOnPreDrawListener(this)
            val viewHeight = imageView.measuredHeight
            val viewWidth = imageView.measuredWidth

            imageView.setImageBitmap(decodeSampledBitmapFromResource(resources, resId, viewWidth, viewHeight))
            return true
        }
    })
}

private fun decodeSampledBitmapFromResource(res: Resources, resId: Int,
                                            reqWidth: Int, reqHeight: Int): Bitmap {
    val options = BitmapFactory.Options()
    // The first pass reads only the dimensions and allocates no pixels.
    options.inJustDecodeBounds = true
    BitmapFactory.decodeResource(res, resId, options)

    options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)

    options.inJustDecodeBounds = false
    return BitmapFactory.decodeResource(res, resId, options)
}

/**
 * Returns the largest power of 2 that keeps both halved sides above the request, or 1 if the image
 * already fits. Example: 4000x3000 for 1000x750 gives 2, because 1500/2 = 750 is not above 750.
 * That yields 2000x1500.
 */
private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
    // Raw height and width of image
    val (height: Int, width: Int) = options.run { outHeight to outWidth }
    var inSampleSize = 1

    if (height > reqHeight || width > reqWidth) {
        val halfHeight: Int = height / 2
        val halfWidth: Int = width / 2
        // Calculate the largest inSampleSize value that is a power of 2 and keeps both
        // height and width larger than the requested height and width.
        while (halfHeight / inSampleSize > reqHeight && halfWidth / inSampleSize > reqWidth) {
            inSampleSize *= 2
        }
    }
    return inSampleSize
}
