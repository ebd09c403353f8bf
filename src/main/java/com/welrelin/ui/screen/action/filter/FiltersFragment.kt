/*
 * Shows a filter panel for an action: an expandable list of service and attribute filters, a
 * category label, and a two-thumb price slider paired with min and max price fields. A price
 * change, from dragging a thumb or from leaving a price field, is clamped to the available range
 * and turned into a request URL for the presenter. The presenter calls setCategory with the
 * reloaded action, which refreshes the list and the slider and forwards the action to the
 * listener. The presenter is injected in onCreate, before onViewCreated builds the adapter around
 * it.
 */
package com.welrelin.ui.screen.action.filter

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.CitrusApplication
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.base.ExpFilterAdapter
import com.welrelin.base.RefreshCatalogListener
import com.welrelin.data.pojo.FacetObject
import com.welrelin.data.pojo.action.Action
import com.welrelin.databinding.FragmentActionFiltersBinding
import com.welrelin.di.action.filter.FilterModule
import com.welrelin.util.ui.BaseSnackBar
import io.apptik.widget.MultiSlider
import javax.inject.Inject
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar

class FiltersFragment : Fragment(R.layout.fragment_action_filters), FiltersView {

    companion object {
        private const val ITEM = "item"
        private const val CATEGORY = "category"

        /**
         * Packs the action and the category as parcelable arguments, which onViewCreated reads
         * back under the same keys.
         */
        fun newInstance(item: Action, category: FacetObject.CategoriesTree.Children) =
                FiltersFragment().apply {
                    arguments = bundleOf(ITEM to item, CATEGORY to category)
                }
    }

    @Inject
    lateinit var presenter: FiltersPresenter

    private val binding by viewBinding(FragmentActionFiltersBinding::bind)

    /**
     * Replaced by every reloaded action in setCategory, so price clamping and URL building use the
     * latest facet data.
     */
    lateinit var action: Action

    /**
     * Set only when a category argument is present; the reset button sends this URL to the
     * presenter.
     */
    private var categoryUrl: String? = null

    var listener: RefreshCatalogListener<Action>? = null

    private var adapter: ExpFilterAdapter? = null

    private var keyboardUnregistrar: Unregistrar? = null

    /**
     * Makes sure groups are expanded only on the first data bind, so groups the user collapses
     * stay collapsed after later reloads.
     */
    private var groupsExpanded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CitrusApplication.appComponent.get(FilterModule(this)).inject(this)
    }

    override fun onDestroy() {
        listener = null
        super.onDestroy()
    }

    /**
     * Shared by both price fields; the field's id decides which thumb it moves.
     */
    private val focusChangeListener = View.OnFocusChangeListener { view, focused ->
        onPriceFocusChanged(view, focused)
    }

    override fun onDestroyView() {
        keyboardUnregistrar?.unregister()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = ExpFilterAdapter(presenter)
        binding.filters.setAdapter(adapter)

        // The action argument is required, while the category argument is optional.
        action = arguments?.getParcelable<Action>(ITEM)!!
        arguments?.getParcelable<FacetObject.CategoriesTree.Children>(CATEGORY)?.let { category ->
            categoryUrl = category.apiUrl
            binding.category.text = category.label
        }

        binding.rangeSeekBar.apply {
            setOnThumbValueChangeListener { multiSlider, thumb, thumbIndex, value ->
                onThumbValueChanged(this@FiltersFragment.binding, multiSlider, thumb, thumbIndex, value)
            }

            setOnTrackingChangeListener(object : MultiSlider.OnTrackingChangeListener {
                override fun onStartTrackingTouch(multiSlider: MultiSlider?, thumb: MultiSlider.Thumb?, value: Int) {}

                override fun onStopTrackingTouch(multiSlider: MultiSlider?, thumb: MultiSlider.Thumb?, value: Int) {
                    applyPriceFilter()
                }
            })

            // The slider range comes from the available prices, and a missing bound becomes 0.
            setMax(action.facetObject.prices.available.max ?: 0)
            setMin(action.facetObject.prices.available.min ?: 0)

            setOnTouchListener { view, event ->
                onSliderTouch(view, event)
            }
        }

        // Runs after the adapter is attached and the slider range is set, because updateActionData
        // fills the adapter and moves the thumbs.
        updateActionData(action)
        setupListeners()
    }

    private fun onPriceFocusChanged(view: View, focused: Boolean) {
        val editText = view as EditText
        if (!focused) {
            // Clamps the typed number into the available range. For example, with an available
            // range of 100 to 500, an input of "50" becomes 100, "900" becomes 500, and
            // non-numeric text becomes 0 and then 100.
            val inputValue = editText.text.toString().toIntOrNull() ?: 0
            val filterMinValue = action.facetObject.prices.available.min ?: 0
            val filterMaxValue = action.facetObject.prices.available.max ?: 0
            val value = minOf(maxOf(inputValue, filterMinValue), filterMaxValue)

            // The minPrice field moves thumb 0, and any other field moves thumb 1.
            binding.rangeSeekBar.getThumb(if (editText.id != R.id.minPrice) 1 else 0).setValue(value)

            applyPriceFilter()
        } else {
            // Strip the currency sign so the user edits the bare number
            editText.setText(editText.text.removeSuffix("₴").trim())
        }
    }

    /**
     * Copies thumb values into the price fields, formatted with R.string.price. A field that has
     * focus is skipped, so dragging does not overwrite what the user is typing.
     */
    private fun onThumbValueChanged(
        binding: FragmentActionFiltersBinding,
        multiSlider: MultiSlider,
        thumb: MultiSlider.Thumb,
        thumbIndex: Int,
        value: Int
    ) {
        if (thumbIndex == 0) {
            if (binding.minPrice.isFocused) return
            binding.minPrice.setText(getString(R.string.price, value.toString()))
        } else {
            if (binding.maxPrice.isFocused) return
            binding.maxPrice.setText(getString(R.string.price, value.toString()))
        }
    }

    // Keeps the parent from intercepting the slider's drag gestures
    private fun onSliderTouch(view: View, motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> view.parent.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_UP -> view.parent.requestDisallowInterceptTouchEvent(false)
        }
        // Passes the event to the slider's own handling and returns true, so the event counts as
        // consumed.
        view.onTouchEvent(motionEvent)
        return true
    }

    /**
     * Does nothing when no listener is attached.
     */
    private fun onChooseCategoryClick(view: View) {
        listener?.clearCategory()
        listener?.openCategories()
    }

    /**
     * Requests the category's own URL, without the price parameters that applyPriceFilter adds.
     */
    private fun onResetFilterClick(view: View) {
        presenter.applyFilter(categoryUrl!!, false)
    }

    /**
     * Appends both thumb values to the prices URL with '&', so the base URL is expected to already
     * carry a query string. For example, with thumbs at 100 and 500 the URL becomes
     * U&prices[min]=100&prices[max]=500.
     */
    private fun applyPriceFilter() {
        val urlBuilder = StringBuilder()
        urlBuilder.append(action.facetObject.prices.apiUrl)
        urlBuilder.append("&prices[min]=").append(binding.rangeSeekBar.getThumb(0).value)
        urlBuilder.append("&prices[max]=").append(binding.rangeSeekBar.getThumb(1).value)
        presenter.applyFilter(urlBuilder.toString(), false)
    }

    /**
     * Builds the adapter data from each item's expandable form. If there is no adapter, the list
     * is skipped but the slider is still updated.
     */
    private fun updateActionData(action: Action) = with(binding) {
        adapter?.let {
            val attributes = action.facetObject.attributes.toMutableList()
            // Prepends services into a copy of the action's attributes list, so services come
            // before attributes in the adapter.
            attributes.addAll(0, action.facetObject.services)
            it.data = attributes.map { item -> item.expandable }
        }
        updatePriceSliders(action)
        if (groupsExpanded) return@with
        groupsExpanded = true
        val groupsCount = adapter?.groupCount!!
        for (i in 0 until groupsCount) {
            filters.expandGroup(i)
        }
    }

    /**
     * A selected max of 0 with an available max of 800 puts thumb 1 at 800. A selected min of 150
     * puts thumb 0 at 150.
     */
    private fun updatePriceSliders(action: Action) = with(binding) {
        val prices = action.facetObject.prices
        // A selected bound of 0 or null means nothing is selected there, so the thumb falls back
        // to the available bound, and to 0 if that is missing too.
        rangeSeekBar.getThumb(1).setValue(
                (prices.select.max?.takeIf { it != 0 } ?: prices.available.max) ?: 0)
        rangeSeekBar.getThumb(0).setValue(
                (prices.select.min?.takeIf { it != 0 } ?: prices.available.min) ?: 0)
    }

    private fun setupListeners() = with(binding) {
        chooseCategory.setOnClickListener { onChooseCategoryClick(it) }
        // Hiding the keyboard clears focus from both fields, which runs onPriceFocusChanged and
        // sends a price filter request. The listener is tied to viewLifecycleOwner, so it is
        // dropped along with the view.
        KeyboardVisibilityEvent.setEventListener(requireActivity(), viewLifecycleOwner) {
            if (!it) {
                minPrice.clearFocus()
                maxPrice.clearFocus()
            }
        }
        minPrice.onFocusChangeListener = focusChangeListener
        maxPrice.onFocusChangeListener = focusChangeListener
        resetFilter.setOnClickListener { onResetFilterClick(it) }
    }

    /**
     * Called by the presenter after a load succeeds, so both this screen and the listener receive
     * the new action.
     */
    override fun setCategory(action: Action) {
        this.action = action
        updateActionData(action)
        listener?.setDataFromFilter(action)
    }

    override fun showMessage(res: Int, isError: Boolean) {
        // Skips the snackbar when the view is gone, for example when a response arrives after
        // onDestroyView.
        if (view == null) return
        BaseSnackBar.make(requireView(), res, 0).show()
    }

    /**
     * Expects the host activity to be a BaseActivity.
     */
    override fun showProgress() = (requireActivity() as BaseActivity).showProgressDialog()

    override fun hideProgress() = (requireActivity() as BaseActivity).dismissProgressDialog()
}
