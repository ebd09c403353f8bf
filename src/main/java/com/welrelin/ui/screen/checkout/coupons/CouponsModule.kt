package com.welrelin.ui.screen.checkout.coupons

import org.koin.dsl.module

val couponsModule = module {
    // The sheet passes its callback with parametersOf; the repository comes from Koin.
    factory { (couponBottomSheetCallback: CouponBottomSheetCallback) ->
        CouponsPresenter(get(), couponBottomSheetCallback)
    }
}
