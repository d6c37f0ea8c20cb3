package app.chat.clienttext;

import com.fensanix.sdk.ui.chat.items.message.text.client.ClientTextItemViewModel;

import ui.AgentRepository;

/**
 * Unlike the singleton factories, create() returns a new factory each time. get() calls the
 * provider again on every call instead of keeping the repository from construction.
 */
public final class ClientTextItemViewModelFactory implements bv.d_2<ClientTextItemViewModel> {
  private final zw.a_2<AgentRepository> agentRepositoryProvider;

  public ClientTextItemViewModelFactory(zw.a_2<AgentRepository> agentRepositoryProvider) {
    this.agentRepositoryProvider = agentRepositoryProvider;
  }

  @Override
  public ClientTextItemViewModel get() {
    return newInstance(agentRepositoryProvider.get());
  }

  public static ClientTextItemViewModelFactory create(
      zw.a_2<AgentRepository> agentRepositoryProvider) {
    return new ClientTextItemViewModelFactory(agentRepositoryProvider);
  }

  public static ClientTextItemViewModel newInstance(AgentRepository agentRepository) {
    return new ClientTextItemViewModel(agentRepository);
  }
}
