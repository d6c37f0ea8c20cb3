/*
 * Single-method contract through which the application component injects an App.
 */
package app.di2;

import com.ru.rennonor.App;

public interface AppInjector {
    void inject(App app);
}
