/*
 * Fetches exchange-related data (brands, categories, damages, products, memories and models) by
 * forwarding each call to the matching MeCitrusApi request and returning that response's data
 * field. The only state is the injected API. Five methods unwrap data with !!, so a response
 * without data throws NullPointerException to the caller; only getExchangeProduct tolerates a
 * missing payload.
 */
package com.welrelin.ui.screen.exchange.settings

import com.welrelin.data.network.MeCitrusApi
import com.welrelin.data.pojo.exchange.ExchangeProduct
import com.welrelin.data.pojo.exchange.damages.DamagesResponse
import com.welrelin.data.pojo.exchange.device_brand.BrandsResponse
import com.welrelin.data.pojo.exchange.device_category.CategoriesResponse
import com.welrelin.data.pojo.exchange.device_memory.MemoriesResponse
import com.welrelin.data.pojo.exchange.device_model.ModelsResponse

class ExchangeSettingsRepositoryImpl(
    private val meCitrus: MeCitrusApi
) : ExchangeSettingsRepository {

    override suspend fun getBrandsByDirectLink(directLink: String): BrandsResponse {
        return meCitrus.getBrandsByDirectLink(directLink).data!!
    }

    override suspend fun getCategories(deviceTypeId: Int): CategoriesResponse {
        return meCitrus.getDeviceCategories(deviceTypeId).data!!
    }

    /**
     * Both ids are passed through in the same order, category then brand.
     */
    override suspend fun getDamages(categoryId: Int, brandId: Int): DamagesResponse {
        return meCitrus.getDamagesForCategory(categoryId, brandId).data!!
    }

    override suspend fun getExchangeProduct(
        productTypeId: Int,
        categoryId: Int,
        series: String,
        typeId: Int,
        modificationId: Int,
        brandId: Int
    ): ExchangeProduct {
        // When data is null, a default-constructed ExchangeProduct is returned instead of
        // throwing, so callers always receive a non-null product.
        return meCitrus.getProduct(productTypeId, categoryId, series, typeId, modificationId, brandId).data
            ?: ExchangeProduct()
    }

    override suspend fun getMemoriesByDirectLink(directLink: String): MemoriesResponse {
        return meCitrus.getMemoriesByDirectLink(directLink).data!!
    }

    override suspend fun getModelsByDirectLink(directLink: String): ModelsResponse {
        return meCitrus.getModelsByDirectLink(directLink).data!!
    }
}
