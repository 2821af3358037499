/*
 * Hosts a camera QR scanner and hands the decoded text back to the calling activity as its result.
 * onStart checks the camera permission and either builds the scanner view or asks for the
 * permission, and the permission callback builds it once granted. onStop tears the view down, so
 * every return to the foreground builds a fresh one. The decode callback stores the text, sets
 * RESULT_OK and finishes, while onDestroy sets a cancelled result when no text was stored. An
 * inner view finder draws a square frame with a laser line that blinks and sweeps up and down.
 */
package com.welvilor.campfire.ca.activities.qr_scan

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Canvas
import android.graphics.Color
import android.widget.FrameLayout

import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProviders

import com.google.zxing.Result
import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.Welvilor
import com.welvilor.campfire.ca.activities.qr_scan.viewmodel.QrScanViewModel
import com.welvilor.campfire.ca.activities.qr_scan.viewmodel.QrScanViewModelFactory
import com.welvilor.campfire.ca.base.CustomLifecycleActivity
import com.welvilor.campfire.ca.di.components.ActivityComponent
import com.welvilor.campfire.ca.di.components.DaggerActivityComponent
import com.welvilor.campfire.ca.di.modules.ActivityModule

import io.github.calmenix.library.kotlin.findColor

import javax.inject.Inject

import me.dm7.barcodescanner.core.IViewFinder
import me.dm7.barcodescanner.core.ViewFinderView
import me.dm7.barcodescanner.zxing.ZXingScannerView

import org.jetbrains.anko.internals.AnkoInternals

class QrScanActivity :
    CustomLifecycleActivity<QrScanViewModel>(),
    ZXingScannerView.ResultHandler {

    //region Companion object

    companion object {
        /**
         * Matched in onRequestPermissionsResult to recognise the answer to the request made by
         * doRequestPermission.
         */
        const val CAMERA_PERMISSION_REQUEST_CODE = 99
        /**
         * Padding in pixels added on each side of the framing rect when scheduling the laser
         * redraw.
         */
        private const val POINT_SIZE = 10
        private const val ANIMATION_DELAY = 80L

        /**
         * Laser alpha values stepped through one per frame, ramping up to full opacity and back
         * down so the line pulses.
         */
        private val SCANNER_ALPHA = intArrayOf(0, 64, 128, 192, 255, 192, 128, 64)

        fun newIntent(context: Context): Intent = AnkoInternals.createIntent(context, QrScanActivity::class.java, emptyArray())
    }

    //endregion

    @Inject
    lateinit var factory: QrScanViewModelFactory

    /**
     * Non-null only between initScannerView and onStop.
     */
    private var scannerView: ZXingScannerView? = null

    /**
     * Set by handleResult; onDestroy reads it to decide whether to report a cancel.
     */
    private var result: String? = null

    //region View lifecycle

    override fun initInjection() {
        super.initInjection()

        // Fills the lateinit factory, which setupViewModel reads; reading it before this runs
        // throws.
        component?.inject(this)
    }

    override fun instantiateComponent(): ActivityComponent {
        return DaggerActivityComponent.builder()
            .appComponent((application as Welvilor).appComponent)
            .activityModule(ActivityModule(this))
            .build()
    }

    override fun init() {
        // Change Title Text Color
        getToolbar().setTitleTextColor(findColor(R.color.colorToolbarContent))
    }

    override fun setupViewModel(): QrScanViewModel {
        return ViewModelProviders.of(this, factory).get(QrScanViewModel::class.java)
    }

    override fun setupViewModelObserver() {
    }

    //endregion

    //region Overrides

    override fun requiredDisplayHomeAsUp(): Boolean = true

    override fun getToolbar(): Toolbar = this.findViewById(com.welvilor.campfire.ca.f2fkaki.R.id.toolbar)

    override fun getResLayout(): Int = R.layout.activity_qr_scanner

    override fun onStart() {
        super.onStart()
        // Without the permission the scanner is built later in onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            initScannerView()
        } else {
            doRequestPermission()
        }
    }

    override fun onStop() {
        super.onStop()

        scannerView?.let { view ->
            view.stopCamera()
            // The view is removed as well as stopped, so the next onStart can add a new one
            // without stacking views.
            findViewById<FrameLayout>(R.id.frame_layout_camera).removeView(view)
        }
        scannerView = null
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            CAMERA_PERMISSION_REQUEST_CODE -> {
                // An empty grant array is treated the same as a denial.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initScannerView()
                } else {
                    showYesAlertDialog(
                        message = "Camera permission is required while using this app",
                        title = getString(R.string.title_no_permission)
                    ) {
                        // Passed as the dialog's callback, so the scanner closes instead of
                        // staying open without a camera.
                        finish()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        scannerView?.let { view ->
            view.removeAllViews()
            view.stopCamera()
        }

        // A successful scan has already set RESULT_OK, so the cancel is only set when no text was
        // stored.
        if (result.isNullOrBlank()) {
            setResult(Activity.RESULT_CANCELED, Intent())
        }
    }

    override fun getSupportParentActivityIntent(): Intent? {
        // Up navigation closes this activity rather than starting a new parent.
        finish()

        return super.getSupportParentActivityIntent()
    }

    //endregion

    //region Result handler

    override fun handleResult(rawResult: Result?) {
        // Stored before finishing so onDestroy does not replace the OK result with a cancel.
        result = rawResult?.text

        val intent = Intent().apply {
            // Under the "data" key; the value is null if the scanner passed a null result.
            putExtra("data", rawResult?.text)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    //endregion

    //region Others

    private fun doRequestPermission() {
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), CAMERA_PERMISSION_REQUEST_CODE)
    }

    private fun initScannerView() {
        // Subclassed only to swap in the custom view finder for the default one.
        val customViewFinderView = object : ZXingScannerView(this) {
            override fun createViewFinderView(context: Context?): IViewFinder {
                return CustomViewFinderView(context!!)
            }
        }
        scannerView = customViewFinderView
        findViewById<FrameLayout>(R.id.frame_layout_camera).addView(scannerView)
        scannerView?.setAutoFocus(true)
        scannerView?.setResultHandler(this)
        // Started last, after the handler is set, so decoded frames have a receiver.
        scannerView?.startCamera()
    }

    //endregion

    private inner class CustomViewFinderView(context: Context) :
        ViewFinderView(context) {

        init {
            setSquareViewFinder(true)
            setBorderColor(Color.parseColor("#35B781"))
            setLaserColor(Color.parseColor("#35B781"))
            setLaserEnabled(true)
        }

        private var scannerAlpha: Int = 0

        override fun drawLaser(canvas: Canvas?) {
            mLaserPaint.alpha = SCANNER_ALPHA[scannerAlpha]
            // The index wraps modulo the table size, so after the last of the eight entries it
            // returns to 0.
            scannerAlpha = (scannerAlpha + 1) % SCANNER_ALPHA.size
            // The laser sits cntr pixels from the vertical middle of the frame.
            val middle = framingRect.height() / 2 + framingRect.top
            val laser = middle + cntr

            // Animate a laser line moving up and down through the framing rect
            if (cntr < framingRect.top - mBorderLineLength - 10 && !goingup) {
                canvas?.drawRect(
                    (framingRect.left + 2).toFloat(),
                    (laser - 1).toFloat(),
                    (framingRect.right - 1).toFloat(),
                    (laser + 2).toFloat(),
                    mLaserPaint)
                cntr += 4
            }
            if (cntr >= framingRect.top - mBorderLineLength - 10 && !goingup) {
                goingup = true
            }
            // On the way back it steps down by 4 until it passes the negative limit, -72 in the
            // same example, then flips to moving down again.
            if (cntr > -framingRect.top + mBorderLineLength + 10 && goingup) {
                canvas?.drawRect(
                    (framingRect.left + 2).toFloat(),
                    (laser - 1).toFloat(),
                    (framingRect.right - 1).toFloat(),
                    (laser + 2).toFloat(),
                    mLaserPaint)
                cntr -= 4
            }
            if (cntr <= -framingRect.top + mBorderLineLength + 10 && goingup) {
                goingup = false
            }

            // Redraw the area around the framing rect after the animation delay
            postInvalidateDelayed(
                ANIMATION_DELAY,
                framingRect.left - POINT_SIZE,
                framingRect.top - POINT_SIZE,
                framingRect.right + POINT_SIZE,
                framingRect.bottom + POINT_SIZE
            )
        }

        private var cntr = 0
        private var goingup = false
    }
}
