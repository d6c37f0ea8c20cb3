// Stand-in for the Jivo chat SDK's StateRepository (base of the SDK's state repositories; the SDK is
// not served): one state kept as a StateFlow, changed by small transactions (filter, reduce, then
// effects) on the repository's own executor (named by tag) or on the dispatching (main) executor.
package repository

import app.executors.ExecutorProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

abstract class StateRepository<S>(
    private val schedulers: ExecutorProvider,
    private val tag: String,
    initialState: S,
) {
    private val state = MutableStateFlow(initialState)

    protected fun currentState(): S = state.value

    protected fun stateFlow(): StateFlow<S> = state.asStateFlow()

    protected fun updateStateInRepositoryThread(block: Transaction<S>.() -> Unit) {
        val transaction = Transaction<S>().apply(block)
        schedulers.namedExecutor(tag).execute { transaction.run(state) }
    }

    protected fun updateStateInDispatchingThread(block: Transaction<S>.() -> Unit) {
        val transaction = Transaction<S>().apply(block)
        schedulers.mainExecutor().execute { transaction.run(state) }
    }

    class Transaction<S> {
        private var predicate: (S) -> Boolean = { true }
        private var reducer: (S) -> S = { it }
        private val effects = mutableListOf<() -> Unit>()

        fun filter(predicate: (S) -> Boolean) {
            this.predicate = predicate
        }

        fun reduce(reducer: (S) -> S) {
            this.reducer = reducer
        }

        fun update(reducer: (S) -> S) = reduce(reducer)

        fun effect(block: () -> Unit) {
            effects += block
        }

        fun persist(block: () -> Unit) = effect(block)

        internal fun run(state: MutableStateFlow<S>) {
            if (!predicate(state.value)) return
            state.value = reducer(state.value)
            effects.forEach { it() }
        }
    }
}
