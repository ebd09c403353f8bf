/*
 * Shows a comparison table from one mixed list. String entries become name rows, and CompareValues
 * entries become rows with two values side by side. The view type comes from each entry's runtime
 * class, and binding casts back to match, so data should hold only these two kinds. Assigning data
 * redraws every row.
 */
package com.welrelin.ui.screen.compare.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.base.BaseViewHolder
import com.welrelin.data.pojo.compare.CompareValues
import com.welrelin.databinding.ItemListCompareProductBinding
import com.welrelin.databinding.ItemListCompareProductNameBinding

class CompareProductsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val viewTypeName = 1
    val viewTypeItem = 2

    var data = arrayListOf<Any>()

        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int {
        // Any entry that is not CompareValues is treated as a name row.
        return if (data[position] is CompareValues) {
            viewTypeItem
        } else {
            viewTypeName
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A name holder gets an entry that is not CompareValues and casts it to String, which
        // throws for any other type.
        if (holder is CompareNameViewHolder) {
            holder.bind(data[position] as String)
        } else {
            (holder as CompareItemViewHolder).bind(data[position] as CompareValues)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == viewTypeName) {
            val itemName = ItemListCompareProductNameBinding.inflate(
                inflater,
                parent,
                false
            )
            return CompareNameViewHolder(itemName)
        } else {
            val item = ItemListCompareProductBinding.inflate(inflater, parent, false)
            return CompareItemViewHolder(item)
        }
    }

    inner class CompareItemViewHolder(override val binding: ItemListCompareProductBinding) :
        BaseViewHolder<CompareValues>(binding) {

        override fun bind(data: CompareValues) {
            // The two values fill the row's two text views in order.
            binding.value1.text = data.value1
            binding.value2.text = data.value2
        }
    }

    inner class CompareNameViewHolder(override val binding: ItemListCompareProductNameBinding) :
        BaseViewHolder<String>(binding) {

        override fun bind(data: String) {
            binding.name.text = data
        }
    }
}
