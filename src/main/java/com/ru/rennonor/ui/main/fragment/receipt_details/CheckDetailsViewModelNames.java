/*
 * Returns the fully qualified CheckDetailsViewModel class name, which CheckDetailsViewModelKey
 * returns as its key.
 */
package com.ru.rennonor.ui.main.fragment.receipt_details;

public final class CheckDetailsViewModelNames {
    public static String viewModelName() {
        return "com.ru.rennonor.ui.main.fragment.receipt_details.CheckDetailsViewModel";
    }
}
