/*
 * Lists delivery departments as selectable pickup point rows and two kinds of header, picking the
 * layout from each item's adapterType. setData swaps in a new list and lets
 * PickupPointDiffUtilCallback animate the change. The selection is held as a department id, so the
 * highlight follows the item rather than its position.
 */
package com.welrelin.ui.screen.checkout.list_pickup_point

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.base.BaseViewHolder
import com.welrelin.data.pojo.checkout.DeliveryDepartment
import com.welrelin.databinding.ItemPickupPointBinding
import com.welrelin.databinding.ItemPickupPointCheckTimingTitleBinding
import com.welrelin.databinding.ItemPickupPointTodayTitleBinding

class ListPickupPointAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val pointList: MutableList<DeliveryDepartment> = arrayListOf()

    /**
     * onBindViewHolder unwraps this with !!, so it must be set before any pickup point row is
     * bound.
     */
    var listPickupPointCallback: ListPickupPointCallback? = null

    var selectedPointId: String = ""

    // Selecting the already selected point clears the selection
    var selectedPointPosition: Int = -1
        set(value) {
            // value must be a valid index into pointList, because both branches read
            // pointList[value]. Example: with row 2 selected, setting 5 stores 5's id and redraws
            // rows 2 and 5; setting 5 again clears the id, stores -1 and redraws row 5.
            val prevPosition = field
            if (selectedPointId == pointList[value].id) {
                selectedPointId = ""
                field = -1
            } else {
                selectedPointId = pointList[value].id
                field = value
            }

            notifyItemChanged(prevPosition)
            notifyItemChanged(value)
        }

    override fun getItemCount(): Int = pointList.size

    /**
     * ITEM gives a selectable row, PICKUP_TODAY gives the today header, and any other value gives
     * the timing header; header holders are never bound with data.
     */
    override fun getItemViewType(position: Int): Int  {
        return pointList[position].adapterType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ListPickupPointViewHolder)?.bind(
            pointList[position],
            listPickupPointCallback!!,
            selectedPointId == pointList[position].id
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ITEM -> {
                val binding = ItemPickupPointBinding.inflate(inflater, parent, false)
                ListPickupPointViewHolder(binding)
            }
            PICKUP_TODAY -> {
                val binding = ItemPickupPointTodayTitleBinding.inflate(inflater, parent, false)
                AdditionalViewHolder(binding)
            }
            else -> {
                val binding =
                    ItemPickupPointCheckTimingTitleBinding.inflate(inflater, parent, false)
                TimingViewHolder(binding)
            }
        }
    }

    /**
     * The diff must run before the clear, because the callback reads this same pointList as its
     * old list. The stored selectedPointPosition is not recomputed here.
     */
    fun setData(pickupPoints: List<DeliveryDepartment>) {
        val diffUtilCallback = PickupPointDiffUtilCallback(pointList, pickupPoints)
        val diffResult = DiffUtil.calculateDiff(diffUtilCallback)
        pointList.clear()
        pointList.addAll(pickupPoints)
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Header rows only inflate their layout.
     */
    inner class TimingViewHolder(override val binding: ItemPickupPointCheckTimingTitleBinding) :
        BaseViewHolder<Unit>(binding)

    inner class AdditionalViewHolder(override val binding: ItemPickupPointTodayTitleBinding) :
        BaseViewHolder<Unit>(binding)

    companion object {
        const val ITEM = 0
        const val PICKUP_TODAY = 1
        const val CHECK_TIMING = 2
    }
}
