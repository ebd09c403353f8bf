/*
 * Shows the detail screen for one promotion as a Moxy view driven by ShareDetailPresenter, which
 * Koin builds from the "shareId" argument and this fragment. The presenter pushes a Share into
 * showData and later calls back for progress, messages, cart results and navigation, while the
 * fragment fills the bound views and attaches adapters the presenter holds. A countdown coroutine
 * runs on the main dispatcher through launchTicker; its Job is kept in timerJob and cancelled in
 * onDestroyView, so ticks stop before the binding goes away.
 */
package com.welrelin.ui.screen.shares.sharesDetail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.format.DateFormat
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.data.pojo.shares.Share
import com.welrelin.databinding.FragmentSharesDetailBinding
import com.welrelin.ui.customview.ProductActionSnackbar
import com.welrelin.ui.screen.mainActivity.MainActivity
import com.welrelin.util.extensions.hide
import com.welrelin.util.extensions.millisToDays
import com.welrelin.util.extensions.millisToHours
import com.welrelin.util.extensions.millisToMinutes
import com.welrelin.util.extensions.millisToSeconds
import com.welrelin.util.extensions.setupBackButton
import com.welrelin.util.extensions.show
import com.welrelin.util.extensions.visible
import com.welrelin.util.ui.BaseSnackBar
import com.welrelin.util.ui.RestorableMvpFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext

class ShareDetailFragment :
        RestorableMvpFragment(),
        ShareDetailView,
        CoroutineScope {
    /**
     * Set by showTimer when a countdown starts; cancelled by the ticker when time runs out and by
     * onDestroyView.
     */
    private var timerJob: Job? = null
    private val binding by viewBinding(FragmentSharesDetailBinding::bind)

    override fun getLayoutResId(): Int =
        R.layout.fragment_shares_detail

    @ProvidePresenter
    fun provideShareDetailPresenter() : ShareDetailPresenter {
        // A missing "shareId" argument becomes 0; the fragment itself is passed as the second
        // parameter.
        return getKoinScope().get(parameters = { parametersOf(arguments?.getInt("shareId") ?: 0, this) })
    }
    @InjectPresenter
    lateinit var presenter: ShareDetailPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isRestored) return
        binding.appBar.toolbar.title = getString(R.string.main_page_title_shares)
        binding.appBar.toolbar.setupBackButton { activity?.onBackPressed() }

        // The fragment only attaches the adapter; the presenter owns it and its data.
        binding.otherShares.adapter = presenter.shareAdapter
    }

    override fun showData(share: Share) {
        // Starts or hides the countdown first, before the text and images are filled.
        showTimer(share)
        binding.typeTxt.text = share.type.title.uppercase()
        binding.content.text = HtmlCompat.fromHtml(share.content.full, HtmlCompat.FROM_HTML_MODE_COMPACT)
        // Without this movement method, links in the HTML content would render but not respond to
        // taps.
        binding.content.movementMethod = LinkMovementMethod.getInstance()
        binding.title.text = share.title
        share.setShareType(binding.typeTxt)
        share.setShareStatus(binding.status)
        Glide
                .with(requireContext())
                .load(share.images.full?.url)
                .apply(RequestOptions().centerCrop())
                .into(binding.image)
        // The range text is set only when both bounds are non-zero; otherwise the date view keeps
        // its layout text.
        if (share.activeTo != 0L && share.activeFrom != 0L) {
            // Whole days of deadLine pick the plural form, e.g. 172800000 ms gives 2; activeFrom
            // and activeTo are in seconds, hence the multiplication by 1000 below.
            val dif = TimeUnit.MILLISECONDS.toDays(share.deadLine).toInt()
            binding.date.text = resources.getQuantityString(
                R.plurals.shares_range,
                dif,
                DateFormat.format("dd.MM.yyyy", share.activeFrom * 1000L),
                DateFormat.format("dd.MM.yyyy", share.activeTo * 1000L))
        }
        // The take-part link appears only for shares with a form, and it opens share.url in a
        // Custom Tab.
        binding.takePartText.visible(share.isHasForm)
        binding.takePartText.setOnClickListener { openShareUrl(share) }
        binding.shareText.setOnClickListener { shareText(share) }

        binding.products.adapter = presenter.productAdapter
        binding.productsContainer.visible(share.products.isNotEmpty())
    }

    private fun shareText(share: Share) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        val shareBody = "Акция в store.example" + "\n${share.url}"
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
        shareIntent.type = "text/plain"
        // The chooser makes the app picker show on each share rather than reusing a default app.
        startActivity(Intent.createChooser(shareIntent, "Поделиться"))
    }

    private fun openShareUrl(share: Share) {
        CustomTabsIntent
            .Builder()
            .build()
            .launchUrl(requireActivity(), Uri.parse(share.url))
    }

    private fun showTimer(share: Share) {
        if (share.activeTo == 0L) {
            binding.timer.hide()
            return
        }

        binding.timer.show()
        // activeTo is in seconds; the current time is shifted by the local time zone offset
        var remain = share.activeTo * 1000L - (Calendar.getInstance().time.time + TimeZone.getDefault().getOffset(Calendar.getInstance().time.time))
        // remain is decremented before it is shown, so the first tick shows one second less: 90000
        // ms left shows as 89000 ms.
        timerJob = launchTicker(1000) {
            // Cancelling from inside the block takes effect at the next delay, so the current tick
            // still runs to its end.
            if (remain < 0) {
                binding.timer.hide()
                timerJob?.cancel()
            }
            remain -= 1000L
            binding.days.text = remain.millisToDays()
            binding.hours.text = remain.millisToHours()
            binding.minutes.text = remain.millisToMinutes()
            binding.seconds.text = remain.millisToSeconds()
        }
    }

    // Runs the action at once and then repeats it every delayMillis; a non-positive delay runs it only once
    private fun launchTicker(delayMillis: Long, action: () -> Unit): Job = launch {
        if (delayMillis <= 0L) {
            action.invoke()
            return@launch
        } else {
            // The loop ends only through cancellation, which delay checks on each pass.
            while (true) {
                action.invoke()
                delay(delayMillis)
            }
        }
    }

    override fun hideOtherShares() {
        binding.otherSharesContainer.hide()
    }

    override fun showProgress() {
        // The action buttons are hidden while loading; the cast requires the host activity to be a
        // BaseActivity.
        binding.actionLayout.hide()
        (requireActivity() as BaseActivity).showProgressDialog()
    }

    override fun hideProgress() {
        binding.actionLayout.show()
        (requireActivity() as BaseActivity).dismissProgressDialog()
    }

    override fun showMessage(id: Int, isError: Boolean) {
        BaseSnackBar.make(binding.image, id, -1).show()
    }

    override fun showMessage(message: String, isError: Boolean) {
        BaseSnackBar.make(binding.image, message, -1).show()
    }

    override fun successAddToCartResult(productName: String) {
        // The snackbar's action switches MainActivity to the cart tab, so this needs MainActivity
        // as the host.
        ProductActionSnackbar
            .make(binding.rootView, 0, productName, "ACTION_ADD_TO_CART") {
                (requireActivity() as MainActivity)
                    .navigateToTab(R.id.nav_graph_cart)
            }
            .show()
    }

    override fun openProduct(productId: Int) {
        // Skips navigation when the product screen is already current, since the action is not
        // defined from that destination and NavController would throw.
        if (findNavController().currentDestination?.id == R.id.productFragment) {
            return
        }
        findNavController().navigate(ShareDetailFragmentDirections.actionShareToNavGraphProduct(productId))
    }

    override fun openAction(slug: String, img: String) {
        findNavController().navigate(
            R.id.action_shareDetail_to_action,
            bundleOf(
                "action" to slug,
                "image" to img
            )
        )
    }

    override fun openShare(shareId: Int) {
        // Opens another share on this same screen; the "shareId" key matches the one read when the
        // presenter is provided.
        findNavController().navigate(
            R.id.action_shareDetail_to_shareDetail,
            bundleOf("shareId" to shareId))
    }

    /**
     * Main dispatcher lets the ticker update views directly; the context has no Job, so the timer
     * stops only through timerJob.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    override fun onDestroyView() {
        // Cancelled before super so no tick runs against the released binding.
        timerJob?.cancel()
        super.onDestroyView()
    }
}
