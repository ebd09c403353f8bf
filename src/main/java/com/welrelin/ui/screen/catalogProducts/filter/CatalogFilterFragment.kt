/*
 * Shows a full-screen sheet whose list is the presenter's concatAdapter: the price range first,
 * then the attribute groups. The presenter starts from the facet object in the arguments and
 * replaces its category after each change. "Apply" therefore hands back the latest filtered state
 * rather than the one the sheet opened with. Closing the keyboard runs the price header's
 * clearFocusCallback so that a typed price is applied.
 */
package com.welrelin.ui.screen.catalogProducts.filter

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.data.pojo.FacetObject
import com.welrelin.data.pojo.catalogProduct.CatalogCategory
import com.welrelin.databinding.FragmentCatalogFiltersBinding
import com.welrelin.ui.fragment.BaseFullScreenBottomSheetDialogFragment
import com.welrelin.util.ui.BaseSnackBar
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf

/**
 * The filter sheet of a category list. "Apply" hands the filtered category back to the fragment
 * that opened the sheet, as the fragment result [REQUEST_KEY] holding [ARG_FACET_OBJECT].
 */
class CatalogFilterFragment : BaseFullScreenBottomSheetDialogFragment(false), CatalogFilterView {

    private val binding by viewBinding(FragmentCatalogFiltersBinding::bind)

    @InjectPresenter
    lateinit var presenter: CatalogFilterPresenter

    /**
     * Wraps the argument facet object in a new CatalogCategory; without arguments an empty
     * FacetObject is used.
     */
    @ProvidePresenter
    fun provideCatalogFilterPresenter(): CatalogFilterPresenter =
        getKoinScope().get { parametersOf(CatalogCategory(facetObject)) }

    /**
     * Read from the arguments anew on every access.
     */
    private val facetObject: FacetObject
        get() = arguments?.getParcelable(ARG_FACET_OBJECT) ?: FacetObject()

    override fun getLayoutResId(): Int = R.layout.fragment_catalog_filters

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            expandableList.adapter = presenter.concatAdapter
            // A price typed into a field is applied once the keyboard goes away.
            KeyboardVisibilityEvent.setEventListener(
                requireActivity(),
                viewLifecycleOwner,
                object : KeyboardVisibilityEventListener {
                    override fun onVisibilityChanged(isOpen: Boolean) {
                        if (!isOpen) presenter.priceHeaderAdapter.clearFocusCallback?.invoke()
                    }
                })
            resetFilter.setOnClickListener { presenter.resetFilter() }
            closeDialogImageButton.setOnClickListener { dismiss() }
            // The bundle carries the presenter's current facet object, which each applied filter
            // replaces. The result must be set before dismiss. parentFragmentManager is the
            // opener's childFragmentManager, where its listener waits.
            filterMaterialButton.setOnClickListener {
                parentFragmentManager.setFragmentResult(
                    REQUEST_KEY,
                    bundleOf(ARG_FACET_OBJECT to presenter.catalogCategory.facetObject)
                )
                dismiss()
            }
        }
    }

    override fun showProgress() {
        (requireActivity() as BaseActivity).showProgressDialog()
    }

    override fun hideProgress() {
        (requireActivity() as BaseActivity).dismissProgressDialog()
    }

    /**
     * Skipped once the view is gone, since requireView would throw.
     */
    override fun showMessage(id: Int, isError: Boolean) {
        if (view == null) return
        BaseSnackBar.make(requireView(), id, 0).show()
    }

    companion object {
        const val REQUEST_KEY = "CATALOG_FILTER_REQUEST"
        const val ARG_FACET_OBJECT = "ARG_FACET_OBJECT"
        /**
         * The opener looks the sheet up by this tag so that it never shows two at once.
         */
        const val TAG = "CatalogFilterFragment"

        /**
         * Only the facet object of the category is put into the arguments.
         */
        fun newInstance(catalogCategory: CatalogCategory) = CatalogFilterFragment().apply {
            arguments = bundleOf(ARG_FACET_OBJECT to catalogCategory.facetObject)
        }
    }
}
