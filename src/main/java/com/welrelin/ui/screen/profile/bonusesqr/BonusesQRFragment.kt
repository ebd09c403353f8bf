/*
 * Compose fragment that shows the bonuses QR screen and wires its callbacks to navigation and to
 * the BonusesQRViewModel supplied by Koin. Screen state comes from the view model's state flow.
 * Two LiveData streams drive a progress dialog on the host BaseActivity and an error snackbar. The
 * fragment leaves the screen whenever it resumes without an authorized user. It can also open a
 * save-to-pay link built from the last path segment of a URL.
 */
package com.welrelin.ui.screen.profile.bonusesqr

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.navigation.fragment.findNavController
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.common.data.preferences.UserCredentialsStorage
import com.welrelin.common.ui.ComposeFragment
import com.welrelin.ui.screen.mainActivity.MainActivity
import com.welrelin.util.ui.BaseSnackBar
import org.koin.androidx.viewmodel.ext.android.viewModel

class BonusesQRFragment : ComposeFragment<BonusesQRViewModel>() {

    override val viewModel by viewModel<BonusesQRViewModel>()

    @Composable
    override fun ScreenContent() {
        // The account shortcut is shown only when the fragment was not opened with isFromAccount
        // set; the rules link passes 1959 for a click value of 100 and 1957 otherwise.
        BonusesQRScreen(
            onQRReload = viewModel::reloadQR,
            showAccount = !isFromAccount(),
            state = viewModel.state.collectAsState().value,
            onBackPressed = { findNavController().popBackStack() },
            onRulesClicked = {
                findNavController().navigate(
                    BonusesQRFragmentDirections.actionBonusesQRFragmentToWebFragment(
                        if (it == 100) 1959 else 1957
                    )
                )
            },
            onBonusesHistoryClicked = {
                findNavController().navigate(
                    BonusesQRFragmentDirections.actionBonusesQRFragmentToBonusTransactionsFragment(it.totalBonuses)
                )
            },
            onAccountClicked = { (activity as MainActivity).navigateToTab(R.id.nav_graph_account) }
        )
    }

    /**
     * A missing arguments bundle or a missing key yields false.
     */
    fun isFromAccount() = arguments?.getBoolean("isFromAccount") ?: false


    fun addLoyaltyCardToGPay(url: String) {
        // Keeps the text after the last slash, e.g. ".../card/abc" gives "abc"; a trailing slash
        // leaves it empty.
        val splitUrl = url.split("/")
        val jwt = splitUrl[splitUrl.size - 1]
        val saveUrl = "https://www.android.com/payapp/savetoandroidpay/$jwt"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(saveUrl))
        startActivity(intent)
    }

    fun hideProgress() {
        (requireActivity() as BaseActivity).dismissProgressDialog()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so signing out elsewhere closes this screen on return.
        if (!UserCredentialsStorage.isAuthorized()) {
            findNavController().popBackStack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.showLoader.observe(viewLifecycleOwner) { isVisible: Boolean ->
            if (isVisible) {
                showProgress()
            } else {
                hideProgress()
            }
        }
        viewModel.showError.observe(viewLifecycleOwner) { state ->
            if (state.isError) {
                val message =
                    state.messageResourcesId ?: R.string.error_try_again_later
                showMessage(message)
            }
        }
    }

    fun showMessage(message: Int) {
        BaseSnackBar.make(requireView(), message, -1)
            .show()
    }

    fun showProgress() {
        (requireActivity() as BaseActivity).showProgressDialog()
    }
}
