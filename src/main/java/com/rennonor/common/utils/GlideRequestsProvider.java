/*
 * Returns Glide's request manager for a Context or View, cast to CustomRequestManager; the cast
 * throws unless Glide creates that type.
 */
package com.rennonor.common.utils;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;

public final class GlideRequestsProvider {

    public static CustomRequestManager with(Context context) {
        return (CustomRequestManager) Glide.with(context);
    }

    public static CustomRequestManager with(View view) {
        return (CustomRequestManager) Glide.with(view);
    }
}
