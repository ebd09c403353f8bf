/*
 * Lists delivery departments in a RecyclerView. Each row shows the department name and the shared
 * pictureRes drawable. Tapping a row passes that department to
 * MapActivityPresenter.selectLocation. Assigning pointList replaces the whole list and redraws
 * every row.
 */
package com.welrelin.ui.screen.places.newPlaces.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.base.BaseViewHolder
import com.welrelin.data.pojo.checkout.DeliveryDepartment
import com.welrelin.databinding.ItemDeliveryDepartmentBinding
import com.welrelin.ui.screen.places.newPlaces.MapActivityPresenter

class PointsAdapter(
    private val presenter: MapActivityPresenter,
    @DrawableRes var pictureRes: Int
) :
    RecyclerView.Adapter<PointsAdapter.ViewHolder>() {

    var pointList: List<DeliveryDepartment> = arrayListOf()
        set(value) {
            field = value
            // Rebinds all rows so the drawn rows match the new list and getItemCount; an empty
            // list shows no rows.
            notifyDataSetChanged()
        }

    override fun getItemCount() = pointList.count()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(pointList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemDeliveryDepartmentBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ViewHolder(override val binding: ItemDeliveryDepartmentBinding) :
        BaseViewHolder<DeliveryDepartment>(binding) {
        override fun bind(data: DeliveryDepartment) = with(binding) {
            name.text = data.name
            picture.setImageDrawable(AppCompatResources.getDrawable(context, pictureRes))
            // Set again on each bind so a recycled row reports the department it now shows, not
            // the one it showed before.
            deliveryLayout.setOnClickListener {
                presenter.selectLocation(data)
            }
        }
    }

}
