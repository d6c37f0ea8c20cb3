package com.ru.rennonor.ui.main.fragment.faq;

/**
 * Member injection entry point for {@link FAQFragment}, implemented by the generated component.
 */
public interface FAQFragmentComponent {
    /**
     * Reached from Hilt_FAQFragment.inject at most once per fragment instance.
     */
    void injectFAQFragment(FAQFragment fragment);
}
