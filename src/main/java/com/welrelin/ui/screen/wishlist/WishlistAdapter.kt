/*
 * Keeps three lists, and every setter redraws all rows. The presenter's two flags then decide the
 * row count, the holder type and which bind runs, checked in the same order each time. Category
 * rows write their checked state back into their WishListCategory item, while wish-list and
 * product rows share one layout and send taps to the presenter.
 */
package com.welrelin.ui.screen.wishlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.R
import com.welrelin.base.BaseViewHolder
import com.welrelin.data.pojo.product.Product
import com.welrelin.data.pojo.wishlist.WishListCategory
import com.welrelin.data.pojo.wishlist.WishListData
import com.welrelin.databinding.ItemActionFilterBinding
import com.welrelin.databinding.ItemWishlistBinding
import com.welrelin.util.extensions.currencyFormat

/**
 * Rows of the wish-list screen, by the [presenter]'s case. When a product is being added a tap
 * checks or unchecks the list in [categories]; on one list its [products] show with their prices;
 * otherwise [wishLists] are shown with their product counts. Taps go to the presenter.
 */
class WishlistAdapter(private val presenter: WishlistPresenter) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var wishLists: List<WishListData> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var categories: List<WishListCategory> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var products: List<Product> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * isAddingProduct is tested first, so when both flags are true the categories are counted, and
     * onCreateViewHolder makes category rows to match.
     */
    override fun getItemCount(): Int = when {
        presenter.isAddingProduct -> categories.size
        presenter.isShowingProducts -> products.size
        else -> wishLists.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is not used; the holder class follows the mode alone.
        return if (presenter.isAddingProduct) {
            CategoryViewHolder(ItemActionFilterBinding.inflate(inflater, parent, false))
        } else {
            WishlistViewHolder(ItemWishlistBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A WishlistViewHolder shows products or wish lists by the same flag getItemCount read, so
        // the position falls inside the list that was counted.
        when (holder) {
            is CategoryViewHolder -> holder.bind(categories[position])
            is WishlistViewHolder ->
                if (presenter.isShowingProducts) holder.bind(products[position])
                else holder.bind(wishLists[position])
        }
    }

    class CategoryViewHolder(override val binding: ItemActionFilterBinding) :
        BaseViewHolder<WishListCategory>(binding) {

        override fun bind(data: WishListCategory) {
            binding.title.text = data.title
            binding.title.isChecked = data.isChecked
            // Each click copies the view's current checked state into the item, so the user's
            // choices live in the category objects this adapter holds.
            binding.title.setOnClickListener { data.isChecked = binding.title.isChecked }
            // The count is cleared on every bind, so category rows show no count.
            binding.countTextView.text = null
        }
    }

    /**
     * Inner so the click handlers can reach presenter.
     */
    inner class WishlistViewHolder(override val binding: ItemWishlistBinding) :
        BaseViewHolder<Any>(binding) {

        fun bind(wishList: WishListData) = with(binding) {
            title.text = wishList.title
            // A list whose products are null shows a count of 0.
            subtitle.text = context.getString(R.string.compare_product_quantity, wishList.products?.size ?: 0)
            deleteButton.setText(R.string.menu_delete)
            root.setOnClickListener { presenter.openWishList(wishList) }
            deleteButton.setOnClickListener { presenter.onDeleteClicked(wishList) }
        }

        fun bind(product: Product) = with(binding) {
            title.text = product.name
            // The price goes through currencyFormat before it fills the price string.
            subtitle.text = context.getString(R.string.price, product.price.currencyFormat())
            deleteButton.setText(R.string.delete_product)
            root.setOnClickListener { presenter.openProduct(product) }
            deleteButton.setOnClickListener { presenter.removeProduct(product) }
        }
    }
}
