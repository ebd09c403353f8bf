/*
 * Shows a sub-category page whose content comes from CategoryPresenter, which Koin builds with the
 * categoryId argument. The fragment sets up the toolbar and the brands list itself. The categories
 * and carousel adapters, and whether each section shows, arrive through CategoryView calls that
 * the presenter repeats on every attach. An error message offers a repeat action that reloads the
 * sub-categories.
 */
package com.welrelin.ui.screen.catalog.category

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.data.pojo.product.SimpleProduct
import com.welrelin.databinding.FragmentCategoryBinding
import com.welrelin.ui.fragment.BaseFragment
import com.welrelin.ui.screen.catalog.adapters.CategoriesAdapter
import com.welrelin.ui.screen.main.adapters.MainProductsAdapter
import com.welrelin.util.extensions.requestAuth
import com.welrelin.util.extensions.safeNavigate
import com.welrelin.util.extensions.setupBackButton
import com.welrelin.util.extensions.visible
import com.welrelin.util.ui.BaseSnackBar
import com.google.android.material.snackbar.Snackbar
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf

/**
 * A sub-category page. Arguments: "categoryId" and "title".
 */
class CategoryFragment : BaseFragment(), CategoryView {

    override fun getLayoutResId(): Int = R.layout.fragment_category

    /**
     * The binding is only usable while the view exists, which is why showMessage checks view
     * first.
     */
    private val binding by viewBinding(FragmentCategoryBinding::bind)

    @InjectPresenter
    lateinit var presenter: CategoryPresenter

    @ProvidePresenter
    fun provideCategoryPresenter(): CategoryPresenter =
        getKoinScope().get { parametersOf(arguments?.getInt("categoryId") ?: 0) }

    /**
     * Empty when the "title" argument is missing, for the toolbar and the analytics event alike.
     */
    private val title: String
        get() = arguments?.getString("title") ?: ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bar.toolbar.apply {
            this.title = this@CategoryFragment.title
            setupBackButton { activity?.onBackPressed() }
        }
        // The brands adapter is a public presenter field, so it is set here directly rather than
        // through a view command.
        binding.brandsRecyclerView.adapter = presenter.brandsAdapter
        // savedInstanceState is null only on the first creation, so recreating the fragment, e.g.
        // on rotation, does not log the view again.
        if (savedInstanceState == null) presenter.logCategoryView(title)
    }

    override fun setCategoriesAdapter(categoriesAdapter: CategoriesAdapter) {
        binding.categoriesRecyclerView.adapter = categoriesAdapter
    }

    override fun setMainProductAdapter(mainProductsAdapter: MainProductsAdapter) {
        binding.rubricsRecyclerView.adapter = mainProductsAdapter
    }

    override fun visibleCategories(isVisible: Boolean) {
        binding.categoriesTitle.visible(isVisible)
        binding.categoriesRecyclerView.visible(isVisible)
    }

    override fun visibleBrands(isVisible: Boolean) {
        binding.brandsTitle.visible(isVisible)
        binding.brandsRecyclerView.visible(isVisible)
    }

    override fun openProductScreen(productId: Int) {
        findNavController().safeNavigate(
            CategoryFragmentDirections.actionCategoriesToNavGraphProduct(productId)
        )
    }

    /**
     * After signing in the switch is asked again; a cancelled sign-in restores the checkbox.
     */
    override fun showAuthDialog(product: SimpleProduct, switchCallBack: ((Boolean) -> Unit)?) {
        // switchCallBack is passed through in both cases, so the carousel checkbox always gets a
        // status to show.
        requestAuth(
            { presenter.switchFavouriteStatus(product) { switchCallBack?.invoke(it) } },
            { switchCallBack?.invoke(product.isFavorite) }
        )
    }

    /**
     * The host activity must be a BaseActivity, or this cast throws.
     */
    override fun showProgress() {
        (requireActivity() as BaseActivity).showProgressDialog()
    }

    override fun hideProgress() {
        (requireActivity() as BaseActivity).dismissProgressDialog()
    }

    override fun showMessage(id: Int, isError: Boolean) {
        // A message that comes while no view exists is dropped, since the binding cannot be used
        // then.
        if (view == null) return
        val snackbar = BaseSnackBar.make(binding.rootView, id, Snackbar.LENGTH_LONG)
        // Only errors get the repeat action, and it always reloads the page's data, whichever call
        // failed.
        if (isError) snackbar.setAction(R.string.txt_repeat) { presenter.getSubCategories() }
        snackbar.show()
    }
}
