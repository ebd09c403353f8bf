/*
 * One page of the banner pager. Koin builds the presenter with the Banner read back from the
 * fragment arguments, and the view is a plain full-size ImageView that loads that banner's image.
 * A tap goes to the presenter, which answers with either action navigation or a deep-link url.
 */
package com.welrelin.ui.screen.main.banner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.welrelin.R
import com.welrelin.data.pojo.main.Banner
import com.welrelin.ui.screen.main.MainFragmentDirections
import com.welrelin.ui.screen.mainActivity.MainActivity
import com.welrelin.util.extensions.loadImageFromUrl
import com.welrelin.util.extensions.setOnOneClickListener
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

/**
 * One page of the home page banner pager. Its view is the banner image alone.
 */
class BannerFragment : MvpAppCompatFragment(), BannerView {

    @InjectPresenter
    lateinit var presenter: BannerPresenter

    /**
     * requireArguments and !! throw unless the fragment was made through newInstance, which stores
     * the banner under ARG_BANNER.
     */
    @ProvidePresenter
    fun providePresenter(): BannerPresenter =
        get { parametersOf(requireArguments().getParcelable<Banner>(ARG_BANNER)!!) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ImageView(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // CENTER_CROP fills the page and trims whatever overflows, keeping the aspect ratio.
            scaleType = ImageView.ScaleType.CENTER_CROP
            // The presenter logs the click and then picks openAction or openUrl.
            setOnOneClickListener { presenter.onBannerClick() }
        }

    /**
     * requireView is the ImageView built in onCreateView, so the cast holds.
     */
    override fun showBanner(banner: Banner) {
        (requireView() as ImageView).loadImageFromUrl(banner.img)
    }

    override fun openAction(slug: String) {
        val navController = findNavController()
        // The pager lives on the home screen; a tap arriving after it was left is dropped.
        if (navController.currentDestination?.id != R.id.mainFragment) return
        // Uses the home screen's directions, which is why the destination is checked above.
        navController.navigate(MainFragmentDirections.actionSharesToAction(slug))
    }

    /**
     * The cast throws if the fragment is hosted by any activity other than MainActivity.
     */
    override fun openUrl(url: String) {
        (requireActivity() as MainActivity).openDeepLinkUrl(url)
    }

    companion object {
        private const val ARG_BANNER = "banner"

        /**
         * The Banner goes in as a Parcelable, so providePresenter can rebuild it after recreation.
         */
        fun newInstance(banner: Banner): BannerFragment =
            BannerFragment().apply { arguments = bundleOf(ARG_BANNER to banner) }
    }
}
