/*
 * Lists compare categories, each row showing a name, a product count, a strip of product
 * thumbnails and a menu button. A tap on the row or on the strip opens the compare detail screen
 * with that category's products and name. The menu's delete item passes the category id to the
 * presenter. Assigning data replaces the list and redraws every row.
 */
package com.welrelin.ui.screen.compare.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.PopupMenu
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.R
import com.welrelin.base.BaseViewHolder
import com.welrelin.data.pojo.compare.CompareCategory
import com.welrelin.databinding.ItemCompareCatoriesBinding
import com.welrelin.ui.screen.compare.list.CompareListPresenter
import com.welrelin.util.extensions.dpToPx
import com.welrelin.util.extensions.loadImageFromUrl

class CompareAdapter(val presenter: CompareListPresenter) :
    RecyclerView.Adapter<CompareAdapter.CompareVH>() {

    var data = arrayListOf<CompareCategory>()

        set(value) {
            field = value
            // This is a full refresh with no diffing, so every visible row rebinds on each
            // assignment.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: CompareVH, position: Int) = holder.bind(data[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompareVH {
        val bindind = ItemCompareCatoriesBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CompareVH(bindind)
    }

    inner class CompareVH(override val binding: ItemCompareCatoriesBinding) :
        BaseViewHolder<CompareCategory>(binding) {

        override fun bind(data: CompareCategory) {
            with(binding) {
                title.text = data.name
                // The count is the size of products; with no products list, the format argument is
                // null.
                quantity.text =
                    context.getString(R.string.compare_product_quantity, data.products?.size)

                // Rows are recycled, so thumbnails from an earlier bind are removed before this
                // category's are added.
                productsLayout.removeAllViewsInLayout()

                data.products?.forEach { productAll ->
                    val imageView = ImageView(context)
                    // Each thumbnail is 48 dp square with 2 dp on each side, so one takes 52 dp of
                    // the strip's width.
                    val lp = LinearLayout.LayoutParams(
                        imageView.dpToPx(48),
                        imageView.dpToPx(48)
                    )
                    lp.marginStart = imageView.dpToPx(2)
                    lp.marginEnd = imageView.dpToPx(2)

                    imageView.layoutParams = lp

                    // A null product or image gives an empty URL.
                    imageView.loadImageFromUrl(productAll?.cardImage?.url.orEmpty())
                    productsLayout.addView(imageView)
                }

                rootLayout.setOnClickListener {
                    navigateToDetail(binding, data)
                }
                productsLayout.setOnClickListener {
                    navigateToDetail(binding, data)
                }
                popup.setOnClickListener {
                    // A category without an id is sent to the menu as 0.
                    val id = data.id ?: 0
                    showDeleteMenu(it, id)
                }
            }
        }

        private fun navigateToDetail(
            binding: ItemCompareCatoriesBinding,
            data: CompareCategory
        ) {
            // The bundle keys "products" and "title" must match what the detail destination reads.
            binding.rootLayout.findNavController().navigate(
                R.id.action_to_compareDetailFragment,
                Bundle().apply {
                    putParcelableArrayList("products", data.products)
                    putString("title", data.name)
                }
            )
        }

        private fun showDeleteMenu(view: View, id: Int) {
            val popupmenu = PopupMenu(view.context, view)
            popupmenu.inflate(R.menu.delete)

            // Only action_delete is handled, and returning true consumes it; other items return
            // false.
            popupmenu.setOnMenuItemClickListener {
                when {
                    it.itemId == R.id.action_delete -> {
                        presenter.deleteCompare(id)
                        true
                    }

                    else -> false
                }
            }

            popupmenu.show()
        }
    }
}
