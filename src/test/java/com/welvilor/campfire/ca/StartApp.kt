package com.welvilor.campfire.ca

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The start command (README): runs the app under Robolectric, its host here, against the backend
 * stand-in, opens one screen (-Dscreen=, OnboardingActivity by default; -Dmember=phone:PIN logs in
 * first, for the screens behind the end-of-service notice, on a phone where that member has allowed
 * location), prints the texts it shows and saves a PNG of it under target/screens/, then the same
 * for each dialog it shows over itself. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val screen = System.getProperty("screen", "OnboardingActivity")
        val app = TestApp.start()
        println("Backend stand-in: ${TestApp.backend.url()}")
        System.getProperty("member")?.takeIf { it.isNotBlank() }?.split(":")?.let { (phone, pin) ->
            TestApp.loginAs(phone, pin)
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            println("Logged in as $phone")
        }

        val activityClass = app.packageManager
                .getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities
                .map { it.name }
                .firstOrNull { it.substringAfterLast('.') == screen }
                ?: error("No screen $screen in the manifest")
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(activityClass) as Class<Activity>).setup().get()

        // Lets the screen's first server calls come back.
        val until = System.currentTimeMillis() + 3000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        val root = activity.window.decorView
        println("== $screen shows:")
        printTexts(root)

        draw(root, screen)
        // Dialogs the screen shows over itself, after its own texts, each in a picture of its own.
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEachIndexed { i, dialog ->
            println("== Dialog ${i + 1} over $screen shows:")
            printTexts(dialog.window!!.decorView)
            draw(dialog.window!!.decorView, "$screen-dialog${i + 1}")
        }
    }

    private fun draw(view: View, name: String) {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val png = File("target/screens/$name.png").apply { parentFile.mkdirs() }
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== Picture: ${png.absolutePath}")
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
