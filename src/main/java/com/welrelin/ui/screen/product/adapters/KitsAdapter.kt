/*
 * Lists kit products with checkboxes. Toggling a checkbox writes the state into the Product's
 * isSelected field and then rebinds the whole list. Each row shows the image, the name, a
 * crossed-out price derived from price plus sale, and the current price.
 */
package com.welrelin.ui.screen.product.adapters

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.R
import com.welrelin.base.BaseViewHolder
import com.welrelin.data.pojo.kits.Product
import com.welrelin.databinding.ItemKitProductBinding
import com.welrelin.util.extensions.currencyFormat
import com.welrelin.util.extensions.loadImageFromUrl

class KitsAdapter : RecyclerView.Adapter<KitsAdapter.KitViewHolder>() {

    var kits: List<Product> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = kits.size

    override fun onBindViewHolder(holder: KitViewHolder, position: Int) {
        kits[position].let { kit ->
            holder.binding.check.setOnCheckedChangeListener(null)
            holder.bind(kit)
            holder.binding.check.setOnCheckedChangeListener { _, isChecked ->
                kit.isSelected = isChecked
                // Every toggle rebinds all rows, so any row showing this product is updated.
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KitViewHolder =
        KitViewHolder(
            ItemKitProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    inner class KitViewHolder(override val binding: ItemKitProductBinding) :
        BaseViewHolder<Product>(binding) {
        override fun bind(data: Product) {
            super.bind(data)
            binding.preview.loadImageFromUrl(data.cardImage.url)
            binding.productName.text = data.marketingName
            // The struck-through price is price plus sale: with price 900 and sale 100, the row
            // shows 1000 crossed out next to 900.
            binding.basePrice.text =
                binding.basePrice.context.getString(
                    R.string.price,
                    (data.price + data.sale).currencyFormat()
                )
            binding.basePrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            binding.price.text = binding.basePrice.context.getString(
                R.string.price,
                data.price.currencyFormat()
            )
            // The checkbox is set from the model each time a row is bound, so a recycled row never
            // keeps another product's state.
            binding.check.isChecked = data.isSelected
        }
    }
}
