/*
 * Binds a news card with a rounded image, an HTML-parsed title and a formatted creation date. A
 * click hands the whole item to the callback.
 */
package com.welrelin.ui.screen.main.view_holders

import androidx.core.text.HtmlCompat
import com.welrelin.base.BaseViewHolder
import com.welrelin.data.pojo.news.NewsItem
import com.welrelin.databinding.ItemMainNewBinding
import com.welrelin.ui.screen.main.NewsCallback
import com.welrelin.util.extensions.loadImageWithRoundedCornersFromUrl
import com.welrelin.util.extensions.setOnOneClickListener

class NewViewHolder(
    override val binding: ItemMainNewBinding
) : BaseViewHolder<NewsItem>(binding) {

    fun bind(item: NewsItem, newsCallback: NewsCallback?) {
        with(binding) {
            // A missing full image url loads an empty string, and corners use radius 6.
            newImageView.loadImageWithRoundedCornersFromUrl(item.image.full?.url ?: "", 6F)
            // Compact mode turns the title's HTML tags into styled text instead of showing them
            // raw.
            newTextView.text = HtmlCompat.fromHtml(item.title, HtmlCompat.FROM_HTML_MODE_COMPACT)
            newDateTextView.text = item.getCreateDate("dd MMMM yyyy")
            itemView.setOnOneClickListener {
                // With a null callback the click does nothing.
                newsCallback?.openNews(item)
            }
        }
    }
}
