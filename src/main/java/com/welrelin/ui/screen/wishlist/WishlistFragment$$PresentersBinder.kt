/*
 * Moxy finds this binder by the fragment's name. Its one field entry builds the presenter through
 * provideWishlistPresenter() and casts it back to WishlistPresenter when binding.
 */
package com.welrelin.ui.screen.wishlist

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `WishlistFragment$$PresentersBinder` : moxy.PresenterBinder<WishlistFragment>() {

    /**
     * The name "presenter", with no tag, must match WishlistFragment's field.
     */
    inner class PresenterBinder :
        PresenterField<WishlistFragment>("presenter", null, WishlistPresenter::class.java) {
        override fun bind(target: WishlistFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as WishlistPresenter
        }

        override fun providePresenter(delegated: WishlistFragment): MvpPresenter<*> =
            delegated.provideWishlistPresenter()
    }

    override fun getPresenterFields(): MutableList<PresenterField<in WishlistFragment>> =
        mutableListOf(PresenterBinder())
}
