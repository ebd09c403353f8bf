package com.welrelin.ui.screen.wishlist

import com.welrelin.data.pojo.wishlist.WishListData
import com.welrelin.util.mvp.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface WishlistView : BaseView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showEmpty(show: Boolean)

    /**
     * The product went into the chosen lists, so the screen closes.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun close()

    /**
     * The new list was made, so its name field is emptied.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun clearName()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openWishList(wishlistId: Int, title: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openProduct(productId: Int)

    /**
     * Asks the user before [wishList] is deleted.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun confirmDelete(wishList: WishListData)
}
