/*
 * Binds one city row. It styles the localized name, marks the row as selected or not, and reports
 * taps to the callback by position. The name is bold up to the first '(' and recolored from that
 * '(' to the end; with no '(' the whole name is bold.
 */
package com.welrelin.ui.screen.checkout.pickup_today.citiesList.city

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.welrelin.R
import com.welrelin.base.BaseViewHolder
import com.welrelin.common.data.preferences.SettingsStorage
import com.welrelin.data.pojo.checkout.CheckoutCity
import com.welrelin.databinding.ItemCityBinding
import com.welrelin.util.extensions.visibleIf

class PickupCityViewHolder(override val binding: ItemCityBinding) :
    BaseViewHolder<CheckoutCity>(binding) {

    internal fun bind(
        searchItem: CheckoutCity,
        profileCityCallBack: PickupCityCallBack?,
        isSelected: Boolean
    ) {
        with(binding) {
            with(itemView) {
                // City name in bold, the part in parentheses in a muted color
                val span = SpannableString(searchItem.getLocalizedName(SettingsStorage.interfaceLanguage))
                // Example: for "Abc (d)" the '(' sits at index 4, so 0..4 is bold and 4..7 gets
                // the muted color.
                span.setSpan(
                    StyleSpan(Typeface.BOLD), 0,
                    if (span.contains('(')) span.indexOf('(') else span.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                if (span.contains('(')) {
                    span.setSpan(
                        ForegroundColorSpan(
                            resources.getColor(
                                R.color.san_juan_600,
                                null
                            )
                        ), span.indexOf('('), span.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                cityNameTextView.text = span
                // Inside with(itemView), this is the row view, so its selected state also drives
                // the check icon.
                this.isSelected = isSelected
                checkItemImageView.visibleIf(this.isSelected)

                // adapterPosition is read at tap time, so it gives the row's current place rather
                // than the place it was bound at. During layout changes it can be
                // RecyclerView.NO_POSITION (-1).
                setOnClickListener { profileCityCallBack?.onClick(adapterPosition) }
            }
        }
    }
}
