/*
 * Fills one list row per product of an order from a fixed list given at construction, reading
 * items by adapter position. Each bind writes the name, the quantity badge, the preview image and
 * a price label. The view holder only carries the generated binding, and every field is set in
 * each bind so a recycled row never keeps another product's values.
 */
package com.welrelin.ui.screen.profile.orders.detailOrder.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.data.pojo.orders.MeOrder
import com.welrelin.databinding.OrderProductsListItemBinding
import com.welrelin.util.extensions.currencyFormat
import com.welrelin.util.extensions.loadImageFromUrl
import com.welrelin.util.extensions.visibleIf

class OrderProductsVerticalAdapter(private val products: List<MeOrder.Product>) : RecyclerView.Adapter<OrderProductViewHolder>() {

    override fun getItemCount() = products.count()

    override fun onBindViewHolder(holder: OrderProductViewHolder, position: Int) {
        val binding = holder.binding
        // The list is never changed after construction and the adapter has no update method, so
        // positions always match the original order.
        val product = products[position]
        binding.productName.text = product.name
        binding.productCount.visibleIf(product.productQuantity > 1)
        // The text is set even when the badge is hidden, so a row that later shows the badge
        // already has its own count.
        binding.productCount.text = "×${product.productQuantity}"
        binding.productPreview.loadImageFromUrl(product.image)

        // A null productPrice or a null totalPerPosition both become 0.0, which the branch below
        // turns into the fixed label instead of a formatted zero.
        val price = (product.productPrice?.totalPerPosition) ?: 0.0
        // The per-position total already includes quantity: 450.0 with quantity 3 stays 450.0
        // before formatting.
        val formattedPrice = price.currencyFormat() + " ₴"
        // A position without a positive price is shown with the minimal amount
        binding.productPrice.text = if (price > 0) formattedPrice else "0.01 ₴"

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderProductViewHolder {
        // The row is inflated with the parent for layout params but not attached; RecyclerView
        // attaches it itself.
        val binding = OrderProductsListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderProductViewHolder(binding)
    }
}
