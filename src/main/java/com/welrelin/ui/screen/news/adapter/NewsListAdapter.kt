/*
 * Shows news items in a RecyclerView through ListAdapter, which diffs each submitted list with
 * NewsDiffUtilCallback. Each position is mapped to a view type, onCreateViewHolder inflates either
 * a news card or a loading row for that type, and onBindViewHolder fills only the news cards,
 * passing along newsListCallBack.
 */
package com.welrelin.ui.screen.news.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.base.BaseViewHolder
import com.welrelin.data.pojo.news.NewsItem
import com.welrelin.databinding.ItemNewsListCardBinding
import com.welrelin.databinding.NewLoadingLayoutBinding

class NewsListAdapter : ListAdapter<NewsItem, RecyclerView.ViewHolder>(NewsDiffUtilCallback()) {

    /**
     * This is read at bind time, so it must be set before cards are bound for their taps to reach
     * it.
     */
    var newsListCallBack: NewsListCallBack? = null

    override fun getItemViewType(position: Int): Int {
        // A null entry gets the loading row, and any other item gets a news card.
        return when (getItem(position)) {
            null -> LOADING_VIEW_TYPE
            else -> NEWS_VIEW_TYPE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows hold no data, so holders of any other kind are left unbound.
        when (holder) {
            is NewsItemViewHolder -> holder.bind(
                getItem(position),
                newsListCallBack
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        NEWS_VIEW_TYPE -> {
            val binding = ItemNewsListCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            NewsItemViewHolder(binding)
        }
        else -> {
            val binding = NewLoadingLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            LoadingViewHolder(binding)
        }
    }

    inner class LoadingViewHolder(private val loadingBinding: NewLoadingLayoutBinding) :
        BaseViewHolder<Unit>(loadingBinding) {

        override val binding: NewLoadingLayoutBinding
            get() = loadingBinding
    }

    companion object {
        private const val NEWS_VIEW_TYPE = 1
        private const val LOADING_VIEW_TYPE = 2
    }
}
