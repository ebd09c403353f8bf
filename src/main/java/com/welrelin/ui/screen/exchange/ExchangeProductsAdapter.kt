/*
 * Shows the exchange product list and updates it with DiffUtil, so only changed rows animate and
 * rebind. The delete callback is stored on the adapter and passed to each holder on bind.
 */
package com.welrelin.ui.screen.exchange

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.data.pojo.exchange.ExchangeResultProduct
import com.welrelin.databinding.ItemExchangeProductBinding

class ExchangeProductsAdapter : RecyclerView.Adapter<ExchangeProductViewHolder>() {

    private val products: MutableList<ExchangeResultProduct> = arrayListOf()
    /**
     * Read on each bind, so a new callback reaches only rows bound after it is set.
     */
    var exchangeProductItemCallback: ExchangeProductItemCallback? = null

    fun setData(exchangeProducts: List<ExchangeResultProduct>) {
        // The callback holds the products list itself, not a copy. The diff must finish before the
        // clear below, or the old list would already match the new one.
        val diffUtilCallback = ExchangeProductDiffUtilCallback(products, exchangeProducts)
        // calculateDiff runs on the calling thread.
        val diffUtilResult = DiffUtil.calculateDiff(diffUtilCallback)

        products.clear()
        products.addAll(exchangeProducts)
        // Updates are sent only after products holds the new items, so rebinds read the new data.
        diffUtilResult.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExchangeProductViewHolder {
        val binding = ItemExchangeProductBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ExchangeProductViewHolder(binding)
    }

    override fun getItemCount(): Int = products.size

    override fun onBindViewHolder(holder: ExchangeProductViewHolder, position: Int) {
        holder.bind(products[position], exchangeProductItemCallback)
    }
}
