/*
 * Shows ordered products in a RecyclerView. Each row loads the product image with Glide, falling
 * back to ic_no_image on error, and shows a quantity badge only for counts above one. Setting
 * products replaces the whole list and redraws every row.
 */
package com.welrelin.ui.screen.checkout.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welrelin.R
import com.welrelin.base.BaseViewHolder
import com.welrelin.data.pojo.orders.MinimalProduct
import com.welrelin.databinding.ThakyouProductBinding

class OrderProductsAdapter : RecyclerView.Adapter<OrderProductsAdapter.ProductPreviewViewHolder>() {

    class ProductPreviewViewHolder(override val binding: ThakyouProductBinding) :
        BaseViewHolder<MinimalProduct>(binding) {

    }

    override fun getItemCount(): Int {
        return products.size
    }

    /**
     * Assigning a new list redraws every row, because items are not compared with the old list, so
     * changing one product rebinds all visible rows.
     */
    var products: List<MinimalProduct> = listOf()
        set(value) {
            field = value

            notifyDataSetChanged()
        }


    override fun onBindViewHolder(holder: ProductPreviewViewHolder, position: Int) {
        with (holder.binding) {
            val product = products[position]

            Glide.with(productPreview.context)
                .load(product.image)
                .error(R.drawable.ic_no_image)
                .into(productPreview)

            productCount.apply {
                // A quantity of 1 or less hides the badge. For example, a quantity of 3 shows
                // "×3".
                if (product.productQuantity > 1) {
                    visibility = View.VISIBLE

                    text = "×" + product.productQuantity
                } else {
                    // Hiding the badge here is needed because a recycled holder may still show the
                    // badge from an earlier product with a larger quantity.
                    visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductPreviewViewHolder {
        return ProductPreviewViewHolder(
            ThakyouProductBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }
}
