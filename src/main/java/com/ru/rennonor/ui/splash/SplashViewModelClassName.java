/*
 * Supplies the splash ViewModel's fully qualified class name as a string.
 */
package com.ru.rennonor.ui.splash;

public final class SplashViewModelClassName {

  public static String viewModelClassName() {
    return "com.ru.rennonor.ui.splash.SplashViewModel";
  }
}
