/*
 * Fills one coupon row with its texts and rounded image, brings the check mark in line with the
 * selection, and reports taps to CouponItemCallback by position.
 */
package com.welrelin.ui.screen.checkout.coupons

import com.welrelin.base.BaseViewHolder
import com.welrelin.data.pojo.checkout.BasketDiscount
import com.welrelin.databinding.ItemCouponBinding
import com.welrelin.util.extensions.loadImageWithRoundedCornersFromUrl

class CouponViewHolder(
    override val binding: ItemCouponBinding,
) : BaseViewHolder<BasketDiscount.Coupon>(binding) {

    internal fun bind(
        coupon: BasketDiscount.Coupon,
        couponItemCallback: CouponItemCallback,
        isSelected: Boolean,
    ) {
        binding.apply {
            // morph() runs only when the wanted selection and isInnerCircleShowing disagree, so a
            // rebind whose state already matches leaves the check mark alone.
            if ((isSelected && !checkItemImageView.isInnerCircleShowing)
                || (!isSelected && checkItemImageView.isInnerCircleShowing)
            ) {
                checkItemImageView.morph()
            }

            couponNameTextView.text = coupon.name

            couponAmountTextView.text = coupon.description

            couponImageView.loadImageWithRoundedCornersFromUrl(
                coupon.imageUrl,
                10f,
            )

            root.setOnClickListener {
                // adapterPosition is read when the tap happens, not at bind time, so the position
                // stays right after rows shift.
                couponItemCallback.onItemClick(adapterPosition)
            }
        }
    }
}
