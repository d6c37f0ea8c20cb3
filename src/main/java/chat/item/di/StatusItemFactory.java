/*
 * Dagger factory that supplies the status-item adapter delegate from
 * ChatItemsModule.statusDelegate; like the loader factory it depends on the module alone.
 */
package chat.item.di;

import ui.delegate.AdapterDelegate;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import items.MessageItem;

public final class StatusItemFactory implements Factory<AdapterDelegate<MessageItem>> {
  private final ChatItemsModule module;

  public StatusItemFactory(ChatItemsModule module) {
    this.module = module;
  }

  public static StatusItemFactory create(ChatItemsModule module) {
    return new StatusItemFactory(module);
  }

  public static AdapterDelegate<MessageItem> provideStatusItem(ChatItemsModule module) {
    // The module is called on every request, and a null return from it throws.
    return Preconditions.checkNotNullFromProvides(module.statusDelegate());
  }

  @Override
  public AdapterDelegate<MessageItem> get() {
    return provideStatusItem(module);
  }
}
