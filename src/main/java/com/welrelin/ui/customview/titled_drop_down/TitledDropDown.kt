/*
 * Builds a titled drop-down field from an inflated layout: a title text view and a material
 * autocomplete text view wrapped in a text input layout. XML attributes set the title, a
 * required-mark icon and the font. setData converts items to strings and installs a fresh
 * TitledDropDownArrayAdapter that tracks which position is checked. Clicking the field opens the
 * list and thickens the box stroke, and dismissing the list removes the stroke again. The string
 * list is saved in a Bundle with the parent state and re-applied on restore.
 */
package com.welrelin.ui.customview.titled_drop_down

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.welrelin.R
import com.welrelin.databinding.TitledDropDownBinding
import com.welrelin.ui.customview.LinearLayoutHandleStateSavedState
import com.welrelin.util.extensions.visible

class TitledDropDown : LinearLayoutHandleStateSavedState {

    constructor(context: Context) : this(context, null)
    /**
     * Inflation must come first, because applyAttributes reads the lateinit binding.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateLayout(context)
        applyAttributes(context, attrs)
    }

    private companion object {
        /**
         * Opening the list also applies the error stroke width; handleDismiss sets it back to 0
         * when the list closes.
         */
        fun handleViewClick(tdd: TitledDropDown, view: View) {
            tdd.binding.materialAutoCompleteTextView.showDropDown()
            tdd.showErrorStroke()
        }

        fun handleItemClick(
            tdd: TitledDropDown, parent: AdapterView<*>?, selectedView: View?, position: Int, id: Long
        ) {
            // The text view fills in the chosen text itself; this only moves the adapter's check
            // mark to the clicked row.
            tdd.arrayAdapter?.selectItem(position)
        }

        fun handleDismiss(tdd: TitledDropDown) {
            tdd.resetBoxStroke()
        }
    }

    private lateinit var binding: TitledDropDownBinding
    private val clickListener = View.OnClickListener { handleViewClick(this, it) }
    private var arrayAdapter: TitledDropDownArrayAdapter? = null
    /**
     * String copy of the last setData input, kept so it can be written into the saved state.
     */
    private var items = arrayListOf<String>()

    var text: String
        get() = binding.materialAutoCompleteTextView.text.toString()
        set(value) = binding.materialAutoCompleteTextView.setText(value, false)

    val selectedItemPosition: Int
        get() = arrayAdapter?.getSelectedItemPosition() ?: -1

    private fun resetBoxStroke() {
        binding.textInputLayout.boxStrokeWidth = 0
        binding.textInputLayout.boxStrokeWidthFocused = 0
    }

    private fun inflateLayout(context: Context) {
        binding = TitledDropDownBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun showErrorStroke() {
        binding.textInputLayout.setBoxStrokeWidthResource(R.dimen.error_box_stroke_width_resource)
        binding.textInputLayout.setBoxStrokeWidthFocusedResource(R.dimen.error_box_stroke_width_resource)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.TitledDropDown)
        // Index 2: title text
        val title = styledAttributes.getString(2)
        // Visibility is changed only when the title attribute is present, and an empty title hides
        // the view.
        title?.let {
            binding.titleTextView.visible(it.isNotEmpty())
        }
        binding.titleTextView.text = title
        // Index 1: required flag
        if (styledAttributes.getBoolean(1, false)) {
            binding.titleTextView.setCompoundDrawablesWithIntrinsicBounds(
                null, null, ContextCompat.getDrawable(context, R.drawable.ic_required), null
            )
        }
        with(binding.materialAutoCompleteTextView) {
            setDropDownBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.autocomplete_dropdown))
            setOnDismissListener { handleDismiss(this@TitledDropDown) }
            setOnClickListener(clickListener)
            setOnItemClickListener { parent, view, position, id ->
                handleItemClick(this@TitledDropDown, parent, view, position, id)
            }
        }
        applyFont(styledAttributes, context)
        // Recycled only after applyFont, which still reads from the same TypedArray.
        styledAttributes.recycle()
    }

    private fun applyFont(attributes: TypedArray, context: Context) {
        // Index 0: font resource
        val fontId = attributes.getResourceId(0, R.font.roboto)
        try {
            val typeFace = ResourcesCompat.getFont(context, fontId)
            binding.materialAutoCompleteTextView.typeface = typeFace
            binding.titleTextView.typeface = typeFace
        } catch (exception: Resources.NotFoundException) {
            exception.printStackTrace()
        }
    }

    /**
     * The text is set even when the item is not in the list; in that case the adapter's selection
     * stays unchanged, because its selectItem ignores unknown strings.
     */
    fun selectItem(item: Any) {
        binding.materialAutoCompleteTextView.setText(item.toString(), false)
        arrayAdapter?.selectItem(item.toString())
    }

    fun selectItemByPosition(position: Int) {
        // ArrayAdapter.getItem throws for an out-of-range position.
        val selectedItem = arrayAdapter?.getItem(position)
        binding.materialAutoCompleteTextView.setText(selectedItem.toString(), false)
        arrayAdapter?.selectItem(position)
    }

    fun setData(data: List<Any>) {
        // Each call builds a new adapter, so the previous selection is lost and recomputed from
        // the current text. For example, with text "B" and data [A, B, C], the selected position
        // becomes 1.
        items = ArrayList(data.map { it.toString() })
        arrayAdapter = TitledDropDownArrayAdapter(
            context, R.layout.auto_complete_item, items
        )
        binding.materialAutoCompleteTextView.setAdapter(arrayAdapter)
        if (text.isNotEmpty()) {
            arrayAdapter?.selectItem(text)
        }
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is Bundle) {
            // Unwraps the parent state stored under "super" in onSaveInstanceState, then rebuilds
            // the adapter from the saved list.
            super.onRestoreInstanceState(state.getParcelable<Parcelable>("super")!!)
            items = state.getStringArrayList("list") as ArrayList<String>
            setData(items)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        // A Bundle is written only when there is a list to keep; otherwise the plain parent state
        // is returned, which is why the restore path checks for Bundle.
        return if (items.isNotEmpty()) {
            Bundle().apply {
                putParcelable("super", super.onSaveInstanceState())
                putStringArrayList("list", items)
            }
        } else {
            super.onSaveInstanceState()
        }
    }
}
