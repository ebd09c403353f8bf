/*
 * Connects the coupons sheet to Moxy through one field named couponsPresenter. Moxy asks
 * providePresenter for a new instance, which the fragment builds. Then bind writes the created or
 * retained presenter back into that field.
 */
package com.welrelin.ui.screen.checkout.coupons

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `CouponsBottomSheetDialogFragment$$PresentersBinder` : PresenterBinder<CouponsBottomSheetDialogFragment>() {
    override fun getPresenterFields(): List<PresenterField<in CouponsBottomSheetDialogFragment>> = listOf(Binder())

    inner class Binder : PresenterField<CouponsBottomSheetDialogFragment>("couponsPresenter", null, CouponsPresenter::class.java) {
        override fun bind(target: CouponsBottomSheetDialogFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the field is registered with CouponsPresenter's class.
            target.couponsPresenter = presenter as CouponsPresenter
        }

        override fun providePresenter(delegated: CouponsBottomSheetDialogFragment): MvpPresenter<*> =
            delegated.provideCouponsPresenter()
    }
}
