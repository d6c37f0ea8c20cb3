package com.ru.rennonor.ui.main.fragment.scanngo.qr

import androidx.annotation.Keep

/**
 * Тип сканирования QR магазина
 */
@Keep
enum class QrScanType {
    /**
     * Сканирование на входе в магазин.
     */
    ENTER,

    /**
     * Сканирование на кассе.
     */
    EXIT
}
