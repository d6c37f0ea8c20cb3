package chat.item.di;

import com.fensanix.sdk.ui.chat.items.message.text.agent.AgentTextItemViewModel;

import ui.delegate.AdapterDelegate;
import inject.Checks;
import inject.InstanceFactory;
import model.MessageItem;
import provision.InstanceProvider;

/**
 * Supplies the agent text delegate from ChatItemsModule; nothing is cached, so every get builds a
 * new one.
 */
public final class AgentTextItemFactory implements InstanceFactory<AdapterDelegate<MessageItem>> {
  private final ChatItemsModule module;

  private final InstanceProvider<AgentTextItemViewModel> itemProvider;

  public AgentTextItemFactory(ChatItemsModule module,
      InstanceProvider<AgentTextItemViewModel> itemProvider) {
    this.module = module;
    this.itemProvider = itemProvider;
  }

  public static AgentTextItemFactory create(ChatItemsModule module,
      InstanceProvider<AgentTextItemViewModel> itemProvider) {
    return new AgentTextItemFactory(module, itemProvider);
  }

  /**
   * The view model provider is handed over unresolved, so the delegate decides when and how often
   * to obtain view models.
   */
  public static AdapterDelegate<MessageItem> provideAgentTextItem(ChatItemsModule module,
      InstanceProvider<AgentTextItemViewModel> itemProvider) {
    return Checks.requireProvided(module.agentTextDelegate(itemProvider));
  }

  @Override
  public AdapterDelegate<MessageItem> get() {
    return provideAgentTextItem(module, itemProvider);
  }
}
