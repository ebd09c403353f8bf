/*
 * Suspending source of one page of promotions of a given type.
 */
package com.welrelin.ui.screen.shares.sharesList

import com.welrelin.data.pojo.shares.SharesListResponse

interface SharesListRepository {
    suspend fun getSharesList(type: String, page: Int, perPage: Int): SharesListResponse
}
