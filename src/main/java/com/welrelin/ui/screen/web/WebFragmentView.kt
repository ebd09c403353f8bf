/*
 * WebFragment implements this contract to receive a static page's title and HTML.
 */
package com.welrelin.ui.screen.web

import com.welrelin.util.mvp.BaseView

interface WebFragmentView : BaseView {

    fun loadStaticContent(title: String, content: String)
}
