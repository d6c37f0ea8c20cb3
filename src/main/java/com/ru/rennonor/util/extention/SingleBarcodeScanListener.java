package com.ru.rennonor.util.extention;

import cl.c_2;

import io.reactivex.x_2;

import java.util.List;

/**
 * The stored single is fixed at construction and used for every result.
 */
public final class SingleBarcodeScanListener implements cl.b_2 {
    public final x_2 single;

    public SingleBarcodeScanListener(x_2 single) {
        this.single = single;
    }

    @Override
    public void a(List list) {
        cl.a_2.a(this, list);
    }

    /**
     * Each result is forwarded unchanged, together with the same single.
     */
    @Override
    public final void b(c_2 result) {
        BarcodeViewExtensionsKt.onDecoratedSingleScanResult(single, result);
    }
}
