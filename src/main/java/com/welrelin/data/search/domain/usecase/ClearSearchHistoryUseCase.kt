/*
 * Use case that empties the search history through the repository; it takes no input and returns
 * nothing.
 */
package com.welrelin.data.search.domain.usecase

import com.welrelin.common.architecture.BaseUseCase
import com.welrelin.data.search.SearchRepository

class ClearSearchHistoryUseCase(
    private val searchRepository: SearchRepository
) : BaseUseCase<Unit, Unit>() {

    override suspend fun execute(params: Unit) {
        searchRepository.clearSearchHistory()
    }
}
