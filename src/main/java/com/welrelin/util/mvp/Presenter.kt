package com.welrelin.util.mvp

import com.welrelin.util.extensions.launchIOCoroutine as launchTrackedIOCoroutine
import com.welrelin.util.network.CompositeJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren

/**
 * Base of the presenters built by Dagger rather than Moxy. The view is handed in at construction
 * and may be null. Being a [CompositeJob], a presenter keeps the requests it starts, and cancel()
 * stops the ones still running, with those launched on its own scope. It is also a main-thread
 * coroutine scope, for suspend calls that need no IO hop of their own (use cases switch dispatcher
 * themselves).
 */
open class Presenter<V>(val view: V?) : CompositeJob(), CoroutineScope by MainScope() {

    /**
     * Runs [suspendedAction] on the IO dispatcher, then [successAction] with its result on the main
     * thread. Any exception, including one thrown by [successAction], goes to [errorAction] on the
     * main thread.
     */
    fun <T> launchIOCoroutine(
        suspendedAction: suspend () -> T,
        successAction: (T) -> Unit,
        errorAction: (Throwable) -> Unit
    ) = launchTrackedIOCoroutine(suspendedAction, successAction, errorAction)

    /** The scope stays usable, as the tracked jobs do. */
    override fun cancel() {
        super.cancel()
        coroutineContext.cancelChildren()
    }
}
