/*
 * Renders one city row from the city's string form, which is bold up to the first opening
 * parenthesis and tinted from there to the end. A check icon shows when the row is selected. A
 * click reports the holder's adapter position to the optional callback.
 */
package com.welrelin.ui.screen.profile.editProfile.citiesList.city

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.welrelin.R
import com.welrelin.base.BaseViewHolder
import com.welrelin.data.pojo.auth.CityInfo
import com.welrelin.databinding.ItemCityBinding
import com.welrelin.util.extensions.visibleIf

class ProfileCityViewHolder(override val binding: ItemCityBinding) : BaseViewHolder<CityInfo>(binding) {

    internal fun bind(
        searchItem: CityInfo,
        profileCityCallBack: ProfileCityCallBack?,
        isSelected: Boolean
    ) = with(binding) {
        with(itemView) {
            val content = SpannableString(searchItem.toString())
            // Example: for "Name (Region)" the '(' is at index 5, so characters 0 to 4 are bold
            // and 5 onward are tinted. With no '(' the whole text is bold and nothing is tinted.
            val boldUntilIndex = if (content.contains('(')) content.indexOf('(') else content.length
            val blueSanJuanUntilIndex = if (content.contains('(')) content.indexOf('(') else content.length

            content.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                boldUntilIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            if (content.contains('(')) {
                content.setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.san_juan_600, null)),
                    blueSanJuanUntilIndex,
                    content.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            cityNameTextView.text = content

            this.isSelected = isSelected
            checkItemImageView.visibleIf(this.isSelected)

            // adapterPosition is read when the click happens, not at bind time, so it follows the
            // row after the list changes. With a null callback, clicks do nothing.
            setOnClickListener {
                profileCityCallBack?.onClick(adapterPosition)
            }
        }
    }
}
