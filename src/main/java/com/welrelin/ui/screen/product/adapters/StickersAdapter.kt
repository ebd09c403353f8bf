/*
 * Shows product stickers through a ListAdapter. Each submitted list is diffed with
 * StickersDiffUtilCallback, so only changed rows rebind. Every bound row gets its sticker plus the
 * click callback given to the constructor.
 */
package com.welrelin.ui.screen.product.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.welrelin.data.pojo.product.StickersNew
import com.welrelin.databinding.ItemProductStickerBinding
import com.welrelin.ui.screen.product.diff_callbacks.StickersDiffUtilCallback
import com.welrelin.ui.screen.product.viewholders.StickersViewHolder

class StickersAdapter(
    private val callBack: (StickersNew) -> Unit
) : ListAdapter<StickersNew, StickersViewHolder>(StickersDiffUtilCallback()) {

    override fun onBindViewHolder(holder: StickersViewHolder, position: Int) {
        // getItem reads from the currently submitted list, and the same callBack instance goes to
        // every row.
        holder.bind(getItem(position), callBack)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickersViewHolder {
        return StickersViewHolder(
            ItemProductStickerBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }
}
