/*
 * Shows the coupon list with at most one selected row. setData swaps the list in through a
 * DiffUtil pass. Writing selectedPosition refreshes the old and the new row, so
 * CouponViewHolder.bind redraws each one with its selected flag.
 */
package com.welrelin.ui.screen.checkout.coupons

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.welrelin.data.pojo.checkout.BasketDiscount
import com.welrelin.databinding.ItemCouponBinding
import com.welrelin.ui.screen.checkout.CheckoutData

class CouponsAdapter : RecyclerView.Adapter<CouponViewHolder>() {

    companion object {
        const val DEFAULT_SELECTION: Int = -1
    }

    var couponItemCallback: CouponItemCallback? = null

    val coupons: MutableList<BasketDiscount.Coupon> = mutableListOf()

    // Starts at the position of the coupon already chosen at checkout, if any
    var selectedPosition: Int =
        if (CheckoutData.coupon.value != null) {
            // The index is looked up in CheckoutData.currentCoupons. A chosen coupon that is
            // missing from that list gives -1, which is the same value as DEFAULT_SELECTION.
            CheckoutData.currentCoupons.indexOfFirst {
                it.id == CheckoutData.coupon.value!!.id
            }
        } else {
            DEFAULT_SELECTION
        }
        set(value) {
            val previousPosition = field
            // Selecting the same position again clears the selection
            field = if (value == previousPosition) DEFAULT_SELECTION else value
            // Both rows are refreshed. Moving from 2 to 5 rebinds row 2 as unselected and row 5 as
            // selected. Tapping 5 again stores -1 and rebinds row 5 as unselected.
            notifyItemChanged(previousPosition)
            notifyItemChanged(value)
        }

    override fun getItemCount(): Int = coupons.size

    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
        val coupon = coupons[position]

        // couponItemCallback must be set before the first bind, or the !! throws.
        holder.bind(coupon, couponItemCallback!!, selectedPosition == position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
        val binding = ItemCouponBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )

        return CouponViewHolder(binding)
    }

    fun setData(coupons: List<BasketDiscount.Coupon>) {
        // The diff must run before clear(), because the callback holds this same mutable list as
        // its old list. Clearing first would make every coupon look newly inserted.
        val result = DiffUtil.calculateDiff(CouponDiffUtilCallback(this.coupons, coupons))

        this.coupons.clear()
        this.coupons.addAll(coupons)
        result.dispatchUpdatesTo(this)
    }
}
