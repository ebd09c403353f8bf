/*
 * Wraps CitrusApi calls for a single share screen, bound to the shareId given at construction. A
 * missing response body becomes an empty default object or an empty list, so callers never get
 * null.
 */
package com.welrelin.ui.screen.shares.sharesDetail

import com.welrelin.data.network.CitrusApi
import com.welrelin.data.pojo.promo.Promo
import com.welrelin.data.pojo.search.SearchResultResponse
import com.welrelin.data.pojo.shares.Share

class ShareDetailRepository(private val citrusApi: CitrusApi, private val shareId: Int) {

    suspend fun getNextPage(categoryId: Int, page: Int, perPage: Int) : SearchResultResponse {
        return citrusApi.getNextPageProducts(
            categoryId,
            page,
            perPage,
            "mobile"
        ).data ?: SearchResultResponse()
    }

    /**
     * Always loads the share fixed at construction, so one repository instance serves only one
     * share.
     */
    suspend fun getShare(): Share {
        return citrusApi.getShareById(shareId, "mobile").data ?: Share()
    }

    suspend fun getPromoPage(promoId: Int) : Promo {
        return citrusApi.getPromoPage(promoId, "view").data ?: Promo()
    }

    /**
     * Drops the current share from the returned list, then keeps at most the first four. For
     * example, ten results that include the current share leave nine, and four are returned. A
     * null data or shares value gives an empty list.
     */
    suspend fun getOtherShares(): List<Share> {
        return citrusApi.getShares(
                null,
                "mobile",
                1,
                10
        ).data?.shares?.filter { it.id != shareId }?.take(4) ?: emptyList()
    }

}
