package com.welrelin.ui.screen.gift

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy finds this class by the fragment's name. It binds the field giftPresenter to the GiftPresenter
 * made by provideGiftPresenter().
 */
class `GiftBottomSheetDialogFragment$$PresentersBinder` : PresenterBinder<GiftBottomSheetDialogFragment>() {
    override fun getPresenterFields(): List<PresenterField<in GiftBottomSheetDialogFragment>> = listOf(Binder())

    inner class Binder : PresenterField<GiftBottomSheetDialogFragment>("giftPresenter", null, GiftPresenter::class.java) {
        override fun bind(target: GiftBottomSheetDialogFragment, presenter: MvpPresenter<*>) {
            target.giftPresenter = presenter as GiftPresenter
        }

        override fun providePresenter(delegated: GiftBottomSheetDialogFragment): MvpPresenter<*> = delegated.provideGiftPresenter()
    }
}
