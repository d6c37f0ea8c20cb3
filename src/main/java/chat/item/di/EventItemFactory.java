package chat.item.di;

import com.fensanix.sdk.ui.chat.items.event.EventItemViewModel;

import ui.delegate.AdapterDelegate;
import inject.Checks;
import inject.InstanceFactory;
import model.MessageItem;
import provision.InstanceProvider;

/**
 * Supplies the event delegate from ChatItemsModule; nothing is cached, so every get builds a new
 * one.
 */
public final class EventItemFactory implements InstanceFactory<AdapterDelegate<MessageItem>> {
  private final ChatItemsModule module;

  private final InstanceProvider<EventItemViewModel> itemProvider;

  public EventItemFactory(ChatItemsModule module, InstanceProvider<EventItemViewModel> itemProvider) {
    this.module = module;
    this.itemProvider = itemProvider;
  }

  public static EventItemFactory create(ChatItemsModule module,
      InstanceProvider<EventItemViewModel> itemProvider) {
    return new EventItemFactory(module, itemProvider);
  }

  /**
   * The view model provider is handed over unresolved, so the delegate decides when and how often
   * to obtain view models.
   */
  public static AdapterDelegate<MessageItem> provideEventItem(ChatItemsModule module,
      InstanceProvider<EventItemViewModel> itemProvider) {
    return Checks.requireProvided(module.eventDelegate(itemProvider));
  }

  @Override
  public AdapterDelegate<MessageItem> get() {
    return provideEventItem(module, itemProvider);
  }
}
