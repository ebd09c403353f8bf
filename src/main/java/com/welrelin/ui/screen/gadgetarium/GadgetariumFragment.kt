/*
 * Shows a list of videos and switches between a progress dialog, the list and an error layout as
 * the presenter reports back. The presenter is injected in onCreate with this fragment as its
 * view. onViewCreated then sets up the toolbar, attaches the presenter's adapter and starts the
 * first load. A successful load reveals the list. An error hides the list and leaves a snackbar
 * whose retry action reloads.
 */
package com.welrelin.ui.screen.gadgetarium

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.CitrusApplication
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.databinding.FragmentGadgetariumBinding
import com.welrelin.di.more.gadgetarium.GadgetariumModule
import com.welrelin.util.extensions.hide
import com.welrelin.util.extensions.openYoutubeVideo
import com.welrelin.util.extensions.setupBackButton
import com.welrelin.util.extensions.show
import com.welrelin.util.ui.BaseSnackBar
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject

class GadgetariumFragment : Fragment(R.layout.fragment_gadgetarium), GadgetariumView {

    private val binding by viewBinding(FragmentGadgetariumBinding::bind)

    @Inject
    lateinit var presenter: GadgetariumPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must run here, before onViewCreated reads presenter. The module receives this
        // fragment so the presenter can call back into it.
        CitrusApplication.appComponent
            .get(module = GadgetariumModule(view = this))
            .inject(fragment = this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.appBar.toolbar.setupBackButton {
            activity?.onBackPressed()
        }
        binding.appBar.toolbar.title = "Гаджетариум"

        // The adapter is attached before loading, so the success callback fills the adapter that
        // is already on screen.
        binding.recyclerView.adapter = presenter.getAdapter()
        presenter.getGadgetariumVideos()
    }

    override fun openYoutubeVideo(videoId: String) {
        requireActivity().openYoutubeVideo(code = videoId)
    }

    override fun showProgress() {
        (requireActivity() as BaseActivity).showProgressDialog()
        binding.errorLayout.root.hide()
    }

    override fun hideProgress() {
        (requireActivity() as BaseActivity).dismissProgressDialog()
    }

    override fun onSuccess() {
        hideProgress()
        binding.errorLayout.root.hide()
        binding.recyclerView.show()
    }

    override fun showMessage(id: Int, isError: Boolean) {
        hideProgress()
        binding.errorLayout.root.show()
        binding.recyclerView.hide()
        // The snackbar stays until it is dismissed or retry is tapped. Retry starts a new load,
        // which shows progress again.
        BaseSnackBar.make(binding.recyclerView, id, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.txt_repeat) { onRetryClick(it) }
            .show()
    }

    private fun onRetryClick(view: View) {
        presenter.getGadgetariumVideos()
    }
}
