/*
 * Base class for use cases that turn optional parameters into a flow of Either results.
 */
package app.usecase

import app.core.Either
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

abstract class FlowUseCase<Params, Left, Right>(
    private val dispatcher: CoroutineDispatcher
) {

    /**
     * Parameters default to null, so execute must handle calls made without arguments.
     */
    operator fun invoke(parameters: Params? = null): Flow<Either<Left, Right>> = execute(parameters)
    protected abstract fun execute(parameters: Params?): Flow<Either<Left, Right>>
}
