/*
 * Drives the gift bottom sheet. It loads the promo object through the repository on an IO
 * coroutine, counts taps to choose break-box animations, and passes each visual change to
 * viewState. A load shows progress first and hides it on both success and failure, and an error
 * reaches the view only as a generic try-again message.
 */
package com.welrelin.ui.screen.gift

import android.app.Activity
import com.welrelin.R
import com.welrelin.data.pojo.gift.PromoObject
import com.welrelin.util.mvp.BasePresenter
import com.welrelin.util.analytics.AnalyticsManager
import javax.inject.Inject

class GiftPresenter @Inject constructor(private val giftRepository: GiftRepository,
                                        private val analyticsManager: AnalyticsManager) : BasePresenter<GiftView>() {

    private fun onError(throwable: Throwable) {
        viewState.hideProgress()
        viewState.showMessage(R.string.error_try_again_later)
    }

    /**
     * Tap counter read by showGiftBoxAnimation; nothing here resets it, so after the third tap
     * further taps send no animation.
     */
    var tapNumber = 0

    private fun onDetailsLoaded(gift: PromoObject?) {
        viewState.hideProgress()
        // A null result still reaches the view, as an empty PromoObject.
        viewState.showData(gift ?: PromoObject())
    }

    fun closeFragment() {
        viewState.hideProgress()
        viewState.closeBottomSheet()
    }

    fun getGiftDetails() {
        viewState.showProgress()
        launchIOCoroutine(
                { giftRepository.getPromoObject() },
                { onDetailsLoaded(it) },
                { onError(it) })
    }

    fun hideGiftBoxContainer() {
        viewState.hideGiftBoxContainer()
    }

    fun logCurrentScreen(activity: Activity) {
        val className: String = GiftBottomSheetDialogFragment::class.java.simpleName
        analyticsManager.logCurrentScreen(activity, className)
    }

    /**
     * The counter rises before the check, so the first tap sends giftbox_first.json with 1, the
     * third sends giftbox_third.json with 3, and a fourth sends nothing.
     */
    fun showGiftBoxAnimation() {
        tapNumber++
        if (tapNumber <= 3) {
            val animationName = when (tapNumber) {
                1 -> "giftbox_first.json"
                2 -> "giftbox_second.json"
                3 -> "giftbox_third.json"
                else -> ""
            }
            viewState.showBreakBoxAnimation(animationName, tapNumber)
        }
    }

    fun showResultGift() {
        viewState.showResultGift()
    }
}
