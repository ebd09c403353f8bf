/*
 * Lets Moxy create the compare detail screen's single presenter through the fragment's
 * provideCompareDetailPresenter, then store it in the fragment's presenter field. The field is
 * registered under the tag "presenter" with no presenter id.
 */
package com.welrelin.ui.screen.compare.detail

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `CompareDetailFragment$$PresentersBinder` : moxy.PresenterBinder<CompareDetailFragment>() {

    inner class PresenterBinder :
        PresenterField<CompareDetailFragment>("presenter", null, CompareDetailPresenter::class.java) {
        override fun bind(target: CompareDetailFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as CompareDetailPresenter
        }

        override fun providePresenter(delegated: CompareDetailFragment): MvpPresenter<*> =
            delegated.provideCompareDetailPresenter()
    }

    override fun getPresenterFields(): MutableList<PresenterField<in CompareDetailFragment>> =
        mutableListOf(PresenterBinder())
}
