/*
 * Dagger factory that supplies the adapter delegate for event items through
 * ChatItemsModule.eventDelegate. Both dependencies are fixed in the constructor, and each get()
 * calls the module again instead of caching what it returned.
 */
package chat.item.di;

import com.fensanix.sdk.ui.chat.items.event.EventItemViewModel;

import ui.delegate.AdapterDelegate;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import items.MessageItem;
import javax.inject.Provider;

public final class EventItemFactory implements Factory<AdapterDelegate<MessageItem>> {
  private final ChatItemsModule module;

  private final Provider<EventItemViewModel> itemProvider;

  public EventItemFactory(ChatItemsModule module, Provider<EventItemViewModel> itemProvider) {
    this.module = module;
    this.itemProvider = itemProvider;
  }

  public static EventItemFactory create(ChatItemsModule module,
      Provider<EventItemViewModel> itemProvider) {
    return new EventItemFactory(module, itemProvider);
  }

  public static AdapterDelegate<MessageItem> provideEventItem(ChatItemsModule module,
      Provider<EventItemViewModel> itemProvider) {
    // Hands the provider to the module uninvoked, so view-model creation stays with the module;
    // throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.eventDelegate(itemProvider));
  }

  @Override
  public AdapterDelegate<MessageItem> get() {
    return provideEventItem(module, itemProvider);
  }
}
