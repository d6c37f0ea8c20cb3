/*
 * Component contract whose inject() fills StoriesActivity's injected fields.
 */
package com.ru.rennonor.ui.stories;

public interface StoryActivityComponent {
  void inject(StoriesActivity instance);
}
