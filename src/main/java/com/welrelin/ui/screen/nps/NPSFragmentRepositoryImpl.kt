/*
 * Wraps the two NPS API calls and reduces each response to a plain value for the presenter.
 */
package com.welrelin.ui.screen.nps

import com.welrelin.data.network.MyCitrusApi
import com.welrelin.data.pojo.nps.NPSRequest
import com.welrelin.data.pojo.nps.NPSStatus
import javax.inject.Inject

class NPSFragmentRepositoryImpl @Inject constructor(
	private val myCitrusApi: MyCitrusApi
) : NPSFragmentRepository {

	override suspend fun checkNpsStatus(request: NPSRequest): NPSStatus {
		// Missing response data becomes a default NPSStatus instead of null.
		return myCitrusApi.checkNpsStatus(request).data ?: NPSStatus()
	}

	override suspend fun sendNpsReview(request: NPSRequest): Boolean {
		// Only code 200 counts as success, so 201 gives false.
		return myCitrusApi.addNpsReview(request).code == 200
	}
}
