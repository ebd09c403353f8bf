/*
 * Shows a bottom bar with a message, a seconds counter and a circular progress bar that drains
 * over the bar's duration. make inflates the custom layout, clears the default background and
 * stores the duration. show then starts a CountDownTimer for that same duration. If the timer
 * finishes, the done callback runs and then the bar is dismissed. If the close button is tapped
 * first, the timer is cancelled, the cancel callback runs instead, and the bar is dismissed.
 */
package com.welrelin.ui.customview

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup

import com.welrelin.R
import com.welrelin.databinding.TimerAlertSnackbarBinding
import com.welrelin.util.extensions.inflateChildView
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback
import com.mikhaellopez.circularprogressbar.CircularProgressBar

class TimerSnackbar private constructor(
    val parent: ViewGroup,
    content: View,
    private val message: String,
    private val onDone: (() -> Unit)?,
    private val onCancel: (() -> Unit)?
) : BaseTransientBottomBar<TimerSnackbar>(parent, content, NoOpContentViewCallback) {
    companion object {

        @SuppressLint("RestrictedApi")
        fun make(
            parent: ViewGroup,
            duration: Int = 4000,
            text: String,
            doneCallBack: (() -> Unit)? = null,
            cancelCallBack: (() -> Unit)? = null
        ): TimerSnackbar {
            val content =
                parent.inflateChildView(R.layout.timer_alert_snackbar)
            val snackbar = TimerSnackbar(parent, content, text, doneCallBack, cancelCallBack)
            snackbar.view.background = null
            // The duration is in milliseconds, and show reuses it for both the timer and the
            // progress animation.
            snackbar.setDuration(duration)
            return snackbar
        }
    }

    override fun show() {
        super.show()
        val binding = TimerAlertSnackbarBinding.bind(view)
        val timer = object :
            CountDownTimer(duration.toLong(), 1000L) {
            override fun onFinish() {
                onDone?.invoke()
                dismiss()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 2500 ms remaining shows "2".
                binding.counterTextView.text = (millisUntilFinished / 1000).toString()
            }
        }
        timer.start()
        view.setPadding(0, 0, 0, 0)

        binding.dismissSnackbarImageImageButton.setOnClickListener {
            // Cancelling stops onFinish from firing later, so the done callback cannot run after a
            // cancel.
            timer.cancel()
            onCancel?.invoke()
            dismiss()
        }
        binding.snackbarMessageTextView.text = message
        // The ring animates toward 0 over the full duration, which keeps it in step with the
        // countdown text.
        binding.circularProgressBar.setProgressWithAnimation(0f, duration.toLong())
    }

    /**
     * Both content animation hooks are left empty, because the base constructor needs some
     * ContentViewCallback.
     */
    private object NoOpContentViewCallback : ContentViewCallback {
        override fun animateContentIn(delay: Int, duration: Int) {}

        override fun animateContentOut(delay: Int, duration: Int) {}
    }
}
