package com.ru.rennonor.ui.main.fragment.receipt_details;

/**
 * Hilt_ReceiptRateFragment.inject() casts the component to this and injects the fragment once.
 */
public interface ReceiptRateFragmentInjector {
    void inject(ReceiptRateFragment fragment);
}
