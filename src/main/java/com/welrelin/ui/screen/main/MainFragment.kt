/*
 * Shows the shop's main screen as the Moxy view of MainPresenter. The presenter pushes ready-made
 * adapters, banners and block visibility into it through the MainView callbacks. onViewCreated
 * wires header and "more" buttons to navigation, creates the banner adapter, and subscribes to the
 * stored main page and a network event, each of which asks the presenter to reload cached data.
 * The binding and bannersAdapter live only as long as the view, and bannersAdapter is released in
 * onDestroyView.
 */
package com.welrelin.ui.screen.main

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.CitrusApplication
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.data.pojo.main.Banner
import com.welrelin.data.pojo.main.MainPage
import com.welrelin.data.pojo.news.NewsItem
import com.welrelin.data.pojo.product.SimpleProduct
import com.welrelin.data.preferences.MainPageStorage
import com.welrelin.databinding.FragmentMainBinding
import com.welrelin.ui.fragment.BaseFragment
import com.welrelin.ui.screen.main.adapters.BannersPagerAdapter
import com.welrelin.ui.screen.main.adapters.MainCategoriesAdapter
import com.welrelin.ui.screen.main.adapters.MainNewsAdapter
import com.welrelin.ui.screen.main.adapters.MainProductsAdapter
import com.welrelin.ui.screen.main.adapters.MainSharesAdapter
import com.welrelin.ui.screen.main.adapters.SimpleProductsAdapter
import com.welrelin.ui.screen.main.adapters.VideosAdapter
import com.welrelin.util.extensions.openCustomTabInDifferentBrowser
import com.welrelin.util.extensions.requestAuth
import com.welrelin.util.extensions.prepareSupportBlock
import com.welrelin.util.extensions.visibleIf
import com.welrelin.util.extensions.setOnOneClickListener
import com.welrelin.util.ui.BaseSnackBar
import com.welrelin.util.ui.FixedSnapHelper
import java.util.Calendar
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.getKoinScope

class MainFragment : BaseFragment(), MainView {

    /**
     * Bound to the fragment's view, so it may only be touched between onViewCreated and
     * onDestroyView.
     */
    private val binding by viewBinding(FragmentMainBinding::bind)

    /**
     * Nullable because it is dropped in onDestroyView; showBanners uses a safe call, so data
     * arriving after that is ignored.
     */
    private var bannersAdapter: BannersPagerAdapter? = null

    @InjectPresenter
    lateinit var mainPresenter: MainPresenter

    /**
     * Called from onViewCreated and also open to the presenter through MainView; each call
     * replaces the pager's adapter with a new one.
     */
    override fun initBannerAdapter() {
        bannersAdapter = BannersPagerAdapter(this)
        binding.bannersPager.adapter = bannersAdapter
    }

    override fun onDestroyView() {
        // The indicator is detached before the adapter reference is cleared; showBanners attaches
        // it again.
        binding.circeIndicator.detachFromPager()
        bannersAdapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The text is formatted with the current calendar year and a fixed version string.
        binding.appInfoTextView.text = getString(
            R.string.additional_information,
            Calendar.getInstance().get(Calendar.YEAR).toString(), "2.5.33"
        )
        binding.supportLayout.prepareSupportBlock()

        with(binding) {
            appBar.searchLayout.setOnOneClickListener {
                findNavController().navigate(
                    MainFragmentDirections.actionMainToSearch()
                )
            }
            appBar.qrButtonContainer.setOnOneClickListener { openQrBalance() }
            moreActions.setOnOneClickListener {
                findNavController().navigate(
                    MainFragmentDirections.actionToShares()
                )
            }
            moreVideos.setOnOneClickListener {
                findNavController().navigate(
                    MainFragmentDirections.actionToGadgetarium()
                )
            }
            moreNews.setOnOneClickListener {
                findNavController().navigate(
                    MainFragmentDirections.actionToNews()
                )
            }
            initBannerAdapter()
        }

        // Both observers ignore the emitted value and only trigger loadCacheData; tied to
        // viewLifecycleOwner, they stop at onDestroyView.
        MainPageStorage.mainPageLiveData.observe(viewLifecycleOwner) {
            mainPresenter.loadCacheData()
        }
        CitrusApplication.networkAvailableLiveEvent.observe(viewLifecycleOwner) {
            mainPresenter.loadCacheData()
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_main

    override fun setMainCategoriesAdapter(mainCategoriesAdapter: MainCategoriesAdapter) {
        val snapHelper = FixedSnapHelper()

        binding.mainCategoriesRecyclerView.adapter = mainCategoriesAdapter

        // A RecyclerView holds only one fling listener, so any listener left from an earlier call
        // is cleared before the new snap helper attaches.
        if (binding.mainCategoriesRecyclerView.onFlingListener != null)
            binding.mainCategoriesRecyclerView.onFlingListener = null
        snapHelper.attachToRecyclerView(binding.mainCategoriesRecyclerView)
    }

    override fun setSalesLeadersAdapter(salesLeadersAdapter: SimpleProductsAdapter) {
        val snapHelper = FixedSnapHelper()

        binding.salesLeadersRecyclerView.adapter = salesLeadersAdapter

        // An empty adapter hides both the label and the list; one or more items shows both.
        val inactive = salesLeadersAdapter.itemCount <= 0
        binding.salesLeadersLabel.visibleIf(!inactive)
        binding.salesLeadersRecyclerView.visibleIf(!inactive)

        snapHelper.attachToRecyclerView(binding.salesLeadersRecyclerView)
    }

    override fun setMainVideosAdapter(mainVideosAdapter: VideosAdapter) {
        val snapHelper = FixedSnapHelper()

        binding.mainVideosRecyclerView.adapter = mainVideosAdapter
        snapHelper.attachToRecyclerView(binding.mainVideosRecyclerView)
    }

    override fun setMainNewsAdapter(mainNewsAdapter: MainNewsAdapter) {
        val snapHelper = FixedSnapHelper()

        binding.mainNewsRecyclerView.adapter = mainNewsAdapter
        snapHelper.attachToRecyclerView(binding.mainNewsRecyclerView)
    }

    override fun setMainSharesAdapter(mainSharesAdapter: MainSharesAdapter) {
        val snapHelper = FixedSnapHelper()

        binding.mainSharesRecyclerView.adapter = mainSharesAdapter
        snapHelper.attachToRecyclerView(binding.mainSharesRecyclerView)
    }

    override fun setMainProductsAdapter(mainProductsAdapter: MainProductsAdapter) {
        binding.mainProductsRecyclerView.adapter = mainProductsAdapter
    }

    /**
     * Assumes the host activity is a BaseActivity; any other host throws ClassCastException on the
     * cast.
     */
    override fun showProgress() {
        (requireActivity() as BaseActivity).showProgressDialog()
    }

    override fun hideProgress() {
        (requireActivity() as BaseActivity).dismissProgressDialog()
    }

    override fun showMessage(message: String, isError: Boolean) {
        // Both overloads anchor the snackbar on appInfoTextView.
        BaseSnackBar.make(binding.appInfoTextView, message, -1).show()
    }

    override fun showMessage(id: Int, isError: Boolean) {
        BaseSnackBar.make(binding.appInfoTextView, id, -1).show()
    }

    override fun showBanners(banners: List<Banner>) {
        // Visibility follows the unfiltered list, before double-slide banners are removed.
        binding.bannersLayout.visibleIf(banners.isNotEmpty())

        // Only banners with isDoubleSlide false reach the pager; for example 3 banners with one
        // double slide give the adapter 2.
        val singleBanners: MutableList<Banner> = mutableListOf()
        for (banner in banners) {
            if (!banner.isDoubleSlide) {
                singleBanners.add(banner)
            }
        }

        bannersAdapter?.setData(singleBanners)
        // Attached after setData so the indicator counts the filtered pages.
        binding.circeIndicator.attachToPager(binding.bannersPager)
    }

    override fun showBlocks(mainPage: MainPage) {
        // Each block's list and label share one rule: shown when its list in mainPage is
        // non-empty.
        binding.mainVideosRecyclerView.visibleIf(mainPage.videos.isNotEmpty())
        binding.mainVideosLabel.visibleIf(mainPage.videos.isNotEmpty())
        binding.mainSharesRecyclerView.visibleIf(mainPage.shares.isNotEmpty())
        binding.mainSharesLabel.visibleIf(mainPage.shares.isNotEmpty())
        binding.mainNewsRecyclerView.visibleIf(mainPage.news.isNotEmpty())
        binding.mainNewsLabel.visibleIf(mainPage.news.isNotEmpty())
    }

    override fun openProductScreen(productId: Int) {
        val navController = findNavController()
        // Navigation throws if the action is not defined from the current destination, so the call
        // is skipped unless the main fragment is still current, for example after a quick second
        // tap.
        if (navController.currentDestination?.id != R.id.mainFragment) return

        val direction = MainFragmentDirections.actionMainFragmentToNavGraphProduct(productId)
        findNavController().navigate(direction)
    }

    override fun openShare(id: Int) {
        val navController = findNavController()
        // Same current-destination guard as openProductScreen.
        if (navController.currentDestination?.id != R.id.mainFragment) return

        val direction = MainFragmentDirections.actionSharesToShareDetail(id)
        findNavController().navigate(direction)
    }

    override fun openNews(newsItem: NewsItem) {
        // Opens the news URL outside the fragment through the activity extension rather than the
        // nav graph.
        requireActivity().openCustomTabInDifferentBrowser(newsItem.url)
    }

    override fun openAction(slug: String) {
        val navController = findNavController()
        // Same current-destination guard, then navigates with the slug as argument.
        if (navController.currentDestination?.id != R.id.mainFragment) return

        val direction = MainFragmentDirections.actionSharesToAction(slug)
        findNavController().navigate(direction)
    }

    private fun openQrBalance() {
        // The first lambda navigates to the bonus QR graph; the second argument is an empty
        // lambda.
        requestAuth({
            findNavController().navigate(
                MainFragmentDirections.actionMainFragmentToNavGraphBonusQrBallance()
            )
        }, {})
    }

    private fun toggleFavouriteWithAuth(product: SimpleProduct, callback: ((Boolean) -> Unit)?) {
        // The first lambda asks the presenter to switch the favourite status; the second passes
        // the product's current isFavorite to the callback, if one was given.
        requestAuth({
            mainPresenter.switchProductFavouriteStatus(product)
        }, {
            callback?.invoke(product.isFavorite)
        })
    }

    /**
     * Called by the presenter; it only delegates to toggleFavouriteWithAuth.
     */
    override fun showAuthDialog(product: SimpleProduct, switchCallBack: ((Boolean) -> Unit)?) {
        toggleFavouriteWithAuth(product, switchCallBack)
    }

    /**
     * Moxy calls this to create the presenter, which is resolved from this fragment's Koin scope
     * instead of being constructed directly.
     */
    @ProvidePresenter
    fun provideMainPresenter(): MainPresenter = getKoinScope().get()
}
