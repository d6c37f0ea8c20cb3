package rx.disposables;

import aw.Action;

import pw.ExceptionHelper;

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
