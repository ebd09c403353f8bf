/*
 * A Koin factory that builds a SearchFilterPresenter from an injected repository plus a
 * MultiSearchResponse passed as a parameter.
 */
package com.welrelin.ui.screen.search.searchResult.searchFilter

import com.welrelin.data.pojo.MultiSearchResponse
import org.koin.dsl.module

val searchFilterModule = module {
    factory {
        (multiSearchResponse: MultiSearchResponse) ->
        SearchFilterPresenter(get(), multiSearchResponse)
    }
}
