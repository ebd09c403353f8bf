package com.welrelin.ui.screen.news.adapter

import androidx.recyclerview.widget.DiffUtil
import com.welrelin.data.pojo.news.NewsItem

/**
 * The same id is the same news item; any changed field rebinds it. The list differ compares the
 * loading rows (null entries) itself.
 */
class NewsDiffUtilCallback : DiffUtil.ItemCallback<NewsItem>() {

    override fun areItemsTheSame(oldItem: NewsItem, newItem: NewsItem): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: NewsItem, newItem: NewsItem): Boolean =
        oldItem == newItem
}
