/*
 * Base for use cases that return a stream of Result values. invoke wraps execute so that a thrown
 * exception becomes a failure item and the upstream work runs on the IO dispatcher.
 */
package com.welrelin.common.architecture

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

abstract class BaseFlowUseCase<in P, R> {
    abstract fun execute(params: P): Flow<Result<R>>

    // Use cases without parameters are invoked with Unit
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(params: P = Unit as P): Flow<Result<R>> =
        execute(params)
            .catch { emit(Result.failure(it)) }
            .flowOn(Dispatchers.IO)
}
