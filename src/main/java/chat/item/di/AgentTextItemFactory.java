/*
 * Dagger factory that supplies the adapter delegate for agent text message items by calling
 * ChatItemsModule.agentTextDelegate. The module and the view-model provider are captured at
 * construction; get() repeats the module call each time instead of storing the delegate.
 */
package chat.item.di;

import com.fensanix.sdk.ui.chat.items.message.text.agent.AgentTextItemViewModel;

import ui.delegate.AdapterDelegate;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import items.MessageItem;
import javax.inject.Provider;

public final class AgentTextItemFactory implements Factory<AdapterDelegate<MessageItem>> {
  private final ChatItemsModule module;

  private final Provider<AgentTextItemViewModel> itemProvider;

  public AgentTextItemFactory(ChatItemsModule module,
      Provider<AgentTextItemViewModel> itemProvider) {
    this.module = module;
    this.itemProvider = itemProvider;
  }

  public static AgentTextItemFactory create(ChatItemsModule module,
      Provider<AgentTextItemViewModel> itemProvider) {
    return new AgentTextItemFactory(module, itemProvider);
  }

  public static AdapterDelegate<MessageItem> provideAgentTextItem(ChatItemsModule module,
      Provider<AgentTextItemViewModel> itemProvider) {
    // The view-model provider is forwarded without being invoked here; a null delegate from the
    // module makes this throw.
    return Preconditions.checkNotNullFromProvides(module.agentTextDelegate(itemProvider));
  }

  @Override
  public AdapterDelegate<MessageItem> get() {
    return provideAgentTextItem(module, itemProvider);
  }
}
