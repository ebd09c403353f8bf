/*
 * Wraps CitrusApi for the compare list: a delete counts as successful only on response code 200,
 * and a null data payload yields an empty Compare.
 */
package com.welrelin.ui.screen.compare.list

import com.welrelin.data.network.CitrusApi
import com.welrelin.data.pojo.compare.Compare
import javax.inject.Inject

class CompareListRepositoryImpl @Inject constructor(
    var citrusApi: CitrusApi
) : CompareListRepository {

    override suspend fun deletCompare(id: Int): Boolean {
        return citrusApi.removeCategoryFromCompare(id).code == 200
    }

    override suspend fun getCompares(): Compare {
        return citrusApi.getProductsToCompare("mobile").data ?: Compare()

    }
}
