/*
 * Shows a list of model modifications in a RecyclerView, handing each item and the constructor's
 * Int callback to ModelsViewHolder, which decides when the callback fires.
 */
package com.welrelin.ui.screen.product.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.data.pojo.product.Variations
import com.welrelin.databinding.ItemModelBinding
import com.welrelin.ui.screen.product.viewholders.ModelsViewHolder

class ModelsAdapter(private val callBack: (Int) -> Unit) :
    RecyclerView.Adapter<ModelsViewHolder>() {

    /**
     * Only assigning a new list notifies the adapter, which then rebinds every row, so changes
     * made inside the current list are not shown.
     */
    var models: List<Variations.Modification> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = models.size

    override fun onBindViewHolder(holder: ModelsViewHolder, position: Int) =
        holder.bind(models[position], callBack)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ModelsViewHolder = ModelsViewHolder(
        ItemModelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
}
