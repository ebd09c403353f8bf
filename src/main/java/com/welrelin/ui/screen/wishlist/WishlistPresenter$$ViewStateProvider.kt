/*
 * Supplies the Moxy view state for the wishlist presenter, a fresh WishlistView$$State each call.
 */
package com.welrelin.ui.screen.wishlist

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `WishlistPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `WishlistView$$State`()
}
