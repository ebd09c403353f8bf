package com.welrelin.ui.screen.main.diff_callbacks

import androidx.recyclerview.widget.DiffUtil
import com.welrelin.data.pojo.news.NewsItem

/**
 * The same id is the same news item; any changed field rebinds it.
 */
class MainNewsDiffUtilCallback : DiffUtil.ItemCallback<NewsItem>() {

    override fun areItemsTheSame(oldItem: NewsItem, newItem: NewsItem): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: NewsItem, newItem: NewsItem): Boolean =
        oldItem == newItem
}
