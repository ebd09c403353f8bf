package com.welrelin.util.mvp

import com.welrelin.util.extensions.launchIOCoroutine
import com.welrelin.util.network.CompositeJob
import moxy.MvpPresenter
import moxy.MvpView

/**
 * Moxy presenter that runs requests off the main thread. Requests still running when the
 * presenter is destroyed are cancelled, so their callbacks never reach a dead view.
 */
open class BasePresenter<V : MvpView> : MvpPresenter<V>() {

    private val jobs = CompositeJob()

    /**
     * Runs [asyncOperation] on the IO dispatcher, then [onSuccess] with its result on the main
     * thread. Any exception, including one thrown by [onSuccess], goes to [onError] on the main
     * thread.
     */
    fun <T> launchIOCoroutine(
        asyncOperation: suspend () -> T,
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit
    ) = jobs.launchIOCoroutine(asyncOperation, onSuccess, onError)

    override fun onDestroy() {
        super.onDestroy()
        jobs.cancel()
    }
}
