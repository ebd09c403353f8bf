/*
 * Fills one row of a menu category list from a MenuCategoryItem. Icon, title, click listener and
 * chevron are set for every item, and then the concrete subtype decides which extra view is
 * touched. A CounterMenuCategoryItem drives the notification badge, and a ValueMenuCategoryItem
 * drives the value label formatted through R.string.price.
 */
package com.welrelin.ui.screen.profile.menu_category.category_item

import android.view.View
import com.welrelin.R
import com.welrelin.base.BaseViewHolder
import com.welrelin.data.pojo.profile.CounterMenuCategoryItem
import com.welrelin.data.pojo.profile.MenuCategoryItem
import com.welrelin.data.pojo.profile.ValueMenuCategoryItem
import com.welrelin.databinding.ItemCategoryItemBinding
import com.welrelin.util.extensions.loadCircleImageFromResources
import com.welrelin.util.extensions.show

class CategoryItemViewHolder(
    override val binding: ItemCategoryItemBinding
) : BaseViewHolder<MenuCategoryItem>(binding) {

    override fun bind(data: MenuCategoryItem) {
        with(binding) {
            itemIconImageView.loadCircleImageFromResources(data.imageResId)
            itemTitleTextView.setText(data.titleId)
            // Setting the listener on every bind replaces the one left by the previous item when
            // the row is recycled.
            root.setOnClickListener(data.onClickListener)
            chevronImageView.setImageResource(data.actionImageResId)

            // The when has no else branch, so item kinds other than these two leave both the badge
            // and the value label as they are.
            when (data) {
                is CounterMenuCategoryItem -> {
                    // The badge is made visible only for a positive count; zero or a negative
                    // count hides it, though the text is still set.
                    if (data.messagesCount > 0) {
                        notificationCountTextView.show()
                    } else {
                        notificationCountTextView.visibility = View.GONE
                    }
                    notificationCountTextView.text = data.messagesCount.toString()
                }
                is ValueMenuCategoryItem -> {
                    // Same rule as the badge: a value of 150 shows the label with "150" passed
                    // into R.string.price, while 0 or less hides it.
                    if (data.value > 0) {
                        valueTextView.show()
                    } else {
                        valueTextView.visibility = View.GONE
                    }
                    valueTextView.text = context.getString(R.string.price, data.value.toString())
                }
            }
        }
    }
}
