/*
 * Static helpers that fill the dependencies of a DeliveryServiceHostFragment. Two of them assign
 * its profileNavigator and userManager fields directly. The third does not store ProfileActions
 * and UserPreferences; it passes them to the fragment's observeConfiguration method.
 */
package com.rennonor.delivery.ui;

import delivery2.NavGraphSetup;
import app.session.ProfileActions;
import delivery.store.UserPreferences;
import delivery.UserRepository;

public final class FragmentFieldInjector {
    public static void injectRouter(DeliveryServiceHostFragment instance, NavGraphSetup profileNavigator) {
        instance.profileNavigator = profileNavigator;
    }

    public static void injectDependencies(DeliveryServiceHostFragment instance, ProfileActions profileActions, UserPreferences preferences) {
        instance.observeConfiguration(profileActions, preferences);
    }

    public static void injectSession(DeliveryServiceHostFragment instance, UserRepository userRepository) {
        instance.userManager = userRepository;
    }
}
