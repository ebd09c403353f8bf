package com.welrelin.ui.screen.compare.detail

import com.welrelin.data.network.CitrusApi

/**
 * Any non-null data counts as a removal; its contents are not checked.
 */
class CompareDetailRepository(
    private val api: CitrusApi
) {

    // True when the server returned data for the removal request
    suspend fun removeProductFromCompare(productId: Int): Boolean =
        api.removeProductFromCompare(productId).data != null
}
