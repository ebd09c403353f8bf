/*
 * Builds the main screen's data and wraps the favorite add and remove requests. getMainPage
 * fetches the mobile main page, then loads categories and videos in turn through the private
 * helpers, replacing each missing part with an empty list. Adding a favorite logs an analytics
 * event first; removing one logs nothing.
 */
package com.welrelin.ui.screen.main

import com.welrelin.common.data.PelvenoAnalitycsLogger
import com.welrelin.common.data.preferences.SettingsStorage
import com.welrelin.data.network.CitrusApi
import com.welrelin.data.network.ICitrusApi
import com.welrelin.data.pojo.DataResponse
import com.welrelin.data.pojo.main.MainPage
import com.welrelin.data.pojo.product.Category
import com.welrelin.data.pojo.product.ProductIdsData
import com.welrelin.data.pojo.product.SimpleProduct
import com.welrelin.data.pojo.video.YoutubeVideo

class MainRepository(
    private val citrusApi: CitrusApi,
    private val iCitrusApi: ICitrusApi,
    private val pelvenoAnalitycsLogger: PelvenoAnalitycsLogger,
) {
    private suspend fun getCategories(): ArrayList<Category>? {
        // The language is read from SettingsStorage on each call.
        return iCitrusApi.getCategories(SettingsStorage.interfaceLanguage)
    }

    suspend fun addProductToFavorite(product: SimpleProduct): DataResponse<ProductIdsData> {
        // Logged before the request, so the event is recorded even if adding fails.
        pelvenoAnalitycsLogger.logAddProductToWishList(product.id.toString(), product.price)
        return citrusApi.addProductToFavorites(product.id)
    }

    private suspend fun getMainVideos(): DataResponse<List<YoutubeVideo>> {
        return citrusApi.getMainVideos()
    }

    suspend fun deleteProductFromFavorite(productId: Int): DataResponse<ProductIdsData> {
        return citrusApi.deleteFavoriteProduct(productId)
    }

    suspend fun getMainPage(): MainPage {
        val response = citrusApi.getMainPage("mobile")
        // When data is null, every page field falls back to empty, while categories and videos are
        // still requested one after another.
        with(response.data) {
            return MainPage(
                banners = this?.banners?.top ?: arrayListOf(),
                newSubCategories = this@MainRepository.getCategories() ?: arrayListOf(),
                products = this?.rubrics ?: arrayListOf(),
                videos = this@MainRepository.getMainVideos().data ?: emptyList(),
                shares = this?.shares ?: arrayListOf(),
                news = this?.news ?: arrayListOf()
            )
        }
    }
}
