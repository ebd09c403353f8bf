/*
 * Holds the damage groups and turns each inner selection into an entry in ExchangeData.defects, a
 * map keyed by group position. Every row shares groupItemCallback. The nested adapter reports
 * either a tapped value's position or -1 when the tap cleared the selection. The callback then
 * stores or removes that group's Defect and reposts the map.
 */
package com.welrelin.ui.screen.exchange.damages.damage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.data.pojo.exchange.Defect
import com.welrelin.data.pojo.exchange.damages.Damage
import com.welrelin.data.pojo.exchange.damages.Values
import com.welrelin.databinding.ItemDamagesGroupBinding
import com.welrelin.ui.screen.exchange.ExchangeData

class DamagesGroupsAdapter : RecyclerView.Adapter<DamagesGroupViewHolder>() {

    private val damages = mutableListOf<Damage>()

    private val groupItemCallback = object : DamageGroupItemCallback {
        override fun onClick(value: Values, position: Int, groupPosition: Int) {
            // A non-negative position means a value is now chosen. For example, picking value v in
            // group 1 sets key 1 to that group's id and name with values [v].
            if (position >= 0) {
                val defects = ExchangeData.defects.apply {
                    ExchangeData.defects.value?.set(
                        groupPosition,
                        Defect(
                            id = damages[groupPosition].id,
                            name = damages[groupPosition].name,
                            values = listOf(value)
                        )
                    )
                }
                // apply returns the LiveData itself, so the map was changed in place. Posting the
                // same map is what notifies observers.
                ExchangeData.defects.postValue(defects.value)
            } else {
                val defects = ExchangeData.defects.apply {
                    ExchangeData.defects.value?.remove(groupPosition)
                }
                ExchangeData.defects.postValue(defects.value)
            }
        }
    }

    override fun getItemCount() = damages.size

    override fun onBindViewHolder(holder: DamagesGroupViewHolder, position: Int) =
        holder.bind(damages[position], groupItemCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DamagesGroupViewHolder(
            ItemDamagesGroupBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    fun setData(damages: List<Damage>) {
        this.damages.apply {
            clear()
            addAll(damages)
        }
        notifyDataSetChanged()
    }
}
