package com.welrelin.ui.screen.wishlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.base.BaseViewHolder
import com.welrelin.data.pojo.wishlist.WishListCategory
import com.welrelin.data.pojo.wishlist.WishListData
import com.welrelin.databinding.ItemActionFilterBinding

/**
 * Rows of wish lists. With [checkable] (when a product is being added) a tap checks or unchecks
 * the list in [categories]; otherwise [wishLists] are shown with their product counts.
 */
class WishlistAdapter(private val checkable: Boolean) :
    RecyclerView.Adapter<WishlistAdapter.WishlistViewHolder>() {

    var wishLists: List<WishListData> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var categories: List<WishListCategory> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = if (checkable) categories.size else wishLists.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = WishlistViewHolder(
        ItemActionFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: WishlistViewHolder, position: Int) {
        if (checkable) holder.bind(categories[position]) else holder.bind(wishLists[position])
    }

    class WishlistViewHolder(override val binding: ItemActionFilterBinding) :
        BaseViewHolder<Any>(binding) {

        fun bind(category: WishListCategory) {
            binding.title.text = category.title
            binding.title.isEnabled = true
            binding.title.isChecked = category.isChecked
            binding.title.setOnClickListener { category.isChecked = binding.title.isChecked }
            binding.countTextView.text = null
        }

        fun bind(wishList: WishListData) {
            binding.title.text = wishList.title
            binding.title.isChecked = false
            binding.title.isEnabled = false
            binding.title.setOnClickListener(null)
            binding.countTextView.text = (wishList.products?.size ?: 0).toString()
        }
    }
}
