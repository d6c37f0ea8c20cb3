package com.ru.rennonor.util.extention;

import cl.c_2;

import io.reactivex.p_2;

import java.util.List;

/**
 * The stored flowable is fixed at construction and used for every result.
 */
public final class FlowableBarcodeResultListener
implements cl.b_2 {
    public final p_2 flowable;

    public FlowableBarcodeResultListener(p_2 flowable) {
        this.flowable = flowable;
    }

    @Override
    public void a(List list) {
        cl.a_2.a(this, list);
    }

    /**
     * Each result is forwarded unchanged, together with the same flowable.
     */
    @Override
    public final void b(c_2 result) {
        BarcodeViewExtensionsKt.onObservableScanResult(this.flowable, result);
    }
}
