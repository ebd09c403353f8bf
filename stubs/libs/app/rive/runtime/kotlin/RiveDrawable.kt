// Stand-in for the Rive runtime's RiveDrawable (app.rive.runtime.kotlin), which no registry here
// serves. Only its listener interface is used.
package app.rive.runtime.kotlin

import app.rive.runtime.kotlin.core.PlayableInstance

class RiveDrawable {
    interface Listener {
        fun notifyPlay(animation: PlayableInstance)
        fun notifyPause(animation: PlayableInstance)
        fun notifyStop(animation: PlayableInstance)
        fun notifyLoop(animation: PlayableInstance)
        fun notifyStateChanged(stateMachineName: String, stateName: String)
    }
}
