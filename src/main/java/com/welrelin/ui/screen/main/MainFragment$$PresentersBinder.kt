package com.welrelin.ui.screen.main

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy finds this class by the fragment's name. It binds the field mainPresenter to the MainPresenter
 * made by provideMainPresenter().
 */
class `MainFragment$$PresentersBinder` : PresenterBinder<MainFragment>() {
    override fun getPresenterFields(): List<PresenterField<in MainFragment>> = listOf(Binder())

    inner class Binder : PresenterField<MainFragment>("mainPresenter", null, MainPresenter::class.java) {
        override fun bind(target: MainFragment, presenter: MvpPresenter<*>) {
            target.mainPresenter = presenter as MainPresenter
        }

        override fun providePresenter(delegated: MainFragment): MvpPresenter<*> = delegated.provideMainPresenter()
    }
}
