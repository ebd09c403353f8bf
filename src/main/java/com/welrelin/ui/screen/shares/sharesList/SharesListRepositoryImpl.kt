/*
 * Fetches one page of shares from the API with the fixed "mobile" argument. It returns an empty
 * SharesListResponse when the reply has no data, so the result is never null.
 */
package com.welrelin.ui.screen.shares.sharesList

import com.welrelin.data.network.CitrusApi
import com.welrelin.data.pojo.shares.SharesListResponse
import javax.inject.Inject

class SharesListRepositoryImpl @Inject constructor(
    private val mApiCitrus: CitrusApi
) : SharesListRepository {

    override suspend fun getSharesList(type: String, page: Int, perPage: Int): SharesListResponse {
        return mApiCitrus.getShares(type, "mobile", page, perPage).data ?: SharesListResponse()
    }
}
