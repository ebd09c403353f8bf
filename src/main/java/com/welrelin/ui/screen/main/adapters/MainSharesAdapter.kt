/*
 * Binds shares to rows inflated from ItemMainShareBinding. MainSharesDiffUtilCallback decides row
 * changes on each submitted list, and each holder receives sharesCallback.
 */
package com.welrelin.ui.screen.main.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.welrelin.data.pojo.shares.Share
import com.welrelin.databinding.ItemMainShareBinding
import com.welrelin.ui.screen.main.SharesCallback
import com.welrelin.ui.screen.main.diff_callbacks.MainSharesDiffUtilCallback
import com.welrelin.ui.screen.main.view_holders.ShareViewHolder

class MainSharesAdapter : ListAdapter<Share, ShareViewHolder>(
    MainSharesDiffUtilCallback()
) {

    /**
     * Looked up at bind time, so rows bound while it is null receive null until they are rebound.
     */
    var sharesCallback: SharesCallback? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareViewHolder {
        return ShareViewHolder(ItemMainShareBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ShareViewHolder, position: Int) {
        holder.bind(getItem(position), sharesCallback)
    }

}
