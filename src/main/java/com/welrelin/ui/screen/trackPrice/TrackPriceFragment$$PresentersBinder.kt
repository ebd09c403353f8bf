/*
 * Moxy finds this binder by the fragment's name and gives it one presenter field. That field is
 * filled from provideTrackPricePresenter() and cast back to TrackPricePresenter on bind.
 */
package com.welrelin.ui.screen.trackPrice

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `TrackPriceFragment$$PresentersBinder` : moxy.PresenterBinder<TrackPriceFragment>() {

    /**
     * The field name "presenter" must match TrackPriceFragment's field; null means no tag.
     */
    inner class PresenterBinder :
        PresenterField<TrackPriceFragment>("presenter", null, TrackPricePresenter::class.java) {
        override fun bind(target: TrackPriceFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as TrackPricePresenter
        }

        override fun providePresenter(delegated: TrackPriceFragment): MvpPresenter<*> =
            delegated.provideTrackPricePresenter()
    }

    override fun getPresenterFields(): MutableList<PresenterField<in TrackPriceFragment>> =
        mutableListOf(PresenterBinder())
}
