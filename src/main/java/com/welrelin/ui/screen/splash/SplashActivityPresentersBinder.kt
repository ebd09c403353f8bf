package com.welrelin.ui.screen.splash

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `SplashActivity$$PresentersBinder` : moxy.PresenterBinder<SplashActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in SplashActivity>> {
        return mutableListOf(SplashPresenterBinder())
    }

    /**
     * Binds the field named splashPresenter, with no tag, to SplashPresenter; the name must match
     * the field in SplashActivity.
     */
    inner class SplashPresenterBinder : PresenterField<SplashActivity>("splashPresenter", null, SplashPresenter::class.java) {
        override fun bind(target: SplashActivity, presenter: MvpPresenter<*>) {
            target.splashPresenter = presenter as SplashPresenter
        }

        override fun providePresenter(delegateTarget: SplashActivity): MvpPresenter<*> = delegateTarget.provideSplashPresenter()
    }
}
