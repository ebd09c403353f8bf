/*
 * Binds the price-range header of the search filter: a two-thumb slider and two text fields for
 * the lowest and highest price, each kept in step with the other. Moving a thumb writes its
 * formatted price into the matching field unless that field is focused. When a field loses focus,
 * its number is parsed, clamped to the available range, pushed onto the matching thumb and written
 * back formatted. The end of a drag and a field losing focus both report the two field texts
 * through priceCallback.
 */
package com.welrelin.ui.screen.search.searchResult.searchFilter.adapters

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.welrelin.R
import com.welrelin.base.BaseViewHolder
import com.welrelin.data.pojo.MultiSearchResponse
import com.welrelin.databinding.ItemFilterPriceHeaderBinding
import com.welrelin.util.extensions.hideKeyBoard
import io.apptik.widget.MultiSlider

class SearchPriceFilterHeaderViewHolder(
    override val binding: ItemFilterPriceHeaderBinding,
    val priceCallback: (String, String) -> Unit
) : BaseViewHolder<MultiSearchResponse>(binding) {
    /**
     * Thumb 0 is the minimum and thumb 1 the maximum. Example: selected max 0 with available max
     * 500 puts thumb 1 at 500.
     */
    fun syncSliderWithFacets(view: View, multiSearchResponse: MultiSearchResponse) {
        val max = multiSearchResponse.facetObject?.prices?.select?.max
        val min = multiSearchResponse.facetObject?.prices?.select?.min
        val maxBoundary = multiSearchResponse.facetObject?.prices?.available?.max
        val minBoundary = multiSearchResponse.facetObject?.prices?.available?.min
        // A selected bound of 0 counts as "no selection", so the thumb goes to the available
        // boundary. A null value counts as "no selection" too.
        binding.rangeSeekBar.getThumb(1).value = if (max == null || max == 0) maxBoundary ?: 0 else max
        binding.rangeSeekBar.getThumb(0).value = if (min == null || min == 0) minBoundary ?: 0 else min
    }

    @SuppressLint("ClickableViewAccessibility")
    fun bind(item: MultiSearchResponse?): (() -> Unit)? {
        if (item == null) return null
        itemView.apply {
            binding.rangeSeekBar.setOnThumbValueChangeListener { multiSlider, thumb, thumbIndex, value ->
                val editText = if (thumbIndex == 0) binding.minPrice else binding.maxPrice
                // A focused field is left alone so slider updates don't overwrite what the user is
                // typing.
                if (editText.isFocused) return@setOnThumbValueChangeListener
                editText.setText(binding.rangeSeekBar.context.getString(R.string.price, value.toString()))
            }
            binding.rangeSeekBar.setOnTrackingChangeListener(object : MultiSlider.OnTrackingChangeListener {
                // Clearing focus here runs the fields' focus-loss handling before the drag moves
                // the thumbs, so a typed value is committed first.
                override fun onStartTrackingTouch(multiSlider: MultiSlider?, thumb: MultiSlider.Thumb?, value: Int) {
                    binding.minPrice.clearFocus()
                    binding.maxPrice.clearFocus()
                    binding.minPrice.hideKeyBoard()
                }

                override fun onStopTrackingTouch(multiSlider: MultiSlider?, thumb: MultiSlider.Thumb?, value: Int) {
                    // The field texts are already filled in by the value-change listener during
                    // the drag.
                    priceCallback(
                        binding.minPrice.text.toString(),
                        binding.maxPrice.text.toString()
                    )
                }

            })

            // If the facets give no bounds, both fall back to 0.
            binding.rangeSeekBar.max = item.facetObject?.prices?.available?.max ?: 0
            binding.rangeSeekBar.min = item.facetObject?.prices?.available?.min ?: 0
            // Keeps the parent from intercepting touches while the slider is dragged
            binding.rangeSeekBar.setOnTouchListener { view, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> view.parent.requestDisallowInterceptTouchEvent(true)
                    MotionEvent.ACTION_UP -> view.parent.requestDisallowInterceptTouchEvent(false)
                }
                // The event is still passed to the slider so it moves; returning true marks it
                // consumed.
                view.onTouchEvent(event)
                true
            }

            val focusChange: (v: View, hasFocus: Boolean) -> Unit = { view, hasFocus ->
                val textView = (view as EditText)
                if (!hasFocus) {
                    // Empty or non-numeric text becomes 0 and is then clamped. Example: with range
                    // 100..500, "900" becomes 500 and "" becomes 100.
                    val rangeValue = textView.text.toString().toIntOrNull() ?: 0
                    val min = item.facetObject?.prices?.available?.min ?: 0
                    val max = item.facetObject?.prices?.available?.max ?: 0
                    val correctedRangeValue = rangeValue.coerceAtLeast(min).coerceAtMost(max)
                    // The minPrice field drives thumb 0; the other field drives thumb 1.
                    val thumb = binding.rangeSeekBar.getThumb(if (textView.id == R.id.minPrice) 0 else 1)
                    thumb.value = correctedRangeValue
                    // The thumb value is written back, so both fields report the clamped price.
                    textView.setText(textView.context.getString(R.string.price, thumb.value.toString()))
                    priceCallback(
                        binding.minPrice.text.toString(),
                        binding.maxPrice.text.toString()
                    )
                } else {
                    // On gaining focus the suffix and surrounding spaces are stripped, so
                    // toIntOrNull gets bare digits when focus is lost.
                    textView.setText(textView.text.removeSuffix("\u20b4").trim())
                }
            }

            binding.minPrice.setOnFocusChangeListener(focusChange)
            binding.maxPrice.setOnFocusChangeListener(focusChange)

            // Thumbs are placed after the bounds and listeners are set, so the value-change
            // listener is already in place when they move.
            syncSliderWithFacets(this@apply, item)
        }
        return {
            binding.minPrice.clearFocus()
            binding.maxPrice.clearFocus()
            binding.minPrice.hideKeyBoard()
        }
    }

}
