/*
 * A full-screen sheet that lets the user pick one city, with the presenter in charge of the list.
 * The fragment sends typed text and the apply tap to the presenter. The presenter sets the
 * adapter, the button's enabled state and which of the list or the "nothing found" text is
 * visible. When the presenter reports the chosen city, the fragment passes it to the callback
 * stored in its arguments and closes the sheet.
 */
package com.welrelin.ui.screen.profile.editProfile.citiesList

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.R
import com.welrelin.data.pojo.auth.CityInfo
import com.welrelin.databinding.FragmentCitiesListBinding
import com.welrelin.ui.fragment.BaseFullScreenBottomSheetDialogFragment
import com.welrelin.ui.screen.profile.editProfile.citiesList.city.ProfileCityAdapter
import com.welrelin.util.extensions.changeEnabledIfRequired
import com.welrelin.util.extensions.onTextChanged
import com.welrelin.util.extensions.setupBackButton
import com.welrelin.util.extensions.visible
import com.welrelin.util.ui.BaseSnackBar
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.get

/**
 * Full-screen sheet for picking the profile's city; the picked city goes to the callback given to
 * [newInstance].
 */
class ProfileCitiesListBottomSheetDialogFragment : BaseFullScreenBottomSheetDialogFragment(), ProfileCitiesListView {

    @InjectPresenter
    lateinit var presenter: ProfileCitiesListPresenter

    @ProvidePresenter
    fun providePresenter(): ProfileCitiesListPresenter = get()

    private val binding by viewBinding(FragmentCitiesListBinding::bind)

    /**
     * This is read from the arguments on each call. It is null if the sheet was made without
     * newInstance; the pick is then dropped, but the sheet still closes.
     */
    private val callback: CityProfileBottomSheetCallback?
        get() = arguments?.getParcelable(ARG_CITY_PROFILE_CALLBACK)

    override fun getLayoutResId(): Int = R.layout.fragment_cities_list

    /**
     * The binding reads the view built from getLayoutResId, so it is only valid between view
     * creation and view destruction.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setupBackButton { dismiss() }
        availableCitiesRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Every change to the text filters the full city list again.
        textInputEditText.onTextChanged { presenter.searchCity(it) }
        // The presenter acts only when a city is picked, and the button stays disabled until then.
        nextApplicationMaterialButton.setOnClickListener { presenter.onApplyClicked() }
    }

    override fun setCurrentCity(city: CityInfo) {
        // The callback gets the city before the sheet is dismissed.
        callback?.changeCity(city)
        dismiss()
    }

    override fun setAdapter(adapter: ProfileCityAdapter) {
        binding.availableCitiesRecyclerView.adapter = adapter
    }

    override fun setEnableActionButton(enabled: Boolean) =
        binding.nextApplicationMaterialButton.changeEnabledIfRequired(enabled)

    /**
     * The presenter calls these in pairs, so only one of the list and the "nothing found" text is
     * visible.
     */
    override fun showCitiesNotFoundTextIfRequired() = binding.nothingFoundTextView.visible(true)

    override fun hideCitiesNotFoundTextIfRequired() = binding.nothingFoundTextView.visible(false)

    override fun showCitiesListIfRequired() = binding.availableCitiesRecyclerView.visible(true)

    override fun hideCitiesListIfRequired() = binding.availableCitiesRecyclerView.visible(false)

    override fun showMessage(id: Int, isError: Boolean) {
        BaseSnackBar.make(binding.root, id, 0).show()
    }

    companion object {
        private const val ARG_CITY_PROFILE_CALLBACK = "ARG_CITY_PROFILE_CALLBACK"

        /**
         * The callback is parcelled into the arguments. After the arguments are restored, it can
         * be a copy rebuilt from its parcel.
         */
        fun newInstance(callback: CityProfileBottomSheetCallback) =
            ProfileCitiesListBottomSheetDialogFragment().apply {
                arguments = bundleOf(ARG_CITY_PROFILE_CALLBACK to callback)
            }
    }
}
