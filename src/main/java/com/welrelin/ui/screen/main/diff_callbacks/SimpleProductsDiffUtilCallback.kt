package com.welrelin.ui.screen.main.diff_callbacks

import androidx.recyclerview.widget.DiffUtil
import com.welrelin.data.pojo.product.SimpleProduct

/**
 * The same id is the same product; a changed price or favourite status rebinds it.
 */
class SimpleProductsDiffUtilCallback : DiffUtil.ItemCallback<SimpleProduct>() {

    override fun areItemsTheSame(oldItem: SimpleProduct, newItem: SimpleProduct): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: SimpleProduct, newItem: SimpleProduct): Boolean =
        oldItem == newItem
}
