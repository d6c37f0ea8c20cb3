/*
 * Builds a ChatHandler for Dagger. Five Providers are held, one per constructor argument. Each get
 * call asks every Provider for a value and passes them, in constructor order, to newInstance.
 * Whether those values are new or shared depends on how each Provider is bound.
 */
package di.socket;

import auth.TokenStore;
import backoff.BackoffPolicy;
import wi.ChatRepository;
import com.fensanix.sdk.socket.JivoWebSocketService;
import dagger.internal.Factory;
import javax.inject.Provider;
import ui.AgentRepository;

public final class ChatHandlerFactory implements Factory<ChatHandler> {
  private final Provider<TokenStore> tokenProvider;

  private final Provider<JivoWebSocketService> socketServiceProvider;

  /**
   * Supplies the BackoffPolicy that becomes ChatHandler's third constructor argument.
   */
  private final Provider<BackoffPolicy> backoffPolicyProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<AgentRepository> agentRepositoryProvider;

  /**
   * The Providers are only stored here; none is called until get.
   */
  public ChatHandlerFactory(Provider<TokenStore> tokenProvider,
      Provider<JivoWebSocketService> socketServiceProvider,
      Provider<BackoffPolicy> backoffPolicyProvider, Provider<ChatRepository> chatRepositoryProvider,
      Provider<AgentRepository> agentRepositoryProvider) {
    this.tokenProvider = tokenProvider;
    this.socketServiceProvider = socketServiceProvider;
    this.backoffPolicyProvider = backoffPolicyProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.agentRepositoryProvider = agentRepositoryProvider;
  }

  /**
   * Static entry point for building the factory, equivalent to calling the constructor.
   */
  public static ChatHandlerFactory create(Provider<TokenStore> tokenProvider,
      Provider<JivoWebSocketService> socketServiceProvider,
      Provider<BackoffPolicy> backoffPolicyProvider, Provider<ChatRepository> chatRepositoryProvider,
      Provider<AgentRepository> agentRepositoryProvider) {
    return new ChatHandlerFactory(tokenProvider, socketServiceProvider, backoffPolicyProvider, chatRepositoryProvider, agentRepositoryProvider);
  }

  /**
   * Builds a ChatHandler directly from ready-made values, bypassing the Providers.
   */
  public static ChatHandler newInstance(TokenStore tokenStore,
      JivoWebSocketService socketService, BackoffPolicy backoffPolicy,
      ChatRepository chatRepository, AgentRepository agentRepository) {
    return new ChatHandler(tokenStore, socketService, backoffPolicy, chatRepository, agentRepository);
  }

  @Override
  public ChatHandler get() {
    // Argument order must match ChatHandler's constructor. The BackoffPolicy comes from
    // backoffPolicyProvider.
    return newInstance(tokenProvider.get(), socketServiceProvider.get(), backoffPolicyProvider.get(), chatRepositoryProvider.get(), agentRepositoryProvider.get());
  }
}
