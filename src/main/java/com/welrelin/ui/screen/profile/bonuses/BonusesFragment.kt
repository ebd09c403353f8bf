/*
 * Builds the bonus screen in code and acts as BonusesView for BonusesPresenter, which comes from
 * Koin. The presenter loads the data on first attach and calls showUserBonuses, which fills the
 * texts and the transaction list and sets up the history and rules buttons. The Google Pay button
 * asks the presenter for a link. The link comes back in addLoyaltyCardToGPay, which opens a save
 * page in whichever app handles it.
 */
package com.welrelin.ui.screen.profile.bonuses

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.data.bonusesqr.domain.ClientStatus
import com.welrelin.data.pojo.bonuses.UserBonuses
import com.welrelin.ui.screen.auth.extensions.formButton
import com.welrelin.ui.screen.auth.extensions.formLayout
import com.welrelin.ui.screen.auth.extensions.formText
import com.welrelin.ui.screen.auth.extensions.formTextButton
import com.welrelin.ui.screen.auth.extensions.formTitle
import com.welrelin.ui.screen.profile.bonuses.adapters.TransactionsAdapter
import com.welrelin.util.extensions.currencyFormat
import com.welrelin.util.extensions.visible
import com.welrelin.util.ui.BaseSnackBar
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.get

/**
 * Bonus balance, client status, the latest bonus transactions, the bonus rules and adding the
 * loyalty card to Google Pay.
 */
class BonusesFragment : MvpAppCompatFragment(), BonusesView {

    @InjectPresenter
    lateinit var presenter: BonusesPresenter

    @ProvidePresenter
    fun providePresenter(): BonusesPresenter = get()

    /**
     * Created with the fragment and attached to the list in onCreateView; showUserBonuses replaces
     * its data.
     */
    private val transactionsAdapter = TransactionsAdapter()
    private lateinit var balanceTextView: TextView
    private lateinit var statusTextView: TextView
    private lateinit var amountsTextView: TextView
    private lateinit var historyButton: MaterialButton
    private lateinit var rulesButton: MaterialButton

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // Shows the balance title text until showUserBonuses writes the amount.
        balanceTextView = context.formTitle(R.string.bonus_balance)
        statusTextView = context.formText()
        amountsTextView = context.formText()
        historyButton = context.formTextButton(R.string.bonus_history_item_title)
        rulesButton = context.formTextButton(R.string.account_bonus_rules)
        return context.formLayout(
            context.formText().apply { setText(R.string.bonus_balance) },
            balanceTextView,
            statusTextView,
            amountsTextView,
            RecyclerView(context).apply {
                layoutManager = LinearLayoutManager(context)
                isNestedScrollingEnabled = false
                adapter = transactionsAdapter
            },
            historyButton,
            rulesButton,
            context.formButton(R.string.account_add_to_google_pay).apply {
                setOnClickListener { presenter.addCardToGPay() }
            }
        )
    }

    override fun showUserBonuses(bonuses: UserBonuses, isHasHistory: Boolean) {
        balanceTextView.text = getString(R.string.price, bonuses.totalBonuses.currencyFormat(true))
        // Only GURMAN has its own text; any other status shows the taster text.
        statusTextView.setText(
            if (bonuses.status == ClientStatus.GURMAN) R.string.client_status_gurman else R.string.client_status_taster
        )
        // The same reading of the amounts as on the bonus card: no amount left to spend after
        // purchases means the next status is reached.
        val isTargetReached = bonuses.spentAmount == 0 && bonuses.sumPurchases != 0
        // Examples: sumPurchases 5000 with spentAmount 0 counts as reached, so the gourmet line
        // shows. spentAmount 1200 shows 1200 as the amount still needed. With both at 0,
        // neededAmount is shown.
        amountsTextView.text = listOf(
            getString(R.string.bonus_balance_spent_amount, bonuses.sumPurchases.currencyFormat()),
            if (isTargetReached) getString(R.string.bonus_balance_gourmet_status)
            else getString(
                R.string.bonus_balance_needed_amount,
                (if (bonuses.spentAmount == 0) bonuses.neededAmount else bonuses.spentAmount).currencyFormat()
            )
        ).joinToString("\n")
        // toMutableList makes a copy, so later changes to bonuses.transactions do not reach the
        // adapter.
        transactionsAdapter.transactions = bonuses.transactions.toMutableList()

        historyButton.visible(isHasHistory)
        // Replaces the previous listener on each call and carries this call's totalBonuses; it is
        // set even while the button is hidden.
        historyButton.setOnClickListener {
            findNavController().navigate(
                BonusesFragmentDirections.actionBonusesFragmentToBonusTransactionsFragment(bonuses.totalBonuses)
            )
        }
        rulesButton.setOnClickListener {
            // Picks one of two page ids for the web screen, depending on isTargetReached.
            findNavController().navigate(
                BonusesFragmentDirections.actionBonusesFragmentToWebFragment(if (isTargetReached) 1959 else 1957)
            )
        }
    }

    /**
     * The last segment of [url] is the card's token for the save-to-wallet page.
     */
    override fun addLoyaltyCardToGPay(url: String) {
        // Takes everything after the last slash. A URL without a slash yields the whole string,
        // and a trailing slash yields an empty token.
        val jwt = url.split("/").last()
        // If no app handles the link, startActivity throws ActivityNotFoundException.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.android.com/payapp/savetoandroidpay/$jwt")))
    }

    /**
     * The unchecked cast requires the host activity to extend BaseActivity.
     */
    override fun showProgress() = (requireActivity() as BaseActivity).showProgressDialog()

    override fun hideProgress() = (requireActivity() as BaseActivity).dismissProgressDialog()

    override fun showMessage(id: Int, isError: Boolean) {
        BaseSnackBar.make(requireView(), id, 0).show()
    }
}
