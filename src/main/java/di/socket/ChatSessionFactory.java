package di.socket;

import wi.ChatRepository;
import com.fensanix.sdk.socket.JivoWebSocketService;
import dagger.internal.Factory;
import javax.inject.Provider;
import ui.AgentRepository;
import com.squareup.moshi.Moshi;

/**
 * Each get() resolves all five providers and builds a new ChatSession. No instance is kept here
 * between calls.
 */
public final class ChatSessionFactory implements Factory<ChatSession> {
  private final Provider<JivoWebSocketService> serviceProvider;

  /**
   * This has the same type as serviceProvider, so the two are told apart only by position.
   * Swapping them still compiles but hands ChatSession the services the other way round.
   */
  private final Provider<JivoWebSocketService> fallbackServiceProvider;

  private final Provider<Moshi> settingsProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<AgentRepository> uiStateProvider;

  public ChatSessionFactory(Provider<JivoWebSocketService> serviceProvider,
      Provider<JivoWebSocketService> fallbackServiceProvider, Provider<Moshi> settingsProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<AgentRepository> uiStateProvider) {
    this.serviceProvider = serviceProvider;
    this.fallbackServiceProvider = fallbackServiceProvider;
    this.settingsProvider = settingsProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.uiStateProvider = uiStateProvider;
  }

  public static ChatSessionFactory create(Provider<JivoWebSocketService> serviceProvider,
      Provider<JivoWebSocketService> fallbackServiceProvider, Provider<Moshi> settingsProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<AgentRepository> uiStateProvider) {
    return new ChatSessionFactory(serviceProvider, fallbackServiceProvider, settingsProvider,
        chatRepositoryProvider, uiStateProvider);
  }

  public static ChatSession newInstance(JivoWebSocketService service,
      JivoWebSocketService fallbackService, Moshi settings, ChatRepository chatRepository,
      AgentRepository uiState) {
    return new ChatSession(service, fallbackService, settings, chatRepository, uiState);
  }

  @Override
  public ChatSession get() {
    // Providers are read in constructor parameter order, and the second service goes to the
    // fallbackService slot.
    return newInstance(serviceProvider.get(), fallbackServiceProvider.get(), settingsProvider.get(), chatRepositoryProvider.get(), uiStateProvider.get());
  }
}
