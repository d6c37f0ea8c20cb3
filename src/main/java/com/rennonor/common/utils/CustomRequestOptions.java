/*
 * Final subclass of Glide's RequestOptions whose overrides return CustomRequestOptions, so option
 * chains keep this type. Each override calls the same super method and casts its result, adding no
 * state or checks. CustomRequestManager.setRequestOptions relies on apply returning this type when
 * it wraps foreign options as new CustomRequestOptions().apply(options).
 */
package com.rennonor.common.utils;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.load.Transformation;

/**
 * Request options whose chained calls keep returning this type.
 */
public final class CustomRequestOptions extends RequestOptions {
    @Override
    public CustomRequestOptions fitCenter() {
        // Like every cast in this class, this holds only while the super call returns this object
        // or a clone of it; otherwise it throws ClassCastException.
        return (CustomRequestOptions) super.fitCenter();
    }

    @Override
    public CustomRequestOptions frame(long value) {
        return (CustomRequestOptions) super.frame(value);
    }

    @Override
    public CustomRequestOptions optionalCenterCrop() {
        return (CustomRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public CustomRequestOptions optionalCenterInside() {
        return (CustomRequestOptions) super.optionalCenterInside();
    }

    @Override
    public CustomRequestOptions optionalCircleCrop() {
        return (CustomRequestOptions) super.optionalCircleCrop();
    }

    @Override
    public CustomRequestOptions optionalFitCenter() {
        return (CustomRequestOptions) super.optionalFitCenter();
    }

    @Override
    public CustomRequestOptions override(int first, int second) {
        return (CustomRequestOptions) super.override(first, second);
    }

    @Override
    public CustomRequestOptions placeholder(int value) {
        return (CustomRequestOptions) super.placeholder(value);
    }

    @Override
    public CustomRequestOptions priority(Priority value) {
        return (CustomRequestOptions) super.priority(value);
    }

    /**
     * The type variable Y ties the value to the Option key at compile time.
     */
    @Override
    public <Y> CustomRequestOptions set(Option<Y> key, Y value) {
        return (CustomRequestOptions) super.set(key, value);
    }

    @Override
    public CustomRequestOptions signature(Key value) {
        return (CustomRequestOptions) super.signature(value);
    }

    @Override
    public CustomRequestOptions sizeMultiplier(float value) {
        return (CustomRequestOptions) super.sizeMultiplier(value);
    }

    @Override
    public CustomRequestOptions skipMemoryCache(boolean flag) {
        return (CustomRequestOptions) super.skipMemoryCache(flag);
    }

    @Override
    public CustomRequestOptions transform(Transformation<Bitmap> value) {
        return (CustomRequestOptions) super.transform(value);
    }

    @Override
    @SafeVarargs
    public final CustomRequestOptions transform(Transformation<Bitmap>... values) {
        // The array is passed through as one varargs argument, so the transformations keep the
        // order given; an empty array goes to Glide unchanged.
        return (CustomRequestOptions) super.transform(values);
    }

    @Override
    public CustomRequestOptions useAnimationPool(boolean flag) {
        return (CustomRequestOptions) super.useAnimationPool(flag);
    }

    /**
     * The argument may be any BaseRequestOptions subtype, which lets CustomRequestManager feed in
     * plain RequestOptions and get this type back.
     */
    @Override
    public CustomRequestOptions apply(BaseRequestOptions<?> other) {
        return (CustomRequestOptions) super.apply(other);
    }

    @Override
    public CustomRequestOptions centerCrop() {
        return (CustomRequestOptions) super.centerCrop();
    }

    @Override
    public CustomRequestOptions centerInside() {
        return (CustomRequestOptions) super.centerInside();
    }

    @Override
    public CustomRequestOptions circleCrop() {
        return (CustomRequestOptions) super.circleCrop();
    }

    @Override
    public CustomRequestOptions clone() {
        // Object cloning keeps the runtime class, so the copy is still CustomRequestOptions and
        // the cast holds.
        return (CustomRequestOptions) super.clone();
    }

    @Override
    public CustomRequestOptions decode(Class<?> type) {
        return (CustomRequestOptions) super.decode(type);
    }

    @Override
    public CustomRequestOptions diskCacheStrategy(DiskCacheStrategy value) {
        return (CustomRequestOptions) super.diskCacheStrategy(value);
    }

    @Override
    public CustomRequestOptions downsample(DownsampleStrategy value) {
        return (CustomRequestOptions) super.downsample(value);
    }
}
