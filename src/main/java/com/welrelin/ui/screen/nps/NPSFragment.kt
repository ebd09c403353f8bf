/*
 * Shows a score screen: the user picks a score on a seek bar, can add a comment, and sends both
 * through the injected presenter. The presenter answers through the view methods, which show
 * progress, messages, an order error, the quiz itself or one of two finished states. Injection in
 * onCreate must run before onViewCreated, because onViewCreated calls checkNpsStatus on the
 * presenter. After a successful send, the store and review buttons stay visible only for scores of
 * 9 or higher.
 */
package com.welrelin.ui.screen.nps

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.CitrusApplication
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.databinding.FragmentNpsBinding
import com.welrelin.di.nps.NPSModule
import com.welrelin.util.extensions.getString
import com.welrelin.util.extensions.hide
import com.welrelin.util.extensions.openCustomTabInDifferentBrowser
import com.welrelin.util.extensions.openPlayStore
import com.welrelin.util.extensions.show
import com.welrelin.util.extensions.visibleIfWithAnimation
import com.welrelin.util.ui.BaseSnackBar
import com.xw.repo.BubbleSeekBar
import javax.inject.Inject

class NPSFragment : Fragment(R.layout.fragment_nps), NPSFragmentView {

    private val binding by viewBinding(FragmentNpsBinding::bind)

    @Inject
    lateinit var presenter: NPSFragmentPresenter

    /**
     * Casts the host to BaseActivity, so a host activity of any other type throws
     * ClassCastException here and in showProgress.
     */
    override fun hideProgress() {
        (requireActivity() as BaseActivity).dismissProgressDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The module receives this fragment and the "orderId" argument; when there are no
        // arguments, or the key is missing, the id is 0.
        CitrusApplication.appComponent.get(
            NPSModule(
                this,
                arguments?.getInt("orderId", 0) ?: 0
            )
        ).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            with(bar.toolbar) {
                title = getString(R.string.quiz)
                setNavigationIcon(R.drawable.ic_close)
                setNavigationOnClickListener { activity?.onBackPressed() }
            }
            seekBar.setOnProgressChangedListener(object : BubbleSeekBar.OnProgressChangedListener {
                override fun onProgressChanged(bubbleSeekBar: BubbleSeekBar?, progress: Int, progressFloat: Float, fromUser: Boolean) {
                    // The hint card is shown for scores below 7: a score of 6 shows it, and 7 or
                    // more hides it.
                    textMarkCard.visibleIfWithAnimation(progress < 7)
                    // This enables sending on every progress change, since fromUser is not
                    // checked.
                    send.isEnabled = true
                }

                // Empty bodies satisfy the listener interface; only onProgressChanged reacts.
                override fun getProgressOnActionUp(bubbleSeekBar: BubbleSeekBar?, progress: Int, progressFloat: Float) {
                    return
                }

                override fun getProgressOnFinally(bubbleSeekBar: BubbleSeekBar?, progress: Int, progressFloat: Float, fromUser: Boolean) {
                    return
                }
            })
            send.setOnClickListener {
                // Sends the comment text together with the seek bar's current integer score.
                presenter.sendNpsReview(comment.text.toString(), seekBar.progress)
            }
            playStoreBtn.setOnClickListener {
                activity?.openPlayStore()
            }
            hotlineBtn.setOnClickListener {
                activity?.openCustomTabInDifferentBrowser("https://hotline.ua/yp/2248/reviews/")
            }
        }
        // Asks for the status only after all listeners are attached, so whichever view callback
        // results finds a fully wired screen.
        presenter.checkNpsStatus()
    }

    override fun showMessage(id: Int, isError: Boolean) {
        // The snackbar is anchored to the seek bar and takes the message resource id, followed by
        // 0.
        BaseSnackBar.make(
            binding.seekBar,
            id,
            0,
        ).show()
    }

    override fun showOrderError() {
        binding.quizError.show()
    }

    override fun showProgress() {
        (requireActivity() as BaseActivity).showProgressDialog()
    }

    override fun showQuiz() {
        binding.quizLayout.show()
    }

    /**
     * Used when the order is already rated: the title is replaced and the subtitle and both
     * buttons are hidden, whatever the score.
     */
    override fun showReviewHasBeenSend() {
        with(binding) {
            quizLayout.hide()
            quizDoneLayout.show()
            title.text = getString(R.string.order_already_marked)
            subtitle.hide()
            playStoreBtn.hide()
            hotlineBtn.hide()
        }
    }

    override fun showSuccessSendReview() {
        with(binding) {
            quizLayout.hide()
            quizDoneLayout.show()
            // A score of 8 hides both buttons, while 9 or 10 leaves them as the layout set them.
            if (seekBar.progress < 9) {
                playStoreBtn.hide()
                hotlineBtn.hide()
            }
        }
    }
}
