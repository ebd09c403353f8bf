/*
 * Suspending NPS data calls: both take an NPSRequest; one returns an NPSStatus, the other a
 * Boolean.
 */
package com.welrelin.ui.screen.nps

import com.welrelin.data.pojo.nps.NPSRequest
import com.welrelin.data.pojo.nps.NPSStatus

interface NPSFragmentRepository {
    suspend fun checkNpsStatus(request: NPSRequest): NPSStatus

    suspend fun sendNpsReview(request: NPSRequest): Boolean
}
