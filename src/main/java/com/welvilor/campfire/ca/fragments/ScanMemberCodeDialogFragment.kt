/*
 * Shows a member code as either a QR code or a CODE_128 barcode, together with a text label and a
 * tier icon, all read from the arguments that newInstance sets. While the fragment is attached to
 * an activity, screen brightness is raised through BrightnessController, and it is restored on
 * detach. The overridden init wires the close button and then builds the content, with
 * getResLayout supplying the layout. Codes are encoded at the display width minus 100 pixels. A QR
 * code gets the launcher icon drawn over its centre, and the finished bitmap is set on the image
 * view from the main thread.
 */
package com.welvilor.campfire.ca.fragments

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.orhanobut.logger.Logger
import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.base.CustomBaseDialogFragment
import com.welvilor.campfire.ca.tools.BrightnessController
import com.welvilor.campfire.ca.util.getDisplayMetrics
import com.welvilor.domain.models.ContentInfo
import io.github.calmenix.library.kotlin.argument
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ScanMemberCodeDialogFragment : CustomBaseDialogFragment() {

    private val imageViewQr: ImageView? by lazy {
        view?.findViewById<View>(com.welvilor.campfire.ca.f2fkaki.R.id.image_view_qr) as? ImageView
    }
    private val buttonViewClose: ImageButton? by lazy {
        view?.findViewById<View>(R.id.button_view_close) as? ImageButton
    }
    private val textViewContentInfo: TextView? by lazy {
        view?.findViewById<View>(R.id.text_view_content_info) as? TextView
    }
    private val imageViewVip: ImageView? by lazy {
        view?.findViewById<View>(R.id.image_view_vip) as? ImageView
    }

    private val contentInfo: ContentInfo? by argument(QR_CONTENT_INFO)
    private val renderType: String? by argument(QR_RENDER_TYPE)
    private val content: String? by argument(QR_CONTENT)

    /**
     * Exists only between onAttach and onDetach. Because onAttach runs before onCreate, the
     * controller is already there when onCreate raises the brightness.
     */
    private var brightnessController: BrightnessController? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.let { activity -> brightnessController = BrightnessController(activity) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        brightnessController?.maxBrightness()
    }

    override fun onDetach() {
        // The brightness is reset before the reference is dropped, so the earlier level comes back
        // when the dialog leaves its activity.
        brightnessController?.resetBrightness()
        brightnessController = null
        super.onDetach()
    }

    override fun init() {
        // Both a touch outside the dialog and the close button dismiss it.
        // dismissAllowingStateLoss also works after the host state has been saved.
        dialog?.setCanceledOnTouchOutside(true)

        buttonViewClose?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        initContent()
    }

    private fun initContent() {
        Logger.d("QRCODE: ${content}, QRCODE Type: ${this.renderType}")

        this.textViewContentInfo?.text = this.contentInfo?.mlu
        this.setVipIcon(contentInfo?.tier)

        // Only the exact strings QRCODE and BARCODE draw anything. Any other render type, or null
        // content, leaves the image view as the layout set it. The bitmap is fully built before
        // the Observable is created, the image view receives it on the main thread, and errors go
        // to an empty handler.
        when (this.renderType) {
            "QRCODE" -> {
                content?.let { content ->
                    this.generateQr(content)?.let { qrBitmap ->
                        Observable.just(qrBitmap)
                                .subscribeOn(Schedulers.computation())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ bitmap ->
                                    imageViewQr?.setImageBitmap(bitmap)
                                }, {})
                    }
                }
            }
            "BARCODE" -> {
                content?.let { content ->
                    this.generateBarcode(content)?.let { barcodeBitmap ->
                        Observable.just(barcodeBitmap)
                                .subscribeOn(Schedulers.computation())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ bitmap ->
                                    imageViewQr?.setImageBitmap(bitmap)
                                }, {})
                    }
                }
            }
        }
    }

    private fun setVipIcon(tier: String?) {
        // Maps the four known tier names to drawables. A null or unknown tier returns without
        // touching the icon.
        tier?.let { tierName ->
            val tierResource = when (tierName) {
                "BASIC" -> R.drawable.ico_tier_normal
                "GOLD" -> R.drawable.ico_tier_gold
                "PLATINUM" -> R.drawable.ico_tier_platinum
                "DIAMOND" -> R.drawable.ico_tier_diamond
                else -> null
            }
            tierResource?.let { res -> imageViewVip?.setImageDrawable(context?.let { context -> ContextCompat.getDrawable(context, res) }) }
        }
    }

    private fun generateQr(content: String): Bitmap? {
        var bitmap: Bitmap? = null
        activity?.let { activity ->
            try {
                // On a 1080-pixel-wide display the QR code is 980 by 980 pixels.
                val width = activity.getDisplayMetrics().widthPixels - 100
                val qrBitmap = BarcodeEncoder().encodeBitmap(content, BarcodeFormat.QR_CODE, width, width)
                // If decoding gives null, mergeBitmaps returns the QR code without a logo.
                val logo: Bitmap? = BitmapFactory.decodeResource(resources, R.drawable.ic_launcher)
                bitmap = mergeBitmaps(logo, qrBitmap)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        return bitmap
    }

    private fun generateBarcode(content: String): Bitmap? {
        var bitmap: Bitmap? = null
        activity?.let { activity ->
            try {
                val width = activity.getDisplayMetrics().widthPixels - 100
                // Integer division runs before scaling. A width of 980 gives 980 / 16 = 61, times
                // 9 = 549 pixels high, which is close to a 16:9 strip.
                val height = (width / 16) * 9
                bitmap = BarcodeEncoder().encodeBitmap(content, BarcodeFormat.CODE_128, width, height)
            } catch (ex: WriterException) {
                ex.printStackTrace()
            }
        }
        return bitmap
    }

    // Draws the overlay centred on top of a copy of the bitmap
    private fun mergeBitmaps(overlay: Bitmap?, bitmap: Bitmap): Bitmap {
        // Uses the same size and pixel config as the source, so the overlay is centred against the
        // code's own dimensions.
        val bitmap2 = Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config)
        val canvas = Canvas(bitmap2)
        val canvasWidth = canvas.width
        val canvasHeight = canvas.height
        // The code is drawn first so that the overlay lands on top of it.
        canvas.drawBitmap(bitmap, Matrix(), null)
        overlay?.let { overlay ->
            val centreX = (canvasWidth - overlay.width) / 2
            val centreY = (canvasHeight - overlay.height) / 2
            canvas.drawBitmap(overlay, centreX.toFloat(), centreY.toFloat(), null)
        }
        return bitmap2
    }

    override fun getResLayout(): Int {
        return R.layout.dialog_fragment_scan_qr
    }

    companion object {
        private const val QR_CONTENT_INFO = "qr_content_info"
        private const val QR_RENDER_TYPE = "qr_render_type"
        private const val QR_CONTENT = "qr_content"

        /**
         * renderType defaults to BARCODE. The label and tier travel together as one parcelable
         * ContentInfo. The content may be null, and then nothing is drawn.
         */
        fun newInstance(mlu: String?, tier: String?, content: String?, renderType: String = "BARCODE"): ScanMemberCodeDialogFragment {
            val scanMemberCodeDialogFragment = ScanMemberCodeDialogFragment().apply {
                isCancelable = true

                val args = Bundle()
                args.putParcelable(QR_CONTENT_INFO, ContentInfo(mlu, tier))
                args.putString(QR_RENDER_TYPE, renderType)
                args.putString(QR_CONTENT, content)
                arguments = args
            }
            return scanMemberCodeDialogFragment
        }
    }
}
