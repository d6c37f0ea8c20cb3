/*
 * Component contract whose inject() fills StorySlideFragment's injected fields.
 */
package com.ru.rennonor.ui.stories.fragment.slide;

public interface StorySlideFragmentComponent {
  void inject(StorySlideFragment instance);
}
