/*
 * Binds news items to rows inflated from ItemMainNewBinding. When a list is submitted,
 * MainNewsDiffUtilCallback decides which rows change, and each holder also receives newsCallback.
 */
package com.welrelin.ui.screen.main.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.welrelin.data.pojo.news.NewsItem
import com.welrelin.databinding.ItemMainNewBinding
import com.welrelin.ui.screen.main.NewsCallback
import com.welrelin.ui.screen.main.diff_callbacks.MainNewsDiffUtilCallback
import com.welrelin.ui.screen.main.view_holders.NewViewHolder

class MainNewsAdapter : ListAdapter<NewsItem, NewViewHolder>(
    MainNewsDiffUtilCallback()
) {

    /**
     * Read at bind time, so a callback set after rows are bound reaches only rows bound later. A
     * null value is passed through as it is.
     */
    var newsCallback: NewsCallback? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewViewHolder {
        return NewViewHolder(
                ItemMainNewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                )
        )
    }

    override fun onBindViewHolder(holder: NewViewHolder, position: Int) {
        holder.bind(getItem(position), newsCallback)
    }

}
