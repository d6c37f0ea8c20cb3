package com.ru.rennonor.util.extention;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

import io.reactivex.ObservableEmitter;

import java.util.List;

/**
 * The stored flowable is fixed at construction and used for every result.
 */
public final class FlowableBarcodeScanListener implements BarcodeCallback {
    public final ObservableEmitter<String> flowable;

    public FlowableBarcodeScanListener(ObservableEmitter<String> flowable) {
        this.flowable = flowable;
    }

    @Override
    public void possibleResultPoints(List<ResultPoint> list) {
        BarcodeCallback.super.possibleResultPoints(list);
    }

    /**
     * Each result is forwarded unchanged, together with the same flowable.
     */
    @Override
    public final void barcodeResult(BarcodeResult result) {
        BarcodeViewExtensionsKt.onDecoratedObservableScanResult(flowable, result);
    }
}
