/*
 * Extends Glide's RequestBuilder so that chained configuration calls keep the CustomRequestBuilder
 * type instead of falling back to the base type. Each override calls the same super method and
 * casts the result back; none adds state, checks arguments or changes what the request does.
 * Builders are created through the package-private constructor, which CustomRequestManager.as
 * calls. The type parameter is the resource class the request will deliver, such as Bitmap or
 * Drawable.
 */
package com.rennonor.common.utils;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.load.Transformation;

/**
 * Request builder whose chained calls keep returning this type.
 */
public class CustomRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {
    /**
     * Package-private, so builders come only from code in this package, such as
     * CustomRequestManager.as; the four arguments go unchanged to RequestBuilder.
     */
    CustomRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public CustomRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> value) {
        // The raw cast makes no runtime check on TranscodeType. It succeeds as long as super
        // returns this builder or a copy made from it, and would throw ClassCastException for any
        // other RequestBuilder.
        return (CustomRequestBuilder) super.listener(value);
    }

    @Override
    public CustomRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> other) {
        // The parameter is the shared base type, so both CustomRequestOptions and plain
        // RequestOptions can be applied here.
        return (CustomRequestBuilder) super.apply(other);
    }

    @Override
    public CustomRequestBuilder<TranscodeType> clone() {
        // Object cloning keeps the runtime class, so the copy is still a CustomRequestBuilder and
        // the cast holds.
        return (CustomRequestBuilder) super.clone();
    }

    @Override
    public CustomRequestBuilder<TranscodeType> decode(Class<?> type) {
        return (CustomRequestBuilder) super.decode(type);
    }

    @Override
    public CustomRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy value) {
        return (CustomRequestBuilder) super.diskCacheStrategy(value);
    }

    @Override
    public CustomRequestBuilder<TranscodeType> downsample(DownsampleStrategy value) {
        return (CustomRequestBuilder) super.downsample(value);
    }

    @Override
    public CustomRequestBuilder<TranscodeType> fitCenter() {
        return (CustomRequestBuilder) super.fitCenter();
    }

    @Override
    public CustomRequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> value) {
        return (CustomRequestBuilder) super.addListener(value);
    }

    @Override
    public CustomRequestBuilder<TranscodeType> load(Uri uri) {
        return (CustomRequestBuilder) super.load(uri);
    }

    @Override
    public CustomRequestBuilder<TranscodeType> load(Object model) {
        // Overload resolution sends arguments whose static type is Uri or String to their own
        // overloads; any other model type lands here.
        return (CustomRequestBuilder) super.load(model);
    }

    @Override
    public CustomRequestBuilder<TranscodeType> load(String text) {
        return (CustomRequestBuilder) super.load(text);
    }

    @Override
    public CustomRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (CustomRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    public CustomRequestBuilder<TranscodeType> optionalCenterInside() {
        return (CustomRequestBuilder) super.optionalCenterInside();
    }

    @Override
    public CustomRequestBuilder<TranscodeType> optionalCircleCrop() {
        return (CustomRequestBuilder) super.optionalCircleCrop();
    }

    @Override
    public CustomRequestBuilder<TranscodeType> optionalFitCenter() {
        return (CustomRequestBuilder) super.optionalFitCenter();
    }

    @Override
    public CustomRequestBuilder<TranscodeType> override(int first, int second) {
        // The two ints reach Glide in the order they arrive, as width then height; no check is
        // made here.
        return (CustomRequestBuilder) super.override(first, second);
    }

    @Override
    public CustomRequestBuilder<TranscodeType> placeholder(int value) {
        return (CustomRequestBuilder) super.placeholder(value);
    }

    @Override
    public CustomRequestBuilder<TranscodeType> priority(Priority value) {
        return (CustomRequestBuilder) super.priority(value);
    }

    @Override
    public <Y> CustomRequestBuilder<TranscodeType> set(Option<Y> key, Y value) {
        // The type variable Y ties the value's type to the Option key at compile time; the cast
        // back is unchecked like the others.
        return (CustomRequestBuilder) super.set(key, value);
    }

    @Override
    public CustomRequestBuilder<TranscodeType> signature(Key value) {
        return (CustomRequestBuilder) super.signature(value);
    }

    @Override
    public CustomRequestBuilder<TranscodeType> sizeMultiplier(float value) {
        return (CustomRequestBuilder) super.sizeMultiplier(value);
    }

    @Override
    public CustomRequestBuilder<TranscodeType> skipMemoryCache(boolean flag) {
        return (CustomRequestBuilder) super.skipMemoryCache(flag);
    }

    @Override
    public CustomRequestBuilder<TranscodeType> transform(Transformation<Bitmap> value) {
        return (CustomRequestBuilder) super.transform(value);
    }

    @Override
    public CustomRequestBuilder<TranscodeType> useAnimationPool(boolean flag) {
        return (CustomRequestBuilder) super.useAnimationPool(flag);
    }
}
