package com.welrelin.ui.screen.news.newsList

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy finds this class by the fragment's name. It binds the field presenter to the NewsListPresenter
 * made by providePresenter().
 */
class `NewsListFragment$$PresentersBinder` : PresenterBinder<NewsListFragment>() {
    override fun getPresenterFields(): List<PresenterField<in NewsListFragment>> = listOf(Binder())

    inner class Binder : PresenterField<NewsListFragment>("presenter", null, NewsListPresenter::class.java) {
        override fun bind(target: NewsListFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as NewsListPresenter
        }

        override fun providePresenter(delegated: NewsListFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
