/*
 * Shows one promotion screen with a header image, title, rich text, a paged product list, a sort
 * popup and an end-side drawer that holds a category or filter panel. The Moxy presenter is built
 * through Koin from the "action" and "section" arguments. It owns the adapters, the sorts and the
 * current Action, and calls back through ActionView methods such as setData, setTitles and
 * setDataFromCategory. User input goes the other way: reaching the end of the scroll asks for the
 * next page, and both sort picks and cleared categories pass a URL to applyFilter. Which panel the
 * drawer shows depends on whether a child category is checked, and filtersFragment caches the
 * filter panel until a new category result arrives.
 */
package com.welrelin.ui.screen.action

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.ListPopupWindow
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import by.kirich1409.viewbindingdelegate.viewBinding

import com.bumptech.glide.Glide
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.base.RefreshCatalogListener
import com.welrelin.common.data.preferences.SettingsStorage
import com.welrelin.data.pojo.FacetObject
import com.welrelin.data.pojo.action.Action
import com.welrelin.databinding.FragmentActionBinding
import com.welrelin.ui.customview.ProductActionSnackbar
import com.welrelin.ui.screen.action.filter.CategoriesFragment
import com.welrelin.ui.screen.action.filter.FiltersFragment
import com.welrelin.ui.screen.mainActivity.MainActivity
import com.welrelin.util.extensions.hide
import com.welrelin.util.extensions.setupBackButton
import com.welrelin.util.extensions.show
import com.welrelin.util.extensions.visible
import com.welrelin.util.ui.BaseSnackBar
import com.welrelin.util.ui.LastItemListenerScrollView
import com.welrelin.util.ui.RestorableMvpFragment
import com.google.android.material.snackbar.Snackbar

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf

class ActionFragment : RestorableMvpFragment(),
    ActionView,
    RefreshCatalogListener<Action> {

    /**
     * Cached filters panel that showCheckedCategoryFilter reuses. setDataFromCategory resets it to
     * null, so the next opening builds it from the new Action.
     */
    private var filtersFragment: FiltersFragment? = null

    @InjectPresenter
    lateinit var presenter: ActionPresenter

    private val binding by viewBinding(FragmentActionBinding::bind)

    override fun getLayoutResId() = R.layout.fragment_action

    @ProvidePresenter
    fun provideActionPresenter(): ActionPresenter {
        // Missing arguments become empty strings, and the fragment itself is the third parameter.
        // newInstance never puts "section", so for fragments it creates that value resolves to an
        // empty string.
        return getKoinScope().get { parametersOf(arguments?.getString("action") ?: "", arguments?.getString("section") ?: "", this) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The favorite observer is tied to this view's lifecycle, so it is registered every time.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("favorite")?.
        observe(viewLifecycleOwner, object : Observer<Bundle> {
            // The delivered bundle carries a product id and its new favorite flag, which the
            // presenter's adapter applies to the matching item. Empty bundles are ignored.
            override fun onChanged(t: Bundle) {
                if (t != null && !t.isEmpty) {
                    presenter.adapter.setFavorite(t.getInt("id"), t.getBoolean("isFavorite"))
                }
            }
        })
        // On a restored view the adapters and listeners are not set up again, and the drawer lock
        // is not reapplied.
        if (isRestored) return
        binding.apply {

            toolbar.title = getString(R.string.main_page_title_shares)
            products.adapter = presenter.adapter
            segmentsList.adapter = presenter.segmentAdapter
            // Paging is driven only by the scroll view reaching its last item. Each such event
            // asks the presenter for the next page.
            nestedScrollView.setOnScrollChangeListener(object : LastItemListenerScrollView() {
                override fun onLastItemVisible() {
                    presenter.nextPage()
                }
            })

            linearLayout3.setOnClickListener {
                showSortMenu()
            }
            linearLayout4.setOnClickListener {
                // When a child category is already checked, the filters panel opens instead of the
                // category list.
                if (showCheckedCategoryFilter(presenter.action)) return@setOnClickListener
                openCategories()
            }
            shareBtn.setOnClickListener {
                shareAction()
            }

            toolbar.setupBackButton {
                activity?.onBackPressed()
            }
        }

        if (isRestored) {
            return
        }
        // Keeps the end drawer closed and unopenable by swipe until showCheckedCategoryFilter
        // finds a checked category and unlocks it.
        setDrawerLocked(true)
    }

    private fun shareAction() {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        // The shared text is the site address with "/uk" inserted when the interface language is
        // "uk", followed by the current facet URL.
        intent.putExtra(
            Intent.EXTRA_TEXT,
            "https://www.store.example${if (SettingsStorage.interfaceLanguage == "uk") "/uk" else ""}"
                    + presenter.action?.facetObject?.currentUrl
        )
        intent.type = "text/plain"
        startActivity(Intent.createChooser(intent, getString(R.string.share_txt)))
    }

    private fun showSortMenu() {
        val popup = ListPopupWindow(requireContext())
        popup.setAdapter(
            ArrayAdapter(
                requireContext(),
                R.layout.item_spinner,
                presenter.sorts
            )
        )
        popup.anchorView = binding.filtersContainer
        // The position indexes presenter.sorts, the same list the adapter displays, so the tapped
        // sort's url is what applyFilter receives.
        popup.setOnItemClickListener { parent: AdapterView<*>, view: View, position: Int, id: Long ->
            presenter.applyFilter(
                presenter.sorts[position].url
            )
            popup.dismiss()
        }
        popup.show()
    }

    override fun segmentsVisible(isVisible: Boolean) {
        binding.segmentsContainer.visible(isVisible)
    }

    override fun setData(action: Action) {
        binding.apply {
            // An "image" argument given to newInstance takes precedence over the action's own full
            // image URL.
            Glide.with(requireContext())
                .load(arguments?.getString("image") ?: action.actionData.images.full.url)
                .fitCenter()
                .into(image)

            title.text = action.actionData.title
            toolbar.title = action.actionData.title
            // LinkMovementMethod makes links inside the content text clickable.
            text.movementMethod = LinkMovementMethod.getInstance()
            text.text = action.actionData.content.full
        }
    }

    override fun setDataFromFilter(action: Action) {
        presenter.setDataFromFilter(action)
    }

    override fun clearCategory() {
        // Reapplies the apiUrl of the first default entry of the active filter. With a missing or
        // empty default list nothing happens.
        if ((presenter.action?.facetObject?.activeFilter?.default?.size ?: 0) > 0) {
            presenter.action?.facetObject?.activeFilter?.default?.get(0)?.let {
                presenter.applyFilter(it.apiUrl)
            }
        }
    }

    override fun setDataFromCategory(action: Action) {
        // Clearing filtersFragment forces a fresh FiltersFragment built from this action, which
        // the next line opens if a child category is checked.
        presenter.setDataFromFilter(action)
        filtersFragment = null
        showCheckedCategoryFilter(action)
    }

    override fun setTitles(facetObject: FacetObject) {
        binding.apply {
            // The sort label is the title of the sort entry marked as checked.
            sortType.text = facetObject.sort.find { it.checked }?.title!!
            filters.text = facetObject.getFilterTitle(requireContext())
        }
    }

    override fun openCategories() {
        // Needs a loaded action, so before the first data arrives the call does nothing.
        if (presenter.action == null) return
        val categoriesFragment = CategoriesFragment.newInstance(
            item = presenter.action!!
        )
        categoriesFragment.listener = this
        showSideSheet(categoriesFragment)
    }

    override fun openFilters() {
        if (!showCheckedCategoryFilter(presenter.action)) openCategories()
    }

    override fun openProduct(productId: Int) {
        // Stops a second navigation when the product screen is already the current destination,
        // for example after a quick double tap.
        if (findNavController().currentDestination?.id == R.id.productFragment) return
        findNavController().navigate(ActionFragmentDirections.actionActionToNavGraphProduct(productId))
    }

    // Opens the filters side sheet for the first checked child category, if any
    private fun showCheckedCategoryFilter(action: Action?): Boolean {
        // Top-level categories are scanned in order, and only the first checked child found is
        // used. Returning true tells callers the filters panel was shown and the drawer unlocked.
        // False means nothing was opened, so callers fall back to the category list.
        action ?: return false
        action.facetObject.categoriesTree?.forEach {
            it.children.find { category -> category.checked }?.let { category ->
                val cFragment =
                    filtersFragment ?: FiltersFragment.newInstance(action, category).also { fragment ->
                        fragment.listener = this
                        filtersFragment = fragment
                    }
                showSideSheet(cFragment)
                setDrawerLocked(false)
                return true
            }
        }
        return false
    }

    private fun showSideSheet(fragment: Fragment) {
        // replace swaps out whatever panel sits in sideSheetContainer, so only one side panel is
        // attached at a time. The drawer is then opened on the end side.
        childFragmentManager.beginTransaction()
            .replace(R.id.sideSheetContainer, fragment, null)
            .commit()
        binding.drawer.openDrawer(Gravity.END)
    }

    private fun setDrawerLocked(lock: Boolean) {
        binding.drawer.setDrawerLockMode(
            if (lock) DrawerLayout.LOCK_MODE_LOCKED_CLOSED else DrawerLayout.LOCK_MODE_UNLOCKED,
            Gravity.END
        )
    }

    /**
     * Progress is shown in two places at once: the lock view in this layout and the host
     * activity's dialog, which the cast expects to be a BaseActivity.
     */
    override fun showProgress() {
        binding.lock.show()
        (requireActivity() as BaseActivity).showProgressDialog()
    }

    override fun hideProgress() {
        binding.lock.hide()
        (requireActivity() as BaseActivity).dismissProgressDialog()
        // cardView2 is revealed once loading ends, and no method here hides it again.
        binding.cardView2.show()
    }

    override fun successAddToCartResult(productName: String) {
        // The snackbar is tagged "ACTION_ADD_TO_CART", and its action switches MainActivity to the
        // cart tab.
        ProductActionSnackbar.make(
            binding.rootView,
            Snackbar.LENGTH_LONG,
            productName,
            "ACTION_ADD_TO_CART"
        ) {
            (requireActivity() as MainActivity).navigateToTab(R.id.nav_graph_cart)
        }.show()
    }


    override fun showMessage(id: Int, isError: Boolean) {
        // The presenter can report after the view is gone, and this check skips the snackbar in
        // that case.
        if (view == null) return
        BaseSnackBar.make(requireView(), id, Snackbar.LENGTH_LONG).show()
    }

    override fun showMessage(message: String, isError: Boolean) {
        // Same view check as the resource-id variant, for text that is already resolved.
        if (view == null) return
        BaseSnackBar.make(requireView(), message, Snackbar.LENGTH_LONG).show()
    }

    companion object {

        /**
         * Stores the action key and an optional image. With a null image, setData loads the
         * action's own image instead.
         */
        fun newInstance(action: String, image: String? = null): ActionFragment {
            val fragment = ActionFragment()

            val bundle = Bundle().apply {
                putString("action", action)
                putString("image", image)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
