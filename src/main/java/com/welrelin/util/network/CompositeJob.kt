package com.welrelin.util.network

import kotlinx.coroutines.Job

/**
 * Keeps the jobs an owner has started, so the ones still running can be cancelled together when
 * the owner goes away. A job leaves the set by itself once it completes.
 */
open class CompositeJob {

    private val jobs = HashSet<Job>()

    fun add(job: Job) {
        synchronized(jobs) { jobs.add(job) }
        // Runs at once for a job that has already completed, so nothing finished stays in the set.
        job.invokeOnCompletion { synchronized(jobs) { jobs.remove(job) } }
    }

    /**
     * Cancels every job still running. Jobs added later are tracked as before.
     */
    open fun cancel() {
        val running = synchronized(jobs) { jobs.toList().also { jobs.clear() } }
        running.forEach { it.cancel() }
    }
}
