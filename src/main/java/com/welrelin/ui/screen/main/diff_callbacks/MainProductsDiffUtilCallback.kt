package com.welrelin.ui.screen.main.diff_callbacks

import androidx.recyclerview.widget.DiffUtil
import com.welrelin.data.pojo.main.MainRubric

/**
 * Rubrics have no id, so the title identifies one; a changed product list rebinds it.
 */
class MainProductsDiffUtilCallback : DiffUtil.ItemCallback<MainRubric>() {

    override fun areItemsTheSame(oldItem: MainRubric, newItem: MainRubric): Boolean =
        oldItem.title == newItem.title

    override fun areContentsTheSame(oldItem: MainRubric, newItem: MainRubric): Boolean =
        oldItem == newItem
}
