// Stand-in for the Rive runtime's PlayableInstance (app.rive.runtime.kotlin.core), which no
// registry here serves: one animation that was started on a RiveAnimationView.
package app.rive.runtime.kotlin.core

open class PlayableInstance
