/*
 * Shows a list of categories taken from the Action passed to newInstance, in a RecyclerView whose
 * adapter is given the injected presenter. setCategory hands the chosen Action to the optional
 * listener, which is cleared in onDestroy. Progress and messages go through the host BaseActivity
 * and a snackbar.
 */
package com.welrelin.ui.screen.action.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import by.kirich1409.viewbindingdelegate.viewBinding

import com.welrelin.CitrusApplication
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.base.RefreshCatalogListener
import com.welrelin.data.pojo.action.Action
import com.welrelin.databinding.FragmentActionCategoriesBinding
import com.welrelin.di.action.filter.FilterModule
import com.welrelin.ui.screen.action.adapters.CategoriesAdapter
import com.welrelin.util.ui.BaseSnackBar

import javax.inject.Inject

class CategoriesFragment : Fragment(),
    FiltersView {

    @Inject lateinit var presenter: FiltersPresenter

    var listener: RefreshCatalogListener<Action>? = null

    private val binding by viewBinding<FragmentActionCategoriesBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection runs in onCreate, before onViewCreated reads presenter; reading the lateinit
        // presenter earlier would throw.
        CitrusApplication.appComponent
            .get(FilterModule(this))
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_action_categories, container, false)
    }

    override fun onDestroy() {
        listener = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.categoriesRecyclerView.adapter =
            CategoriesAdapter(presenter).apply {
                // The !! throws NullPointerException if the arguments, the "item" Action, its
                // facetObject or its categoriesTree is null, so the fragment must be created
                // through newInstance with a filled Action.
                data = arguments?.getParcelable<Action>("item")?.facetObject?.categoriesTree!!
            }

    }

    override fun setCategory(action: Action) {
        listener?.setDataFromCategory(action)
    }

    /**
     * The cast throws ClassCastException unless the host activity is a BaseActivity; hideProgress
     * relies on the same.
     */
    override fun showProgress() {
        (requireActivity() as BaseActivity).showProgressDialog()
    }

    override fun hideProgress() {
        (requireActivity() as BaseActivity).dismissProgressDialog()
    }

    override fun showMessage(id: Int, isError: Boolean) {
        // Returns without showing anything when there is no view, because requireView would throw.
        view ?: return
        BaseSnackBar.make(requireView(), id, 0).show()
    }

    companion object {
        fun newInstance(item: Action): CategoriesFragment =
            CategoriesFragment().apply {
                // The "item" key must match the one read in onViewCreated.
                arguments = Bundle().also {
                    it.putParcelable("item", item)
                }
            }
    }

}
