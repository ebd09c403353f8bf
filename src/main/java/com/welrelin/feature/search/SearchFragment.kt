/*
 * Renders the search screen in Compose by passing the view model's state, plus a view-model method
 * reference for each user action, into SearchScreen.
 */
package com.welrelin.feature.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.welrelin.common.ui.ComposeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchFragment : ComposeFragment<SearchViewModel>() {
    override val viewModel: SearchViewModel by viewModel()

    @Composable
    override fun ScreenContent() {
        // collectAsState subscribes to the flow, so each new state recomposes this content.
        val state = viewModel.state.collectAsState().value

        SearchScreen(
            state = state,
            onBackClicked = viewModel::onBackClicked,
            onHistoryItemClicked = viewModel::onHistoryItemClicked,
            onSuggestedQueryClicked = viewModel::onSuggestedQueryClicked,
            onSuggestedProductClicked = viewModel::onSuggestedProductClicked,
            onClearHistoryClicked = viewModel::onClearHistoryClicked,
            onNewQuery = viewModel::onNewQuery
        )
    }
}
