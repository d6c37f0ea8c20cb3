package com.ru.rennonor.util.extention

import cl.c_2
import cl.h_2

import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.DecoratedBarcodeView

import io.reactivex.Observable
import io.reactivex.Single

/** RxJava2 wrapper for the barcode scanner. **/
fun BarcodeView.barcodeObservable(factory: h_2? = null): Observable<String> =
    Observable.create { emitter ->
        val callback = callback@{ result: c_2 ->
            val scanResult = result.e() ?: return@callback

            "Scan result: $scanResult"
            // Null results return early, so only non-null text is emitted. The stream keeps
            // emitting on every scan until it is disposed.
            emitter.onNext(scanResult)
        }
        // When no factory is given, the view keeps whatever decoder factory it already has.
        factory?.let { this.setDecoderFactory(it) }
        this.I(callback)
        emitter.setCancellable { this.N() }
    }

/** RxJava2 wrapper for the barcode scanner. **/
fun DecoratedBarcodeView.barcodeObservable(factory: h_2? = null): Observable<String> =
    Observable.create { emitter ->
        val callback = callback@{ result: c_2 ->
            val scanResult = result.e() ?: return@callback

            "Scan result: $scanResult"
            emitter.onNext(scanResult)
        }
        factory?.let { this.setDecoderFactory(it) }
        this.b(callback)
        // Cancelling targets the wrapped barcodeView, not the decorated view itself.
        emitter.setCancellable { this.barcodeView.N() }
    }

/** RxJava2 wrapper for the barcode scanner. **/
fun BarcodeView.barcodeSingle(factory: h_2? = null): Single<String> =
    Single.create { emitter ->
        val callback = callback@{ result: c_2 ->
            val scanResult = result.e() ?: return@callback

            "Scan result: $scanResult"
            // RxJava ignores any success after the first, so only the first non-null result is
            // delivered.
            emitter.onSuccess(scanResult)
        }
        factory?.let { this.setDecoderFactory(it) }
        this.J(callback)
        emitter.setCancellable { this.N() }
    }

/** RxJava2 wrapper for the barcode scanner. **/
fun DecoratedBarcodeView.barcodeSingle(factory: h_2? = null): Single<String> =
    Single.create { emitter ->
        val callback = callback@{ result: c_2 ->
            val scanResult = result.e() ?: return@callback

            "Scan result: $scanResult"
            emitter.onSuccess(scanResult)
        }
        factory?.let { this.setDecoderFactory(it) }
        this.c(callback)
        emitter.setCancellable { this.barcodeView.N() }
    }
