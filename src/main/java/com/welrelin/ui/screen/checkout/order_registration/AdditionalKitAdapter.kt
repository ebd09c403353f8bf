/*
 * Shows the related kit products of one checkout item as a chain of rows, each with a connector
 * icon. setData diffs the stored list against the new one with OrderRegistrationDiffUtilCallBack
 * before replacing it. onBindViewHolder hands each product and its connector drawable to
 * AdditionalKitViewHolder.
 */
package com.welrelin.ui.screen.checkout.order_registration

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.R
import com.welrelin.data.pojo.checkout.CheckoutProduct
import com.welrelin.databinding.ItemCartKitBinding

class AdditionalKitAdapter : RecyclerView.Adapter<AdditionalKitViewHolder>() {

    /**
     * Returns the backing list itself, not a copy, so readers see every later setData change.
     */
    val products: List<CheckoutProduct> get() = kitProducts
    private val kitProducts = mutableListOf<CheckoutProduct>()

    override fun getItemCount(): Int = kitProducts.size

    fun setData(orders: List<CheckoutProduct>) {
        // The callback reads kitProducts directly, so the diff must be calculated before the list
        // is cleared and refilled.
        val diffCallback = OrderRegistrationDiffUtilCallBack(kitProducts, orders)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        kitProducts.clear()
        kitProducts.addAll(orders)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: AdditionalKitViewHolder, position: Int) {
        holder.bind(kitProducts[position], pickLinkDrawable(position))
    }

    @DrawableRes
    fun pickLinkDrawable(position: Int): Int {
        // Only the last row gets the end connector. With three products, position 2 gets
        // ic_end_link and positions 0 and 1 get ic_middle_link.
        return if (position == kitProducts.size - 1) {
            R.drawable.ic_end_link
        } else {
            R.drawable.ic_middle_link
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdditionalKitViewHolder {
        val item = ItemCartKitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AdditionalKitViewHolder(item)
    }
}
