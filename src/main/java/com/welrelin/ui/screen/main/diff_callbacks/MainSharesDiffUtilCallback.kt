package com.welrelin.ui.screen.main.diff_callbacks

import androidx.recyclerview.widget.DiffUtil
import com.welrelin.data.pojo.shares.Share

/**
 * The same id is the same promotion; any changed field rebinds it.
 */
class MainSharesDiffUtilCallback : DiffUtil.ItemCallback<Share>() {

    override fun areItemsTheSame(oldItem: Share, newItem: Share): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Share, newItem: Share): Boolean =
        oldItem == newItem
}
