/*
 * Groups app-wide flags, cart identifiers and cached categories in preferences, each read and
 * written through a typed delegate with its own key and default.
 */
package com.welrelin.data.preferences

import androidx.lifecycle.MutableLiveData

import com.welrelin.data.pojo.product.Category
import com.welrelin.util.preferences.BooleanPref
import com.welrelin.util.preferences.GsonListPref
import com.welrelin.util.preferences.IntPref
import com.welrelin.util.preferences.LongPref
import com.welrelin.util.preferences.PrefManager
import com.welrelin.util.preferences.StringPref

object ServiceStorage : PrefManager() {

    /**
     * Reads true until something writes it, so a fresh install counts as the first launch.
     */
    var isFirstLaunch: Boolean by BooleanPref(true, "is_first_launch")
    var isCartTutorialShowed: Boolean by BooleanPref(false, "is_cart_tutorial_showed")
    var deviceId: String by StringPref(keyName = "device_id")
    var currentCartId: Int by IntPref(0, "current_cart_id")
    var cartQuantity: Int by IntPref(0, "cart_quantity")

    var liveCategories = MutableLiveData<ArrayList<Category>>()
    /**
     * Stored as a Gson-serialized Category list under main_actegories; saved data is found only by
     * this exact key string.
     */
    var mainCategories: ArrayList<Category> by GsonListPref(
        Category::class.java,
        arrayListOf(),
        "main_actegories",
        liveCategories
    )

    var LastNotificationDate: Long by LongPref(0, "LAST_NOTIFICATION_DATE")

    /**
     * Resets only the cart id and quantity; CartStorage.basketCount is stored separately and is
     * left as it is.
     */
    fun clearCartData() {
        currentCartId = 0
        cartQuantity = 0
    }
}
