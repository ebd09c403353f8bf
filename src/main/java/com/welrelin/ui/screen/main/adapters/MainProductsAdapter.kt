/*
 * Binds rubrics to rows inflated from ItemMainProductsCategoryBinding. Each holder gets the shared
 * productCallback and the favorite-switcher flag fixed at construction.
 */
package com.welrelin.ui.screen.main.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.welrelin.data.pojo.main.MainRubric
import com.welrelin.databinding.ItemMainProductsCategoryBinding
import com.welrelin.ui.screen.main.ProductCallback
import com.welrelin.ui.screen.main.diff_callbacks.MainProductsDiffUtilCallback
import com.welrelin.ui.screen.main.view_holders.MainProductsCategoryViewHolder

/**
 * withFavoriteSwitcher defaults to false and cannot change after construction, so every row gets
 * the same value.
 */
class MainProductsAdapter(private val withFavoriteSwitcher: Boolean = false) :
    ListAdapter<MainRubric, MainProductsCategoryViewHolder>(MainProductsDiffUtilCallback()) {

    /**
     * Read on each bind, so rows bound before it is assigned receive null until they are rebound.
     */
    var productCallback: ProductCallback? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainProductsCategoryViewHolder {
        return MainProductsCategoryViewHolder(
                ItemMainProductsCategoryBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                )
        )
    }

    override fun onBindViewHolder(holder: MainProductsCategoryViewHolder, position: Int) {
        holder.bind(getItem(position), productCallback, withFavoriteSwitcher)
    }

}
