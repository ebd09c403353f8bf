package com.welrelin.common.architecture

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class BaseUseCase<in P, out R> {
    abstract suspend fun execute(params: P): R

    // Parameterless use cases can be invoked without arguments; Unit is passed instead
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(params: P = Unit as P): Result<R> = try {
        // execute runs on Dispatchers.IO; anything it throws, except cancellation, is returned as a
        // failed Result rather than rethrown.
        Result.success(
            withContext(Dispatchers.IO) { execute(params) }
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
