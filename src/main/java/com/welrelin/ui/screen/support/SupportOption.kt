/*
 * Lists the fixed contact channels shown on the support screen. Each entry pairs display resources
 * with an action string that reaches the view model when the option is selected.
 */
package com.welrelin.ui.screen.support

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.welrelin.R

/**
 * subtitle defaults to null and only PHONE_CALL sets one, so screen code must handle a missing
 * subtitle.
 */
enum class SupportOption(
    @StringRes val title: Int,
    @DrawableRes val icon: Int,
    @StringRes val subtitle: Int? = null,
    @DrawableRes val actionIcon: Int,
    val action: String,
) {
    TELEGRAM(
        title = R.string.telegram,
        icon = R.drawable.ic_telegram,
        actionIcon = R.drawable.ic_link,
        action = "https://t.me/example_support_bot"
    ),
    FACEBOOK_MESSENGER(
        title = R.string.facebook_messenger,
        icon = R.drawable.ic_facebook_messenger,
        actionIcon = R.drawable.ic_link,
        action = "https://m.me/example.support"
    ),
    VIBER(
        title = R.string.viber,
        icon = R.drawable.ic_viber,
        actionIcon = R.drawable.ic_link,
        action = "https://viber.me/example.support"
    ),
    /**
     * Unlike the three link entries, this action is a number rather than a URL, and it shows an
     * arrow icon instead of the link icon.
     */
    PHONE_CALL(
        title = R.string.support_phone,
        icon = R.drawable.ic_phone,
        subtitle = R.string.support_working_time,
        actionIcon = R.drawable.ic_arrow_right,
        action = "0000000000"
    ),
}
