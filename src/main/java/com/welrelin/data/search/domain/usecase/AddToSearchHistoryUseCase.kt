/*
 * Use case that records a query string in search history by passing it straight to the repository.
 */
package com.welrelin.data.search.domain.usecase

import com.welrelin.common.architecture.BaseUseCase
import com.welrelin.data.search.SearchRepository

class AddToSearchHistoryUseCase(
    private val searchRepository: SearchRepository
) : BaseUseCase<String, Unit>() {

    override suspend fun execute(params: String) {
        searchRepository.saveToSearchHistory(params)
    }
}
