package app.context;

import android.content.Context;

import bv.h_2;

public final class ContextProvider implements bv.d_2<Context> {
    /**
     * Gives the held Context, passed through h_2.e, to callers outside this package.
     */
    public static Context provideContext(ContextHolder contextHolder) {
        return h_2.e(contextHolder.getContext());
    }
}
