/*
 * Adapts a ContextHolder to a Dagger Factory<Context>. get() and the static provideContext both
 * read the holder's package-private Context and return it through checkNotNullFromProvides, which
 * throws NullPointerException if the held Context is null.
 */
package app.context;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextProvider implements Factory<Context> {
    private final ContextHolder contextHolder;

    public ContextProvider(ContextHolder contextHolder) {
        this.contextHolder = contextHolder;
    }

    @Override
    public Context get() {
        return provideContext(contextHolder);
    }

    /**
     * Gives the held Context, passed through checkNotNullFromProvides, to callers outside this
     * package.
     */
    public static Context provideContext(ContextHolder contextHolder) {
        return Preconditions.checkNotNullFromProvides(contextHolder.getContext());
    }
}
