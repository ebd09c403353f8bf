/*
 * Runs a gift-box unboxing flow in a full-screen bottom sheet, with a Moxy presenter from the Koin
 * scope deciding each step. The fragment forwards taps to the presenter and draws whatever the
 * presenter sends back through the GiftView methods. Taps on the box lead to
 * showBreakBoxAnimation. When the animation for tap 3 ends, the box is hidden and gift details are
 * requested. Those details arrive in showData, which fills the gift views and enables the get-gift
 * button. Pressing that button leads to showResultGift, and closing goes through the presenter to
 * closeBottomSheet.
 */
package com.welrelin.ui.screen.gift

import android.animation.Animator
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.data.pojo.gift.PromoObject
import com.welrelin.databinding.FragmentGiftBinding
import com.welrelin.ui.fragment.BaseFullScreenBottomSheetDialogFragment
import com.welrelin.util.extensions.disable
import com.welrelin.util.extensions.enable
import com.welrelin.util.extensions.hideAlphaAnimately
import com.welrelin.util.extensions.showAnimately
import com.welrelin.util.ui.BaseSnackBar
import com.google.android.material.snackbar.Snackbar
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.getKoinScope

class GiftBottomSheetDialogFragment :
    BaseFullScreenBottomSheetDialogFragment(false),
    GiftView {

    /**
     * The binding is bound to the fragment's root view, so it can only be used once the view
     * exists.
     */
    private val binding by viewBinding(
        { fragment: Fragment ->
            FragmentGiftBinding.bind(fragment.requireView())
        },
        emptyVbCallback()
    )

    @InjectPresenter
    lateinit var giftPresenter: GiftPresenter

    /**
     * Moxy calls this to create the presenter, which is taken from the fragment's Koin scope
     * rather than constructed here.
     */
    @ProvidePresenter
    fun provideGiftPresenter(): GiftPresenter {
        return getKoinScope().get()
    }

    override fun getLayoutResId(): Int = R.layout.fragment_gift

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // The button stays disabled until showData receives a PromoObject without an error, so
            // the result cannot be opened before a gift is loaded.
            getGiftAppCompatButton.disable()

            closeDialogImageButton.setOnClickListener {
                onCloseClick()
            }
            // This is only the starting animation; each tap's asset replaces it in
            // showBreakBoxAnimation.
            lottieAnimationView.setAnimation("giftbox_first.json")
            boxContainer.setOnClickListener {
                onBoxClick()
            }
        }

        giftPresenter.logCurrentScreen(requireActivity())
    }

    override fun showMessage(id: Int, isError: Boolean) {
        binding.run {
            BaseSnackBar.make(requireView(), id, Snackbar.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * This requires the host activity to be a BaseActivity, or the cast throws.
     */
    override fun showProgress() {
        (requireActivity() as BaseActivity).showProgressDialog()
    }

    override fun hideProgress() {
        (requireActivity() as BaseActivity).dismissProgressDialog()
    }

    override fun showData(item: PromoObject) {
        with(binding) {
            // On an error, the server message is shown in a toast and the button is left disabled.
            // Otherwise, bonus gifts hide the title and use the bonus description text.
            if (item.error) {
                Toast.makeText(requireContext(), item.message, Toast.LENGTH_LONG).show()
            } else {
                if (item.gift?.isBonus == true) {
                    giftTitle.isVisible = false
                    greatDescriptionText.text = resources.getString(R.string.great_description_bonuses)
                } else {
                    giftTitle.isVisible = true
                    giftTitle.text = item.gift?.title
                    greatDescriptionText.text = resources.getString(R.string.great_description)
                }

                // The same image goes into both the gift view and the result view, so the result
                // screen already shows it when revealed.
                Glide
                    .with(requireContext())
                    .load(item.gift?.image ?: "")
                    .error(R.drawable.ic_no_image)
                    .into(giftResultImageView)

                Glide
                    .with(requireContext())
                    .load(item.gift?.image ?: "")
                    .error(R.drawable.ic_no_image)
                    .into(giftImageView)

                getGiftAppCompatButton.enable()
                getGiftAppCompatButton.setOnClickListener {
                    onGiftClick()
                }
            }
        }
    }

    /**
     * Switches from the animation container to the result container with a white background and
     * dark title text, and brings the close button back.
     */
    override fun showResultGift() {
        binding.apply {
            closeDialogImageButton.showAnimately()
            giftFragmentTitle.setTextColor(resources.getColor(R.color.colorTextBlack, null))
            giftMainFragmentLayout.setBackgroundResource(R.drawable.background_gift_white)
            animationGiftContainer.visibility = View.GONE
            resultGiftContainer.visibility = View.VISIBLE
        }
    }

    override fun showBreakBoxAnimation(animationAssetName: String, tapNumber: Int) {
        binding.apply {
            // A running animation is cancelled before its asset is swapped, so a quick tap
            // restarts with the new animation.
            if (lottieAnimationView.isAnimating) {
                lottieAnimationView.cancelAnimation()
            }
            lottieAnimationView.setAnimation(animationAssetName)
            lottieAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    /*no-op*/
                }

                override fun onAnimationEnd(animator: Animator) {
                    // Only the listener that captured tap 3 acts: after the third break animation
                    // finishes, the box is hidden and gift details are fetched.
                    if (tapNumber == 3) {
                        giftPresenter.hideGiftBoxContainer()
                        giftPresenter.getGiftDetails()
                    }
                }

                override fun onAnimationCancel(animator: Animator) {
                    /*no-op*/
                }

                override fun onAnimationRepeat(animator: Animator) {
                    /*no-op*/
                }
            })

            lottieAnimationView.playAnimation()
        }
    }

    override fun hideGiftBoxContainer() {
        binding.apply {
            // The close button fades out while the gift is being revealed.
            closeDialogImageButton.hideAlphaAnimately()
            boxContainer.visibility = View.GONE
            giftContainer.visibility = View.VISIBLE
        }
    }

    override fun closeBottomSheet() {
        binding.apply {
            dismiss()
        }
    }

    private fun onCloseClick() {
        giftPresenter.closeFragment()
    }

    private fun onBoxClick() {
        giftPresenter.showGiftBoxAnimation()
    }

    private fun onGiftClick() {
        giftPresenter.showResultGift()
    }

    companion object {
        const val GIFT_DIALOG_TAG = "GIFT_DIALOG_TAG"

        fun newInstance(): GiftBottomSheetDialogFragment {
            return GiftBottomSheetDialogFragment()
        }
    }
}
