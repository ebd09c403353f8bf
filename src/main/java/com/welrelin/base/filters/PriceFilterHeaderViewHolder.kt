/*
 * Keeps a two-thumb price slider and two editable price fields in sync and reports changes through
 * priceCallback. bind sets up the listeners and the slider range from the available prices, then
 * setSelectedPrices places the thumbs on the selected prices. Moving the slider writes formatted
 * prices into unfocused fields, and leaving a field clamps its number into range, moves the
 * matching thumb and reformats the text. Releasing a drag and leaving a field both send the
 * current text of both fields to priceCallback.
 */
package com.welrelin.base.filters

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.welrelin.R
import com.welrelin.base.BaseViewHolder
import com.welrelin.data.pojo.FacetObject
import com.welrelin.data.pojo.catalogProduct.CatalogCategory
import com.welrelin.databinding.ItemFilterPriceHeaderBinding
import com.welrelin.util.extensions.hideKeyBoard
import io.apptik.widget.MultiSlider

class PriceFilterHeaderViewHolder(
    override val binding: ItemFilterPriceHeaderBinding,
    val priceCallback: (String, String) -> Unit,
) : BaseViewHolder<CatalogCategory>(binding) {

    @SuppressLint("ClickableViewAccessibility")
    fun bind(catalogCategory: CatalogCategory?): (() -> Unit)? {
        // A null category leaves the listeners and range untouched and gives the adapter no
        // focus-clearing lambda.
        catalogCategory ?: return null
        binding.rangeSeekBar.apply {
            // Mirror the slider values into the price fields unless the user is editing them
            setOnThumbValueChangeListener { multiSlider, thumb, thumbIndex, value: Int ->
                if (thumbIndex == 0) {
                    // While the field has focus, the user's typing is left alone; it is reconciled
                    // once focus leaves.
                    if (binding.minPrice?.isFocused == false) {
                        binding.minPrice?.apply {
                            setText(
                                binding.rangeSeekBar.context.getString(
                                    R.string.price,
                                    value.toString()
                                )
                            )
                        }
                    }
                } else {
                    if (binding.maxPrice?.isFocused == false) {
                        binding.maxPrice?.apply {
                            setText(
                                binding.rangeSeekBar.context.getString(
                                    R.string.price,
                                    value.toString()
                                )
                            )
                        }
                    }
                }
            }

            setOnTrackingChangeListener(object : MultiSlider.OnTrackingChangeListener {
                override fun onStartTrackingTouch(
                    multiSlider: MultiSlider?,
                    thumb: MultiSlider.Thumb?,
                    value: Int
                ) {
                    // Clearing focus on a focused field fires its focus listener below, so a
                    // half-typed value is clamped and reported before the drag moves the thumbs.
                    binding.minPrice.clearFocus()
                    binding.maxPrice.clearFocus()
                    binding.minPrice.hideKeyBoard()
                }

                override fun onStopTrackingTouch(
                    multiSlider: MultiSlider?,
                    thumb: MultiSlider.Thumb?,
                    value: Int
                ) {
                    // By release the thumb listener has already written formatted prices into both
                    // fields, so their texts are what gets reported.
                    priceCallback.invoke(
                        binding.minPrice.text.toString(),
                        binding.maxPrice.text.toString()
                    )
                }
            })
            // A missing available bound becomes 0.
            max = catalogCategory.facetObject.prices.available.max ?: 0
            min = catalogCategory.facetObject.prices.available.min ?: 0
            // Keep the parent from intercepting horizontal drags on the slider
            setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> parent.requestDisallowInterceptTouchEvent(true)
                    MotionEvent.ACTION_UP -> parent.requestDisallowInterceptTouchEvent(false)
                }
                // Returning true consumes the event, so it is forwarded to the slider's own
                // onTouchEvent to keep dragging working.
                onTouchEvent(event)
                true
            }
        }

        // One listener serves both fields and tells them apart by view id.
        val onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus ->
                val editText = view as EditText

                if (!hasFocus) {
                    // Text that is not a whole number counts as 0. For example, with an available
                    // range of 100..500, typing 50 or abc gives 100, and typing 900 gives 500.
                    var curValue = editText.text.toString().toIntOrNull() ?: 0
                    val minValue = catalogCategory.facetObject.prices.available.min ?: 0
                    val maxValue = catalogCategory.facetObject.prices.available.max ?: 0

                    if (curValue < minValue) {
                        curValue = minValue
                    }
                    if (curValue > maxValue) {
                        curValue = maxValue
                    }
                    // Any id other than minPrice maps to thumb 1, the upper bound.
                    val mSlider: MultiSlider.Thumb = when (editText.id) {
                        R.id.minPrice -> {
                            binding.rangeSeekBar.getThumb(0)
                        }
                        else -> {
                            binding.rangeSeekBar.getThumb(1)
                        }
                    }
                    // The field has lost focus, so the thumb value is written back into it
                    // as a formatted price.
                    mSlider.value = curValue
                    // The thumb's own value is formatted rather than curValue, so the field shows
                    // what the slider holds.
                    editText.setText(
                        editText.context.getString(R.string.price, mSlider.value.toString())
                    )

                    priceCallback.invoke(
                        binding.minPrice.text.toString(),
                        binding.maxPrice.text.toString()
                    )
                } else {
                    // On focus gain, a trailing ₴ and the surrounding spaces are stripped, so the
                    // user edits a bare number that toIntOrNull can parse later.
                    editText.setText(
                        editText.text.removeSuffix("₴").trim()
                    )
                }
            }

        binding.apply {
            minPrice.onFocusChangeListener = onFocusChangeListener
            maxPrice.onFocusChangeListener = onFocusChangeListener
        }

        itemView.setSelectedPrices(catalogCategory)

        // The adapter keeps this as clearFocusCallback. It repeats the drag-start steps, so a
        // focused field is also clamped and reported.
        return {
            binding.minPrice.clearFocus()
            binding.maxPrice.clearFocus()
            binding.minPrice.hideKeyBoard()
        }
    }

    // A selected bound of 0 means "not selected", so the available bound is used instead
    fun View.setSelectedPrices(catalogCategory: CatalogCategory) {
        binding.apply {
            val prices: FacetObject.Prices = catalogCategory.facetObject.prices
            // With an available max of 500, a selected max of 0 or null gives 500.
            rangeSeekBar.getThumb(1).value = prices.select.max?.let {
                if (it == 0) {
                    prices.available.max
                } else {
                    it
                }
            } ?: prices.available.max ?: 0
            // With an available min of 100, a selected min of 250 stays 250, while 0 or null gives
            // 100.
            rangeSeekBar.getThumb(0).value = prices.select.min?.let {
                if (it == 0) {
                    prices.available.min
                } else {
                    it
                }
            } ?: prices.available.min ?: 0
        }
    }
}
