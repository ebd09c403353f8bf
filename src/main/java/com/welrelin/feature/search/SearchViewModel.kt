/*
 * Drives the search screen by holding one SearchScreenState in a StateFlow, which each handler
 * replaces through update with a modified copy. Construction loads the history at once. Typing
 * stores the query and, from three characters on, fetches suggestions. Picking a suggestion strips
 * its highlight tags, saves it to history, reloads the history and then navigates. Failed use-case
 * results are ignored, so the state stays as it was.
 */
package com.welrelin.feature.search

import com.welrelin.common.architecture.BaseViewModel
import com.welrelin.data.search.domain.usecase.AddToSearchHistoryUseCase
import com.welrelin.data.search.domain.usecase.ClearSearchHistoryUseCase
import com.welrelin.data.search.domain.usecase.GetSearchHistoryUseCase
import com.welrelin.data.search.domain.usecase.GetSearchResultUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class SearchViewModel(
    private val router: SearchRouter,
    private val getSearchHistoryUseCase: GetSearchHistoryUseCase,
    private val clearSearchHistoryUseCase: ClearSearchHistoryUseCase,
    private val addToSearchHistoryUseCase: AddToSearchHistoryUseCase,
    private val getSearchResultUseCase: GetSearchResultUseCase,
) : BaseViewModel() {
    private val mutableState = MutableStateFlow(SearchScreenState())
    /**
     * Exposed read-only; only this class writes, through mutableState.
     */
    val state: StateFlow<SearchScreenState> = mutableState

    init {
        loadSearchHistory()
    }

    fun loadSearchHistory() {
        launch {
            getSearchHistoryUseCase().onSuccess { history ->
                mutableState.update {
                    it.copy(
                        searchHistory = history,
                    )
                }
            }
        }
    }

    fun onClearHistoryClicked() {
        launch {
            // The shown list is emptied only after clearing succeeds, so a failed clear keeps it
            // visible.
            clearSearchHistoryUseCase().onSuccess {
                mutableState.update {
                    it.copy(
                        searchHistory = listOf(),
                    )
                }
            }
        }
    }

    fun onHistoryItemClicked(item: String) {
        // History items open results directly, without calling addToSearchHistoryUseCase again.
        router.openSearchResultsForQuery(item)
    }

    fun onNewQuery(query: String) {
        mutableState.update { it.copy(query = query) }
        // Because the query is stored first, input such as "ab" still updates the text but keeps
        // the previous suggestion lists.
        if (query.length < 3) return

        launch {
            getSearchResultUseCase(query)
                .onSuccess { result ->
                    mutableState.update {
                        // All three suggestion lists are replaced together from one result.
                        it.copy(
                            autocompleteSuggestions = result.autocompleteSuggestions,
                            categories = result.categories,
                            productSuggestions = result.productSuggestions,
                        )
                    }
                }
        }
    }

    fun onSuggestedProductClicked(productId: String) {
        router.openProduct(productId)
    }

    fun onSuggestedQueryClicked(query: String) {
        // Suggestions arrive with <b> highlight tags that must not reach the search
        val preparedQuery = query
            .replace("<b>", "")
            .replace("</b>", "")

        launch {
            // Navigation waits for the save; if saving fails, no results screen opens.
            addToSearchHistoryUseCase(params = preparedQuery)
                .onSuccess {
                    // The history is reloaded instead of appended locally, so the shown list
                    // matches what was stored.
                    loadSearchHistory()
                    router.openSearchResultsForQuery(preparedQuery)
                }
        }
    }
}
