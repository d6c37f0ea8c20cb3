/*
 * Holds the fully qualified view model class name as a fixed string.
 */
package com.ru.rennonor.ui.main.fragment.meltavo_profile;

public final class ProfileMeltavoViewModelNames {
    public static String viewModelClassName() {
        return "com.ru.rennonor.ui.main.fragment.meltavo_profile.ProfileMeltavoViewModel";
    }
}
