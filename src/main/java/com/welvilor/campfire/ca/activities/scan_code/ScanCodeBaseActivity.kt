/*
 * Displays a reward code so it can be scanned, and lets the user claim it. The ScanCode from the
 * intent drives the screen: reward source picks the title, scan source picks the icon and whether
 * the dashed voucher code and POS layout are shown, and render type picks a barcode or QR image.
 * The image is generated on a computation thread and set on the main thread. Confirming the claim
 * dialog sends the redemption id to the presenter, which a subclass attaches during injection and
 * onDestroy detaches. Screen brightness is raised while the screen is resumed and reset on pause.
 */
package com.welvilor.campfire.ca.activities.scan_code

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar

import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.orhanobut.logger.Logger
import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.Welvilor
import com.welvilor.campfire.ca.base.CustomBaseAppCompatActivity
import com.welvilor.campfire.ca.di.components.ActivityComponent
import com.welvilor.campfire.ca.di.components.DaggerActivityComponent
import com.welvilor.campfire.ca.di.modules.ActivityModule
import com.welvilor.campfire.ca.tools.BrightnessController
import com.welvilor.campfire.ca.tools.Preference
import com.welvilor.campfire.ca.util.ErrorUtil
import com.welvilor.campfire.ca.util.getDisplayMetrics
import com.welvilor.domain.api.request.reward.MarkRewardAsRedeemRequestModel
import com.welvilor.presentation.activities.scan_code.mvp.ScanCodePresenter
import com.welvilor.presentation.activities.scan_code.mvp.ScanCodeView

import io.github.calmenix.library.kotlin.argument
import io.github.calmenix.library.kotlin.then
import io.github.calmenix.library.kotlin.findColor
import io.github.calmenix.library.kotlin.findDrawable
import io.github.calmenix.library.kotlin.formatDateWithYear
import io.github.calmenix.library.kotlin.gone
import io.github.calmenix.library.kotlin.setSizeTextTypeToUniform
import io.github.calmenix.library.kotlin.visible
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Scan source values; initContent compares against the same literal strings.
 */
const val POS_SCAN_SOURCE = "POS_SCAN_SOURCE"
const val CAMPFIRE_SCAN_SOURCE = "CAMPFIRE_SCAN_SOURCE"

/**
 * Reward source values used to choose the title text.
 */
const val MY_REWARD_SOURCE = "MY_REWARD_SOURCE"
const val CATALOGUE_SOURCE = "CATALOGUE_SOURCE"

abstract class ScanCodeBaseActivity : CustomBaseAppCompatActivity(), ScanCodeView {

    /**
     * Created in onCreate; the nullable calls in onResume and onPause skip it if it was never
     * created.
     */
    private var brightnessController: BrightnessController? = null

    /**
     * Read from the "SCAN_CODE" intent extra; initContent only fills the views when it is
     * non-null.
     */
    private val scanCode by argument<ScanCode>("SCAN_CODE")

    @Inject
    lateinit var presenter: ScanCodePresenter

    override fun getResLayout(): Int = R.layout.activity_scan_code

    override fun requiredDisplayHomeAsUp(): Boolean = true

    /**
     * Up navigation just finishes this screen; returning null means no parent activity is started.
     */
    override fun getSupportParentActivityIntent(): Intent? {
        finish()
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        brightnessController = BrightnessController(this)
    }

    override fun onResume() {
        super<CustomBaseAppCompatActivity>.onResume()
        brightnessController?.maxBrightness()
    }

    override fun onPause() {
        // Brightness is reset before the superclass pause runs, so the device does not keep
        // maximum brightness after leaving the screen.
        brightnessController?.resetBrightness()
        super<CustomBaseAppCompatActivity>.onPause()
    }

    override fun onDestroy() {
        presenter.onDetachView()
        super<CustomBaseAppCompatActivity>.onDestroy()
    }

    override fun instantiateComponent(): ActivityComponent {
        // Assumes the application object is Welvilor, which holds the app-level component.
        return DaggerActivityComponent.builder()
                .appComponent((application as Welvilor).appComponent)
                .activityModule(ActivityModule(this))
                .build()
    }

    override fun getToolbar(): Toolbar? {
        return findViewById(R.id.toolbar)
    }

    override fun init() {
        with(findViewById<Toolbar>(R.id.toolbar)) {
            setTitleTextColor(this@ScanCodeBaseActivity.findColor(R.color.colorToolbarContent))
        }
        initContent()
    }

    override fun setLoadingIndicator(active: Boolean, message: Int) {
        checkLoadingIndicator(active, message)
    }

    override fun showErrorAlertDialog(message: CharSequence,
                                      title: CharSequence?,
                                      action: () -> Unit) {
        showOkAlertDialog(message, title, action = action)
    }

    override fun showClaimSuccess() {
        val toast = Toast.makeText(this, R.string.prompt_reward_claimed_successfully, Toast.LENGTH_LONG)
        toast.show()

        // RESULT_OK tells the calling screen that the reward was claimed before this screen
        // closes.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun showClaimFailed(throwable: Throwable) {
        // The "MARK_AS_CLAIMED" key is passed to ErrorUtil together with the throwable to build
        // the alert text.
        showErrorAlertDialog(ErrorUtil.getErrorMessage(throwable, "MARK_AS_CLAIMED"))
    }

    private fun initContent() {
        scanCode?.let {
            // title
            if (it.rewardSource == "CATALOGUE_SOURCE")
                // Reward sources other than the two known values leave the title as defined in the
                // layout.
                findViewById<TextView>(R.id.text_view_title).setText(R.string.prompt_scan_code_catalogue)
            else if (it.rewardSource == "MY_REWARD_SOURCE")
                findViewById<TextView>(R.id.text_view_title).setText(R.string.prompt_scan_code_my_reward)

            // icon, layout pos and voucher code
            if (it.scanSource == "CAMPFIRE_SCAN_SOURCE") {
                // Campfire scans show a tablet icon and hide the voucher code and POS section
                // entirely.
                findViewById<ImageView>(R.id.image_view_icon).setImageDrawable(
                        findDrawable(R.drawable.ico_tablet))

                findViewById<TextView>(R.id.text_view_voucher_code).gone()
                findViewById<LinearLayout>(R.id.layout_pos).gone()
            }
            else if (it.scanSource == "POS_SCAN_SOURCE") {
                findViewById<ImageView>(R.id.image_view_icon).setImageDrawable(
                        findDrawable(R.drawable.ico_pos))

                findViewById<TextView>(R.id.text_view_voucher_code)
                        .setSizeTextTypeToUniform()

                // Regex to apply a dash (-) every 4 characters without applying dash to the end of text
                val regex = ".{4}".toRegex().replace(it.content, "$0-")
                findViewById<TextView>(R.id.text_view_voucher_code)
                        .text = ((regex.last() == '-') then regex.dropLast(1)) ?: regex

                findViewById<TextView>(R.id.text_view_voucher_code).visible()
                findViewById<LinearLayout>(R.id.layout_pos).visible()

                findViewById<TextView>(R.id.text_view_voucher_code).setOnClickListener {
                    // Copies the displayed text, dashes included, under the label "code"; if the
                    // clipboard service is missing, nothing is copied but the toast still shows.
                    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                    val clip = ClipData.newPlainText("code", findViewById<TextView>(R.id.text_view_voucher_code).text)
                    clipboard?.setPrimaryClip(clip)

                    val toast = Toast.makeText(this, R.string.prompt_voucher_code_copied, Toast.LENGTH_LONG)
                    toast.show()
                }

                // The click argument is ignored, so `it` here is still the ScanCode and its
                // redemptionId reaches the dialog.
                findViewById<Button>(R.id.button_use_voucher).setOnClickListener { _ ->
                    // execute use voucher logic
                    showConfirmationDialog(it.redemptionId)
                }
            }

            // mlu
            val mlu = ".{4}".toRegex().replace(Preference.prefMlu, "$0-")
            // The stored MLU preference gets the same four-character dash grouping as the voucher
            // code.
            findViewById<TextView>(R.id.text_view_mlu).text = ((mlu.last() == '-') then mlu.dropLast(1)) ?: mlu

            // expiration
            findViewById<TextView>(R.id.text_view_expired_date).text = getString(R.string.prompt_reward_validity, it.expiredDate.formatDateWithYear())

            // A long press on the code image opens the same claim confirmation for any scan
            // source; returning true consumes the event.
            findViewById<ImageView>(R.id.image_view_qr).setOnLongClickListener { _ ->
                showConfirmationDialog(it.redemptionId)

                true
            }

            populateCode(it)
        }
    }

    /**
     * Only "BARCODE" and "QRCODE" render types produce an image; any other value leaves the image
     * view unchanged. A null bitmap is not set, and stream errors are ignored.
     */
    private fun populateCode(scanCode: ScanCode) {

        Logger.d(scanCode.content)

        when(scanCode.renderType) {
            "BARCODE" -> {

                Observable
                        .fromCallable { generateBarcode(scanCode.content) }
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            if (it != null) {
                                runOnUiThread {
                                    findViewById<ImageView>(R.id.image_view_qr).setImageBitmap(it)
                                }
                            }
                        }, {

                        })
            }
            "QRCODE" -> {

                Observable
                    .fromCallable { generateQr(scanCode.content) }
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        if (it != null) {
                            runOnUiThread {
                                findViewById<ImageView>(R.id.image_view_qr).setImageBitmap(it)
                            }
                        }
                    }, {

                    })
            }
        }
    }

    /**
     * Square QR side is 75% of screen width, for example 1080 px gives 810 by 810. The launcher
     * icon is drawn in the centre. Any exception, including one from reading the display metrics,
     * yields null.
     */
    private fun generateQr(content: String?): Bitmap? {
        val width = try {
            this.getDisplayMetrics().widthPixels
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

        val size = width.toDouble() * 0.75

        try {
            val barcodeEncoder = BarcodeEncoder()
            val defaultBitmap = barcodeEncoder.encodeBitmap(content,
                BarcodeFormat.QR_CODE,
                size.toInt(),
                size.toInt())

            val scBitmap = BitmapFactory.decodeResource(resources,
                R.drawable.ic_launcher)

            return mergeBitmaps(scBitmap, defaultBitmap)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * Code 128 image with width at 75% of screen width and height in integer 16:9 steps, for
     * example 1080 gives 810 wide and 810 / 16 * 9 = 450 high. Only WriterException is caught.
     */
    private fun generateBarcode(content: String?): Bitmap? {
        val width = try {
            this.getDisplayMetrics().widthPixels
        } catch (e: WriterException) {
            e.printStackTrace()
            return null
        }

        val size = width.toDouble() * 0.75

        try {
            val height = size.toInt() / 16 * 9
            val barcodeEncoder = BarcodeEncoder()

            return barcodeEncoder.encodeBitmap(content,
                    BarcodeFormat.CODE_128,
                    size.toInt(),
                    height)
        } catch (e: WriterException) {
            e.printStackTrace()
            return null
        }
    }

    private fun mergeBitmaps(inSc: Bitmap?, inDef: Bitmap): Bitmap {
        // Builds a new bitmap with the code's size and config so neither input is drawn over.
        val bmOverlay = Bitmap.createBitmap(inDef.width, inDef.height, inDef.config)
        val canvas = Canvas(bmOverlay)
        val px = canvas.width
        val py = canvas.height
        canvas.drawBitmap(inDef, Matrix(), null)
        if (inSc != null) {
            // Centres the icon, for example a 192 px icon on an 810 px canvas is drawn at (309,
            // 309); if the icon failed to decode, the plain code is returned.
            canvas.drawBitmap(inSc, ((px - inSc.width) / 2).toFloat(), ((py - inSc.height) / 2).toFloat(), null)
        }

        return bmOverlay
    }

    /**
     * Only the yes button claims the reward; the no action does nothing beyond closing the dialog.
     */
    private fun showConfirmationDialog(redemptionId: String?) {
        val message = getString(R.string.prompt_scan_code_confirmation)

        showYesNoAlertDialog(
                message = message,
                yesButton = R.string.action_claim_now,
                noButton = R.string.action_redeem_cancel,
                yesAction = {
                     markRewardAsClaimed(redemptionId)
                },
                noAction = {
                })
    }

    private fun markRewardAsClaimed(redemptionId: String?) {
        // Without a redemption id no request is sent and the user gets no feedback.
        if (redemptionId != null) {
            Logger.d("Marking redemption Id $redemptionId as claimed")

            val model = MarkRewardAsRedeemRequestModel(redemptionId)

            presenter.markRewardAsClaimed(model)
        }
    }

    override fun toastMessage(message: CharSequence) {
        val toast = Toast.makeText(this, message, Toast.LENGTH_LONG)
        toast.show()
    }
}
