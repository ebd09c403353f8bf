package com.welrelin.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.base.BaseViewHolder
import com.welrelin.base.IProduct
import com.welrelin.base.productListModule.ProductListPresenter
import com.welrelin.databinding.BaseListProductItemBinding
import com.welrelin.databinding.ProductListLoadingItemBinding
import com.welrelin.util.ui.RecyclerViewLoadMoreScroll.Companion.ITEM_TYPE
import com.welrelin.util.ui.RecyclerViewLoadMoreScroll.Companion.LOADING_TYPE

/**
 * Product rows of any list, with an optional loading row at the end while the next page loads.
 * Taps go to [productListPresenter]. When [editingEnabled], a long press starts edit mode, in which
 * taps select rows instead of opening them.
 */
class ProductListAdapter(
    private val productListPresenter: ProductListPresenter
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a list redraws all rows and reports to [listEmptyCallback] whether it is empty.
     */
    var products: ArrayList<IProduct> = arrayListOf()
        set(value) {
            field = value
            isLoading = false
            notifyDataSetChanged()
            listEmptyCallback?.invoke(value.isEmpty())
        }

    var listEmptyCallback: ((Boolean) -> Unit)? = null

    var shouldShowStickers = true

    var withFavoriteButton = true

    var editingEnabled = false

    var inEditMode = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Kept when edit mode ends, so the screen can still act on the selection afterwards.
     */
    val selectedProducts = arrayListOf<IProduct>()

    private var editingStartCallback: (() -> Unit)? = null

    private var editingCallback: (() -> Unit)? = null

    private var isLoading = false

    /**
     * [callback] runs when a long press turns edit mode on.
     */
    fun setEditingStartCallback(callback: () -> Unit) {
        editingStartCallback = callback
    }

    /**
     * [callback] runs after each change of the selection made by a tap.
     */
    fun setEditingCallback(callback: () -> Unit) {
        editingCallback = callback
    }

    fun isSelectedAll(): Boolean = products.isNotEmpty() && selectedProducts.containsAll(products)

    fun isSelectedAtLeastOne(): Boolean = selectedProducts.isNotEmpty()

    fun selectAll() {
        selectedProducts.clear()
        selectedProducts.addAll(products)
        notifyDataSetChanged()
    }

    fun clearSelection() {
        selectedProducts.clear()
        notifyDataSetChanged()
    }

    /**
     * Appends the next page, dropping the loading row first.
     */
    fun addProducts(newProducts: List<IProduct>) {
        showLoading(false)
        val start = products.size
        products.addAll(newProducts)
        notifyItemRangeInserted(start, newProducts.size)
    }

    fun showLoading(show: Boolean) {
        if (isLoading == show) return
        isLoading = show
        if (show) notifyItemInserted(products.size) else notifyItemRemoved(products.size)
    }

    /**
     * Sets the favourite flag of every row with this product id, e.g. after the product screen
     * changed it.
     */
    fun setFavorite(productId: Int, isFavorite: Boolean) {
        products.forEachIndexed { index, product ->
            if (product.id == productId) {
                product.isFavorites = isFavorite
                notifyItemChanged(index)
            }
        }
    }

    override fun getItemCount(): Int = products.size + if (isLoading) 1 else 0

    /**
     * The types are the ones the load-more grid sizes by: a product takes one span, the loading row
     * the whole width.
     */
    override fun getItemViewType(position: Int): Int =
        if (position < products.size) ITEM_TYPE else LOADING_TYPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == ITEM_TYPE)
            ProductListViewHolder(BaseListProductItemBinding.inflate(inflater, parent, false)) {
                notifyDataSetChanged()
            }
        else
            LoadingViewHolder(ProductListLoadingItemBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is ProductListViewHolder) return
        val product = products[position]
        holder.bind(
            product,
            productListPresenter,
            withFavoriteButton = withFavoriteButton,
            withStickers = shouldShowStickers,
            isSelectedForEditing = selectedProducts.contains(product),
            withEditMode = inEditMode,
            onEditModeEnabled = ::onEditModeEnabled,
            onSelectedForEditing = ::onSelectedForEditing
        )
    }

    private fun onEditModeEnabled() {
        if (!editingEnabled || inEditMode) return
        inEditMode = true
        editingStartCallback?.invoke()
    }

    private fun onSelectedForEditing(isSelected: Boolean, product: IProduct) {
        // A long press on a list without editing must not select anything.
        if (!inEditMode) return
        if (isSelected) {
            if (!selectedProducts.contains(product)) selectedProducts.add(product)
        } else {
            selectedProducts.remove(product)
        }
        notifyDataSetChanged()
        editingCallback?.invoke()
    }

    class LoadingViewHolder(override val binding: ProductListLoadingItemBinding) :
        BaseViewHolder<Unit>(binding)
}
