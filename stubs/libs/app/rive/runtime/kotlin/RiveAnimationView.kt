// Stand-in for the Rive runtime's RiveAnimationView (app.rive.runtime.kotlin), which no registry
// here serves. It has no Rive file to draw, so an animation ends as soon as it has started: play
// tells the listeners notifyPlay at once and notifyStop on the next pass of the main loop (so a
// listener registered right after play still hears the stop). stop ends the animations still
// running and tells the listeners notifyStop.
package app.rive.runtime.kotlin

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import app.rive.runtime.kotlin.core.PlayableInstance

class RiveAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val mainHandler = Handler(Looper.getMainLooper())
    private val listeners = mutableListOf<RiveDrawable.Listener>()
    private val playing = mutableListOf<Pair<PlayableInstance, Runnable>>()

    fun registerListener(listener: RiveDrawable.Listener) {
        listeners.add(listener)
    }

    fun unregisterListener(listener: RiveDrawable.Listener) {
        listeners.remove(listener)
    }

    fun play(animationName: String) {
        val animation = PlayableInstance()
        val end = Runnable { finish(animation) }
        playing.add(animation to end)
        listeners.toList().forEach { it.notifyPlay(animation) }
        mainHandler.post(end)
    }

    fun stop() {
        playing.toList().forEach { (animation, end) ->
            mainHandler.removeCallbacks(end)
            finish(animation)
        }
    }

    /** Nothing is drawn, so there is no frame to go back to. */
    fun reset() {
        invalidate()
    }

    private fun finish(animation: PlayableInstance) {
        if (playing.removeAll { it.first === animation }) {
            listeners.toList().forEach { it.notifyStop(animation) }
        }
    }
}
