package di.socket;

import auth.TokenStore;
import backoff.BackoffPolicy;
import wi.ChatRepository;
import com.fensanix.sdk.socket.JivoWebSocketService;
import dagger.internal.Factory;
import javax.inject.Provider;
import ui.AgentRepository;

/**
 * Each get() resolves all five providers and builds a new ChatHandler. This factory keeps no
 * instance between calls.
 */
public final class ChatHandlerFactory implements Factory<ChatHandler> {
  private final Provider<TokenStore> tokenProvider;

  private final Provider<JivoWebSocketService> socketServiceProvider;

  /**
   * Despite its name, this supplies the BackoffPolicy that becomes ChatHandler's third constructor
   * argument.
   */
  private final Provider<BackoffPolicy> sessionProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  /**
   * Supplies the AgentRepository that is passed last to ChatHandler.
   */
  private final Provider<AgentRepository> uiStateProvider;

  public ChatHandlerFactory(Provider<TokenStore> tokenProvider,
      Provider<JivoWebSocketService> socketServiceProvider,
      Provider<BackoffPolicy> sessionProvider, Provider<ChatRepository> chatRepositoryProvider,
      Provider<AgentRepository> uiStateProvider) {
    this.tokenProvider = tokenProvider;
    this.socketServiceProvider = socketServiceProvider;
    this.sessionProvider = sessionProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.uiStateProvider = uiStateProvider;
  }

  public static ChatHandlerFactory create(Provider<TokenStore> tokenProvider,
      Provider<JivoWebSocketService> socketServiceProvider,
      Provider<BackoffPolicy> sessionProvider, Provider<ChatRepository> chatRepositoryProvider,
      Provider<AgentRepository> uiStateProvider) {
    return new ChatHandlerFactory(tokenProvider, socketServiceProvider, sessionProvider, chatRepositoryProvider, uiStateProvider);
  }

  public static ChatHandler newInstance(TokenStore tokenStore,
      JivoWebSocketService socketService, BackoffPolicy backoffPolicy,
      ChatRepository chatRepository, AgentRepository uiState) {
    return new ChatHandler(tokenStore, socketService, backoffPolicy, chatRepository, uiState);
  }

  @Override
  public ChatHandler get() {
    // Argument order must match ChatHandler's constructor. The BackoffPolicy comes from
    // sessionProvider.
    return newInstance(tokenProvider.get(), socketServiceProvider.get(), sessionProvider.get(), chatRepositoryProvider.get(), uiStateProvider.get());
  }
}
