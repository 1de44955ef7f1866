package com.elrelin.ledsms.common.base

import androidx.lifecycle.ViewModel
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

abstract class QkViewModel<V : QkView<S>, S : Any>(initialState: S) : ViewModel() {

    protected val disposables = CompositeDisposable()
    val disposablesRx3 = io.reactivex.rxjava3.disposables.CompositeDisposable()

    protected val state: Subject<S> = BehaviorSubject.createDefault(initialState)
    private val stateReducer: Subject<(S) -> S> = PublishSubject.create()

    /**
     * Reducers are applied one at a time on the main thread, each to the state the previous one
     * produced, starting from initialState. The result is pushed into state.
     */
    init {
        stateReducer
                .observeOn(AndroidSchedulers.mainThread())
                .scan(initialState) { previousState, reducer -> reducer(previousState) }
                .subscribe(state::onNext)
                .let(disposables::plusAssign)
    }

    /**
     * state is a BehaviorSubject, so a newly bound view renders the latest state at once. The
     * subscription ends with the view's lifecycle.
     */
    open fun bindView(view: V) {
        state
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view)))
                .subscribe { view.render(it) }
    }

    /**
     * The reducer runs later on the main thread, not inside this call.
     */
    fun newState(reducer: S.() -> S) = stateReducer.onNext(reducer)

    override fun onCleared() {
        disposablesRx3.dispose()
        disposables.dispose()
    }

}
