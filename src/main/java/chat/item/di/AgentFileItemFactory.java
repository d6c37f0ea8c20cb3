/*
 * Dagger factory that supplies the adapter delegate for agent file message items by calling
 * ChatItemsModule.agentFileDelegate. The module and view-model provider are fixed at construction,
 * and each get() asks the module again, so whether the same delegate returns depends on the
 * module.
 */
package chat.item.di;

import com.fensanix.sdk.ui.chat.items.message.file.agent.AgentFileItemViewModel;

import ui.delegate.AdapterDelegate;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import items.MessageItem;
import javax.inject.Provider;

public final class AgentFileItemFactory implements Factory<AdapterDelegate<MessageItem>> {
  private final ChatItemsModule module;

  private final Provider<AgentFileItemViewModel> itemProvider;

  public AgentFileItemFactory(ChatItemsModule module,
      Provider<AgentFileItemViewModel> itemProvider) {
    this.module = module;
    this.itemProvider = itemProvider;
  }

  public static AgentFileItemFactory create(ChatItemsModule module,
      Provider<AgentFileItemViewModel> itemProvider) {
    return new AgentFileItemFactory(module, itemProvider);
  }

  public static AdapterDelegate<MessageItem> provideAgentFileItem(ChatItemsModule module,
      Provider<AgentFileItemViewModel> itemProvider) {
    // The provider is passed on uninvoked, leaving view-model creation to the module; a null
    // result from the module throws.
    return Preconditions.checkNotNullFromProvides(module.agentFileDelegate(itemProvider));
  }

  @Override
  public AdapterDelegate<MessageItem> get() {
    return provideAgentFileItem(module, itemProvider);
  }
}
