/*
 * Lists credit programs, each row built from the item_product_credit layout and bound by
 * ProductCreditViewHolder. Assigning data redraws all rows. The onProgramSelected callback is
 * passed unchanged to every row, which calls it with the program id and a per-payment price as
 * strings.
 */
package com.welrelin.ui.screen.product.creditlist

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.R
import com.welrelin.data.pojo.checkout.CreditProgram
import com.welrelin.util.extensions.inflateChildView

class ProductCreditListAdapter(private val onProgramSelected: (String, String) -> Unit) :
    RecyclerView.Adapter<ProductCreditViewHolder>() {

    companion object {
        const val DEFAULT_SELECTION = -1
    }

    var data: List<CreditProgram> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ProductCreditViewHolder, position: Int) {
        holder.bind(data[position], onProgramSelected)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductCreditViewHolder {
        return ProductCreditViewHolder(parent.inflateChildView(R.layout.item_product_credit))
    }
}
