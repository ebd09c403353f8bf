/*
 * Use case that returns the stored search history as strings, exactly as the repository supplies
 * them, with no filtering or reordering.
 */
package com.welrelin.data.search.domain.usecase

import com.welrelin.common.architecture.BaseUseCase
import com.welrelin.data.search.SearchRepository

class GetSearchHistoryUseCase(
    private val searchRepository: SearchRepository
) : BaseUseCase<Unit, List<String>>() {

    override suspend fun execute(params: Unit): List<String> {
        return searchRepository.getSearchHistory()
    }
}
