/*
 * Catalog screen built as a Moxy fragment whose presenter, taken from the Koin scope, owns the
 * list adapter. Once the view exists, it attaches that adapter and re-initialises categories
 * whenever the shared category LiveData emits. Taps on the search bar go to the search
 * destination. Progress and message callbacks do nothing.
 */
package com.welrelin.ui.screen.catalog

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.R
import com.welrelin.data.preferences.ServiceStorage
import com.welrelin.databinding.FragmentMainCatalogBinding
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.getKoinScope

class CatalogFragment :
    MvpAppCompatFragment(R.layout.fragment_main_catalog),
    CatalogView {

    private val binding by viewBinding(FragmentMainCatalogBinding::bind)

    @InjectPresenter
    lateinit var presenter: CatalogPresenter

    @ProvidePresenter
    fun providePresenter(): CatalogPresenter = getKoinScope().get()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.list.adapter = presenter.adapter
        // The emitted list is ignored, and the presenter rebuilds its categories itself. Tying the
        // observer to viewLifecycleOwner ends it when the view is destroyed.
        ServiceStorage.liveCategories.observe(viewLifecycleOwner, { list ->
            presenter.initCategories()
        })
        binding.appBar.searchLayout.setOnClickListener {
            onSearchClick()
        }
    }

    private fun onSearchClick() {
        findNavController().navigate(R.id.action_catalogFragment_to_searchFragment)
    }

    override fun showProgress() {}

    override fun hideProgress() {}

    override fun showMessage(id: Int, isError: Boolean) {}
}
