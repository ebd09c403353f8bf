/*
 * Binds one credit program row: its logo, a dropdown of payment options, the monthly price and a
 * buy button. bind preselects the first payment and shows its price, and picking another entry
 * calls showMonthlyPrice. The button reports the program id with the price of whichever payment's
 * text the field shows.
 */
package com.welrelin.ui.screen.product.creditlist

import android.view.View
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.R
import com.welrelin.data.pojo.checkout.CreditProgram
import com.welrelin.databinding.ItemProductCreditBinding
import com.welrelin.util.extensions.loadSvgImageFromUrl
import java.text.DecimalFormat
import java.text.NumberFormat

class ProductCreditViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding by viewBinding(ItemProductCreditBinding::bind)
    /**
     * Uses the device locale's number format with a space as the grouping separator, so 12345
     * prints as 12 345.
     */
    private val decimalFormat = NumberFormat.getInstance() as DecimalFormat

    init {
        // getDecimalFormatSymbols() returns a copy, so the changed symbols are set back
        decimalFormat.decimalFormatSymbols = decimalFormat.decimalFormatSymbols.apply {
            groupingSeparator = ' '
        }
    }

    fun showMonthlyPrice(creditProgramPayment: CreditProgram.Payment) {
        binding.everyMonthValuePaymentTextView.text = itemView.context.getString(
            R.string.credit_price_to, decimalFormat.format(
                creditProgramPayment.pricePerPayment
            )
        )
    }

    fun bind(item: CreditProgram, onProgramSelected: (String, String) -> Unit) {

        // ArrayAdapter shows each payment by its toString, the same text the button later matches
        // against.
        val adapter = ArrayAdapter(
            binding.paymentCountAppCompatAutoCompleteTextView.context,
            android.R.layout.simple_spinner_dropdown_item,
            item.payments
        )

        with(binding) {

            buyToCreditMaterialButton.isEnabled = true

            buyToCreditMaterialButton.setOnClickListener {
                val selectedProgramId = item.id.toString()
                // The payment whose title is currently shown in the dropdown field
                val payment = item.payments.firstOrNull { candidate ->
                    candidate.toString() == paymentCountAppCompatAutoCompleteTextView.text.toString()
                }
                // If the field text matches no payment, the callback gets an empty string instead
                // of a price.
                val pricePerPayment = payment?.pricePerPayment?.toString().orEmpty()

                onProgramSelected(selectedProgramId, pricePerPayment)
            }

            image.loadSvgImageFromUrl(item.mobileLogo)
            item.generateCountTitle(paymentCountAppCompatAutoCompleteTextView.context)

            with(paymentCountAppCompatAutoCompleteTextView) {

                setAdapter(adapter)
                // Opens the full list on tap instead of waiting for typed input.
                setOnClickListener {
                    showDropDown()
                }

                setOnItemClickListener { _, _, position, _ ->
                    showMonthlyPrice(item.payments[position])
                }

                if (item.payments.isNotEmpty()) {
                    // Passing false turns off filtering, so setting the first payment's text does
                    // not narrow or pop up the list.
                    setText(item.payments.first().toString(), false)
                    showMonthlyPrice(item.payments.first())
                } else {
                    // With no payments, the field and price are cleared so a recycled row keeps
                    // nothing from its previous program.
                    setText("", false)
                    everyMonthValuePaymentTextView.text = ""
                }
            }
        }
    }
}
