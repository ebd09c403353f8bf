/*
 * Binds one damage group row by showing the group's name and filling a nested vertical list with
 * the group's values through a GroupDamagesAdapter keyed by this row's position.
 */
package com.welrelin.ui.screen.exchange.damages.damage

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.welrelin.base.BaseViewHolder
import com.welrelin.data.pojo.exchange.damages.Damage
import com.welrelin.databinding.ItemDamagesGroupBinding
import com.welrelin.ui.screen.exchange.damages.group_damages.GroupDamagesAdapter

class DamagesGroupViewHolder(override val binding: ItemDamagesGroupBinding) : BaseViewHolder<Damage>(binding) {

    fun bind(damage: Damage, damageGroupItemCallback: DamageGroupItemCallback) = with(binding) {
        with(itemView) {
            groupNameTextView.text = damage.name

            damagesRecyclerView.layoutManager = LinearLayoutManager(context)

            // Change animations are turned off so the rows redrawn by notifyItemChanged on
            // selection update in place. The cast expects the list's animator to be a
            // SimpleItemAnimator.
            val itemAnimator = damagesRecyclerView.itemAnimator
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

            // A new adapter is made on every bind. adapterPosition becomes the key that stores
            // this group's choice in ExchangeData.defects.
            val groupAdapter = GroupDamagesAdapter(adapterPosition)
            damagesRecyclerView.adapter = groupAdapter
            groupAdapter.damageGroupItemCallback = damageGroupItemCallback
            groupAdapter.setData(damage.values)
        }
    }
}
