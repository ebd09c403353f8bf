/*
 * Shows facet segments as checkable items whose checked state comes from the data. Tapping a
 * segment sends its apiUrl to ActionPresenter.applyFilter.
 */
package com.welrelin.ui.screen.action.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.base.BaseViewHolder
import com.welrelin.data.pojo.FacetObject.Segment
import com.welrelin.databinding.ItemSegmentBinding
import com.welrelin.ui.screen.action.ActionPresenter

class SegmentsAdapter(private val presenter: ActionPresenter) :
    RecyclerView.Adapter<SegmentsAdapter.ViewHolder>() {
    var data: ArrayList<Segment> = ArrayList()
        set(value) {
            // The list is stored as given, without copying or filtering, and every row is then
            // rebound.
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(data[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSegmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(override val binding: ItemSegmentBinding) :
        BaseViewHolder<Segment>(binding) {

        override fun bind(data: Segment) {
            binding.text.setText(data.label)
            // The checked flag is set from the model on every bind, so a recycled row never keeps
            // the state of the segment it showed before.
            binding.text.setChecked(data.checked)
            // The tap sends only apiUrl to the presenter; the checked flag is not passed with it.
            binding.text.setOnClickListener { presenter.applyFilter(data.apiUrl) }
        }
    }
}
