/*
 * Barcode callback that hands every decoded result, together with the SingleEmitter given at
 * construction, to BarcodeViewExtensionsKt.onSingleScanResult.
 */
package com.ru.rennonor.util.extention;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

import io.reactivex.SingleEmitter;

import java.util.List;

public final class SingleBarcodeResultListener
implements BarcodeCallback {
    public final SingleEmitter<String> single;

    public SingleBarcodeResultListener(SingleEmitter<String> single) {
        this.single = single;
    }

    @Override
    public void possibleResultPoints(List<ResultPoint> list) {
        // Possible result points get only the interface's default handling.
        BarcodeCallback.super.possibleResultPoints(list);
    }

    @Override
    public final void barcodeResult(BarcodeResult result) {
        // What happens to the emitter for each result is decided entirely by onSingleScanResult.
        BarcodeViewExtensionsKt.onSingleScanResult(this.single, result);
    }
}
