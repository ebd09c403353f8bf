package com.welrelin.ui.screen.checkout

import moxy.viewstate.MvpViewState

/**
 * CheckoutView has no commands, so there is nothing to queue or replay.
 */
class `CheckoutView$$State` : MvpViewState<CheckoutView>(), CheckoutView
