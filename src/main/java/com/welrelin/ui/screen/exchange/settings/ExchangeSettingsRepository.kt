/*
 * Declares suspend calls, one per trade-in step, so callers must run them in a coroutine, as
 * SelectDeviceModelPresenter does through launchIOCoroutine.
 */
package com.welrelin.ui.screen.exchange.settings

import com.welrelin.data.pojo.exchange.ExchangeProduct
import com.welrelin.data.pojo.exchange.damages.DamagesResponse
import com.welrelin.data.pojo.exchange.device_brand.BrandsResponse
import com.welrelin.data.pojo.exchange.device_category.CategoriesResponse
import com.welrelin.data.pojo.exchange.device_memory.MemoriesResponse
import com.welrelin.data.pojo.exchange.device_model.ModelsResponse

/**
 * The steps of describing a trade-in device: category, brand, model, memory, damages and the priced product.
 */
interface ExchangeSettingsRepository {
    suspend fun getBrandsByDirectLink(directLink: String): BrandsResponse
    suspend fun getCategories(deviceTypeId: Int): CategoriesResponse
    suspend fun getDamages(categoryId: Int, brandId: Int): DamagesResponse
    /**
     * Takes the ids gathered in the earlier steps plus a series string; none has a default.
     */
    suspend fun getExchangeProduct(productTypeId: Int, categoryId: Int, series: String, typeId: Int, modificationId: Int, brandId: Int): ExchangeProduct
    suspend fun getMemoriesByDirectLink(directLink: String): MemoriesResponse
    /**
     * SelectDeviceModelPresenter passes the apiUrl of the brand held in ExchangeData here.
     */
    suspend fun getModelsByDirectLink(directLink: String): ModelsResponse
}
