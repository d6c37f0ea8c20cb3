package com.ru.rennonor.ui.main.fragment.meltavo_profile.deleteProfile;

import bv.h_2;

/**
 * get() and viewModelKey() return the same key, derived only from the class name.
 */
public final class DeleteMeltavoProfileCodeViewModelKeyProvider implements bv.d_2<String> {
    @Override
    public String get() {
        return viewModelKey();
    }

    public static String viewModelKey() {
        return h_2.e(DeleteMeltavoProfileCodeViewModelNames.viewModelClassName());
    }
}
