/*
 * Dagger Factory that returns the delete-code view model key. get and viewModelKey both yield the
 * same checked, non-null class name.
 */
package com.ru.rennonor.ui.main.fragment.meltavo_profile.deleteProfile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeleteMeltavoProfileCodeViewModelKeyProvider implements Factory<String> {
    @Override
    public String get() {
        return viewModelKey();
    }

    public static String viewModelKey() {
        return Preconditions.checkNotNullFromProvides(DeleteMeltavoProfileCodeViewModelNames.viewModelClassName());
    }
}
