package app.rx.base

import io.reactivex.Observable

/**
 * An observable of a view's changes that also gives the view's current value.
 */
abstract class ViewObservable<T> : Observable<T>() {
    abstract val initialValue: T
}
