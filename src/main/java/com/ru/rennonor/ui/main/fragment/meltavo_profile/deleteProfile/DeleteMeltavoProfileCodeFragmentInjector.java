/*
 * Injection entry point that the delete-code fragment's Hilt component is cast to.
 */
package com.ru.rennonor.ui.main.fragment.meltavo_profile.deleteProfile;

public interface DeleteMeltavoProfileCodeFragmentInjector {
    void injectDeleteMeltavoProfileCodeFragment(DeleteMeltavoProfileCodeFragment deleteMeltavoProfileCodeFragment);
}
