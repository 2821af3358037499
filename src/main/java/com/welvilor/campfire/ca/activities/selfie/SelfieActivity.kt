/*
 * Runs a camera screen with two modes, chosen by whether photo is null. In camera mode the preview
 * and overlay are shown, and onResume starts the camera once permission is held. The snap button's
 * picture is decoded, and compose maps it onto a bitmap of the overlay's size with the overlay's
 * graphics drawn over it. showPhoto then stops the camera and shows that bitmap. The speed dial's
 * items change with the mode, and its listener dispatches switch, retake and use by item id;
 * usePhoto writes the bitmap to the cache and finishes with its path as the result.
 */
package com.welvilor.campfire.ca.activities.selfie

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProviders
import com.leinardi.android.speeddial.SpeedDialActionItem
import com.leinardi.android.speeddial.SpeedDialView
import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.Welvilor
import com.welvilor.campfire.ca.activities.selfie.viewmodel.SelfieViewModel
import com.welvilor.campfire.ca.activities.selfie.viewmodel.SelfieViewModelFactory
import com.welvilor.campfire.ca.base.CustomLifecycleActivity
import com.welvilor.campfire.ca.di.components.ActivityComponent
import com.welvilor.campfire.ca.di.components.DaggerActivityComponent
import com.welvilor.campfire.ca.di.modules.ActivityModule
import com.welvilor.campfire.ca.tools.Preference
import com.welvilor.campfire.ca.util.camera.CameraSourcePreview
import com.welvilor.campfire.ca.util.camera.GraphicOverlay
import io.github.calmenix.library.kotlin.findColor
import io.github.calmenix.library.kotlin.gone
import io.github.calmenix.library.kotlin.visible
import org.jetbrains.anko.intentFor
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject

/**
 * Takes the selfie of a spicy challenge entry: the camera preview with the entry's spicy level over
 * it, the snap button, and the speed dial to switch cameras, retake or use the photo. The photo,
 * with the spicy level drawn on it, goes back to the caller as a JPEG file (IMAGE_PATH).
 */
class SelfieActivity : CustomLifecycleActivity<SelfieViewModel>() {

    companion object {
        /**
         * Result extra key holding the absolute path of the saved JPEG; SpicyChallengeActivity
         * reads the photo bytes from that path.
         */
        const val IMAGE_PATH = "image_path"

        /**
         * Matched in onRequestPermissionsResult so that results for other requests are ignored.
         */
        private const val CAMERA_PERMISSION_REQUEST_CODE = 98
        private const val ACTION_SWITCH_CAMERA = 1
        private const val ACTION_RETAKE = 2
        private const val ACTION_USE_PHOTO = 3

        fun newIntent(context: Context): Intent = context.intentFor<SelfieActivity>()
    }

    /**
     * Filled through component.inject in initInjection. setupViewModel reads it, so injection has
     * to run before the view model is built.
     */
    @Inject
    lateinit var factory: SelfieViewModelFactory

    /**
     * Each view is looked up on first use, so none of them may be touched before the layout from
     * getResLayout is set.
     */
    private val preview by lazy { findViewById<CameraSourcePreview>(R.id.preview) }
    private val overlay by lazy { findViewById<GraphicOverlay>(R.id.overlay) }
    private val viewCanvas by lazy { findViewById<ImageView>(R.id.view_canvas) }
    private val viewSpeedDial by lazy { findViewById<SpeedDialView>(R.id.view_speed_dial) }
    private val cameraToolsView by lazy { findViewById<LinearLayout>(R.id.camera_tools_view) }
    private val buttonSnap by lazy { findViewById<ImageView>(R.id.button_snap) }

    /** The photo taken, with the overlay drawn on it; null while the camera is shown. */
    private var photo: Bitmap? = null

    override fun initInjection() {
        super.initInjection()
        component?.inject(this)
    }

    override fun instantiateComponent(): ActivityComponent {
        return DaggerActivityComponent.builder()
                .appComponent((application as Welvilor).appComponent)
                .activityModule(ActivityModule(this))
                .build()
    }

    override fun getResLayout(): Int = R.layout.activity_selfie

    override fun getToolbar(): Toolbar = findViewById(com.welvilor.campfire.ca.f2fkaki.R.id.toolbar)

    override fun requiredDisplayHomeAsUp(): Boolean = true

    override fun setupViewModel(): SelfieViewModel {
        return ViewModelProviders.of(this, factory).get(SelfieViewModel::class.java)
    }

    override fun setupViewModelObserver() {}

    override fun init() {
        getToolbar().setTitleTextColor(findColor(R.color.colorToolbarContent))
        title = "Selfie"

        // The text is built once from Preference.prefSpicyLevel, so level 3 gives "Spicy level 3",
        // and a later change to the preference does not update it. It is drawn over the preview
        // and also into the snapped bitmap by compose.
        overlay.add(SpicyLevelGraphic("Spicy level ${Preference.prefSpicyLevel}"))
        buttonSnap.setOnClickListener { snap() }
        // The speed dial is closed after every action, and returning true marks the item as
        // handled. Retake clears the held photo through showCamera, then restarts the preview that
        // showPhoto stopped.
        viewSpeedDial.setOnActionSelectedListener(SpeedDialView.OnActionSelectedListener { item ->
            when (item.id) {
                ACTION_SWITCH_CAMERA -> preview.switchCamera()
                ACTION_RETAKE -> {
                    showCamera()
                    startCamera()
                }
                ACTION_USE_PHOTO -> usePhoto()
            }
            viewSpeedDial.close()
            true
        })
        // The screen starts in camera mode. If permission is already held nothing is requested and
        // onResume opens the camera; otherwise onRequestPermissionsResult opens it.
        showCamera()
        if (!hasCameraPermission()) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), CAMERA_PERMISSION_REQUEST_CODE)
        }
    }

    override fun onResume() {
        super.onResume()
        // While a photo is held the camera stays closed, so leaving and returning to the screen
        // keeps the taken photo on show.
        if (photo == null) startCamera()
    }

    override fun onPause() {
        preview.stop()
        super.onPause()
    }

    /** Up closes the screen without a photo. */
    override fun getSupportParentActivityIntent(): Intent? {
        // No result is set on this path, so the caller gets Activity.RESULT_CANCELED. Returning
        // null also stops the framework from navigating to a parent.
        finish()
        return null
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            // An empty grantResults means the request was interrupted and is handled like a
            // denial: the dialog's action closes the screen.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCamera()
            } else {
                showYesAlertDialog(
                        message = "Camera permission is required while using this app",
                        title = getString(R.string.title_no_permission)
                ) {
                    finish()
                }
            }
        }
    }

    private fun hasCameraPermission() =
            ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    /** Opens the camera once the user has allowed it. */
    private fun startCamera() {
        // The && keeps preview.start from running without permission, so a call from onResume
        // before the user answers does nothing. If start returns false, a dialog is shown that
        // closes the screen.
        if (hasCameraPermission() && !preview.start()) {
            showOkAlertDialog("The camera can't be opened.") { finish() }
        }
    }

    private fun snap() {
        // Bytes that BitmapFactory can't decode give null; then nothing changes and the screen
        // stays in camera mode.
        preview.takePicture { data ->
            BitmapFactory.decodeByteArray(data, 0, data.size)?.let { showPhoto(compose(it)) }
        }
    }

    /**
     * The picture as the preview showed it (upright, mirrored for the front camera, cropped to the
     * overlay), with the overlay's graphics drawn on it.
     */
    private fun compose(picture: Bitmap): Bitmap {
        // The result takes the overlay's size so the photo matches what was on screen. Before the
        // overlay is laid out its size is 0, and the picture's own size is used instead.
        val width = overlay.width.takeIf { it > 0 } ?: picture.width
        val height = overlay.height.takeIf { it > 0 } ?: picture.height
        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)

        // A landscape picture taken for a portrait target is turned a quarter turn. For a
        // 1920x1080 picture and a 1080x1920 overlay, upright is 90, the turned size is 1080x1920
        // and scale is 1.
        val upright = if (picture.width > picture.height && height > width) 90f else 0f
        val pictureWidth = if (upright == 0f) picture.width else picture.height
        val pictureHeight = if (upright == 0f) picture.height else picture.width
        // Taking the larger ratio makes the picture cover the whole target and crops the side that
        // overflows. For example, a turned 720x1280 picture on a 1080x2000 target gives ratios 1.5
        // and 1.5625. Scale 1.5625 yields 1125x2000, so about 22 px is cut from each side.
        val scale = maxOf(width.toFloat() / pictureWidth, height.toFloat() / pictureHeight)
        // Post operations apply in sequence: centre the picture on the origin, turn it, mirror it
        // for the front camera, scale it, then move it to the target's centre. The front camera
        // turns the other way because the mirror applied after the turn reverses the turn's
        // direction.
        val matrix = Matrix().apply {
            postTranslate(-picture.width / 2f, -picture.height / 2f)
            postRotate(if (preview.isFrontFacing) -upright else upright)
            if (preview.isFrontFacing) postScale(-1f, 1f)
            postScale(scale, scale)
            postTranslate(width / 2f, height / 2f)
        }
        canvas.drawBitmap(picture, matrix, Paint(Paint.FILTER_BITMAP_FLAG))
        // Draws the overlay's graphics at the result's size, so SpicyLevelGraphic sizes its text
        // from this bitmap's width.
        overlay.drawOnto(canvas)
        return result
    }

    private fun showCamera() {
        // Clearing photo puts the screen back into camera mode for onResume and makes usePhoto do
        // nothing.
        photo = null
        viewCanvas.setImageDrawable(null)
        viewCanvas.gone()
        preview.visible()
        overlay.visible()
        cameraToolsView.visible()
        setActions(SpeedDialActionItem.Builder(ACTION_SWITCH_CAMERA, android.R.drawable.ic_menu_camera)
                .setLabel("Switch camera").create())
    }

    private fun showPhoto(picture: Bitmap) {
        photo = picture
        // The camera is stopped first. With photo set, onResume won't start it again until the
        // user retakes.
        preview.stop()
        viewCanvas.setImageBitmap(picture)
        viewCanvas.visible()
        preview.gone()
        overlay.gone()
        cameraToolsView.gone()
        setActions(
                SpeedDialActionItem.Builder(ACTION_RETAKE, android.R.drawable.ic_menu_revert).setLabel("Retake").create(),
                SpeedDialActionItem.Builder(ACTION_USE_PHOTO, android.R.drawable.ic_menu_save).setLabel("Use photo").create())
    }

    private fun setActions(vararg items: SpeedDialActionItem) {
        // Clearing first keeps the other mode's items from piling up.
        viewSpeedDial.clearActionItems()
        items.forEach { viewSpeedDial.addActionItem(it) }
    }

    /** Hands the photo back as a JPEG file in the cache. */
    private fun usePhoto() {
        val picture = photo ?: return
        // Because the name is fixed, each use overwrites the previous selfie in the cache
        // directory.
        val file = File(cacheDir, "selfie.jpg")
        // use closes the stream whether compress returns or throws.
        FileOutputStream(file).use { picture.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        setResult(Activity.RESULT_OK, Intent().putExtra(IMAGE_PATH, file.absolutePath))
        finish()
    }

    /** The entry's spicy level, written along the bottom of the picture. */
    private class SpicyLevelGraphic(private val text: String) : GraphicOverlay.Graphic() {

        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            setShadowLayer(4f, 0f, 0f, Color.BLACK)
        }

        override fun draw(canvas: Canvas) {
            // Text size follows the canvas width, so 1080 px gives 90 px text. The text is centred
            // across the width with its baseline one text size above the bottom edge, so it scales
            // alike on the preview and on the composed bitmap.
            paint.textSize = canvas.width / 12f
            val x = (canvas.width - paint.measureText(text)) / 2
            canvas.drawText(text, x, canvas.height - paint.textSize, paint)
        }
    }
}
