package com.rennonor.common.utils;

import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.request.RequestOptions;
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
    public CustomRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode requestTree, Context context) {
        super(glide, lifecycle, requestTree, context);
    }

    // Wraps foreign options so that stored options are always CustomRequestOptions.
    @Override
    protected void setRequestOptions(RequestOptions options) {
        if (options instanceof CustomRequestOptions) {
            super.setRequestOptions(options);
        } else {
            super.setRequestOptions(new CustomRequestOptions().apply(options));
        }
    }

    /**
     * The casts in asBitmap, asDrawable and both load overloads hold only while the inherited
     * builders are created here.
     */
    @Override
    public <ResourceType> CustomRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        return new CustomRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    public CustomRequestBuilder<Bitmap> asBitmap() {
        return (CustomRequestBuilder) super.asBitmap();
    }

    @Override
    public CustomRequestBuilder<Drawable> asDrawable() {
        return (CustomRequestBuilder) super.asDrawable();
    }

    @Override
    public CustomRequestBuilder<Drawable> load(Uri uri) {
        return (CustomRequestBuilder) super.load(uri);
    }

    @Override
    public CustomRequestBuilder<Drawable> load(String text) {
        return (CustomRequestBuilder) super.load(text);
    }
}
