package com.rennonor.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.n_2;

import d7.l_2;

/**
 * Request builder whose chained calls keep returning this type.
 */
public class CustomRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {
    /**
     * Package-private: builders are created by CustomRequestManager in this package.
     */
    CustomRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public CustomRequestBuilder<TranscodeType> p0(u7.e_2<TranscodeType> value) {
        return (CustomRequestBuilder) super.p0(value);
    }

    @Override
    public CustomRequestBuilder<TranscodeType> a(u7.a_2<?> other) {
        return (CustomRequestBuilder) super.a(other);
    }

    /**
     * Returns a copy, which must also be a CustomRequestBuilder for the cast to hold.
     */
    @Override
    public CustomRequestBuilder<TranscodeType> clone() {
        return (CustomRequestBuilder) super.clone();
    }

    @Override
    public CustomRequestBuilder<TranscodeType> f(Class<?> type) {
        return (CustomRequestBuilder) super.f(type);
    }

    @Override
    public CustomRequestBuilder<TranscodeType> g(f7.a_2 value) {
        return (CustomRequestBuilder) super.g(value);
    }

    @Override
    public CustomRequestBuilder<TranscodeType> h(n_2 value) {
        return (CustomRequestBuilder) super.h(value);
    }

    @Override
    public CustomRequestBuilder<TranscodeType> i() {
        return (CustomRequestBuilder) super.i();
    }

    @Override
    public CustomRequestBuilder<TranscodeType> C0(u7.e_2<TranscodeType> value) {
        return (CustomRequestBuilder) super.C0(value);
    }

    @Override
    public CustomRequestBuilder<TranscodeType> D0(Uri uri) {
        return (CustomRequestBuilder) super.D0(uri);
    }

    @Override
    public CustomRequestBuilder<TranscodeType> E0(Object model) {
        return (CustomRequestBuilder) super.E0(model);
    }

    @Override
    public CustomRequestBuilder<TranscodeType> F0(String text) {
        return (CustomRequestBuilder) super.F0(text);
    }

    @Override
    public CustomRequestBuilder<TranscodeType> P() {
        return (CustomRequestBuilder) super.P();
    }

    @Override
    public CustomRequestBuilder<TranscodeType> Q() {
        return (CustomRequestBuilder) super.Q();
    }

    @Override
    public CustomRequestBuilder<TranscodeType> R() {
        return (CustomRequestBuilder) super.R();
    }

    @Override
    public CustomRequestBuilder<TranscodeType> S() {
        return (CustomRequestBuilder) super.S();
    }

    @Override
    public CustomRequestBuilder<TranscodeType> W(int first, int second) {
        return (CustomRequestBuilder) super.W(first, second);
    }

    @Override
    public CustomRequestBuilder<TranscodeType> X(int value) {
        return (CustomRequestBuilder) super.X(value);
    }

    @Override
    public CustomRequestBuilder<TranscodeType> Z(com.bumptech.glide.h_2 value) {
        return (CustomRequestBuilder) super.Z(value);
    }

    /**
     * Y ties the value's type to the key's type, so mismatched pairs do not compile.
     */
    @Override
    public <Y> CustomRequestBuilder<TranscodeType> e0(d7.g_2<Y> key, Y value) {
        return (CustomRequestBuilder) super.e0(key, value);
    }

    @Override
    public CustomRequestBuilder<TranscodeType> f0(d7.e_2 value) {
        return (CustomRequestBuilder) super.f0(value);
    }

    @Override
    public CustomRequestBuilder<TranscodeType> g0(float value) {
        return (CustomRequestBuilder) super.g0(value);
    }

    @Override
    public CustomRequestBuilder<TranscodeType> h0(boolean flag) {
        return (CustomRequestBuilder) super.h0(flag);
    }

    @Override
    public CustomRequestBuilder<TranscodeType> j0(l_2<Bitmap> value) {
        return (CustomRequestBuilder) super.j0(value);
    }

    @Override
    public CustomRequestBuilder<TranscodeType> o0(boolean flag) {
        return (CustomRequestBuilder) super.o0(flag);
    }
}
