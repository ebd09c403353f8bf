/*
 * Shows title and value pairs in a RecyclerView, one row per Specification, and passes a row's
 * "title - data" text to callBack when that row is long-pressed.
 */
package com.welrelin.ui.screen.developer

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.welrelin.base.BaseViewHolder
import com.welrelin.databinding.ItemSpecificationBinding

class SpecificationsAdapter(var callBack: (String) -> Unit) :
	RecyclerView.Adapter<SpecificationsAdapter.SpecificationViewHolder>() {

	/**
	 * Assigning a new list redraws every row, but adding to the current list in place calls no
	 * notify method.
	 */
	var data: ArrayList<Specification> = arrayListOf()
		set(value) {
			field = value
			notifyDataSetChanged()
		}

	override fun getItemCount(): Int {
		return data.size
	}

	override fun onBindViewHolder(holder: SpecificationViewHolder, position: Int) {
		holder.bind(data[position])
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpecificationViewHolder {
		return SpecificationViewHolder(
			ItemSpecificationBinding.inflate(
				LayoutInflater.from(parent.context), parent, false
			)
		)
	}

	inner class SpecificationViewHolder(override val binding: ItemSpecificationBinding) :
		BaseViewHolder<Specification>(binding) {


		override fun bind(data: Specification) {
			binding.title.text = data.title
			binding.value.text = data.data

			binding.root.setOnLongClickListener {
				callBack(data.toString())
				true
			}
		}
	}

	/**
	 * Because the class is inner, each instance has to be created from an adapter; a null title or
	 * value prints as "null" in toString.
	 */
	inner class Specification(var title: String? = "", var data: String? = "") {
		override fun toString(): String {
			return "$title - $data"
		}
	}
}
