/*
 * Sets up app-wide services when the process starts and tracks which activities are alive and in
 * front. onCreate registers this object as a process lifecycle observer and for activity
 * callbacks, then configures the error utility, logger, preferences and WebView debugging. The
 * callbacks keep a static list of live activities, the MainActivity and the last resumed activity;
 * these feed screen analytics and in-app notifications. The Dagger AppComponent is built lazily
 * and rebuilt after clearAppComponent, which restartAndGotoOnboarding calls before it launches
 * onboarding. Each time the process comes to the foreground, an UPDATE_LOCATION action is posted
 * on the default EventBus.
 */
package com.welvilor.campfire.ca

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import android.os.Bundle
import android.webkit.WebView
import androidx.core.app.TaskStackBuilder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDexApplication
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.pixplicity.easyprefs.library.Prefs
import com.welvilor.campfire.ca.activities.main.MainActivity
import com.welvilor.campfire.ca.activities.onboarding.OnboardingActivity
import com.welvilor.campfire.ca.di.components.AppComponent
import com.welvilor.campfire.ca.di.components.DaggerAppComponent
import com.welvilor.campfire.ca.di.modules.ApiModule
import com.welvilor.campfire.ca.di.modules.AppModule
import com.welvilor.campfire.ca.di.modules.DatabaseModule
import com.welvilor.campfire.ca.managers.UserManager
import com.welvilor.campfire.ca.tools.Preference
import com.welvilor.campfire.ca.util.ErrorUtil
import com.welvilor.campfire.ca.util.createAlerter
import com.welvilor.domain.eventbus.Action
import io.github.calmenix.library.kotlin.getTAG
import org.greenrobot.eventbus.EventBus

class Welvilor : MultiDexApplication(), LifecycleObserver {

    companion object {

        const val API_ENDPOINT = "https://stream-api.example/"
        const val API_BASIC_USERNAME = "YOUR_API_USERNAME"
        const val API_BASIC_PASSWORD = "YOUR_API_PASSWORD"
        const val DATABASE_NAME = "campfire-consumer-room"

        /**
         * Holds every activity created and not yet destroyed, in creation order. Entries are added
         * in onActivityCreated and removed in onActivityDestroyed.
         */
        var activities: ArrayList<Activity>

        /**
         * Set in onCreate, so it is null before the application object is created.
         */
        var instance: Welvilor? = null

        var UA: String

        /**
         * Set true on any resume and false on any pause. When one activity replaces another, the
         * outgoing pause comes before the incoming resume, so the flag ends true.
         */
        var isActivityVisible = false

        init {
            // Built once when the class loads and passed into ApiModule for every component build.
            // The last part is the name of the Build.VERSION_CODES field whose value is SDK_INT.
            UA = "Android/f2fProd1030000_release (${Build.MANUFACTURER} ${Build.MODEL} ${Build.VERSION.RELEASE} ${sdkCodeName()})"
            activities = ArrayList<Activity>()
        }

        /**
         * Scans the public fields of Build.VERSION_CODES and returns the name of the first int
         * field whose value equals SDK_INT. For example, SDK_INT 28 gives "P". If no field
         * matches, it returns the number as text.
         */
        private fun sdkCodeName(): String =
            Build.VERSION_CODES::class.java.fields.firstOrNull {
                it.type == Int::class.javaPrimitiveType && it.getInt(null) == Build.VERSION.SDK_INT
            }?.name ?: Build.VERSION.SDK_INT.toString()
    }

    /**
     * Holds the most recently created MainActivity. It is cleared when any MainActivity is
     * destroyed.
     */
    var mainActivity: MainActivity? = null
        private set

    /**
     * Holds the last resumed activity. It is cleared only when that same activity is destroyed,
     * not when it pauses.
     */
    private var currentActivity: Activity? = null


    var listener: OnAppComponentIntializedListener? = null
        private set

    override fun onCreate() {
        super.onCreate()
        instance = this
        setupLifecycleCallback()
        setupConfiguration()
    }

    private var component: AppComponent? = null
    fun clearAppComponent() {
        component = null
    }
    /**
     * Builds the component on first access, or on the first access after clearAppComponent.
     * Preference.prefAccessToken and the "welvilor.api" system property are read only at build
     * time. When the property is unset, the endpoint falls back to API_ENDPOINT.
     */
    val appComponent: AppComponent get() {
        if (component == null) {
            component = DaggerAppComponent.builder()
                .appModule(AppModule(this))
                .apiModule(
                    ApiModule(
                        this,
                        UA,
                        System.getProperty("welvilor.api", API_ENDPOINT),
                        API_BASIC_USERNAME,
                        API_BASIC_PASSWORD,
                        Preference.prefAccessToken
                    )
                )
                .databaseModule(
                    DatabaseModule(
                        this,
                        DATABASE_NAME
                    )
                )
                .build()
        }
        // Safe to unwrap because the block above assigns the field whenever it was null.
        return component!!
    }


    interface OnAppComponentIntializedListener {
        fun onAppComponentInitialized()
    }
    fun setOnAppComponentIntializedListener(listener: OnAppComponentIntializedListener) {
        this.listener = listener
    }

    /**
     * Observed on the process lifecycle, so this fires when the app returns from the background,
     * not on each activity start.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        EventBus.getDefault().post(Action("UPDATE_LOCATION"))
    }

    /**
     * Records a non-fatal report, then drops the cached component and the user token. Onboarding
     * is started last, so its activities see a freshly built component.
     */
    fun restartAndGotoOnboarding(url: String?) {
        Firebase.crashlytics.recordException(Exception("Restart to Onboarding with previous activity $currentActivity from url $url"))

        clearAppComponent()

        UserManager.token = null

        // Starts onboarding together with its declared parent stack.
        TaskStackBuilder.create(this)
            .addNextIntentWithParentStack(OnboardingActivity.newIntent(this))
            .startActivities()
    }

    fun generateInAppNotification(data: MutableMap<String, String>) {
        // Does nothing until some activity has resumed. currentActivity is not cleared on pause,
        // so this may be an activity that is no longer in front.
        currentActivity?.let {
                context ->
            createAlerter(context, this.appComponent.notificationManager(), data)
        }
    }

    private fun setupLifecycleCallback() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {
                activity?.let {
                    activities.add(it)
                }

                when (activity) {
                    is MainActivity -> mainActivity = activity
                }
            }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity?) {
                activity?.let {
                    // Reading appComponent here builds the component if it does not exist yet.
                    appComponent.analyticsManager().logScreen(it.getTAG())
                }
                isActivityVisible = true
                currentActivity = activity
            }
            override fun onActivityPaused(activity: Activity) {
                isActivityVisible = false
            }
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity?) {
                activity?.let {
                    activities.remove(it)
                    // Compared by identity, so another instance of the same activity class does
                    // not clear the reference.
                    if (currentActivity === it) currentActivity = null
                }
                when (activity) {
                    is MainActivity -> mainActivity = null
                }
            }
        })
    }

    /**
     * setupErrorUtil runs first, so ErrorUtil has a context before any later setup step.
     */
    private fun setupConfiguration() {
        setupErrorUtil()
        setupLogger()
        setupPrefs()
        setupWebviewDebug()
    }

    private fun setupErrorUtil() {
        ErrorUtil.context = this
    }

    private fun setupLogger() {
        val formatStrategy = PrettyFormatStrategy.newBuilder()
            .showThreadInfo(false)
            .build()

        // The adapter is registered in every build, but isLoggable returns true only when
        // BuildConfig.DEBUG is set.
        Logger.addLogAdapter(object : AndroidLogAdapter(formatStrategy) {
            override fun isLoggable(priority: Int, tag: String?): Boolean {
                return BuildConfig.DEBUG
            }
        })
    }

    private fun setupPrefs() {
        Prefs.Builder()
            .setContext(this)
            .setMode(Context.MODE_PRIVATE)
            .setPrefsName(packageName)
            .setUseDefaultSharedPreference(true)
            .build()
    }

    private fun setupWebviewDebug() {
        // Remote WebView debugging only for debuggable builds
        if (0 != (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE)) {
            // setWebContentsDebuggingEnabled exists only from API 19 (KITKAT).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                WebView.setWebContentsDebuggingEnabled(true)
            }
        }
    }
}
