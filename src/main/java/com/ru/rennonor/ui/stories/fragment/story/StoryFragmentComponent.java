/*
 * Component contract whose inject() fills StoryFragment's injected fields.
 */
package com.ru.rennonor.ui.stories.fragment.story;

public interface StoryFragmentComponent {
  void inject(StoryFragment instance);
}
