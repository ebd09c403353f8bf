package com.welrelin.ui.screen.checkout

import moxy.MvpView

/**
 * The checkout host takes no commands from its presenter; the steps drive themselves.
 */
interface CheckoutView : MvpView
