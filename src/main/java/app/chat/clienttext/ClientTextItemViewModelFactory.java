/*
 * Dagger factory that builds a ClientTextItemViewModel from an AgentRepository provider.
 */
package app.chat.clienttext;

import com.fensanix.sdk.ui.chat.items.message.text.client.ClientTextItemViewModel;

import ui.AgentRepository;

public final class ClientTextItemViewModelFactory implements dagger.internal.Factory<ClientTextItemViewModel> {
  private final javax.inject.Provider<AgentRepository> agentRepositoryProvider;

  public ClientTextItemViewModelFactory(javax.inject.Provider<AgentRepository> agentRepositoryProvider) {
    this.agentRepositoryProvider = agentRepositoryProvider;
  }

  @Override
  public ClientTextItemViewModel get() {
    // Asks the provider on every call, so each get returns a new view model holding whatever
    // repository the provider supplies.
    return newInstance(agentRepositoryProvider.get());
  }

  public static ClientTextItemViewModelFactory create(
      javax.inject.Provider<AgentRepository> agentRepositoryProvider) {
    return new ClientTextItemViewModelFactory(agentRepositoryProvider);
  }

  /**
   * Builds the view model from a ready repository without going through a provider.
   */
  public static ClientTextItemViewModel newInstance(AgentRepository agentRepository) {
    return new ClientTextItemViewModel(agentRepository);
  }
}
