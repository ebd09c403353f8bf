/*
 * Feeds a paged RecyclerView of share cards. A null entry in data stands for a loading row.
 * addItem and addItems drop the first null before appending, so the next page replaces the spinner
 * a caller put at the end. getItemViewType maps null to LOADING, onCreateViewHolder builds the
 * matching holder, and only ItemViewHolder binds data. Card clicks go to shareView.
 */
package com.welrelin.ui.screen.shares.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welrelin.R
import com.welrelin.base.BaseViewHolder
import com.welrelin.data.pojo.shares.Share
import com.welrelin.databinding.ItemSharesListCardBinding
import com.welrelin.ui.screen.shares.IShareView
import com.welrelin.util.extensions.toPx
import java.util.concurrent.TimeUnit

class SharesListAdapter(val shareView: IShareView?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val ITEM = 1
        private const val LOADING = 2
    }

    /**
     * The assigned list is kept by reference, not copied, and addItem and addItems later change it
     * in place. Assigning redraws every row.
     */
    var data: ArrayList<Share?> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = data.size

    /**
     * For example, [A, B, null] becomes [A, B, C] after addItem(C). addItem(null) puts the loading
     * row back at the end.
     */
    fun addItem(item: Share?) {
        data.remove(null)
        data.add(item)
        notifyDataSetChanged()
    }

    fun addItems(list: List<Share?>) {
        data.remove(null)
        data.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int = if (data[position] == null) LOADING else ITEM

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The !! relies on ItemViewHolder only being created for non-null positions.
        when (holder) {
            is ItemViewHolder -> holder.bind(data[position]!!)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ITEM -> {
                val binding = ItemSharesListCardBinding.inflate(inflater, parent, false)
                ItemViewHolder(binding)
            }
            else -> {
                val view = inflater.inflate(R.layout.new_loading_layout, parent, false)
                LoadingViewHolder(view)
            }
        }
    }

    inner class ItemViewHolder(override val binding: ItemSharesListCardBinding) :
        BaseViewHolder<Share>(binding) {

        /**
         * Captured once when the holder is created, so a recycled holder can return to its layout
         * params after serving as row 0.
         */
        private val defaultCardParams = binding.shareCard.layoutParams

        override fun bind(data: Share) {
            with(binding) {
                // Row 0 gets new params with margins 8, 8, 8, 4, each passed through toPx. Other
                // rows restore the default params, and the identity check skips setting them when
                // they are already in place.
                if (adapterPosition == 0) {
                    val params = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    params.setMargins(
                        8.toPx(itemView.context), 8.toPx(itemView.context),
                        8.toPx(itemView.context), 4.toPx(itemView.context)
                    )
                    shareCard.layoutParams = params
                } else if (shareCard.layoutParams !== defaultCardParams) {
                    shareCard.layoutParams = defaultCardParams
                }
                layout.setOnClickListener {
                    // Action shares open by slug and full image url, using "" if there is no full
                    // image. All other shares open by id.
                    if (data.isAction) {
                        shareView?.openAction(data.slug, data.images.full?.url ?: "")
                    } else {
                        shareView?.openShare(data.id)
                    }
                }
                Glide.with(itemView.context)
                    .load(data.images.full?.url)
                    .dontAnimate()
                    .into(image)

                // deadLine is read as milliseconds and truncated to whole days. For example,
                // 172800000 gives 2, which picks the plural for 2. Anything under 86400000 gives
                // 0, which shows R.string.today.
                val days = TimeUnit.MILLISECONDS.toDays(data.deadLine)
                if (days != 0L) {
                    shareRange.text = itemView.context.resources.getQuantityString(R.plurals.bonus_date, days.toInt(), days)
                } else shareRange.setText(R.string.today)
                // The Share fills the status and type views itself.
                data.setShareStatus(shareStatus)
                data.setShareType(shareType)
                // Renders the HTML preview to plain text, turns newlines into spaces, and trims
                // leading and trailing characters up to and including space.
                description.text = HtmlCompat.fromHtml(
                    data.content.preview,
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                ).toString().replace(Regex("\n"), " ").trim { it <= ' ' }
            }
        }

    }

    /**
     * Holds only the inflated loading layout and binds nothing.
     */
    inner class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view)

}
