package com.rennonor.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Request manager that hands out {@link CustomRequestBuilder} instances.
 */
public class CustomRequestManager extends RequestManager {
    public CustomRequestManager(Glide glide, r7.e_2 lifecycle, r7.i_2 requestTree, Context context) {
        super(glide, lifecycle, requestTree, context);
    }

    // Wraps foreign options so that stored options are always CustomRequestOptions.
    @Override
    protected void n(u7.f_2 options) {
        if (options instanceof CustomRequestOptions) {
            super.n(options);
        } else {
            super.n(new CustomRequestOptions().a(options));
        }
    }

    /**
     * The casts in b, c, h and i hold only while the inherited builders are created here.
     */
    @Override
    public <ResourceType> CustomRequestBuilder<ResourceType> a(Class<ResourceType> resourceClass) {
        return new CustomRequestBuilder<>(a, this, resourceClass, b);
    }

    @Override
    public CustomRequestBuilder<Bitmap> b() {
        return (CustomRequestBuilder) super.b();
    }

    @Override
    public CustomRequestBuilder<Drawable> c() {
        return (CustomRequestBuilder) super.c();
    }

    @Override
    public CustomRequestBuilder<Drawable> h(Uri uri) {
        return (CustomRequestBuilder) super.h(uri);
    }

    @Override
    public CustomRequestBuilder<Drawable> i(String text) {
        return (CustomRequestBuilder) super.i(text);
    }
}
