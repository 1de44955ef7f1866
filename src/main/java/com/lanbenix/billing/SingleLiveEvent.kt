package com.lanbenix.billing

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData for events: each value set is delivered once, not again to an observer that becomes
 * active later.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // With several observers, only the first to see a value clears the flag; the others skip
        // that value.
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) observer.onChanged(value)
        }
    }

    override fun setValue(value: T?) {
        // The flag is set before dispatch so the wrapper finds it during super.setValue.
        pending.set(true)
        super.setValue(value)
    }

    /** An event without a value, on the main thread. */
    fun call() {
        value = null
    }

    /** An event without a value, from any thread. */
    fun backgroundCall() {
        // postValue applies through setValue on the main thread. Several posts before it runs
        // collapse into one event.
        postValue(null)
    }
}
