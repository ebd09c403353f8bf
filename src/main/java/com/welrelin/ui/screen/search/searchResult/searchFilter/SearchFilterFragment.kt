/*
 * Shows search filters in a full-screen bottom sheet whose expandable list is driven by the
 * presenter's adapter. The caller passes a callback and the current search response as arguments
 * through newInstance, and the presenter is built from that response. Apply hands the presenter's
 * response back through the callback and then dismisses the sheet. Reset delegates to the
 * presenter, and closing the keyboard clears focus in the price header.
 */
package com.welrelin.ui.screen.search.searchResult.searchFilter

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.data.pojo.MultiSearchResponse
import com.welrelin.databinding.FragmentCatalogFiltersBinding
import com.welrelin.ui.fragment.BaseFullScreenBottomSheetDialogFragment
import com.welrelin.util.ui.BaseSnackBar
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf

class SearchFilterFragment : BaseFullScreenBottomSheetDialogFragment(false), SearchFilterView {

    private val binding: FragmentCatalogFiltersBinding by viewBinding(FragmentCatalogFiltersBinding::bind)

    @InjectPresenter
    lateinit var searchFilterPresenter: SearchFilterPresenter

    @ProvidePresenter
    fun provideSearchFilterPresenter(): SearchFilterPresenter {
        // Resolved from the Koin scope with the argument response as a parameter, so the presenter
        // starts from the caller's data; the arguments must be set before this runs.
        return getKoinScope().get<SearchFilterPresenter> {
            parametersOf(multiSearchResponse)
        }
    }

    /**
     * Read from the arguments on each access, and throws if the fragment was created without
     * newInstance.
     */
    private val filterCallBack: SearchFilterCallBack
        get() = arguments?.getParcelable<SearchFilterCallBack>(ARG_FILTER_CALLBACK)!!

    val multiSearchResponse: MultiSearchResponse
        get() = arguments?.getParcelable<MultiSearchResponse>(MULTISEARCH_ITEM)!!

    override fun getLayoutResId(): Int = R.layout.fragment_catalog_filters

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.expandableList.setAdapter(searchFilterPresenter.concatAdapter)
        setupListeners()
    }

    private fun setupListeners() {
        with(binding) {
            KeyboardVisibilityEvent.setEventListener(
                requireActivity(),
                viewLifecycleOwner,
                object : KeyboardVisibilityEventListener {
                    override fun onVisibilityChanged(isOpen: Boolean) {
                        // Only the keyboard closing matters here; the callback is optional, so
                        // nothing happens if the price header has not set one.
                        if (!isOpen) searchFilterPresenter.priceHeaderAdapter.clearFocusCallback?.invoke()
                    }
                })
            resetFilter.setOnClickListener(::onResetClick)
            closeDialogImageButton.setOnClickListener(::onCloseClick)
            filterMaterialButton.setOnClickListener(::onApplyClick)
        }
    }

    private fun onApplyClick(view: View) {
        // Passes the presenter's response back to the caller, rather than re-reading the argument,
        // before closing.
        filterCallBack.setDataFromFilter(searchFilterPresenter.multiSearchResponse)
        dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onResetClick(view: View) {
        searchFilterPresenter.resetFilter()
    }

    override fun showProgress() {
        (requireActivity() as BaseActivity).showProgressDialog()
        (requireActivity() as BaseActivity).showProgressDialog()
    }

    override fun hideProgress() {
        (requireActivity() as BaseActivity).dismissProgressDialog()
    }

    override fun showMessage(id: Int, isError: Boolean) {
        // The message is skipped once the view is gone, since requireView would throw.
        if (view == null) return
        BaseSnackBar.make(requireView(), id, 0).show()
    }

    companion object {

        const val ARG_FILTER_CALLBACK = "ARG_FILTER_CALLBACK"
        const val MULTISEARCH_ITEM = "MULTISEARCH_ITEM"

        fun newInstance(
            filterCallBack: SearchFilterCallBack,
            multiSearchResponse: MultiSearchResponse
        ) = SearchFilterFragment().apply {
            // Storing both values in the arguments lets them survive fragment recreation, which is
            // why the callback has to be Parcelable.
            arguments = bundleOf(ARG_FILTER_CALLBACK to filterCallBack, MULTISEARCH_ITEM to multiSearchResponse)
        }
    }
}
