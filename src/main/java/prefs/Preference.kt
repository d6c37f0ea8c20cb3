package prefs

/**
 * Keeps the last scanned barcode.
 */
interface Preference {
    fun saveBarcode(value: String)
}
