/*
 * Shows product properties as name/value rows in a RecyclerView. The caller assigns mProperties,
 * and its setter stores the list and triggers a full rebind. The row count and each row's bind
 * then read that same list by position.
 */
package com.welrelin.ui.screen.product.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.R
import com.welrelin.data.pojo.product.Product
import com.welrelin.util.extensions.inflateChildView

class PropertiesAdapter : RecyclerView.Adapter<PropertiesAdapter.ViewHolder>() {

    class ViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView) {

        val name: TextView = containerView.findViewById(R.id.name)

        val value: TextView = containerView.findViewById(R.id.value)
    }

    /**
     * The list is kept as given, not copied, and any assignment redraws every row because no diff
     * is computed.
     */
    var mProperties: List<Product.Properties> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = mProperties.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.name.text = mProperties[position].name.trim()
        // A null value makes the safe call yield null, which leaves the value text empty.
        holder.value.text = mProperties[position].value?.trim()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflateChildView(R.layout.vertical_propertie))
    }
}
