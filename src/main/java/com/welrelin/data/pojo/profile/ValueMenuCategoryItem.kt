/*
 * Menu row that extends MenuCategoryItem with an extra integer value and defaults its action icon
 * to the right-arrow drawable.
 */
package com.welrelin.data.pojo.profile

import android.view.View
import com.welrelin.R

data class ValueMenuCategoryItem(
    override val titleId: Int,
    override val imageResId: Int,
    override val onClickListener: View.OnClickListener?,
    override val actionImageResId: Int = R.drawable.ic_arrow_right,
    val value: Int
) : MenuCategoryItem(titleId, imageResId, onClickListener, actionImageResId)
