/*
 * Lists checkout products on the order registration screen. Assigning products replaces the whole
 * list and redraws every row without diffing. Each row is bound by
 * OrderRegistrationProductsViewHolder.
 */
package com.welrelin.ui.screen.checkout.order_registration

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.data.pojo.checkout.CheckoutProduct
import com.welrelin.databinding.ItemCheckoutProductBinding

class OrderRegistrationProductsAdapter :
    RecyclerView.Adapter<OrderRegistrationProductsViewHolder>() {

    private var productList = listOf<CheckoutProduct>()

    var products: List<CheckoutProduct>
        get() = productList
        set(value) {
            // The list is swapped before notifying, so rebinding reads the new data.
            productList = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = productList.size

    override fun onBindViewHolder(holder: OrderRegistrationProductsViewHolder, position: Int) {
        holder.bind(productList[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OrderRegistrationProductsViewHolder {
        val item =
            ItemCheckoutProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderRegistrationProductsViewHolder(item)
    }
}
