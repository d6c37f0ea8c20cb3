package di.socket;

import auth.TokenStore;
import com.fensanix.sdk.socket.JivoWebSocketService;
import dagger.internal.Factory;
import javax.inject.Provider;
import sdk.SdkContext;

/**
 * Builds a new HistoryLoader on every get() from the three providers. No instance is kept here.
 */
public final class HistoryLoaderFactory implements Factory<HistoryLoader> {
  private final Provider<TokenStore> tokenProvider;

  private final Provider<JivoWebSocketService> socketServiceProvider;

  /**
   * Supplies the SdkContext passed as HistoryLoader's third argument, whatever the field name
   * suggests.
   */
  private final Provider<SdkContext> historyStoreProvider;

  public HistoryLoaderFactory(Provider<TokenStore> tokenProvider,
      Provider<JivoWebSocketService> socketServiceProvider,
      Provider<SdkContext> historyStoreProvider) {
    this.tokenProvider = tokenProvider;
    this.socketServiceProvider = socketServiceProvider;
    this.historyStoreProvider = historyStoreProvider;
  }

  public static HistoryLoaderFactory create(Provider<TokenStore> tokenProvider,
      Provider<JivoWebSocketService> socketServiceProvider,
      Provider<SdkContext> historyStoreProvider) {
    return new HistoryLoaderFactory(tokenProvider, socketServiceProvider, historyStoreProvider);
  }

  public static HistoryLoader newInstance(TokenStore tokenStore,
      JivoWebSocketService socketService, SdkContext historyStore) {
    return new HistoryLoader(tokenStore, socketService, historyStore);
  }

  @Override
  public HistoryLoader get() {
    return newInstance(tokenProvider.get(), socketServiceProvider.get(), historyStoreProvider.get());
  }
}
