/*
 * Shows cart products in a RecyclerView, holding them in a mutable list that setData replaces with
 * a DiffUtil-computed update. Setting selectable rebinds every row so rows pick up selection mode,
 * and unSelectedAll clears every product's isChecked flag. The adapter remembers one swipe layout
 * as open: on bind, each holder gets one callback that records a swiped layout and another that
 * closes the recorded layout when a different one is passed in.
 */
package com.welrelin.ui.screen.cart.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.data.pojo.cart.CartProduct
import com.welrelin.databinding.ItemCartBinding
import com.welrelin.ui.screen.cart.utils.CartCallBack
import com.welrelin.ui.screen.cart.utils.CartDiffUtilCallBack
import com.welrelin.util.ui.SwipeLayout

class CartAdapter(private val callBack: CartCallBack?) : RecyclerView.Adapter<CartViewHolder>() {

    var selectable: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    private var openedLayout: SwipeLayout? = null
    val products = mutableListOf<CartProduct>()

    fun setData(products: List<CartProduct>) {
        // The diff is computed here, before clear(), because the callback is given this same list
        // object, and it must still hold the old items.
        val result = DiffUtil.calculateDiff(CartDiffUtilCallBack(this.products, products))
        this.products.clear()
        this.products.addAll(products)
        result.dispatchUpdatesTo(this)
    }

    fun deleteItem(position: Int) {
        // Throws IndexOutOfBoundsException unless position is in 0 until products.size.
        products.removeAt(position)
        notifyDataSetChanged()
    }

    fun unSelectedAll(){
        products.forEach {
            it.isChecked = false
        }
        notifyDataSetChanged()
    }

    fun getSelectableItems() = products.filter { it.isChecked }

    fun setFavorite(productId: Int?, isFavorite: Boolean) {
        // A null productId matches nothing; otherwise only the first product with that id is
        // updated, and all rows are rebound even when none matched.
        products.find { productId != null && it.productId == productId }?.inFavorite = isFavorite
        notifyDataSetChanged()
    }

    override fun getItemCount() = products.size

    override fun onBindViewHolder(holder: CartViewHolder, position: Int) {
        holder.bind(
            products[position],
            selectable,
            callBack,
            { swipedLayout -> openedLayout = swipedLayout },
            {
                // Closes the previously opened layout unless it is the one passed in, so only one
                // row stays swiped open.
                openedLayout?.let { openedLayout ->
                    if (openedLayout != it) openedLayout.close()
                }
            },
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartViewHolder {
        val binding =
            ItemCartBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CartViewHolder(binding)
    }
}
