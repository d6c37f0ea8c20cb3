package app.di2;

import av.InjectableComponent;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

import uu.AppEntryPoints;

/**
 * Implements AppInjector, so despite its name this contract serves application injection.
 */
public abstract class ActivityComponentBase implements AppInjector, AppEntryPoints.ComponentEntryPoint,
    ActivityRetainedComponentManager.b_2, dagger.hilt.android.internal.managers.f_2.a_2,
    InjectableComponent {
}
