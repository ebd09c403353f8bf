package com.welrelin.ui.screen.news.newsDetail

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy finds this class by the fragment's name. It binds the field newsDetailPresenter to the NewsDetailPresenter
 * made by provideNewsDetailPresenter().
 */
class `NewsDetailBottomSheetDialogFragment$$PresentersBinder` : PresenterBinder<NewsDetailBottomSheetDialogFragment>() {
    override fun getPresenterFields(): List<PresenterField<in NewsDetailBottomSheetDialogFragment>> = listOf(Binder())

    inner class Binder : PresenterField<NewsDetailBottomSheetDialogFragment>("newsDetailPresenter", null, NewsDetailPresenter::class.java) {
        override fun bind(target: NewsDetailBottomSheetDialogFragment, presenter: MvpPresenter<*>) {
            target.newsDetailPresenter = presenter as NewsDetailPresenter
        }

        override fun providePresenter(delegated: NewsDetailBottomSheetDialogFragment): MvpPresenter<*> = delegated.provideNewsDetailPresenter()
    }
}
