/*
 * Lets Moxy build the credit list fragment's presenter through its providePresenter, which reads
 * the fragment's arguments. The presenter is then stored in the field registered under the tag
 * "presenter" with no presenter id.
 */
package com.welrelin.ui.screen.credit.listCredit

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ListCreditFragment$$PresentersBinder` : PresenterBinder<ListCreditFragment>() {
    override fun getPresenterFields(): List<PresenterField<in ListCreditFragment>> = listOf(Binder())

    inner class Binder : PresenterField<ListCreditFragment>("presenter", null, ListCreditPresenter::class.java) {
        override fun bind(target: ListCreditFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ListCreditPresenter
        }

        override fun providePresenter(delegated: ListCreditFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
