/*
 * Returns MainViewModel's fully qualified class name as a constant string.
 */
package com.ru.rennonor.ui.main;

public final class MainViewModelClassName {
  public static String getClassName() {
    return "com.ru.rennonor.ui.main.MainViewModel";
  }
}
