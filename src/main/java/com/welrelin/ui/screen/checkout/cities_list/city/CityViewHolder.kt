/*
 * Binds one city row by turning the localized name into a styled title, showing the check icon
 * only when the row is selected, and reporting clicks with the row's position and plain title. The
 * title is bold up to the first BOLD_SYMBOL. From that symbol to the end it is colored instead.
 */
package com.welrelin.ui.screen.checkout.cities_list.city

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.welrelin.R
import com.welrelin.base.BaseViewHolder
import com.welrelin.common.data.preferences.SettingsStorage
import com.welrelin.data.pojo.checkout.CheckoutCity
import com.welrelin.databinding.ItemCityBinding
import com.welrelin.ui.screen.checkout.cities_list.search.SearchItemCallback
import com.welrelin.util.extensions.visibleIf

class CityViewHolder(override val binding: ItemCityBinding) : BaseViewHolder<CheckoutCity>(binding) {

    internal fun bind(searchItem: CheckoutCity, searchItemCallback: SearchItemCallback, isSelected: Boolean) = with(binding) {
        val cityTitle = SpannableString(searchItem.getLocalizedName(SettingsStorage.interfaceLanguage)).apply {

            // Example: in "Name (Area)" the '(' is at index 5, so indexes 0 to 5 are bold and 5 to
            // 11 are colored. With no '(', the whole name is bold.
            setSpan(
                StyleSpan(Typeface.BOLD),
                CITY_NAME_START_POSITION,
                if (contains(BOLD_SYMBOL)) indexOf(BOLD_SYMBOL) else length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            if (contains(BOLD_SYMBOL)) {
                setSpan(
                    ForegroundColorSpan(itemView.resources.getColor(R.color.san_juan_600, null)),
                    indexOf(BOLD_SYMBOL),
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        this.cityNameTextView.text = cityTitle
        this@CityViewHolder.itemView.isSelected = isSelected
        this.checkItemImageView.visibleIf(this@CityViewHolder.itemView.isSelected)

        this@CityViewHolder.itemView.setOnClickListener {
            // adapterPosition is read at click time, so it follows moves made after binding;
            // toString drops the spans.
            searchItemCallback.onClick(this@CityViewHolder.adapterPosition, cityTitle.toString())
        }
    }

    companion object {
        const val CITY_NAME_START_POSITION = 0
        const val BOLD_SYMBOL = '('
    }
}
