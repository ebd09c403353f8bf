/*
 * Use case that turns a query into a SearchResult through the repository's autocomplete lookup,
 * adding no validation or caching.
 */
package com.welrelin.data.search.domain.usecase

import com.welrelin.common.architecture.BaseUseCase
import com.welrelin.data.search.SearchRepository
import com.welrelin.data.search.domain.models.SearchResult

class GetSearchResultUseCase(
    private val searchRepository: SearchRepository
) : BaseUseCase<String, SearchResult>() {

    override suspend fun execute(params: String): SearchResult {
        return searchRepository.getAutocompleteSearch(params)
    }
}
