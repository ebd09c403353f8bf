/*
 * Lists the values of one damage group and keeps at most one of them selected. A tap goes through
 * damageItemCallback into the selectedDamagePosition setter, which toggles the choice and rebinds
 * the affected rows. The callback then forwards the resulting position with groupPosition to
 * damageGroupItemCallback. setData loads the values and restores the saved choice from
 * ExchangeData.defects.
 */
package com.welrelin.ui.screen.exchange.damages.group_damages

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.data.pojo.exchange.damages.Values
import com.welrelin.databinding.ItemDamageBinding
import com.welrelin.ui.screen.exchange.ExchangeData
import com.welrelin.ui.screen.exchange.damages.damage.DamageGroupItemCallback
import com.welrelin.ui.screen.exchange.damages.damage.DamageItemCallback

class GroupDamagesAdapter(
    private val groupPosition: Int
) : RecyclerView.Adapter<GroupDamagesViewHolder>() {

    companion object {
        const val DEFAULT_SELECTION = -1
    }

    private val damages = mutableListOf<Values>()

    /**
     * While this is null, taps still change the selection but report nothing outward.
     */
    var damageGroupItemCallback: DamageGroupItemCallback? = null

    private val damageItemCallback = object : DamageItemCallback {
        override fun onClick(value: Values, position: Int) {
            // The setter may replace the position with DEFAULT_SELECTION, so the callback reads
            // the field back. Tapping the selected row therefore sends -1, which the group
            // callback treats as clearing the group.
            selectedDamagePosition = position
            damageGroupItemCallback?.onClick(value, selectedDamagePosition, groupPosition)
        }
    }

    var selectedDamagePosition = DEFAULT_SELECTION
        set(value) {
            val previousSelectedDamagePosition = field
            // Setting the current value again deselects it. With 2 selected, setting 2 leaves -1
            // and rebinds row 2, while setting 3 leaves 3 and rebinds rows 2 and 3.
            field = if (value == field) DEFAULT_SELECTION else value
            notifyItemChanged(previousSelectedDamagePosition)
            notifyItemChanged(value)
        }

    override fun getItemCount() = damages.size

    override fun onBindViewHolder(holder: GroupDamagesViewHolder, position: Int) =
        holder.bind(damages[position], damageItemCallback, position == selectedDamagePosition)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        GroupDamagesViewHolder(
            ItemDamageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    fun setData(damages: List<Values>) {
        this.damages.apply {
            clear()
            addAll(damages)
        }
        notifyDataSetChanged()

        val defects =
            ExchangeData.defects.value

        // Restore the selection already saved for this group
        defects?.let { defectsMap ->
            if (defectsMap.containsKey(groupPosition)) {
                // Looks for the row whose id matches the Defect saved under this group's key. When
                // none matches, indexOfFirst gives -1 and no row ends up selected.
                val i = damages.indexOfFirst { it.id == defectsMap[groupPosition]?.id!! }
                selectedDamagePosition = i
            }
        }
    }
}
