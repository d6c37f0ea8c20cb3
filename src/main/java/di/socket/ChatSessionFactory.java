/*
 * Builds a ChatSession for Dagger from five Providers, calling each one on every get. Two of them
 * supply the same JivoWebSocketService type. Swapping serviceProvider and fallbackServiceProvider
 * would still compile but would give ChatSession the services in the wrong roles.
 */
package di.socket;

import wi.ChatRepository;
import com.fensanix.sdk.socket.JivoWebSocketService;
import dagger.internal.Factory;
import javax.inject.Provider;
import ui.AgentRepository;
import com.squareup.moshi.Moshi;

public final class ChatSessionFactory implements Factory<ChatSession> {
  private final Provider<JivoWebSocketService> serviceProvider;

  /**
   * Has the same type as serviceProvider, so only its position, second, keeps it from being
   * mistaken for the main service.
   */
  private final Provider<JivoWebSocketService> fallbackServiceProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<AgentRepository> agentRepositoryProvider;

  public ChatSessionFactory(Provider<JivoWebSocketService> serviceProvider,
      Provider<JivoWebSocketService> fallbackServiceProvider, Provider<Moshi> moshiProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<AgentRepository> agentRepositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.fallbackServiceProvider = fallbackServiceProvider;
    this.moshiProvider = moshiProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.agentRepositoryProvider = agentRepositoryProvider;
  }

  public static ChatSessionFactory create(Provider<JivoWebSocketService> serviceProvider,
      Provider<JivoWebSocketService> fallbackServiceProvider, Provider<Moshi> moshiProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<AgentRepository> agentRepositoryProvider) {
    return new ChatSessionFactory(serviceProvider, fallbackServiceProvider, moshiProvider,
        chatRepositoryProvider, agentRepositoryProvider);
  }

  /**
   * Builds a ChatSession from plain values, without Providers; the service argument comes before
   * fallbackService.
   */
  public static ChatSession newInstance(JivoWebSocketService service,
      JivoWebSocketService fallbackService, Moshi moshi, ChatRepository chatRepository,
      AgentRepository agentRepository) {
    return new ChatSession(service, fallbackService, moshi, chatRepository, agentRepository);
  }

  @Override
  public ChatSession get() {
    // Each Provider is called once per get, in constructor argument order.
    return newInstance(serviceProvider.get(), fallbackServiceProvider.get(), moshiProvider.get(), chatRepositoryProvider.get(), agentRepositoryProvider.get());
  }
}
