/*
 * Builds a MessageHandler for Dagger from four Providers. get fetches one value from each Provider
 * and passes them in constructor order to newInstance, which calls the MessageHandler constructor.
 */
package di.socket;

import auth.TokenStore;
import backoff.BackoffPolicy;
import wi.ChatRepository;
import com.fensanix.sdk.socket.JivoWebSocketService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MessageHandlerFactory implements Factory<MessageHandler> {
  private final Provider<TokenStore> tokenProvider;

  private final Provider<JivoWebSocketService> socketServiceProvider;

  /**
   * Supplies the BackoffPolicy that becomes MessageHandler's third argument.
   */
  private final Provider<BackoffPolicy> backoffPolicyProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  /**
   * The Providers are only stored here; none is called until get.
   */
  public MessageHandlerFactory(Provider<TokenStore> tokenProvider,
      Provider<JivoWebSocketService> socketServiceProvider,
      Provider<BackoffPolicy> backoffPolicyProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    this.tokenProvider = tokenProvider;
    this.socketServiceProvider = socketServiceProvider;
    this.backoffPolicyProvider = backoffPolicyProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  public static MessageHandlerFactory create(Provider<TokenStore> tokenProvider,
      Provider<JivoWebSocketService> socketServiceProvider,
      Provider<BackoffPolicy> backoffPolicyProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    return new MessageHandlerFactory(tokenProvider, socketServiceProvider, backoffPolicyProvider, chatRepositoryProvider);
  }

  /**
   * Builds a MessageHandler from ready-made values, bypassing the Providers.
   */
  public static MessageHandler newInstance(TokenStore tokenStore,
      JivoWebSocketService socketService, BackoffPolicy backoffPolicy,
      ChatRepository chatRepository) {
    return new MessageHandler(tokenStore, socketService, backoffPolicy, chatRepository);
  }

  @Override
  public MessageHandler get() {
    // The order must stay token store, socket service, backoff policy, then chat repository, to
    // match newInstance's parameters.
    return newInstance(tokenProvider.get(), socketServiceProvider.get(), backoffPolicyProvider.get(), chatRepositoryProvider.get());
  }
}
