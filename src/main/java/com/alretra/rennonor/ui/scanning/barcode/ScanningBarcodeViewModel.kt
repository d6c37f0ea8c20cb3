/*
 * Empty Hilt view model, shared at activity scope by the scanning fragment.
 */
package com.alretra.rennonor.ui.scanning.barcode

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ScanningBarcodeViewModel @Inject constructor() : ViewModel()
