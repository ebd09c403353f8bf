/*
 * Fills one news card from a NewsItem with its rounded full image, creation date and title, and
 * sends taps on the whole card to the list callback so the screen can open that item.
 */
package com.welrelin.ui.screen.news.adapter

import android.view.View
import com.welrelin.base.BaseViewHolder
import com.welrelin.data.pojo.news.NewsItem
import com.welrelin.databinding.ItemNewsListCardBinding
import com.welrelin.util.extensions.loadImageWithRoundedCornersFromUrl

class NewsItemViewHolder(private val itemBinding: ItemNewsListCardBinding) :
    BaseViewHolder<NewsItem>(itemBinding) {

    override val binding: ItemNewsListCardBinding
        get() = itemBinding

    /**
     * A missing image URL becomes an empty string, and a null callback makes taps do nothing.
     */
    fun bind(item: NewsItem, callBack: NewsListCallBack?) {
        itemBinding.apply {
            newImageView.loadImageWithRoundedCornersFromUrl(
                item.image.full?.url.orEmpty(),
                10f
            )
            dateTextView.text = item.getCreateDate("dd MMMM yyyy")
            titleTextView.text = item.title
            root.setOnClickListener { openNewsOnClick(callBack, item, it) }
        }
    }

    companion object {

        private fun openNewsOnClick(back: NewsListCallBack?, item: NewsItem, it: View?) {
            back?.openNewsData(item)
        }
    }
}
