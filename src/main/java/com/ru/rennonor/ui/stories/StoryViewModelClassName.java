/*
 * Returns the stories ViewModel's fully qualified class name as a plain string.
 */
package com.ru.rennonor.ui.stories;

public final class StoryViewModelClassName {

  public static String storyViewModelClassName() {
    return "com.ru.rennonor.ui.stories.StoriesViewModel";
  }
}
