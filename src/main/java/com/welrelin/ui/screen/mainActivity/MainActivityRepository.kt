/*
 * Wraps two network APIs for the main activity: promo availability, referral keys, deep-link
 * routing, one-click checkout and bonus tracking. Most calls replace a null data payload with a
 * default object, so callers get no null.
 */
package com.welrelin.ui.screen.mainActivity

import com.welrelin.data.network.CitrusApi
import com.welrelin.data.network.MyCitrusApi
import com.welrelin.data.pojo.ReferralRequest
import com.welrelin.data.pojo.gift.PromotionAvailability
import com.welrelin.data.pojo.main.Router
import com.welrelin.data.pojo.orders.Order
import com.welrelin.data.pojo.push.BonusTracking
import com.welrelin.data.pojo.push.UUIDRequest
import com.welrelin.data.preferences.ServiceStorage
import com.welrelin.data.preferences.UserInfoStorage
import com.welrelin.data.pojo.DataResponse
import javax.inject.Inject

class MainActivityRepository @Inject constructor(
    private val myCitrusApi: MyCitrusApi,
    private val citrusApi: CitrusApi
) {

    suspend fun isPromoAndGiftAvailable(): PromotionAvailability {
        return myCitrusApi.isPromoAndGiftAvailable().data ?: PromotionAvailability()
    }

    suspend fun postReferralKey(referralKey: Long): DataResponse<Any?> {
        // The user id is read from UserInfoStorage at call time, so it reflects whoever is signed
        // in when the key is posted.
        val request = ReferralRequest(referralKey, UserInfoStorage.userId)
        return myCitrusApi.setReferralKey(request)
    }

    suspend fun getDeepLink(slag: String, params: Map<String, String>): Router {
        return citrusApi.getDeepLinkPage(
            mutableMapOf(
                "url" to slag.replace("uk/", ""),
                "view" to "mobile"
            ).apply { putAll(params) }
        ).data ?: Router()
    }

    suspend fun checkoutOneClick(phone: String): Order {
        // Checks out the cart whose id is currently held in ServiceStorage.
        return myCitrusApi.checkoutOneClick(ServiceStorage.currentCartId, phone, null, null).data
            ?: Order()
    }

    suspend fun sendUUIDNotification(uuid: String): BonusTracking {
        return myCitrusApi.sendUUIDNotification(UUIDRequest(uuid)).data ?: BonusTracking("")
    }
}
