package com.welrelin.ui.screen.action

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy finds this class by the fragment's name. It binds the field presenter to the ActionPresenter
 * made by provideActionPresenter().
 */
class `ActionFragment$$PresentersBinder` : PresenterBinder<ActionFragment>() {
    override fun getPresenterFields(): List<PresenterField<in ActionFragment>> = listOf(Binder())

    inner class Binder : PresenterField<ActionFragment>("presenter", null, ActionPresenter::class.java) {
        override fun bind(target: ActionFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ActionPresenter
        }

        override fun providePresenter(delegated: ActionFragment): MvpPresenter<*> = delegated.provideActionPresenter()
    }
}
