package com.rennonor.common.utils;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.n_2;

import d7.l_2;

/**
 * Request options whose chained calls keep returning this type.
 */
public final class CustomRequestOptions extends u7.f_2 {
    @Override
    public CustomRequestOptions i() {
        return (CustomRequestOptions) super.i();
    }

    @Override
    public CustomRequestOptions j(long value) {
        return (CustomRequestOptions) super.j(value);
    }

    @Override
    public CustomRequestOptions P() {
        return (CustomRequestOptions) super.P();
    }

    @Override
    public CustomRequestOptions Q() {
        return (CustomRequestOptions) super.Q();
    }

    @Override
    public CustomRequestOptions R() {
        return (CustomRequestOptions) super.R();
    }

    @Override
    public CustomRequestOptions S() {
        return (CustomRequestOptions) super.S();
    }

    @Override
    public CustomRequestOptions W(int first, int second) {
        return (CustomRequestOptions) super.W(first, second);
    }

    @Override
    public CustomRequestOptions X(int value) {
        return (CustomRequestOptions) super.X(value);
    }

    @Override
    public CustomRequestOptions Z(com.bumptech.glide.h_2 value) {
        return (CustomRequestOptions) super.Z(value);
    }

    /**
     * Y ties the value's type to the key's type, so mismatched pairs do not compile.
     */
    @Override
    public <Y> CustomRequestOptions e0(d7.g_2<Y> key, Y value) {
        return (CustomRequestOptions) super.e0(key, value);
    }

    @Override
    public CustomRequestOptions f0(d7.e_2 value) {
        return (CustomRequestOptions) super.f0(value);
    }

    @Override
    public CustomRequestOptions g0(float value) {
        return (CustomRequestOptions) super.g0(value);
    }

    @Override
    public CustomRequestOptions h0(boolean flag) {
        return (CustomRequestOptions) super.h0(flag);
    }

    @Override
    public CustomRequestOptions j0(l_2<Bitmap> value) {
        return (CustomRequestOptions) super.j0(value);
    }

    /**
     * SafeVarargs needs a final method here, so subclasses cannot override n0.
     */
    @Override
    @SafeVarargs
    public final CustomRequestOptions n0(l_2<Bitmap>... values) {
        return (CustomRequestOptions) super.n0(values);
    }

    @Override
    public CustomRequestOptions o0(boolean flag) {
        return (CustomRequestOptions) super.o0(flag);
    }

    @Override
    public CustomRequestOptions a(u7.a_2<?> other) {
        return (CustomRequestOptions) super.a(other);
    }

    @Override
    public CustomRequestOptions b() {
        return (CustomRequestOptions) super.b();
    }

    @Override
    public CustomRequestOptions c() {
        return (CustomRequestOptions) super.c();
    }

    @Override
    public CustomRequestOptions d() {
        return (CustomRequestOptions) super.d();
    }

    /**
     * Returns a copy rather than this, and the copy must also be a CustomRequestOptions for the
     * cast to hold.
     */
    @Override
    public CustomRequestOptions clone() {
        return (CustomRequestOptions) super.clone();
    }

    @Override
    public CustomRequestOptions f(Class<?> type) {
        return (CustomRequestOptions) super.f(type);
    }

    @Override
    public CustomRequestOptions g(f7.a_2 value) {
        return (CustomRequestOptions) super.g(value);
    }

    @Override
    public CustomRequestOptions h(n_2 value) {
        return (CustomRequestOptions) super.h(value);
    }
}
