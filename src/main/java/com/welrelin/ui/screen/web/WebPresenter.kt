/*
 * A presenter contract with one request: a static page by its id.
 */
package com.welrelin.ui.screen.web

interface WebPresenter {
    fun getStaticPage(id: Int)
}
