package com.welrelin.ui.screen.shares.sharesDetail

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy finds this class by the fragment's name. It binds the field presenter to the ShareDetailPresenter
 * made by provideShareDetailPresenter().
 */
class `ShareDetailFragment$$PresentersBinder` : PresenterBinder<ShareDetailFragment>() {
    override fun getPresenterFields(): List<PresenterField<in ShareDetailFragment>> = listOf(Binder())

    inner class Binder : PresenterField<ShareDetailFragment>("presenter", null, ShareDetailPresenter::class.java) {
        override fun bind(target: ShareDetailFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ShareDetailPresenter
        }

        override fun providePresenter(delegated: ShareDetailFragment): MvpPresenter<*> = delegated.provideShareDetailPresenter()
    }
}
