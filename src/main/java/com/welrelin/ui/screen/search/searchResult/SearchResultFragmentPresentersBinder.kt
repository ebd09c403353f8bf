/*
 * Connects SearchResultFragment to Moxy's presenter handling. It declares one presenter field,
 * named "presenter", whose instance comes from the fragment's provideSearchResultPresenter. The
 * instance is then assigned back into that field through bind.
 */
package com.welrelin.ui.screen.search.searchResult

class `SearchResultFragment$$PresentersBinder` : moxy.PresenterBinder<com.welrelin.ui.screen.search.searchResult.SearchResultFragment>() {

    override fun getPresenterFields(): kotlin.collections.List<moxy.presenter.PresenterField<in com.welrelin.ui.screen.search.searchResult.SearchResultFragment>> {
        val presenterFields: kotlin.collections.ArrayList<moxy.presenter.PresenterField<in com.welrelin.ui.screen.search.searchResult.SearchResultFragment>> =
            kotlin.collections.ArrayList(1)

        // This is the only field, which matches the list's capacity of 1.
        presenterFields.add(PresenterBinder())
        return presenterFields
    }

    inner class PresenterBinder : moxy.presenter.PresenterField<com.welrelin.ui.screen.search.searchResult.SearchResultFragment>(
        "presenter",
        null,
        com.welrelin.ui.screen.search.searchResult.SearchResultPresenter::class.java
    ) {
        override fun bind(
            target: com.welrelin.ui.screen.search.searchResult.SearchResultFragment,
            presenter: moxy.MvpPresenter<*>
        ) {
            // The cast holds as long as Moxy passes back the instance that providePresenter
            // created.
            target.presenter = presenter as com.welrelin.ui.screen.search.searchResult.SearchResultPresenter
        }

        override fun providePresenter(fragment: com.welrelin.ui.screen.search.searchResult.SearchResultFragment): moxy.MvpPresenter<*> {
            return fragment.provideSearchResultPresenter()
        }
    }
}
