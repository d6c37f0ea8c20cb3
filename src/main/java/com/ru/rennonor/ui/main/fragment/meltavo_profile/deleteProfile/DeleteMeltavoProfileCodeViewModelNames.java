/*
 * Holds the delete-code view model's fully qualified class name as a fixed string.
 */
package com.ru.rennonor.ui.main.fragment.meltavo_profile.deleteProfile;

public final class DeleteMeltavoProfileCodeViewModelNames {
    public static String viewModelClassName() {
        return "com.ru.rennonor.ui.main.fragment.meltavo_profile.deleteProfile.DeleteMeltavoProfileCodeViewModel";
    }
}
