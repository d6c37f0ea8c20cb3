/*
 * Injection entry point that the fragment's Hilt component is cast to.
 */
package com.ru.rennonor.ui.main.fragment.meltavo_profile;

public interface ProfileMeltavoFragmentInjector {
    void injectProfileMeltavoFragment(ProfileMeltavoFragment profileMeltavoFragment);
}
