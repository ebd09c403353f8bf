/*
 * Shows the user's promo codes as a paged list and carries out the actions the presenter asks for
 * on them. onCreate injects the presenter through a module built with this fragment. onViewCreated
 * then gives the list and its scroll container to the presenter. On the first visit it opens the
 * static info page instead of loading. Later callbacks copy, share or describe a coupon, switch
 * the empty state, and show snackbars and the host activity's progress dialog.
 */
package com.welrelin.ui.screen.promoCodes

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.CitrusApplication
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.common.data.preferences.SettingsStorage
import com.welrelin.data.pojo.coupon.Coupon
import com.welrelin.databinding.FragmentPromoCodesBinding
import com.welrelin.di.promoCodes.PromoCodesModule
import com.welrelin.util.extensions.dpToPx
import com.welrelin.util.extensions.getString
import com.welrelin.util.extensions.setupBackButton
import com.welrelin.util.extensions.visible
import com.welrelin.util.ui.BaseSnackBar
import javax.inject.Inject

class PromoCodesFragment : Fragment(R.layout.fragment_promo_codes), PromoCodesView {

    private val binding by viewBinding(FragmentPromoCodesBinding::bind)

    @Inject
    lateinit var presenter: PromoCodesPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to finish here, before onViewCreated reads the lateinit presenter, or that
        // access throws.
        CitrusApplication.appComponent.get(PromoCodesModule(this)).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = binding.run {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = bar.toolbar
        toolbar.title = toolbar.getString(R.string.title_promocodes)
        toolbar.setupBackButton { activity?.onBackPressed() }
        toolbar.inflateMenu(R.menu.info_menu)
        toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.action_info) {
                // The info menu item opens the same static page, id 2783, as the first-visit
                // redirect below.
                findNavController().navigate(PromoCodesFragmentDirections.actionPromoCodesToStaticPage(2783))
            }
            false
        }
        // The adapter and scroll listener are attached before any page is requested, so the first
        // response has a list to fill.
        presenter.prepareList(list, listContainer)
        // The flag is stored before navigating, so the info page is shown automatically only once.
        // On that visit no page is loaded here; loading happens when the view is created again
        // after returning.
        if (SettingsStorage.isPromoCodesInfoShowed) {
            // Page 1 with 10 items and isPaging false, so the presenter shows the progress dialog
            // and the response replaces the list.
            presenter.getPromoCodes(1, 10, false)
        } else {
            SettingsStorage.isPromoCodesInfoShowed = true
            findNavController().navigate(
                PromoCodesFragmentDirections.actionPromoCodesToStaticPage(2783)
            )
        }
    }

    /**
     * Puts the code on the clipboard as plain text labelled "promo code", then confirms with the
     * toast.
     */
    override fun copyNumber(number: String) {
        val clipboard =
            activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("promo code", number))
        showCopiedToast()
    }

    /**
     * Builds a custom-layout toast shown near the top, offset 68 dp converted to pixels. It also
     * vibrates once for 100 ms at default amplitude.
     */
    private fun showCopiedToast() = binding.run {
        val context = requireContext()
        val toast = Toast(context)
        val customToastView: View = layoutInflater.inflate(R.layout.promo_copy_layout, null)
        toast.view = customToastView
        toast.setGravity(Gravity.TOP, 0, customToastView.dpToPx(68))
        toast.duration = Toast.LENGTH_SHORT

        toast.show()
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
    }

    /**
     * Sends the code as plain text through the system chooser, so the user picks the target app.
     */
    override fun shareNumber(number: String) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, number)
            type = "text/plain"
        }
        val shareIntent = Intent.createChooser(sendIntent, getString(com.welrelin.R.string.share_txt))
        startActivity(shareIntent)
    }

    override fun showPromoInfo(coupon: Coupon) {
        // Shown through the child fragment manager under the tag "promoInfo", so it is tied to
        // this fragment.
        PromoCodeInfoFragment.getInstance(coupon).show(childFragmentManager, "promoInfo")
    }

    /**
     * The empty screen and the list container are always shown in opposite states.
     */
    override fun showEmptyScreen(show: Boolean) = binding.run {
        emptyScreen.visible(show)
        listContainer.visible(!show)
    }

    override fun showMessage(id: Int, isError: Boolean) =
        BaseSnackBar.make(binding.listContainer, id, 0).show()

    /**
     * The progress dialog belongs to the host, so this screen must run inside a BaseActivity or
     * the cast throws.
     */
    override fun showProgress() = (requireActivity() as BaseActivity).showProgressDialog()

    override fun hideProgress() = (requireActivity() as BaseActivity).dismissProgressDialog()
}
