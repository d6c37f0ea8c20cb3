package app.di2;

import av.InjectableComponent;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

import tu.RetainedScopedComponent;

/**
 * Retained-scope contract that joins the scope marker with the listed manager interfaces.
 */
public abstract class RetainedComponentBase implements RetainedScopedComponent,
    dagger.hilt.android.internal.managers.a_2.a_3,
    ActivityRetainedComponentManager.c_2,
    InjectableComponent {
}
