package com.ru.rennonor.util.extention;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

import io.reactivex.ObservableEmitter;

import java.util.List;

/**
 * The stored emitter is fixed at construction and used for every result.
 */
public final class ObservableBarcodeScanListener implements BarcodeCallback {
    public final ObservableEmitter<String> emitter;

    public ObservableBarcodeScanListener(ObservableEmitter<String> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void possibleResultPoints(List<ResultPoint> list) {
        BarcodeCallback.super.possibleResultPoints(list);
    }

    /**
     * Each result is forwarded unchanged, together with the same emitter.
     */
    @Override
    public final void barcodeResult(BarcodeResult result) {
        BarcodeViewExtensionsKt.onDecoratedObservableScanResult(emitter, result);
    }
}
