/*
 * Shows filter facets as an expandable list, where each ExpandableGroup becomes a header row with
 * its title and an arrow, and each of its items becomes a checkbox row with a count. Assigning
 * data replaces the groups and redraws the list. Tapping a checkbox sends that item's apiUrl to
 * the presenter's applyFilter with needOpenCategories set to false, and the adapter keeps no local
 * checked state.
 */
package com.welrelin.base

import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox

import com.welrelin.R
import com.welrelin.data.pojo.FacetObject
import com.welrelin.util.extensions.inflateChildView
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

class ExpFilterAdapter(private val presenter: BaseFilterPresenter) : BaseExpandableListAdapter() {

    private var groups: List<ExpandableGroup<FacetObject.Attribute.Item>> = ArrayList()

    var data: List<ExpandableGroup<FacetObject.Attribute.Item>>
        get() = groups
        set(value) {
            groups = value
            notifyDataSetChanged()
        }

    override fun hasStableIds(): Boolean = true

    override fun getChild(groupPosition: Int, childPosition: Int): FacetObject.Attribute.Item {
        // Out-of-range positions return an empty Item instead of throwing, unlike getChildrenCount
        // and getGroup, which index directly.
        return if (groupPosition < groups.size
            && childPosition < groups[groupPosition].items.size
        ) groups[groupPosition].items[childPosition] else FacetObject.Attribute.Item()
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Child ids are just positions, so the same ids repeat in every group.
        return childPosition.toLong()
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val item = getChild(groupPosition, childPosition)

        // Reuses the recycled row when one is given, and otherwise inflates the filter row layout
        // into parent.
        val resultView = convertView ?: parent?.inflateChildView(R.layout.item_action_filter)
        resultView?.findViewById<TextView>(R.id.countTextView)?.text = item.count.toString()
        resultView?.findViewById<AppCompatCheckBox>(R.id.title)?.apply {
            text = item.label
            // A disabled item always shows unchecked, even if its checked flag is set.
            isChecked = item.checked && !item.disabled
            isEnabled = !item.disabled
            setOnClickListener {
                presenter.applyFilter(item.apiUrl, needOpenCategories = false)
            }
        }

        return resultView!!
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return groups[groupPosition].items.size
    }

    override fun getGroup(groupPosition: Int): String {
        return groups[groupPosition].title
    }

    override fun getGroupCount(): Int {
        return groups.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(position: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        val title = getGroup(position)

        val tmp = convertView ?: parent?.inflateChildView(R.layout.item_action_category_group2)

        tmp?.findViewById<TextView>(R.id.groupTitle)?.apply {
            text = title
            // The arrow points up while the group is expanded and down while it is collapsed.
            setCompoundDrawablesWithIntrinsicBounds(0, 0, if(isExpanded) R.drawable.ic_arrow_up_light_gray else R.drawable.ic_arrow_down_light_gray, 0);
        }

        return tmp!!
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true

    fun hasGroupSelectedItem(position: Int): Boolean {
        // True when at least one item in the group has checked set, whether or not that item is
        // disabled.
        return groups[position].items.firstOrNull { it.checked } != null
    }
}
