/*
 * Extends a menu entry with a mutable message count that starts at zero and can change after
 * creation, while keeping the base class's right-arrow action icon default.
 */
package com.welrelin.data.pojo.profile

import android.view.View
import com.welrelin.R

data class CounterMenuCategoryItem(
    override val titleId: Int,
    override val imageResId: Int,
    override val onClickListener: View.OnClickListener?,
    override val actionImageResId: Int = R.drawable.ic_arrow_right,
    var messagesCount: Int = 0
) : MenuCategoryItem(titleId, imageResId, onClickListener, actionImageResId) {
}
