/*
 * Lets Moxy build the credit detail fragment's presenter through its providePresenter, which
 * passes in a repository resolved by Koin. The presenter is then stored in the field registered
 * under the tag "presenter" with no presenter id.
 */
package com.welrelin.ui.screen.credit.detailCredit

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `DetailCreditFragment$$PresentersBinder` : PresenterBinder<DetailCreditFragment>() {
    override fun getPresenterFields(): List<PresenterField<in DetailCreditFragment>> = listOf(Binder())

    inner class Binder : PresenterField<DetailCreditFragment>("presenter", null, DetailCreditPresenter::class.java) {
        override fun bind(target: DetailCreditFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as DetailCreditPresenter
        }

        override fun providePresenter(delegated: DetailCreditFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
