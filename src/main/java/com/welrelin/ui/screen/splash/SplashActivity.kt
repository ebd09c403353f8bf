/*
 * Plays a Lottie animation on the splash screen and opens MainActivity when it ends. Moxy calls
 * provideSplashPresenter to take the presenter from the Koin scope. showSplashAnimation attaches
 * animatorListener before starting playback, so the end callback is in place when the animation
 * finishes.
 */
package com.welrelin.ui.screen.splash

import android.animation.Animator
import android.content.Intent
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.R
import com.welrelin.databinding.ActivitySplashBinding
import com.welrelin.ui.screen.mainActivity.MainActivity
import moxy.MvpAppCompatActivity
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.getKoinScope

class SplashActivity : MvpAppCompatActivity(R.layout.activity_splash), SplashView {

    @InjectPresenter
    lateinit var splashPresenter: SplashPresenter

    @ProvidePresenter
    fun provideSplashPresenter(): SplashPresenter = getKoinScope().get()

    private val binding by viewBinding(ActivitySplashBinding::bind)

    override fun showSplashAnimation() {
        with(binding.lottieAnimationView) {
            setAnimation("load_screen.json")
            addAnimatorListener(animatorListener)
            playAnimation()
        }
    }

    /**
     * Only the end event does anything; the start, cancel and repeat callbacks are left empty.
     */
    private val animatorListener = object : Animator.AnimatorListener {
        override fun onAnimationEnd(animator: Animator) {
            val intent = Intent(this@SplashActivity, MainActivity::class.java)
            // CLEAR_TOP removes any activities above an existing MainActivity in the task, and
            // finish() then drops the splash screen from the back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        }

        override fun onAnimationStart(animator: Animator) {
        }

        override fun onAnimationCancel(animator: Animator) {

        }

        override fun onAnimationRepeat(animator: Animator) {

        }
    }
}
