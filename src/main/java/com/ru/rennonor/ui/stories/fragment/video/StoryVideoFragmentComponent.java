/*
 * Component contract whose inject() fills StoryVideoFragment's injected fields.
 */
package com.ru.rennonor.ui.stories.fragment.video;

public interface StoryVideoFragmentComponent {
  void inject(StoryVideoFragment instance);
}
