package com.welvilor.campfire.ca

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
import java.io.File

/**
 * The start command (README): runs the app under Robolectric, its host here, against the backend
 * stand-in, opens one screen (-Dscreen=, OnboardingActivity by default; -Dmember=phone:PIN logs in
 * first, for the screens behind the end-of-service notice), prints the texts it shows and saves a
 * PNG of it under target/screens/. Not part of the test run.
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

        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/screens/$screen.png").apply { parentFile.mkdirs() }
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== Picture: ${png.absolutePath}")
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
