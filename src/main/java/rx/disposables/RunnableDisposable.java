/*
 * Disposable that runs its Action once, on first dispose. An exception from the Action propagates
 * out of dispose(), with checked exceptions wrapped in RuntimeException.
 */
package rx.disposables;

import io.reactivex.functions.Action;

import io.reactivex.internal.util.ExceptionHelper;

final class RunnableDisposable extends ReferenceDisposable<Action> {
    private static final long serialVersionUID = -8219729196779211169L;

    RunnableDisposable(Action run) {
        super(run);
    }

    @Override
    protected void onDispose(Action value) {
        try {
            value.run();
        } catch (Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
    }
}
