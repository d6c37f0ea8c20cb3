/*
 * Component contract whose inject() fills SplashActivity's injected fields.
 */
package com.ru.rennonor.ui.splash;

public interface SplashActivityComponent {
  void inject(SplashActivity instance);
}
