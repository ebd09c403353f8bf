/*
 * Keeps the signed-in user's profile, ids, city choices and gift flag in persistent preferences,
 * each property read and written through a delegate bound to its own key. Callers use the
 * properties directly, and clear() puts every one of them back to a blank state.
 */
package com.welrelin.data.preferences

import com.welrelin.data.pojo.auth.UserData
import com.welrelin.util.preferences.BooleanPref
import com.welrelin.util.preferences.GsonPref
import com.welrelin.util.preferences.IntPref
import com.welrelin.util.preferences.PrefManager
import com.welrelin.util.preferences.StringPref

object UserInfoStorage : PrefManager() {

    var clientName by StringPref(keyName = "user_name")

    var clientEmail by StringPref(keyName = "user_email")

    var clientAvatar by StringPref(keyName = "user_avatar")

    var userId by IntPref(keyName = "user_id")

    var userPseudoId by StringPref(keyName = "user_pseudo_id")

    var clientIsStaff by BooleanPref(keyName = "is_staff")

    var userCityId by IntPref(keyName = "user_city_id")

    var checkoutCityId by IntPref(defaultValue = 0, keyName = "PREFS_CHECKOUT_CITY_ID")
    var selectedCity by StringPref(keyName = "PREFS_SELECTED_CITY", defaultValue = "")

    /**
     * Nullable profile object; clear() writes null here rather than an empty UserData.
     */
    var userData: UserData? by GsonPref(UserData::class.java, null, "USER_DATA")

    var canGetGift by BooleanPref(keyName = "can_get_gift")

    /**
     * Resets to empty strings, zeros, false and null, except canGetGift, which goes back to true.
     */
    fun clear() {
        clientName = ""
        clientEmail = ""
        clientAvatar = ""
        userId = 0
        userPseudoId = ""
        clientIsStaff = false
        checkoutCityId = 0
        selectedCity = ""
        userData = null
        userCityId = 0
        canGetGift = true
    }
}
