/*
 * Fetches a static page from the API with the fixed "mobile" argument, and returns an empty
 * StaticPage when the response carries no data.
 */
package com.welrelin.ui.screen.web

import com.welrelin.data.network.CitrusApi
import com.welrelin.data.pojo.web.StaticPage
import javax.inject.Inject

class WebRepositoryImpl @Inject constructor(private val api: CitrusApi) : WebRepository {

    override suspend fun getStaticPage(id: Int) =
        api.getStaticPage(id, "mobile").data ?: StaticPage()
}
