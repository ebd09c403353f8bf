/*
 * Binds a promotion card with a rounded image and title. On click it either opens an action by
 * slug or opens a share by id.
 */
package com.welrelin.ui.screen.main.view_holders

import com.welrelin.base.BaseViewHolder
import com.welrelin.data.pojo.shares.Share
import com.welrelin.databinding.ItemMainShareBinding
import com.welrelin.ui.screen.main.SharesCallback
import com.welrelin.util.extensions.loadImageWithRoundedCornersFromUrl
import com.welrelin.util.extensions.setOnOneClickListener

class ShareViewHolder(
    override val binding: ItemMainShareBinding
) : BaseViewHolder<Share>(binding) {

    /**
     * sharesCallback defaults to null, and then clicks have no effect.
     */
    fun bind(item: Share, sharesCallback: SharesCallback? = null) {
        with(binding) {
                // A missing full image falls back to an empty url string, with corner radius 6.
                shareImageView.loadImageWithRoundedCornersFromUrl(item.images.full?.url ?: "", 6F)
                shareTextView.text = item.title
                itemView.setOnOneClickListener {
                    if (item.isAction)
                        sharesCallback?.openAction(item.slug)
                    else
                        sharesCallback?.openShare(item.id)
                }
            }
        }
    }
