// Stand-in for com.yandex.runtime.Error (Yandex MapKit, not served).
package com.yandex.runtime

interface Error {
    fun isValid(): Boolean
}
