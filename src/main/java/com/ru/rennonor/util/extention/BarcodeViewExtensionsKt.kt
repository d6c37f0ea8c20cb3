/*
 * Wraps the zxing-based BarcodeView and DecoratedBarcodeView scanners as RxJava2 streams. Each
 * stream sets an optional decoder factory, starts decoding on subscribe and stops decoding on
 * dispose. Continuous decoding backs an Observable that emits each decoded text, and single
 * decoding backs a Single that succeeds with one text. The top-level handler functions pass a
 * BarcodeResult's text to the given emitter and drop results whose text is null.
 */
@file:JvmName("BarcodeViewExtensionsKt")

package com.ru.rennonor.util.extention

import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.DecoderFactory
import com.journeyapps.barcodescanner.DecoratedBarcodeView

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter

/** RxJava2 wrapper for the barcode scanner. **/
fun BarcodeView.barcodeObservable(factory: DecoderFactory? = null): Observable<String> =
    Observable.create { emitter ->
        factory?.let { this.setDecoderFactory(it) }
        // Decoding starts inside create, so it runs once per subscription, after the optional
        // factory has been set on the view.
        this.decodeContinuous(ObservableBarcodeResultListener(emitter))
        // Disposing the subscription stops decoding on the view.
        emitter.setCancellable { this.stopDecoding() }
    }

fun onObservableScanResult(emitter: ObservableEmitter<String>, result: BarcodeResult) {
    // A result with null text returns here without emitting, so the stream keeps waiting for the
    // next result.
    val scanResult = result.text ?: return

    "Scan result: $scanResult"
    emitter.onNext(scanResult)
}

/** RxJava2 wrapper for the barcode scanner. **/
fun DecoratedBarcodeView.barcodeObservable(factory: DecoderFactory? = null): Observable<String> =
    Observable.create { emitter ->
        factory?.let { this.setDecoderFactory(it) }
        this.decodeContinuous(ObservableBarcodeScanListener(emitter))
        // Stopping goes through the wrapped barcodeView of the decorated view.
        emitter.setCancellable { this.barcodeView.stopDecoding() }
    }

fun onDecoratedObservableScanResult(emitter: ObservableEmitter<String>, result: BarcodeResult) {
    val scanResult = result.text ?: return

    "Scan result: $scanResult"
    emitter.onNext(scanResult)
}

/** RxJava2 wrapper for the barcode scanner. **/
fun BarcodeView.barcodeSingle(factory: DecoderFactory? = null): Single<String> =
    Single.create { emitter ->
        factory?.let { this.setDecoderFactory(it) }
        this.decodeSingle(SingleBarcodeResultListener(emitter))
        emitter.setCancellable { this.stopDecoding() }
    }

fun onSingleScanResult(emitter: SingleEmitter<String>, result: BarcodeResult) {
    val scanResult = result.text ?: return

    "Scan result: $scanResult"
    // onSuccess ends the Single, and a null text leaves it pending until a later result or
    // disposal.
    emitter.onSuccess(scanResult)
}

/** RxJava2 wrapper for the barcode scanner. **/
fun DecoratedBarcodeView.barcodeSingle(factory: DecoderFactory? = null): Single<String> =
    Single.create { emitter ->
        factory?.let { this.setDecoderFactory(it) }
        this.decodeSingle(SingleBarcodeScanListener(emitter))
        emitter.setCancellable { this.barcodeView.stopDecoding() }
    }

fun onDecoratedSingleScanResult(emitter: SingleEmitter<String>, result: BarcodeResult) {
    val scanResult = result.text ?: return

    "Scan result: $scanResult"
    emitter.onSuccess(scanResult)
}
