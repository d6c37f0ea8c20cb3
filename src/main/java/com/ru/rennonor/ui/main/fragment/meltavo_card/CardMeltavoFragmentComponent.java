/*
 * Declares the injection method Hilt_CardMeltavoFragment.inject() invokes to fill
 * CardMeltavoFragment's dependencies.
 */
package com.ru.rennonor.ui.main.fragment.meltavo_card;

public interface CardMeltavoFragmentComponent {
  void injectCardMeltavoFragment(CardMeltavoFragment cardMeltavoFragment);
}
