/*
 * Wraps a state flow that starts as RETRYING by default; retry() sets it back to RETRYING, and
 * holders of the exposed mutable flow set IDLE themselves.
 */
package app.core

import kotlinx.coroutines.flow.MutableStateFlow

class RetryController(private val initialState: State =State.RETRYING){
    private val stateFlow=MutableStateFlow(initialState)

    val state: MutableStateFlow<State>
        get()= stateFlow

    fun retry(){
        stateFlow.value=State.RETRYING
    }

    enum class State{
        RETRYING,IDLE
    }
}
