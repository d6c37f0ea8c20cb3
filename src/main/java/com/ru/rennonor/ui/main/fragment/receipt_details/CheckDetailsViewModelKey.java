package com.ru.rennonor.ui.main.fragment.receipt_details;

import providers.ProvisionChecks;
import providers.ValueFactory;

public final class CheckDetailsViewModelKey implements ValueFactory<String> {
    public static String key() {
            // Returns the view model name after passing it through ProvisionChecks.checkNotNull.
            return ProvisionChecks.checkNotNull(CheckDetailsViewModelNames.viewModelName());
    }
}
