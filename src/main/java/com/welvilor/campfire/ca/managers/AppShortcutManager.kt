/*
 * Publishes home-screen shortcuts that reopen MainActivity with a target extra, and keeps the
 * target read back from a launching intent as a payload. createAppShortcuts and removeAppShortcuts
 * act only on Android 7.1 (API 25) and later, where ShortcutManager exists. launchFromNotification
 * copies the extra into payload, which stays set until removePayload clears it or a later intent
 * carrying the extra replaces it.
 */
package com.welvilor.campfire.ca.managers

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build
import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.activities.main.MainActivity

object AppShortcutManager {
    private const val SHORTCUT_TARGET = "shortcut_target"

    class Payload(
        var target: String
    )

    /**
     * The setter is private, so only launchFromNotification and removePayload change it.
     */
    var payload: Payload? = null
        private set

    fun removePayload() {
        payload = null
    }

    fun createAppShortcuts(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val shortcutManager =
                context.getSystemService(ShortcutManager::class.java) as ShortcutManager

            val showQrShortcut = ShortcutInfo.Builder(context, "SHOW_QR")
                .setShortLabel(context.getString(R.string.shortcut_my_qr_code))
                .setIcon(
                    Icon.createWithResource(context, R.drawable.img_qr_code_app_shortcut)
                )
                .setIntent(generateMainIntent(context, "SHOW_QR"))
                .build()
            // Built but not registered as a dynamic shortcut
            val myRewardsShortcut = ShortcutInfo.Builder(context, "MY_REWARDS")
                .setShortLabel(context.getString(R.string.shortcut_my_rewards))
                .setIcon(
                    Icon.createWithResource(
                        context,
                        R.drawable.ico_my_rewards_app_shortcut
                    )
                )
                .setIntent(generateMainIntent(context, "MY_REWARDS"))
                .build()
            val pointsHistoryShortcut = ShortcutInfo.Builder(context, "POINTS_HISTORY")
                .setShortLabel(context.getString(R.string.shortcut_points_history))
                .setIcon(
                    Icon.createWithResource(context, R.drawable.ico_points_app_shortcut)
                )
                .setIntent(generateMainIntent(context, "POINTS_HISTORY"))
                .build()

            // Assigning dynamicShortcuts replaces the whole existing dynamic set, so calling this
            // again does not duplicate entries; only the QR and points history shortcuts are
            // published.
            shortcutManager.dynamicShortcuts = listOf(
                showQrShortcut,
                pointsHistoryShortcut
            )
        }
    }

    fun removeAppShortcuts(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val shortcutManager =
                context.getSystemService(ShortcutManager::class.java) as ShortcutManager

            shortcutManager.removeAllDynamicShortcuts()
        }
    }

    fun launchFromNotification(intent: Intent) {
        // An intent without the extra leaves any earlier payload in place rather than clearing it.
        intent.extras?.getString(SHORTCUT_TARGET)?.let {
            payload = Payload(it)
        }
    }

    /**
     * The target extra is added only while UserManager.token is not null, so shortcuts built
     * without a token open MainActivity with no target. Each shortcut id string is reused as its
     * target value.
     */
    private fun generateMainIntent(context: Context, target: String): Intent {
        return MainActivity.newIntent(context).apply {
            action = Intent.ACTION_VIEW

            if (UserManager.token != null) {
                putExtra(SHORTCUT_TARGET, target)
            }
        }
    }
}
