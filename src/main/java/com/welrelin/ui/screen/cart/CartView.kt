/*
 * Declares the calls made on the cart screen and how Moxy replays them. The interface-level
 * AddToEndSingleStrategy covers setData and setAdapter, which carry no annotation of their own, so
 * a recreated screen receives the latest cart and adapter. The calls annotated with
 * OneExecutionStateStrategy run once and are not replayed. The showMessage overloads and progress
 * calls that are not declared here come through BaseView.
 */
package com.welrelin.ui.screen.cart

import com.welrelin.data.pojo.cart.Cart
import com.welrelin.data.pojo.cart.CartProduct
import com.welrelin.ui.screen.cart.adapter.CartAdapter
import com.welrelin.util.mvp.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface CartView : BaseView{


    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(message:String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openActionMode()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun closeActionMode()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateActionMode()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showAuthDialog(product: CartProduct, successCallBack: () -> Unit)

    fun setData(cart: Cart)

    fun setAdapter(
        cartAdapter: CartAdapter
    )

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openProduct(productId: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openConfirmDelete(product: CartProduct, doOnConfirm: (productId: Int) -> Unit)
}
