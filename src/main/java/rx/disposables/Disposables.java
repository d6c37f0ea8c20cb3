/*
 * Static factories for Disposables. fromAction and fromRunnable reject null with
 * NullPointerException and wrap the task; empty() wraps a no-op runnable, so it starts undisposed.
 * disposed() returns RxJava's shared EmptyDisposable instance.
 */
package rx.disposables;

import io.reactivex.functions.Action;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;

public final class Disposables {

    public static Disposable empty() {
        return fromRunnable(Functions.EMPTY_RUNNABLE);
    }

    public static Disposable fromAction(Action run) {
        ObjectHelper.requireNonNull(run, "run is null");

        return new RunnableDisposable(run);
    }

    public static Disposable fromRunnable(Runnable run) {
        ObjectHelper.requireNonNull(run, "run is null");

        return new RunnableWrapper(run);
    }

    public static Disposable disposed() {
        return EmptyDisposable.INSTANCE;
    }
}
