package com.pingan.xjl.base

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModel

/** A state a screen renders. */
interface ViewState

/** Something that happened that changes the state. */
interface ViewAction

/**
 * The current state of a view model, observed for a lifecycle owner; observers always get a
 * (non-null) state, the current one first.
 */
class LiveState<S : Any> internal constructor(initial: S) {
    private val data = MutableLiveData<S>().apply { value = initial }

    val value: S
        get() = data.value!!

    internal fun set(state: S) {
        data.value = state
    }

    fun observe(owner: LifecycleOwner, onChanged: (S) -> Unit) {
        data.observe(owner, Observer { if (it != null) onChanged(it) })
    }
}

/**
 * View model that turns actions into states: sendAction reduces the current state with
 * onReduceState and publishes the result through liveState.
 */
abstract class BaseViewModel<State : ViewState, Action : ViewAction>(initialState: State) : ViewModel() {

    var state: State = initialState
        private set

    val liveState: LiveState<State> = LiveState(initialState)

    protected abstract fun onReduceState(action: Action): State

    fun sendAction(action: Action) {
        state = onReduceState(action)
        liveState.set(state)
    }
}
