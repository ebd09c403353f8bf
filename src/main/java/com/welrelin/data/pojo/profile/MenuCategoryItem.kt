/*
 * Open base for a menu entry made of resource ids and an optional click listener;
 * CounterMenuCategoryItem overrides its properties.
 */
package com.welrelin.data.pojo.profile

import android.view.View
import com.welrelin.R

open class MenuCategoryItem(
    open val titleId: Int,
    open val imageResId: Int,
    open val onClickListener: View.OnClickListener?,
    open val actionImageResId: Int = R.drawable.ic_arrow_right
) {
}
