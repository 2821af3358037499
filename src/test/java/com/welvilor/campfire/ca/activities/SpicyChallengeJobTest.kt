/*
 * Robolectric tests of the spicy challenge, run against a shadowed Camera that delivers preview
 * frames and photos in memory. The challenge activity stays under an ActivityController. Each
 * screen it starts for a result, the QR scanner or the selfie camera, is run by returnFrom: it
 * pauses the challenge, builds the child from the recorded intent, lets the test act, then feeds
 * the child's result back before resuming. To scan, the scanner's SurfaceViews are given a surface
 * so its camera opens, and CameraDevice.show then draws a QR code into a preview frame. Results
 * are checked on screen and in TestApp.backend's entries and uploaded photos.
 */
package com.welvilor.campfire.ca.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.net.Uri
import android.os.Looper
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.leinardi.android.speeddial.FabWithLabelView
import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.TestApp
import com.welvilor.campfire.ca.activities.edit_profile.EditProfileActivity
import com.welvilor.campfire.ca.activities.qr_scan.QrScanActivity
import com.welvilor.campfire.ca.activities.scoreboard.all.PublicScoreboardActivity
import com.welvilor.campfire.ca.activities.scoreboard.personal.PersonalScoreboardActivity
import com.welvilor.campfire.ca.activities.selfie.SelfieActivity
import com.welvilor.campfire.ca.activities.spicy_challenge.SpicyChallengeActivity
import com.welvilor.campfire.ca.fragments.spicy_challenge.complete_submission.CompleteSubmissionFragment
import com.welvilor.campfire.ca.fragments.spicy_challenge.confirm_photo.ConfirmPhotoFragment
import com.welvilor.campfire.ca.tools.Preference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSurfaceView
import java.io.ByteArrayOutputStream
import java.io.File

/** The spicy challenge: a member joins, scans the code at the counter, takes the selfie and sees the entry on both scoreboards. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SpicyChallengeJobTest.CameraDevice::class])
class SpicyChallengeJobTest {

    /**
     * The camera device, which isn't here: Robolectric's camera, whose preview delivers the frames a test shows it and
     * whose shutter delivers a JPEG of a plain scene.
     */
    @Implements(Camera::class)
    class CameraDevice : ShadowCamera() {
        /**
         * The Camera this shadow handles, passed to the picture callback and read for its preview
         * parameters.
         */
        @RealObject lateinit var camera: Camera

        companion object {
            /**
             * The camera whose preview started last; scan clears it so that waitFor sees only the
             * scanner's own camera.
             */
            var previewing: CameraDevice? = null
        }

        @Implementation
        override fun startPreview() {
            super.startPreview()
            previewing = this
        }

        @Implementation
        override fun takePicture(shutter: Camera.ShutterCallback?, raw: Camera.PictureCallback?, jpeg: Camera.PictureCallback?) {
            // check throws IllegalStateException if the app asks for a picture while no preview is
            // running.
            check(isPreviewing) { "takePicture without a preview" }
            shutter?.onShutter()
            // The photo is a 64x48 bitmap in one solid colour, compressed to JPEG at quality 90
            // and handed only to the jpeg callback.
            val scene = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 60, 30)) }
            jpeg?.onPictureTaken(ByteArrayOutputStream().also { scene.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray(), camera)
        }

        /** A preview frame (NV21) of a QR code holding text. */
        fun show(text: String) {
            val size = camera.parameters.previewSize
            // The QR code is a square half the preview height wide, centred in the frame: for a
            // 640x480 preview it is 240x240 at left 200, top 120.
            val qr = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size.height / 2, size.height / 2)
            // NV21 holds width*height luma bytes followed by half as many chroma bytes. Filling
            // with 128 leaves the chroma neutral, so only the luma loop below draws anything.
            val frame = ByteArray(size.width * size.height * 3 / 2) { 128.toByte() }
            val left = (size.width - qr.width) / 2
            val top = (size.height - qr.height) / 2
            for (y in 0 until size.height) for (x in 0 until size.width) {
                val dark = x - left in 0 until qr.width && y - top in 0 until qr.height && qr[x - left, y - top]
                // Luma is 16 for dark modules and 235 elsewhere, the two ends of the video range.
                frame[y * size.width + x] = if (dark) 16 else 235.toByte()
            }
            // Sends the frame to the preview callback the scanner registered.
            invokePreviewCallback(frame)
        }
    }

    @Before
    fun setUp() {
        // The camera permission is granted so that the screens open the camera instead of asking.
        // A single front camera, rotated 270 degrees, is registered for the shadow to report.
        shadowOf(TestApp.start()).grantPermissions(Manifest.permission.CAMERA)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT; orientation = 270 })
        // These preferences are reset so that each test starts with the form not agreed, no entry
        // in progress and no entry id.
        Preference.prefIndemnityForm = false
        Preference.prefInProgress = false
        Preference.prefSpicyEntryId = ""
    }

    @Test
    fun memberCompletesAnEntryAndSeesItOnBothScoreboards() {
        TestApp.loginAs("60123456789", "123456")
        val controller = openChallenge()
        val spicy = controller.get()
        val pager = spicy.findViewById<ViewPager>(R.id.viewPager)!!

        spicy.findViewById<View>(R.id.button_join_now)!!.performClick()
        // Joining moves to the form page, and agreeing moves on to the scan page at once.
        waitFor { pager.currentItem == 1 }
        spicy.findViewById<View>(R.id.button_agree)!!.performClick()
        assertEquals(2, pager.currentItem)

        // The code at the counter, through the scanner's camera.
        spicy.findViewById<View>(R.id.button_scan_code)!!.performClick()
        scan(controller, "SPICY|g-spicy|B001|LEVEL_3")
        val confirm = waitFor { latestAlert() }
        // The confirmation names the level read from the code.
        assertTrue(confirm.findViewById<TextView>(android.R.id.message)!!.text.contains("LEVEL_3"))
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        // The selfie, through the selfie camera; the entry's level is drawn on it.
        waitFor { shadowOf(spicy).peekNextStartedActivityForResult() }
        // Once the confirm is accepted, the selfie screen is started for a result.
        returnFrom(controller, SelfieActivity::class.java) { selfie ->
            showSurfaces(selfie.window.decorView)
            // The confirmed level, 3, has reached Preference before the selfie is taken.
            assertEquals(3, Preference.prefSpicyLevel)
            selfie.findViewById<View>(R.id.button_snap)!!.performClick()
            assertEquals(View.VISIBLE, selfie.findViewById<View>(R.id.view_canvas)!!.visibility)
            // Snapping shows the canvas; the speed-dial fab with view id 3 then ends the selfie
            // screen.
            selfie.findViewById<FabWithLabelView>(3)!!.fab.performClick()
        }
        assertEquals(3, pager.currentItem)
        val photo = spicy.supportFragmentManager.fragments.first { it is ConfirmPhotoFragment }.requireView().findViewById<ImageView>(R.id.image_view_photo)!!
        // The photo page shows the taken picture at a non-zero height.
        assertTrue(photo.drawable != null && photo.height > 0)

        spicy.findViewById<View>(R.id.button_confirm)!!.performClick()
        waitFor { pager.currentItem == 4 }
        val done = spicy.supportFragmentManager.fragments.first { it is CompleteSubmissionFragment }.requireView()
        assertTrue(texts(done).containsAll(listOf("Lucky draw entries earned: 3", "Your total lucky draw entries: 5", "Your current rank: 2")))
        val entry = TestApp.backend.spicyEntries("60123456789").last()
        // The backend's last entry for the member holds the branch and level from the code and is
        // marked completed. Its photo was uploaded under the entry's id.
        assertEquals(listOf("B001", "LEVEL_3", "COMPLETED"), listOf("branch_code", "spicy_level", "status").map { entry[it].asString })
        val uploaded = TestApp.backend.photo("media/spicy-${entry["id"].asString}.jpg")!!
        assertTrue(uploaded.isNotEmpty())
        assertTrue(!Preference.prefInProgress)

        // The uploaded photo, shared through the app's file provider.
        waitFor { done.findViewById<ImageView>(R.id.image_view_photo)!!.drawable }
        done.findViewById<View>(R.id.button_share_photo)!!.performClick()
        // The started activity is a chooser. The send intent sits in its EXTRA_INTENT and points
        // at the app's file provider.
        val share = shadowOf(spicy).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("com.welvilor.campfire.ca.fileprovider", share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.authority)
        // The whole photo with its level caption, not a strip cropped to the view's shape.
        val sent = File(RuntimeEnvironment.getApplication().cacheDir, "images/image.png").readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        val selfie = BitmapFactory.decodeByteArray(uploaded, 0, uploaded.size)
        // The shared image must keep the uploaded photo's width-to-height ratio within 0.02; for
        // example, a ratio of 1.33 accepts anything from 1.31 to 1.35.
        assertEquals(selfie.width.toFloat() / selfie.height, sent.width.toFloat() / sent.height, 0.02f)

        done.findViewById<View>(R.id.text_view_personal)!!.performClick()
        val personal = Robolectric.buildActivity(PersonalScoreboardActivity::class.java, shadowOf(spicy).nextStartedActivity).setup().get()
        waitFor { personal.findViewById<RecyclerView>(R.id.recycler_view_record)!!.adapter!!.itemCount == 2 }
        // The personal board lists two records and shows the figures 5 and 2 along with both
        // levels.
        assertTrue(texts(personal.window.decorView).containsAll(listOf("5", "2", "Level 3", "Level 2")))

        done.findViewById<View>(R.id.text_view_public)!!.performClick()
        // A taller screen is set before the public board is built, so that its ranking and score
        // tiles lay out.
        RuntimeEnvironment.setQualifiers("+h1200dp")
        val public = Robolectric.buildActivity(PublicScoreboardActivity::class.java, shadowOf(spicy).nextStartedActivity).setup().get()
        val ranking = public.findViewById<RecyclerView>(R.id.recycler_view_ranking)!!
        waitFor { ranking.adapter!!.itemCount == 2 }
        val shown = texts(public.window.decorView)
        assertTrue(shown.containsAll(listOf("12", "Daniel Tan", "Aisyah Rahman")))
        assertEquals(listOf("1", "2", "1", "0"), listOf(R.id.text_view_score4, R.id.text_view_score3, R.id.text_view_score2, R.id.text_view_score1)
                .map { public.findViewById<TextView>(it)!!.text.toString() })
    }

    @Test
    fun memberWithoutBirthDateOrUnder18CanNotJoin() {
        TestApp.loginAs("60111222333", "111111")
        val spicy = openChallenge().get()

        spicy.findViewById<View>(R.id.button_join_now)!!.performClick()
        val prompt = waitFor { latestAlert() }
        // A member with no birth date is asked to complete the profile. Accepting opens the edit
        // profile screen once the main looper runs.
        assertEquals(spicy.getString(R.string.prompt_incomplete_birthdate), prompt.findViewById<TextView>(android.R.id.message)!!.text.toString())
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(EditProfileActivity::class.java.name, shadowOf(spicy).nextStartedActivity.component!!.className)

        val member = TestApp.backend.member("60111222333")
        // A birth date 17 years of 366 days back makes the member under 18 whatever leap years
        // fall in between.
        member.addProperty("date_of_birth", System.currentTimeMillis() - 17L * 366 * 24 * 3600 * 1000)
        try {
            spicy.findViewById<View>(R.id.button_join_now)!!.performClick()
            val limit = waitFor { latestAlert() }
            assertEquals(spicy.getString(R.string.prompt_age_limit), limit.findViewById<TextView>(android.R.id.message)!!.text.toString())
        } finally {
            // The birth date is removed even if the assertion fails, because the backend object is
            // shared with later tests.
            member.remove("date_of_birth")
        }
        // Neither refusal moves the pager off its first page.
        assertEquals(0, spicy.findViewById<ViewPager>(R.id.viewPager)!!.currentItem)
    }

    @Test
    fun wrongCodeIsRefusedAndAnUnfinishedEntryGoesOnAtTheSelfie() {
        TestApp.loginAs("60123456789", "123456")
        // With the form agreed to before, the join button goes straight to the scan page, page 2.
        Preference.prefIndemnityForm = true
        val controller = openChallenge()
        val spicy = controller.get()
        val before = TestApp.backend.spicyEntries("60123456789").size

        // The form agreed to once isn't asked again.
        spicy.findViewById<View>(R.id.button_join_now)!!.performClick()
        waitFor { spicy.findViewById<ViewPager>(R.id.viewPager)!!.currentItem == 2 }

        spicy.findViewById<View>(R.id.button_scan_code)!!.performClick()
        scan(controller, "SPICY|g-spicy|B001|LEVEL_9")
        val error = waitFor { latestAlert() }
        assertEquals(spicy.getString(R.string.error_invalid_spicy_level), error.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // An invalid level creates no entry on the backend.
        assertEquals(before, TestApp.backend.spicyEntries("60123456789").size)
        error.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        // Confirmed, but the selfie is left without a photo: the next scan goes on at the selfie.
        spicy.findViewById<View>(R.id.button_scan_code)!!.performClick()
        scan(controller, "SPICY|g-spicy|B002|LEVEL_1")
        waitFor { latestAlert() }.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { shadowOf(spicy).peekNextStartedActivityForResult() }
        // The selfie screen is closed without a photo, which leaves the entry CONFIRMED.
        returnFrom(controller, SelfieActivity::class.java) { it.finish() }
        assertEquals("CONFIRMED", TestApp.backend.spicyEntries("60123456789").last()["status"].asString)

        spicy.findViewById<View>(R.id.button_scan_code)!!.performClick()
        // With a confirmed entry pending, the scan button reopens the selfie screen for a result
        // instead of the scanner.
        assertEquals(SelfieActivity::class.java.name, shadowOf(spicy).nextStartedActivityForResult.intent.component!!.className)
    }

    /**
     * Opens the challenge for game g-spicy, marked active, and carries it through setup to
     * resumed.
     */
    private fun openChallenge(): ActivityController<SpicyChallengeActivity> {
        val intent = Intent(RuntimeEnvironment.getApplication(), SpicyChallengeActivity::class.java)
                .putExtra("gameHashId", "g-spicy").putExtra("isActive", true)
        return Robolectric.buildActivity(SpicyChallengeActivity::class.java, intent).setup()
    }

    /** Shows the scanner that the challenge started a QR code holding text. */
    private fun scan(controller: ActivityController<out Activity>, text: String) {
        CameraDevice.previewing = null
        returnFrom(controller, QrScanActivity::class.java) { scanner ->
            // The scanner's preview exists once its camera has opened on a background thread.
            waitFor { showSurfaces(scanner.window.decorView).let { CameraDevice.previewing } }.show(text)
            // A readable code makes the scanner finish on its own.
            assertTrue(waitFor { scanner.isFinishing })
        }
    }

    /** Runs the activity that the challenge started for a result and hands its result back, as the platform does. */
    private fun <A : Activity> returnFrom(controller: ActivityController<out Activity>, type: Class<A>, use: (A) -> Unit) {
        val started = shadowOf(controller.get()).nextStartedActivityForResult
        assertEquals(type.name, started.intent.component!!.className)
        // The challenge is paused and stopped while the child runs, and it is restarted only after
        // the result has been delivered.
        controller.pause().stop()
        val other = Robolectric.buildActivity(type, started.intent).setup()
        use(other.get())
        idle()
        assertTrue(other.get().isFinishing)
        // The child's result code and data are delivered to the challenge as the answer to the
        // recorded intent.
        shadowOf(controller.get()).receiveResult(started.intent, shadowOf(other.get()).resultCode, shadowOf(other.get()).resultIntent)
        other.pause().stop().destroy()
        controller.restart().resume()
        idle()
    }

    /** The window's surface, as the display gives it to each SurfaceView once it is shown. */
    private fun showSurfaces(view: View) {
        if (view is ViewGroup) for (i in 0 until view.childCount) showSurfaces(view.getChildAt(i))
        if (view !is SurfaceView) return
        // The holder is wrapped by delegation with only getSurface replaced, so the callbacks
        // receive a real Surface built on a texture.
        val holder = Shadow.extract<ShadowSurfaceView>(view).fakeSurfaceHolder
        val surface = Surface(SurfaceTexture(0))
        val shown = object : SurfaceHolder by holder {
            override fun getSurface() = surface
        }
        // The callbacks are copied to a list first, so a callback that changes the holder's
        // callback list during delivery does not disturb the loop. Each callback gets
        // surfaceCreated, then surfaceChanged with the view's size.
        holder.callbacks.toList().forEach {
            it.surfaceCreated(shown)
            it.surfaceChanged(shown, 0, view.width, view.height)
        }
        surface.release()
    }

    private fun latestAlert() = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }

    /**
     * Blank texts are left out, so the lists compared above hold only visible, non-empty strings.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    /**
     * Runs every task queued on the main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T : Any> waitFor(value: () -> T?): T = TestApp.until("the screen", value = value)
}
