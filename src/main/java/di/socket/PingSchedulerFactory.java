/*
 * Builds a PingScheduler for Dagger from three Providers. On every get it fetches one value from
 * each and forwards them in constructor order through newInstance.
 */
package di.socket;

import auth.TokenStore;
import wi.ChatRepository;
import com.fensanix.sdk.socket.JivoWebSocketService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PingSchedulerFactory implements Factory<PingScheduler> {
  private final Provider<TokenStore> tokenProvider;

  private final Provider<JivoWebSocketService> socketServiceProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  /**
   * The Providers are only stored here; none is called until get.
   */
  public PingSchedulerFactory(Provider<TokenStore> tokenProvider,
      Provider<JivoWebSocketService> socketServiceProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    this.tokenProvider = tokenProvider;
    this.socketServiceProvider = socketServiceProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  public static PingSchedulerFactory create(Provider<TokenStore> tokenProvider,
      Provider<JivoWebSocketService> socketServiceProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    return new PingSchedulerFactory(tokenProvider, socketServiceProvider, chatRepositoryProvider);
  }

  /**
   * Builds a PingScheduler from ready-made values, bypassing the Providers.
   */
  public static PingScheduler newInstance(TokenStore tokenStore,
      JivoWebSocketService socketService, ChatRepository chatRepository) {
    return new PingScheduler(tokenStore, socketService, chatRepository);
  }

  @Override
  public PingScheduler get() {
    // A value is fetched from each Provider on every call, in the order newInstance expects.
    return newInstance(tokenProvider.get(), socketServiceProvider.get(), chatRepositoryProvider.get());
  }
}
