/*
 * Loads on first attach and again whenever loadBonuses is called. Both repository calls run in one
 * IO coroutine, so the view gets the balance and the first transaction page together, or an error.
 * Each action shows progress first, and either result callback hides it; failures go through
 * onError with a generic message.
 */
package com.welrelin.ui.screen.profile.bonuses

import com.welrelin.R
import com.welrelin.ui.screen.profile.bonuses.transactions.BonusTransactionsPresenter
import com.welrelin.util.mvp.BasePresenter

/**
 * Bonus balance of the signed-in user with the first page of its history, and the link that adds
 * the loyalty card to Google Pay.
 */
class BonusesPresenter(private val bonusesRepository: BonusesRepository) : BasePresenter<BonusesView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadBonuses()
    }

    fun loadBonuses() {
        viewState.showProgress()
        launchIOCoroutine(
            {
                val bonuses = bonusesRepository.getBonusBalance()
                // Page 1 of all transaction types, 10 entries; this list overwrites the one that
                // came with the balance.
                bonuses.transactions = bonusesRepository.getBonusesTransactions(
                    BonusTransactionsPresenter.TransactionsFilter.ALL, 1, FIRST_PAGE_SIZE
                ).transactions
                bonuses
            },
            { bonuses ->
                viewState.hideProgress()
                viewState.showUserBonuses(bonuses, bonuses.transactions.isNotEmpty())
            },
            { onError(it) })
    }

    fun addCardToGPay() {
        viewState.showProgress()
        launchIOCoroutine(
            { bonusesRepository.getGPayUrl() },
            {
                viewState.hideProgress()
                viewState.addLoyaltyCardToGPay(it.url)
            },
            { onError(it) })
    }

    private fun onError(throwable: Throwable) {
        throwable.printStackTrace()
        viewState.hideProgress()
        viewState.showMessage(R.string.error_try_again_later, true)
    }

    companion object {
        private const val FIRST_PAGE_SIZE = 10
    }
}
