/*
 * Shows the products of a kit in a RecyclerView, using the same list handling as the cart list:
 * setData diffs the old and new lists, the selectable flag rebinds every row, and checked items
 * can be cleared or read back. Each row also gets a link icon chosen by its position, so the last
 * row ends the chain and the others continue it.
 */
package com.welrelin.ui.screen.cart.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.R
import com.welrelin.data.pojo.cart.CartProduct
import com.welrelin.databinding.ItemCartKitBinding
import com.welrelin.ui.screen.cart.utils.CartCallBack
import com.welrelin.ui.screen.cart.utils.CartDiffUtilCallBack

class KitAdapter(private val callBack: CartCallBack?) : RecyclerView.Adapter<KitViewHolder>() {

    var selectable: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    val products = mutableListOf<CartProduct>()

    fun setData(products: List<CartProduct>) {
        // The old contents must be diffed before clear() empties the list that the callback reads.
        val result = DiffUtil.calculateDiff(CartDiffUtilCallBack(this.products, products))
        this.products.clear()
        this.products.addAll(products)
        result.dispatchUpdatesTo(this)
    }

    fun deleteItem(position: Int) {
        // Throws IndexOutOfBoundsException for a position outside the list; all rows are rebound
        // afterwards.
        products.removeAt(position)
        notifyDataSetChanged()
    }

    fun unSelectedAll(){
        products.forEach {
            it.isChecked = false
        }
        notifyDataSetChanged()
    }

    /**
     * Checked state is toggled on the product objects themselves by the view holder, so this
     * filter sees those clicks.
     */
    fun getSelectableItems() = products.filter { it.isChecked }

    override fun getItemCount() = products.size

    override fun onBindViewHolder(holder: KitViewHolder, position: Int) {
        holder.bind(products[position], selectable, callBack, getLinkDrawable(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KitViewHolder {
        val binding =
            ItemCartKitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return KitViewHolder(binding)
    }

    private fun getLinkDrawable(position: Int): Int {
        // For three products, positions 0 and 1 get the middle link and position 2 gets the end
        // link.
        return if (position == products.size - 1) {
            R.drawable.ic_end_link
        } else {
            R.drawable.ic_middle_link
        }
    }
}
