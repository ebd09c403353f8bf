/*
 * Shows the city list with a search field and a next button, and passes search text and next
 * presses to CitiesListPresenter. The presenter owns the CityAdapter and hands it over through
 * setAdapter; taps on list items reach the presenter from the adapter, not through this fragment.
 * Whether next is enabled and whether the nothing-found text shows are set only by presenter
 * calls.
 */
package com.welrelin.ui.screen.checkout.cities_list

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.databinding.FragmentCitiesListBinding
import com.welrelin.ui.screen.checkout.cities_list.city.CityAdapter
import com.welrelin.util.extensions.onTextChanged
import com.welrelin.util.extensions.visible
import com.welrelin.util.ui.BaseSnackBar
import com.google.android.material.snackbar.Snackbar
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.get

class CitiesListFragment : MvpAppCompatFragment(R.layout.fragment_cities_list), CitiesListView {

    private val binding by viewBinding(FragmentCitiesListBinding::bind)

    @InjectPresenter
    lateinit var presenter: CitiesListPresenter

    @ProvidePresenter
    fun providePresenter(): CitiesListPresenter = get()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The adapter itself arrives later through setAdapter.
            availableCitiesRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            // Every text change is passed on; the presenter trims it and filters the list again.
            textInputEditText.onTextChanged { presenter.notifySearchTextChanged(it) }
            nextApplicationMaterialButton.setOnClickListener { presenter.notifyNextButtonClicked() }
        }
    }

    /**
     * The presenter keeps this adapter, so a recreated view receives the same instance with its
     * data and selection.
     */
    override fun setAdapter(cityAdapter: CityAdapter) {
        binding.availableCitiesRecyclerView.adapter = cityAdapter
    }

    override fun showNothingFound(isVisible: Boolean) {
        // The text and the list always get opposite flags.
        binding.nothingFoundTextView.visible(isVisible)
        binding.availableCitiesRecyclerView.visible(!isVisible)
    }

    override fun setNextButtonEnabled(isEnabled: Boolean) {
        binding.nextApplicationMaterialButton.isEnabled = isEnabled
    }

    override fun openDeliveryMethod() {
        findNavController().navigate(CitiesListFragmentDirections.actionCitiesListFragmentToDeliveryMethodFragment())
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
        BaseSnackBar.make(binding.root, id, Snackbar.LENGTH_SHORT).show()
    }
}
