package com.ru.rennonor.ui.player;

/**
 * The activity component cast in Hilt_PlayerActivity.inject must implement this interface.
 */
public interface PlayerActivityComponent {
  void inject(PlayerActivity instance);
}
