package com.welrelin.ui.screen.main.banner

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy finds this class by the fragment's name. It binds the field presenter to the BannerPresenter
 * made by providePresenter().
 */
class `BannerFragment$$PresentersBinder` : PresenterBinder<BannerFragment>() {
    override fun getPresenterFields(): List<PresenterField<in BannerFragment>> = listOf(Binder())

    inner class Binder : PresenterField<BannerFragment>("presenter", null, BannerPresenter::class.java) {
        override fun bind(target: BannerFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as BannerPresenter
        }

        override fun providePresenter(delegated: BannerFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
