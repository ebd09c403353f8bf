/*
 * Single app-wide settings object whose properties are persisted through preference delegates into
 * PrefManager's SETTINGS file, each under a key constant declared at the bottom. Pref-based
 * delegates register themselves on declaration, so clearPrefs and safeClearPrefs reach them.
 */
package com.welrelin.common.data.preferences

import androidx.annotation.Keep
import com.welrelin.common.data.Apis
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * класс настроечного файла
 */
@Keep
object SettingsStorage : PrefManager() {
    var liveNotification = MutableStateFlow(0)

    var notificationsCount: Int by IntPref(0, NOTIFICATION_COUNT, liveNotification)

    var interfaceLanguage: String by StringPref("", INTERFACE_LANGUAGE)

    var spamLanguage: String by StringPref("ru", SPAM_LANGUAGE)

    var remindActivateNotifications: Boolean by BooleanPref(true, PREFS_REMIND_ACTIVATE_NOTIFICATIONS)

    /**
     * Stored as the BUILD constant's toString() form, which getCurrentBuild hands to valueOf, so
     * both work only while toString returns the constant name.
     */
    var currentBuild: String by StringPref(Apis.BUILD.prod.toString(), CURRENT_BUILD)

    var isFirstLaunch: Boolean by BooleanPref(true, IS_FIRST_LAUNCH)

    var isTrackPriceShowcaseShowed: Boolean by BooleanPref(false, IS_TRACK_PRICE_SHOWCASE_SHOWED)

    var isPromoCodesInfoShowed: Boolean by BooleanPref(false, IS_PROMO_CODES_INFO_SHOWED)

    var isCorporatePriceFeatureEnabled: Boolean by BooleanPref(false, CORPORATE_PRICE_FEATURE_ENABLED)

    var welcomeBonusValue: String by StringPref("200", WELCOME_BONUS_VALUE)

    var inAppReviewTime: Long by LongPref(0L, IN_APP_REVIEW_TIME)

    /**
     * Only "uk" maps to Locale uk-UA; every other stored value becomes Locale("ru").
     */
    val interfaceLanguageLocale: Locale
        get() = if (interfaceLanguage == "uk") Locale("uk", "UA") else Locale("ru")

    fun setCurrentBuild(build: Apis.BUILD) {
        currentBuild = build.toString()
    }

    /**
     * valueOf throws IllegalArgumentException if the stored string names no BUILD constant.
     */
    fun getCurrentBuild(): Apis.BUILD = Apis.BUILD.valueOf(currentBuild)

    /**
     * These strings are the keys in the file, so renaming one orphans values saved under the old
     * key.
     */
    private const val INTERFACE_LANGUAGE = "PREFS_INTERFACE_LANGUAGE"
    private const val NOTIFICATION_COUNT = "notification_count"
    private const val SPAM_LANGUAGE = "PREFS_SPAM_LANGUAGE"
    private const val PREFS_REMIND_ACTIVATE_NOTIFICATIONS = "PREFS_REMIND_ACTIVATE_NOTIFICATIONS"
    private const val CURRENT_BUILD = "CURRENT_BUILD"
    private const val IS_FIRST_LAUNCH = "is_first_launch"
    private const val IS_TRACK_PRICE_SHOWCASE_SHOWED = "is_track_price_showcase_showed"
    private const val IS_PROMO_CODES_INFO_SHOWED = "is_promo_codes_info_showed"
    private const val CORPORATE_PRICE_FEATURE_ENABLED = "corporate_price_feature_enabled"
    private const val WELCOME_BONUS_VALUE = "welcome_bonus_value"
    private const val IN_APP_REVIEW_TIME = "in_app_review_time"
}
