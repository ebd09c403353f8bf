/*
 * Shows a bottom sheet with a regular price and, for staff, a corporate price, and reports which
 * one was tapped to an optional listener. Building the dialog inflates the layout and wires both
 * click handlers at once. Callers then use setData to fill the texts and setOnPriceClickListener
 * to receive taps. These two can be called in either order, because each click handler reads the
 * listener only when the tap happens.
 */
package com.welrelin.ui.screen.dialog

import android.content.Context
import android.view.View
import com.welrelin.R
import com.welrelin.databinding.PriceBottomSheetBinding
import com.welrelin.util.extensions.currencyFormat
import com.google.android.material.bottomsheet.BottomSheetDialog

class PriceSheetDialog(context: Context) :
    BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme) {

    private lateinit var binding: PriceBottomSheetBinding

    /**
     * Stays null until setOnPriceClickListener is called, so taps before then do nothing.
     */
    private var listener: OnPriceClickListener? = null

    companion object {
        fun getInstance(context: Context): PriceSheetDialog {
            return PriceSheetDialog(context)
        }
    }

    init {
        create()
    }

    /**
     * Everything else here uses binding, so setData must not run before this. The init block
     * calls create(), so binding is ready as soon as the dialog is constructed.
     */
    override fun create() {
        binding = PriceBottomSheetBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)

        // type 0 - regular price, type 1 - corporate price
        binding.choosePrice.setOnClickListener { listener?.onPriceClick(0) }
        binding.chooseCorpPrice.setOnClickListener { listener?.onPriceClick(1) }
    }

    fun setData(price: Int, corporatePrice: Int, isStaff: Boolean) {
        // A price of 0 leaves the text blank instead of showing a formatted zero.
        binding.priceTextView.text =
            if (price == 0) "" else context.getString(R.string.price, price.currencyFormat())

        // The corporate row stays only when both checks pass, so a staff user with corporatePrice
        // 0 still loses it. Once it is set to GONE, a later call with staff values does not make
        // it visible again.
        if (isStaff && corporatePrice > 0) {
            binding.corpPriceTextView.text = context.getString(
                R.string.price,
                corporatePrice.currencyFormat()
            )
        } else
            binding.corpPriceLayout.visibility = View.GONE
    }

    fun setOnPriceClickListener(listener: OnPriceClickListener) {
        this.listener = listener
    }

    interface OnPriceClickListener {
        fun onPriceClick(type: Int)
    }
}
