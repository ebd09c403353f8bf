/*
 * Binds simple products to rows inflated from ItemMainProductSimpleBinding. Each holder gets the
 * current productCallback and the withFavoriteSwitcher flag set at construction.
 */
package com.welrelin.ui.screen.main.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.welrelin.data.pojo.product.SimpleProduct
import com.welrelin.databinding.ItemMainProductSimpleBinding
import com.welrelin.ui.screen.main.ProductCallback
import com.welrelin.ui.screen.main.diff_callbacks.SimpleProductsDiffUtilCallback
import com.welrelin.ui.screen.main.view_holders.SimpleProductViewHolder

/**
 * The flag defaults to false. Because it is a val, it stays the same for every row this adapter
 * binds.
 */
class SimpleProductsAdapter(private val withFavoriteSwitcher: Boolean = false) :
    ListAdapter<SimpleProduct, SimpleProductViewHolder>(
        SimpleProductsDiffUtilCallback()
    ) {

    /**
     * Null until assigned. Each bind passes whatever value it holds at that moment.
     */
    var productCallback: ProductCallback? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleProductViewHolder {
        return SimpleProductViewHolder(
                ItemMainProductSimpleBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                )
        )
    }

    override fun onBindViewHolder(holder: SimpleProductViewHolder, position: Int) {
        holder.bind(getItem(position), productCallback, withFavoriteSwitcher)
    }

}
