/*
 * Binds one credit program row of the checkout list: the logo, a selection mark, a dropdown of
 * payment counts, and the monthly and overpayment amounts for the chosen payment. The row reads
 * and writes the shared CheckoutData object, which holds the program, its currentPayment and
 * creditPaymentId. A selected row first becomes the stored program, and then it restores or
 * recomputes the stored payment. The dropdown adapter is set after that step and before the
 * default-text step, which reads the adapter's first entry.
 */
package com.welrelin.ui.screen.checkout.credit_list

import android.view.View
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.R
import com.welrelin.data.pojo.checkout.CreditProgram
import com.welrelin.databinding.ItemCheckoutCreditBinding
import com.welrelin.ui.screen.checkout.CheckoutData
import com.welrelin.util.extensions.loadImageFromUrl
import java.text.DecimalFormat
import java.text.NumberFormat

class CreditViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The binding is created from itemView by the delegate and reused for every bind of this
     * holder.
     */
    private val binding by viewBinding(ItemCheckoutCreditBinding::bind)

    fun bind(
        item: CreditProgram,
        creditListCallback: CreditListCallback,
        isSelected: Boolean
    ) = with(binding) {
        // Runs before any countTitle is read further down in bind.
        item.generateCountTitle(itemView.context)

        // Morphs only when the shown state differs from isSelected. For example, selected with no
        // inner circle morphs once, and selected with the circle showing does nothing, so a
        // recycled row is never flipped twice.
        if (isSelected && !checkItemImageView.isInnerCircleShowing || !isSelected && checkItemImageView.isInnerCircleShowing)
            checkItemImageView.morph()

        // A row click reports its position, then stores the payment whose countTitle equals the
        // field's current text, or the first payment when none does, as the current credit payment.
        root.setOnClickListener {
            creditListCallback.onClick(adapterPosition)
            val data = CheckoutData.creditProgram

            data.currentPayment = item.payments
                .firstOrNull { it.countTitle == paymentCountAppCompatAutoCompleteTextView.text.toString() }
                ?: item.payments.first()

            CheckoutData.creditPaymentId = item.payments
                .firstOrNull { it.countTitle == paymentCountAppCompatAutoCompleteTextView.text.toString() }
                ?.id
                ?: item.payments.first().id

        }

        image.loadImageFromUrl(item.mobileLogo)

        // A stored creditPaymentId of -1 means no payment is stored. Otherwise a payment of this
        // item with that id fills the field and the amounts, and an id from another program
        // matches nothing.
        if (isSelected) {
            CheckoutData.creditProgram = item
            if (CheckoutData.creditPaymentId != -1) {
                item.payments
                    .firstOrNull { it.id == CheckoutData.creditPaymentId }
                    ?.let {
                        paymentCountAppCompatAutoCompleteTextView.setText(it.countTitle)
                        CheckoutData.creditProgram.currentPayment = it
                        showPaymentAmounts(it)
                    }
            }

            // The id is recomputed from the field text. A matching title gives its id, and an
            // unmatched or empty field gives payments.first().id. For example, stored id -1 with
            // an empty field stores the first payment's id.
            CheckoutData.creditPaymentId =
                if (paymentCountAppCompatAutoCompleteTextView.text.toString().isNotEmpty())
                    item.payments
                        .firstOrNull {
                            it.countTitle == paymentCountAppCompatAutoCompleteTextView.text.toString()
                        }
                        ?.id
                        ?: item.payments.first().id //todo если не найдет появится краш
                else item.payments.first().id
        }

        // ArrayAdapter shows each Payment through its toString, and getItem(0) below relies on the
        // same list order.
        paymentCountAppCompatAutoCompleteTextView.setAdapter(
            ArrayAdapter(
                paymentCountAppCompatAutoCompleteTextView.context,
                android.R.layout.simple_spinner_dropdown_item,
                item.payments
            )
        )

        // A click opens the whole list instead of waiting for typed text.
        paymentCountAppCompatAutoCompleteTextView.setOnClickListener {
            paymentCountAppCompatAutoCompleteTextView.showDropDown()
        }
        // The position indexes item.payments directly, because the adapter wraps that list
        // unfiltered. The choice goes into whatever program CheckoutData holds, which is this item
        // only after it was selected.
        paymentCountAppCompatAutoCompleteTextView.setOnItemClickListener { _, _, position, _ ->
            item
                .payments[position]
                .apply { showPaymentAmounts(this) }
                .also {
                    CheckoutData.creditProgram.currentPayment = it
                    CheckoutData.creditPaymentId = it.id
                }
        }

        // A field whose text matches none of this item's payments gets a default without filtering
        // the dropdown: the stored payment when the stored program equals this item, otherwise the
        // adapter's first entry, which is item.payments.first(). A matching field refreshes the
        // amounts.
        val shownPayment = item.payments
            .firstOrNull { it.countTitle == paymentCountAppCompatAutoCompleteTextView.text.toString() }
        if (shownPayment == null) {
            val data = CheckoutData
            // Uses CreditProgram equality to decide whether the stored payment belongs to this
            // row.
            val currentPayment =
                if (data.creditProgram.currentPayment != null
                    && data.creditProgram == item
                ){
                    paymentCountAppCompatAutoCompleteTextView.setText(data.creditProgram.currentPayment?.countTitle, false)
                    data.creditProgram.currentPayment!!
                }
                else {
                    paymentCountAppCompatAutoCompleteTextView.setText(
                        paymentCountAppCompatAutoCompleteTextView.adapter.getItem(0).toString(),
                        false
                    )
                    item.payments.first()
                }
            showPaymentAmounts(currentPayment)
        } else showPaymentAmounts(shownPayment)
    }

    /**
     * Both amounts go through the same credit_price string and the shared decimalFormat.
     */
    private fun showPaymentAmounts(creditProgramPayment: CreditProgram.Payment) = with(binding) {
        everyMonthValuePaymentTextView.text = itemView.context.getString(
            R.string.credit_price, decimalFormat.format(creditProgramPayment.pricePerPayment)
        )

        overPaymentValuePaymentTextView.text = itemView.context.getString(
            R.string.credit_price, decimalFormat.format(creditProgramPayment.overpaymentAmount)
        )
    }

    /**
     * Uses the default locale's format with a space as the grouping separator, so 12500 shows as
     * "12 500".
     */
    private var decimalFormat = (NumberFormat.getInstance() as DecimalFormat)
        .apply {
            val decimalFormatSymbols = this.decimalFormatSymbols
            decimalFormatSymbols.groupingSeparator = ' '
            // getDecimalFormatSymbols() returns a copy, so it has to be set back
            this.decimalFormatSymbols = decimalFormatSymbols
        }
}
