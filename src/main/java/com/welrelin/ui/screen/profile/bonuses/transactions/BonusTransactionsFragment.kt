/*
 * Builds the bonus history screen in code: a caption and the balance from the arguments, a row of
 * single-choice filter buttons, and a list that fills the rest. Paging and the list's adapter live
 * in the presenter, which is handed the RecyclerView. When a filter button is checked, its
 * TransactionsFilter is read back from the button's tag and sent to the presenter, which reloads
 * from page one.
 */
package com.welrelin.ui.screen.profile.bonuses.transactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.ui.screen.auth.extensions.formText
import com.welrelin.ui.screen.auth.extensions.formTitle
import com.welrelin.util.extensions.currencyFormat
import com.welrelin.util.extensions.toPx
import com.welrelin.util.ui.BaseSnackBar
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.get

/**
 * The whole bonus history with the balance above it and a filter by direction.
 */
class BonusTransactionsFragment : MvpAppCompatFragment(), BonusTransactionsView {

    @InjectPresenter
    lateinit var presenter: BonusTransactionsPresenter

    @ProvidePresenter
    fun providePresenter(): BonusTransactionsPresenter = get()

    /**
     * Zero when the fragment has no arguments or the key is absent, because getInt falls back to
     * 0.
     */
    private val bonusesAmount: Int
        get() = arguments?.getInt(ARG_BONUSES_AMOUNT) ?: 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val filters = MaterialButtonToggleGroup(context).apply {
            isSingleSelection = true
            isSelectionRequired = true
            FILTERS.forEach { (filter, title) ->
                addView(MaterialButton(context).apply {
                    id = View.generateViewId()
                    // The checked listener reads the filter back from this tag, so every button
                    // must carry a TransactionsFilter.
                    tag = filter
                    setText(title)
                })
            }
            // This runs before the listener is added, so the first check does not reach the
            // presenter. The first entry, ALL, is also the presenter's starting filter.
            check(getChildAt(0).id)
            // The listener also fires for the button that loses its check, with isChecked false,
            // so only the newly checked one is sent.
            addOnButtonCheckedListener { group, checkedId, isChecked ->
                if (isChecked) {
                    presenter.selectFilter(group.findViewById<View>(checkedId).tag as BonusTransactionsPresenter.TransactionsFilter)
                }
            }
        }
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            // The presenter field must already be set at this point. The presenter sets its own
            // adapter here and adds a scroll listener that asks for the next page.
            presenter.prepareList(this)
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            val padding = 16.toPx(context)
            setPadding(padding, padding, padding, 0)
            addView(context.formText().apply { setText(R.string.bonus_balance) })
            addView(context.formTitle(R.string.bonus_balance).apply {
                text = getString(R.string.price, bonusesAmount.currencyFormat(true))
            })
            addView(filters)
            // A height of 0 with weight 1 gives the list all the space left below the header and
            // filters, so the list scrolls within that space.
            addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    /**
     * The hosting activity must be a BaseActivity, or this cast throws.
     */
    override fun showProgress() = (requireActivity() as BaseActivity).showProgressDialog()

    override fun hideProgress() = (requireActivity() as BaseActivity).dismissProgressDialog()

    override fun showMessage(id: Int, isError: Boolean) {
        BaseSnackBar.make(requireView(), id, 0).show()
    }

    companion object {
        /**
         * Callers put the bonus balance here as an Int.
         */
        const val ARG_BONUSES_AMOUNT = "ARG_BONUSES_AMOUNT"

        private val FILTERS = listOf(
            BonusTransactionsPresenter.TransactionsFilter.ALL to R.string.all,
            BonusTransactionsPresenter.TransactionsFilter.INCOMING to R.string.account_bonus_filter_incoming,
            BonusTransactionsPresenter.TransactionsFilter.OUTGOING to R.string.spent_bonuses_title
        )
    }
}
