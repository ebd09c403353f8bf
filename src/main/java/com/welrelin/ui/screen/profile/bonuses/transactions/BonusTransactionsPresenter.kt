package com.welrelin.ui.screen.profile.bonuses.transactions

import androidx.recyclerview.widget.RecyclerView
import com.welrelin.R
import com.welrelin.data.pojo.bonuses.BonusHistoryResponse
import com.welrelin.ui.screen.profile.bonuses.BonusesRepository
import com.welrelin.ui.screen.profile.bonuses.adapters.TransactionsAdapter
import com.welrelin.util.mvp.BasePresenter
import com.welrelin.util.ui.LastItemListener

/**
 * Bonus history, a page at a time, filtered by the direction of the transactions. The presenter
 * keeps the list's adapter, so the list survives a recreated view.
 */
class BonusTransactionsPresenter(private val bonusesRepository: BonusesRepository) :
    BasePresenter<BonusTransactionsView>() {

    /**
     * The id is the filter value the server takes.
     */
    enum class TransactionsFilter(val id: Int) {
        ALL(0),
        INCOMING(1),
        OUTGOING(2)
    }

    private val transactionsAdapter = TransactionsAdapter()
    private var filter = TransactionsFilter.ALL
    private var currentPage = 1
    private var lastPage = 1
    // Set while a page is requested, so repeated scroll callbacks do not ask for it twice.
    private var isLoading = false
    // Counts requests, so only the reply to the latest one is applied.
    private var requestId = 0

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadTransactions(1)
    }

    fun prepareList(recyclerView: RecyclerView) {
        recyclerView.adapter = transactionsAdapter
        recyclerView.addOnScrollListener(object : LastItemListener() {
            override fun onLastItemVisible() {
                if (currentPage < lastPage && !isLoading) {
                    transactionsAdapter.showLoading(true)
                    loadTransactions(currentPage + 1)
                }
            }
        })
    }

    /**
     * A new filter starts the history again from its first page.
     */
    fun selectFilter(filter: TransactionsFilter) {
        if (this.filter == filter) return
        this.filter = filter
        loadTransactions(1)
    }

    private fun loadTransactions(page: Int) {
        isLoading = true
        if (page == 1) viewState.showProgress()
        val request = ++requestId
        val requestFilter = filter
        launchIOCoroutine(
            { bonusesRepository.getBonusesTransactions(requestFilter, page, PER_PAGE) },
            { if (request == requestId) showTransactions(page, it) },
            { if (request == requestId) onError(page, it) })
    }

    private fun showTransactions(page: Int, response: BonusHistoryResponse) {
        currentPage = page
        lastPage = response.meta.lastPage
        // The first page replaces the list; later ones go after the loading row is removed.
        if (page == 1) {
            viewState.hideProgress()
            transactionsAdapter.transactions = response.transactions
        } else {
            transactionsAdapter.showLoading(false)
            transactionsAdapter.addTransactions(response.transactions)
        }
        isLoading = false
    }

    private fun onError(page: Int, throwable: Throwable) {
        throwable.printStackTrace()
        if (page == 1) viewState.hideProgress() else transactionsAdapter.showLoading(false)
        viewState.showMessage(R.string.error_try_again_later, true)
        isLoading = false
    }

    companion object {
        private const val PER_PAGE = 20
    }
}
