/*
 * Dagger factory that supplies the adapter delegate for agent image message items through
 * ChatItemsModule.agentImageDelegate. Both dependencies are set once in the constructor, and every
 * get() call goes back to the module rather than caching a delegate here.
 */
package chat.item.di;

import com.fensanix.sdk.ui.chat.items.message.image.agent.AgentImageItemViewModel;

import ui.delegate.AdapterDelegate;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import items.MessageItem;
import javax.inject.Provider;

public final class AgentImageItemFactory implements Factory<AdapterDelegate<MessageItem>> {
  private final ChatItemsModule module;

  private final Provider<AgentImageItemViewModel> itemProvider;

  public AgentImageItemFactory(ChatItemsModule module,
      Provider<AgentImageItemViewModel> itemProvider) {
    this.module = module;
    this.itemProvider = itemProvider;
  }

  public static AgentImageItemFactory create(ChatItemsModule module,
      Provider<AgentImageItemViewModel> itemProvider) {
    return new AgentImageItemFactory(module, itemProvider);
  }

  public static AdapterDelegate<MessageItem> provideAgentImageItem(ChatItemsModule module,
      Provider<AgentImageItemViewModel> itemProvider) {
    // Hands over the provider itself, not a view model, so the module decides when view models are
    // created; throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.agentImageDelegate(itemProvider));
  }

  @Override
  public AdapterDelegate<MessageItem> get() {
    return provideAgentImageItem(module, itemProvider);
  }
}
