/*
 * Suspending source of a static page, looked up by integer id.
 */
package com.welrelin.ui.screen.web

import com.welrelin.data.pojo.web.StaticPage

interface WebRepository {
    suspend fun getStaticPage(id: Int): StaticPage
}
