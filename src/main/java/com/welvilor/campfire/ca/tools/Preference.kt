/*
 * Keeps the app's persistent key-value settings behind one object: each property reads and writes
 * a single key through the Prefs library, returning a fixed default ("", 0, false or an empty set)
 * when the key is absent. Objects such as ContentInfo are stored as JSON strings through a shared
 * Gson instance. A few helpers combine keys: setShowcaseItem does a read-modify-write on a string
 * set, setFcmToken shifts the current token into the old slot, and logout clears session, token
 * and account keys while leaving device-level values like the UUID, FCM tokens and location flag
 * in place.
 */
package com.welvilor.campfire.ca.tools

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.pixplicity.easyprefs.library.Prefs
import com.welvilor.domain.models.ContentInfo
import java.util.UUID

internal object Preference {

    private const val PREF_UUID = "system_uuid"
    private const val PREF_OLD_FCM_TOKEN = "fcm_old_token"
    private const val PREF_NEW_FCM_TOKEN = "fcm_new_token"
    private const val PREF_IS_FCM_REGISTERED = "fcm_is_registered"
    private const val PREF_APP_CHECKING_LAST_CHECKED = "app_checking_last_checked"
    private const val PREF_IS_LOCATION_PERMISSION_DENIED = "is_location_permission_denied"
    private const val PREF_SHOWCASE_ITEMS = "account_showcase_items"

    // OAuth data
    private const val PREF_ACCESS_TOKEN = "oauth_access_token"
    private const val PREF_TOKEN_TYPE = "oauth_token_type"
    private const val PREF_REFRESH_TOKEN = "oauth_refresh_token"
    private const val PREF_TOKEN_EXPIRY = "oauth_token_expiry"
    private const val PREF_TOKEN_CREATED_DATE = "oauth_token_created_date"

    // user data
    private const val PREF_PHONE_NUMBER = "account_phone_number"
    private const val PREF_MLU = "account_mlu"
    private const val PREF_IS_GUEST = "account_is_guest"
    private const val PREF_IS_LOGGED_IN = "account_is_logged_in"
    private const val PREF_CONTENT_INFO = "account_content_info"
    private const val PREF_HASH_MLU = "account_hash_mlu"
    private const val PREF_HIGHLIGHT_ID = "account_highlight_id"

    // profile account data
    private const val PREF_ACCOUNT_INFO = "data_account_info"
    private const val PREF_ACCOUNT_PROFILE = "data_account_profile"
    private const val PREF_TOTAL_RECEIPTS = "data_total_receipts"
    private const val PREF_MGM_INFO = "data_mgm_info"

    // indemnity data
    private const val PREF_INDEMNITY_FORM = "data_indemnity_form"
    /**
     * Public, unlike most keys here, and removed on logout by removeData, so prefInProgress then
     * reads false.
     */
    const val PREF_IN_PROGRESS = "data_in_progress"

    // Spicy data
    const val PREF_SPICY_LEVEL = "data_spicy_level"
    /**
     * Both spicy keys are public and cleared on logout; afterwards prefSpicyLevel reads 0 and
     * prefSpicyEntryId an empty string.
     */
    const val PREF_SPICY_ENTRY_ID = "data_spicy_entry_id"

    // notification data
    private const val PREF_NOTIFICATION_COUNT = "notification_count"

    /**
     * Single Gson instance with default settings, shared by prefContentInfo and toObject.
     */
    private val GSON = GsonBuilder().create()

    /**
     * True only for a non-null, non-empty string; whitespace-only input still passes.
     */
    private fun validateGson(gson: String?): Boolean {
        return !gson.isNullOrEmpty()
    }

    private fun <T> toObject(gson: String, typeToken: TypeToken<T>): T {
        return GSON.fromJson(gson, typeToken.type)
    }

    // Generates and stores a new UUID the first time it is read
    var prefUuid: String
        get() {
            // An empty stored value counts as missing, so even an explicitly saved empty string is
            // replaced with a fresh random UUID on the next read.
            var uuid = Prefs.getString(PREF_UUID, "")
            if (uuid.isEmpty()) {
                uuid = UUID.randomUUID().toString()
                // Writing back through the setter makes every later read return this same value
                // instead of a new one.
                prefUuid = uuid
            }
            return uuid
        }
        set(value) {
            Prefs.putString(PREF_UUID, value)
        }

    var prefLastChecked: Long
        get() = Prefs.getLong(PREF_APP_CHECKING_LAST_CHECKED, 0L)
        set(value) {
            Prefs.putLong(PREF_APP_CHECKING_LAST_CHECKED, value)
        }

    var prefAccessToken: String
        get() = Prefs.getString(PREF_ACCESS_TOKEN, "")
        set(value) {
            Prefs.putString(PREF_ACCESS_TOKEN, value)
        }
    var prefTokenType: String
        get() = Prefs.getString(PREF_TOKEN_TYPE, "")
        set(value) {
            Prefs.putString(PREF_TOKEN_TYPE, value)
        }

    var prefRefreshToken: String
        get() = Prefs.getString(PREF_REFRESH_TOKEN, "")
        set(value) {
            Prefs.putString(PREF_REFRESH_TOKEN, value)
        }

    var prefTokenExpiry: Long
        get() = Prefs.getLong(PREF_TOKEN_EXPIRY, 0L)
        set(value) {
            Prefs.putLong(PREF_TOKEN_EXPIRY, value)
        }

    var prefTokenCreatedDate: Long
        get() = Prefs.getLong(PREF_TOKEN_CREATED_DATE, 0L)
        set(value) {
            Prefs.putLong(PREF_TOKEN_CREATED_DATE, value)
        }

    var prefIsLocationPermissionDenied: Boolean
        get() = Prefs.getBoolean(PREF_IS_LOCATION_PERMISSION_DENIED, false)
        set(value) {
            Prefs.putBoolean(PREF_IS_LOCATION_PERMISSION_DENIED, value)
        }

    /**
     * Defaults to an empty set when the key was never written.
     */
    var prefShowcaseItems: Set<String>
        get() = Prefs.getStringSet(PREF_SHOWCASE_ITEMS, setOf())
        set(value) {
            Prefs.putStringSet(PREF_SHOWCASE_ITEMS, value)
        }

    fun setShowcaseItem(item: String) {
        // Works on a mutable copy rather than the set returned by storage, and only writes back
        // when the item is new, so repeated calls with the same item leave storage unchanged.
        val cacheItems = prefShowcaseItems.toMutableSet()
        if (!cacheItems.contains(item)) {
            cacheItems.add(item)
            prefShowcaseItems = cacheItems
        }
    }

    var prefPhoneNumber: String
        get() = Prefs.getString(PREF_PHONE_NUMBER, "")
        set(value) {
            Prefs.putString(PREF_PHONE_NUMBER, value)
        }

    var prefIsLoggedIn: Boolean
        get() = Prefs.getBoolean(PREF_IS_LOGGED_IN, false)
        set(value) {
            Prefs.putBoolean(PREF_IS_LOGGED_IN, value)
        }

    var prefIsGuest: Boolean
        get() = Prefs.getBoolean(PREF_IS_GUEST, false)
        set(value) {
            Prefs.putBoolean(PREF_IS_GUEST, value)
        }

    var prefMlu: String
        get() = Prefs.getString(PREF_MLU, "")
        set(value) {
            Prefs.putString(PREF_MLU, value)
        }

    /**
     * A missing key falls back to the JSON of a ContentInfo built from two empty strings, so the
     * getter returns an object rather than null; the setter stores a new ContentInfo built from
     * just value.mlu and value.tier.
     */
    var prefContentInfo: ContentInfo
        get() = GSON.fromJson(
            Prefs.getString(
                PREF_CONTENT_INFO,
                GSON.toJson(ContentInfo("", ""))
            ), ContentInfo::class.java
        )
        set(value) {
            Prefs.putString(
                PREF_CONTENT_INFO,
                GSON.toJson(ContentInfo(value.mlu, value.tier))
            )
        }

    var prefHashMlu: String
        get() = Prefs.getString(PREF_HASH_MLU, "")
        set(value) {
            Prefs.putString(PREF_HASH_MLU, value)
        }

    var prefHighlightId: String
        get() = Prefs.getString(PREF_HIGHLIGHT_ID, "")
        set(value) {
            Prefs.putString(PREF_HIGHLIGHT_ID, value)
        }

    var prefIndemnityForm: Boolean
        get() = Prefs.getBoolean(PREF_INDEMNITY_FORM, false)
        set(value) {
            Prefs.putBoolean(PREF_INDEMNITY_FORM, value)
        }

    var prefInProgress: Boolean
        get() = Prefs.getBoolean(PREF_IN_PROGRESS, false)
        set(value) {
            Prefs.putBoolean(PREF_IN_PROGRESS, value)
        }

    var prefSpicyLevel: Int
        get() = Prefs.getInt(PREF_SPICY_LEVEL, 0)
        set(value) {
            Prefs.putInt(PREF_SPICY_LEVEL, value)
        }

    var prefSpicyEntryId: String
        get() = Prefs.getString(PREF_SPICY_ENTRY_ID, "")
        set(value) {
            Prefs.putString(PREF_SPICY_ENTRY_ID, value)
        }

    /**
     * Marks the user logged out and resets the unread count, then removes OAuth tokens and account
     * identifiers before clearing profile, indemnity and spicy data in removeData; the UUID, phone
     * number, guest flag, content info, showcase items and FCM keys are kept.
     */
    fun logout() {
        prefIsLoggedIn = false
        // Stored as 0 rather than removed; both give 0 on the next read since that is the getter's
        // default.
        prefNotificationCount = 0

        Prefs.remove(PREF_ACCESS_TOKEN)
        Prefs.remove(PREF_TOKEN_TYPE)
        Prefs.remove(PREF_REFRESH_TOKEN)
        Prefs.remove(PREF_TOKEN_EXPIRY)
        Prefs.remove(PREF_TOKEN_CREATED_DATE)
        Prefs.remove(PREF_MLU)
        Prefs.remove(PREF_HASH_MLU)
        Prefs.remove(PREF_HIGHLIGHT_ID)

        removeData()
    }

    var prefNewFcmToken: String
        get() = Prefs.getString(PREF_NEW_FCM_TOKEN, "")
        set(value) {
            Prefs.putString(PREF_NEW_FCM_TOKEN, value)
        }

    /**
     * Private and written only by setFcmToken, which keeps it one step behind prefNewFcmToken.
     */
    private var prefOldFcmToken: String
        get() = Prefs.getString(PREF_OLD_FCM_TOKEN, "")
        set(value) {
            Prefs.putString(PREF_OLD_FCM_TOKEN, value)
        }

    var prefIsFcmRegistered: Boolean
        get() = Prefs.getBoolean(PREF_IS_FCM_REGISTERED, false)
        set(value) {
            Prefs.putBoolean(PREF_IS_FCM_REGISTERED, value)
        }

    fun setFcmToken(fcmToken: String) {
        // Order matters: the current token must be copied out before it is overwritten, e.g. with
        // new token "A", setFcmToken("B") leaves old "A" and new "B"; passing "B" again makes both
        // "B".
        prefOldFcmToken = prefNewFcmToken
        prefNewFcmToken = fcmToken
    }

    var prefNotificationCount: Int
        get() = Prefs.getInt(PREF_NOTIFICATION_COUNT, 0)
        set(value) {
            Prefs.putInt(PREF_NOTIFICATION_COUNT, value)
        }

    /**
     * After this call the matching getters return their defaults: prefIndemnityForm and
     * prefInProgress false, prefSpicyLevel 0, prefSpicyEntryId empty.
     */
    private fun removeData() {
        Prefs.remove(PREF_ACCOUNT_INFO)
        Prefs.remove(PREF_ACCOUNT_PROFILE)
        Prefs.remove(PREF_TOTAL_RECEIPTS)
        Prefs.remove(PREF_MGM_INFO)

        Prefs.remove(PREF_INDEMNITY_FORM)
        Prefs.remove(PREF_IN_PROGRESS)

        Prefs.remove(PREF_SPICY_LEVEL)
        Prefs.remove(PREF_SPICY_ENTRY_ID)
    }
}
