/*
 * Passes each login identity straight to MyCitrusApi, adding no logic of its own.
 */
package com.welrelin.ui.screen.onboarding.fragments.request

import com.welrelin.data.network.MyCitrusApi

class BonusesRequestRepository(
    private val myCitrusApi: MyCitrusApi
) {

    suspend fun login(identity: String) = myCitrusApi.login(identity)

}
