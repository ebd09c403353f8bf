/*
 * Shows a list of color variations in a RecyclerView, handing each item and the constructor's Int
 * callback to ColorVariationViewHolder, which decides when the callback fires.
 */
package com.welrelin.ui.screen.product.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.data.pojo.product.Variations
import com.welrelin.databinding.ItemProductColorBinding
import com.welrelin.ui.screen.product.viewholders.ColorVariationViewHolder

class ColorVariationsAdapter(private val callBack: (Int) -> Unit) :
    RecyclerView.Adapter<ColorVariationViewHolder>() {

    /**
     * Only assigning a new list notifies the adapter, which then rebinds every row, so changes
     * made inside the current list are not shown.
     */
    var colors: List<Variations.Color> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = colors.size

    override fun onBindViewHolder(holder: ColorVariationViewHolder, position: Int) =
        holder.bind(colors[position], callBack)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ColorVariationViewHolder = ColorVariationViewHolder(
        ItemProductColorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
}
