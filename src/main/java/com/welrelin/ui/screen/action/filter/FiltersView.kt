/*
 * Contract through which a presenter hands a loaded Action to the filters screen.
 */
package com.welrelin.ui.screen.action.filter

import com.welrelin.data.pojo.action.Action
import com.welrelin.util.mvp.BaseView

interface FiltersView : BaseView {

    fun setCategory(action: Action)

}
