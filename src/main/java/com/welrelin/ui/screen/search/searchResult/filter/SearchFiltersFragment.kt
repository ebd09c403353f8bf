package com.welrelin.ui.screen.search.searchResult.filter

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.CitrusApplication
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.base.ExpFilterAdapter
import com.welrelin.data.pojo.MultiSearchResponse
import com.welrelin.databinding.FragmentActionFiltersBinding
import com.welrelin.di.search.filter.SearchFilterModule
import com.welrelin.util.ui.BaseSnackBar
import io.apptik.widget.MultiSlider
import javax.inject.Inject
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar

class SearchFiltersFragment : Fragment(), SearchFiltersView {

    @Inject
    lateinit var presenter: SearchFiltersPresenter
    private var filterAdapter: ExpFilterAdapter? = null
    lateinit var multiSearchResponse: MultiSearchResponse
    private var keyboardUnregistrar: Unregistrar? = null
    private val binding by viewBinding(FragmentActionFiltersBinding::bind)
    private var groupsExpanded = false

    companion object {
        const val MULTISEARCH_RESPONSE_ITEM = "MULTISEARCH_RESPONSE_ITEM"
        const val ARG_FILTER_CALLBACK = "ARG_FILTER_CALLBACK"

        fun newInstance(
            item: MultiSearchResponse,
            filterCallBack: SearchFilterListener
        ): SearchFiltersFragment {
            val result = SearchFiltersFragment()

            result.arguments = Bundle().apply {
                putParcelable(MULTISEARCH_RESPONSE_ITEM, item)
                putParcelable(ARG_FILTER_CALLBACK, filterCallBack)
            }

            return result
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        CitrusApplication.appComponent
            .get(SearchFilterModule(this))
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_action_filters, container, false)
    }

    override fun onDestroy() {
        handler.removeCallbacks(hideProgressTask)
        super.onDestroy()
    }

    override fun onDestroyView() {
        keyboardUnregistrar?.unregister()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        filterAdapter = ExpFilterAdapter(presenter)
        binding.filters.setAdapter(filterAdapter)

        multiSearchResponse =
            arguments?.getParcelable<MultiSearchResponse>(MULTISEARCH_RESPONSE_ITEM)!!

        binding.category.text = multiSearchResponse.facetObject?.categoryTitlesInActiveFilters

        binding.rangeSeekBar.apply {
            setOnThumbValueChangeListener(
                MultiSlider.OnThumbValueChangeListener
                { multiSlider, thumb, thumbIndex, value ->
                    binding.run {
                        if (thumbIndex == 0) {
                            if (minPrice.isFocused) {
                                return@OnThumbValueChangeListener
                            }

                            minPrice.setText(getString(R.string.price, value.toString()))
                        } else {
                            if (maxPrice.isFocused) {
                                return@OnThumbValueChangeListener
                            }

                            maxPrice.setText(getString(R.string.price, value.toString()))
                        }
                    }
                })

            setOnTrackingChangeListener(object : MultiSlider.OnTrackingChangeListener {
                override fun onStartTrackingTouch(
                    multiSlider: MultiSlider?,
                    thumb: MultiSlider.Thumb?,
                    value: Int
                ) {
                }

                override fun onStopTrackingTouch(
                    multiSlider: MultiSlider?,
                    thumb: MultiSlider.Thumb?,
                    value: Int
                ) {
                    applyPriceFilter()
                }
            })

            setMax(multiSearchResponse.facetObject?.prices?.available?.max ?: 0)
            setMin(multiSearchResponse.facetObject?.prices?.available?.min ?: 0)

            setOnTouchListener { v, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Disallow the parent to intercept touch events.
                        v.parent.requestDisallowInterceptTouchEvent(true)
                    }

                    MotionEvent.ACTION_UP -> {
                        // Allow the parent to intercept touch events.
                        v.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }

                // Handle RangeSeekBar touch events.
                v.onTouchEvent(event)
                true
            }
        }

        updateFilters(multiSearchResponse)

        handler.postDelayed(hideProgressTask, 1000)

        setupListeners()
    }

    override fun setCategory(
        response: MultiSearchResponse,
        needOpenCategories: Boolean
    ) {
        multiSearchResponse = response

        updateFilters(response)

        filterCallback.setDataFromFilter(response)

        if (needOpenCategories) {
            filterCallback.openCategories()
        }
    }

    override fun showMessage(id: Int, isError: Boolean) {
        if (view == null) {
            return
        }

        BaseSnackBar.make(requireView(), id, 0).show()
    }

    private fun onChooseCategoryClick(v: View) {
        filterCallback.openCategories()
    }

    private fun setupListeners() {
        binding.chooseCategory.setOnClickListener(::onChooseCategoryClick)

        KeyboardVisibilityEvent.setEventListener(
            requireActivity(),
            viewLifecycleOwner,
            object : KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(keyboardVisible: Boolean) {
                    if (!keyboardVisible) {
                        binding.minPrice.clearFocus()
                        binding.maxPrice.clearFocus()
                    }
                }
            },
        )

        binding.minPrice.onFocusChangeListener = priceFocusListener
        binding.maxPrice.onFocusChangeListener = priceFocusListener

        binding.resetFilter.setOnClickListener(::onResetFilterClick)
    }

    private fun onResetFilterClick(v: View) {
        val url = multiSearchResponse.facetObject?.activeFilter?.reset?.url ?: return

        presenter.applyFilter(url, true)
    }

    private val priceFocusListener =
        View.OnFocusChangeListener { v, hasFocus ->
            val textView = v as EditText

            if (!hasFocus) {
                var value = textView.text.toString().toIntOrNull() ?: 0
                val minPrice = multiSearchResponse.facetObject?.prices?.available?.min ?: 0
                val maxPrice = multiSearchResponse.facetObject?.prices?.available?.max ?: 0

                if (value < minPrice) value = minPrice
                if (value > maxPrice) value = maxPrice

                val index = if (textView.id == R.id.minPrice)
                    0
                else 1

                binding.rangeSeekBar.getThumb(index).value = value
                textView.setText(getString(R.string.price, binding.rangeSeekBar.getThumb(index).value.toString()))

                applyPriceFilter()
            } else {
                val text = textView.text.removeSuffix("₴").trim()
                textView.setText(text)
            }
        }

    private fun applyPriceFilter() {
        binding.run {
            val minPrice = minPrice.text.toString().replace("₴", "").trim()
            val maxPrice = maxPrice.text.toString().replace("₴", "").trim()

            val url = multiSearchResponse.facetObject?.prices?.apiUrl +
                    "&prices[min]=" + minPrice +
                    "&prices[max]=" + maxPrice

            presenter.applyFilter(url, false)
        }
    }

    override fun showProgress() {
        (requireActivity() as BaseActivity).showProgressDialog()
    }

    override fun hideProgress() {
        (requireActivity() as BaseActivity).dismissProgressDialog()
    }

    private fun updateFilters(response: MultiSearchResponse) {
        filterAdapter?.let {
            val facetObject = response.facetObject
            var attributes = facetObject?.attributes?.toList()

            if (facetObject != null && attributes != null) {
                attributes = facetObject.services + attributes
            }

            val data = attributes!!.map {
                it.expandable
            }

            it.data = data
        }

        updatePriceThumbs(response)

        if (!groupsExpanded) {
            groupsExpanded = true
            val groupsCount = filterAdapter?.groupCount!!

            for (i in 0 until groupsCount) {
                if (filterAdapter?.hasGroupSelectedItem(i) == true) {
                    binding.filters.expandGroup(i)
                } else {
                    binding.filters.collapseGroup(i)
                }
            }
        }
    }

    private fun updatePriceThumbs(multiSearchResponse: MultiSearchResponse) {
        binding.run {
            multiSearchResponse.facetObject?.prices?.let { price ->
                rangeSeekBar.getThumb(1).value = with(price.select) {
                    if (max == null || max == 0) {
                        price.available.max ?: 0
                    } else price.select.max ?: 0
                }

                rangeSeekBar.getThumb(0).value = with(price.select) {
                    if (min == null || min == 0) {
                        price.available.min ?: 0
                    } else price.select.min ?: 0
                }
            }
        }
    }

    private val filterCallback: SearchFilterListener
        get() = arguments?.getParcelable<SearchFilterListener>(ARG_FILTER_CALLBACK)!!

    var handler = Handler(Looper.getMainLooper())

    private val hideProgressTask = Runnable { hideProgress() }
}
