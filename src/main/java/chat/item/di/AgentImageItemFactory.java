package chat.item.di;

import com.fensanix.sdk.ui.chat.items.message.image.agent.AgentImageItemViewModel;

import ui.delegate.AdapterDelegate;
import inject.Checks;
import inject.InstanceFactory;
import model.MessageItem;
import provision.InstanceProvider;

/**
 * Supplies the agent image delegate from ChatItemsModule; nothing is cached, so every get builds a
 * new one.
 */
public final class AgentImageItemFactory implements InstanceFactory<AdapterDelegate<MessageItem>> {
  private final ChatItemsModule module;

  private final InstanceProvider<AgentImageItemViewModel> itemProvider;

  public AgentImageItemFactory(ChatItemsModule module,
      InstanceProvider<AgentImageItemViewModel> itemProvider) {
    this.module = module;
    this.itemProvider = itemProvider;
  }

  public static AgentImageItemFactory create(ChatItemsModule module,
      InstanceProvider<AgentImageItemViewModel> itemProvider) {
    return new AgentImageItemFactory(module, itemProvider);
  }

  /**
   * The view model provider is handed over unresolved, so the delegate decides when and how often
   * to obtain view models.
   */
  public static AdapterDelegate<MessageItem> provideAgentImageItem(ChatItemsModule module,
      InstanceProvider<AgentImageItemViewModel> itemProvider) {
    return Checks.requireProvided(module.agentImageDelegate(itemProvider));
  }

  @Override
  public AdapterDelegate<MessageItem> get() {
    return provideAgentImageItem(module, itemProvider);
  }
}
