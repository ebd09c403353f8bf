/*
 * Binds one payment type row. It brings the check mark in line with the selection state, sets the
 * label and icon, and reports clicks with the row's current position.
 */
package com.welrelin.ui.screen.checkout.payment_method

import com.welrelin.R
import com.welrelin.base.BaseViewHolder
import com.welrelin.data.pojo.checkout.PaymentType
import com.welrelin.databinding.ItemPaymentTypeBinding

class PaymentMethodViewHolder(
    override val binding: ItemPaymentTypeBinding
) : BaseViewHolder<PaymentType>(binding) {

    internal fun bind(
        paymentType: PaymentType,
        paymentMethodCallback: PaymentMethodCallback,
        isSelected: Boolean
    ) {
        with(binding) {
            // morph() runs only when isInnerCircleShowing disagrees with isSelected, so a row
            // already showing the right state is left untouched.
            if ((isSelected && !checkItemImageView.isInnerCircleShowing) || (!isSelected && checkItemImageView.isInnerCircleShowing)) {
                checkItemImageView.morph()
            }

            // The type with this id gets a fixed label and the Google Pay icon at the end instead
            // of its own name.
            if (paymentType.id == PAY_WITH_GOOGLE_PAY) {
                paymentTypeTextView.text = context.getString(R.string.buy_with)
                paymentTypeTextView.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_google_pay,
                    0
                )
            } else {
                paymentTypeTextView.text = paymentType.name
            }

            // adapterPosition is read when the click happens, so it reflects moves made after this
            // bind.
            root.setOnClickListener { paymentMethodCallback.onClick(adapterPosition) }
        }
    }

    companion object {

        private const val PAY_WITH_GOOGLE_PAY = 18
    }
}
