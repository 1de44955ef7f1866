package com.elrelin.ledsms.common.base

import androidx.lifecycle.LifecycleOwner

/**
 * A screen bound to a QkViewModel: it renders each state the view model publishes, and its
 * lifecycle ends the subscriptions.
 */
interface QkView<State> : LifecycleOwner {
    /**
     * Called with every new state. The view replaces what it shows with that state.
     */
    fun render(state: State)
}
