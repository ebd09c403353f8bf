/*
 * Lists grouped product properties as name and value rows. Each row is built from one group: the
 * name is trimmed, and the group's values are trimmed, joined with commas and parsed as HTML.
 */
package com.welrelin.ui.screen.product.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.R
import com.welrelin.data.pojo.product.GroupProperties
import com.welrelin.util.extensions.inflateChildView

class GroupPropertiesAdapter : RecyclerView.Adapter<GroupPropertiesAdapter.ViewHolder>() {

    var mProperties: List<GroupProperties> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = mProperties.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.name.text = mProperties[position].name.trim()
        // For example, values " Steel " and "Glass" give "Steel, Glass". Any markup in the values
        // is applied as formatting after joining.
        holder.value.text = HtmlCompat.fromHtml(
            mProperties[position].values.map { it.value.trim() }.joinToString(", "),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder = ViewHolder(parent.inflateChildView(R.layout.vertical_propertie))

    /**
     * Both text views are looked up once, when the holder is created, so binding only sets text.
     */
    class ViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView) {
        val name: TextView = containerView.findViewById(R.id.name)
        val value: TextView = containerView.findViewById(R.id.value)
    }
}
