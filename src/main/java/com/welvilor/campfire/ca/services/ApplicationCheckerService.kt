/*
 * startChecking reads the shared Preference timestamp, then probes the package manager for each
 * listed package through isInstalled. It passes the resulting codes to the store-preferences use
 * case. Only the use case's completion callback writes the timestamp back.
 */
package com.welvilor.campfire.ca.services

import android.content.Context
import android.content.pm.PackageManager
import com.welvilor.campfire.ca.constant.AppList
import com.welvilor.campfire.ca.tools.Preference
import com.welvilor.domain.api.request.member.UserPreferencesRequestModel
import com.welvilor.domain.usecases.base.DefaultObserver
import com.welvilor.domain.usecases.member.StoreUserPreferencesUseCase
import javax.inject.Inject

/**
 * Reports to the server which of the apps in AppList are installed, at most once a day: the time of
 * the last successful report is kept in Preference.prefLastChecked.
 */
class ApplicationCheckerService @Inject constructor(
    private val storeUserPreferencesUseCase: StoreUserPreferencesUseCase
) {

    companion object {
        /**
         * 86,400,000 ms; for example, a last report at 1,000 ms and a call at 86,400,999 give a
         * gap of 86,399,999, so the call returns early.
         */
        private const val CHECK_INTERVAL = 24 * 60 * 60 * 1000L
    }

    fun startChecking(context: Context) {
        val now = System.currentTimeMillis()
        if (now - Preference.prefLastChecked < CHECK_INTERVAL) return

        // Each pair holds a code first and a package name second. With nothing installed the list
        // is empty and is still sent.
        val appCodes = AppList.APP_LIST.filter { isInstalled(context, it.second) }.map { it.first }
        storeUserPreferencesUseCase.execute(object : DefaultObserver<Void>() {
            override fun onComplete() {
                Preference.prefLastChecked = now
            }
        }, StoreUserPreferencesUseCase.Params.createQuery(UserPreferencesRequestModel(appCodes)))
    }

    private fun isInstalled(context: Context, packageName: String): Boolean {
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
