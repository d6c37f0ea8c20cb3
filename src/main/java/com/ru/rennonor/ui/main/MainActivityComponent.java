package com.ru.rennonor.ui.main;

/**
 * Member injection entry point for {@link MainActivity}, implemented by the generated component.
 */
public interface MainActivityComponent {
    /**
     * BaseMainActivity.inject reaches this at most once per activity instance.
     */
    void injectMainActivity(MainActivity activity);
}
