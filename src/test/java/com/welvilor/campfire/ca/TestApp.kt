package com.welvilor.campfire.ca

import android.app.Application
import android.os.Looper
import com.google.firebase.FirebaseApp
import com.welvilor.backend.Backend
import com.welvilor.campfire.ca.managers.UserManager
import com.welvilor.domain.api.request.auth.LoginAsUserRequestModel
import com.welvilor.domain.entities.auth.OAuthAccessToken
import io.reactivex.Single
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The app as the tests start it: the backend stand-in on 127.0.0.1 (one per test) is where
 * the app's API endpoint setting points, and Firebase is set up as its init provider would.
 */
object TestApp {

    private var backendOf: Application? = null
    private var current: Backend? = null

    /** The stand-in of the running test: each test (a new Application) gets one fresh from the seed. */
    val backend: Backend
        get() {
            val app = RuntimeEnvironment.getApplication()
            if (current == null || backendOf !== app) {
                current?.stop()
                current = Backend.start().also { System.setProperty("welvilor.api", it.url()) }
                backendOf = app
            }
            return current!!
        }

    fun start(): Welvilor {
        backend
        val app = RuntimeEnvironment.getApplication() as Welvilor
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        UserManager.token = null
        return app
    }

    /** Logs in through the app's own AuthRepository and keeps the token as the login screen does. */
    fun loginAs(phone: String, pin: String): OAuthAccessToken {
        val app = start()
        val token = await(app.appComponent.authRepository()
                .loginAsUser(LoginAsUserRequestModel(phone, pin, "test-device")))
        UserManager.token = token
        app.clearAppComponent()
        return token
    }

    /** Waits for a Single whose result is delivered on the main thread. */
    fun <T> await(single: Single<T>): T {
        val observer = single.test()
        until("the result") { observer.valueCount() > 0 || observer.errorCount() > 0 }
        observer.assertNoErrors()
        return observer.values()[0]
    }

    /**
     * Runs the main looper, its clock moved on by step each round, until value() gives a value
     * (non-null and not false), for up to 10 s: screens are fed by the server on background threads.
     */
    fun <T : Any> until(what: String, step: Duration = Duration.ZERO, value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(step)
            val v = value()
            if (v != null && v != false) return v
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out waiting for $what")
            Thread.sleep(10)
        }
    }
}
