/*
 * Builds a HistoryLoader for Dagger from three Providers. Each get call fetches one value from
 * each and forwards them, in order, to the HistoryLoader constructor through newInstance.
 */
package di.socket;

import auth.TokenStore;
import com.fensanix.sdk.socket.JivoWebSocketService;
import dagger.internal.Factory;
import javax.inject.Provider;
import sdk.SdkContext;

public final class HistoryLoaderFactory implements Factory<HistoryLoader> {
  private final Provider<TokenStore> tokenProvider;

  private final Provider<JivoWebSocketService> socketServiceProvider;

  /**
   * Supplies the SdkContext passed as HistoryLoader's third argument.
   */
  private final Provider<SdkContext> sdkContextProvider;

  /**
   * The Providers are only stored here; none is called until get.
   */
  public HistoryLoaderFactory(Provider<TokenStore> tokenProvider,
      Provider<JivoWebSocketService> socketServiceProvider,
      Provider<SdkContext> sdkContextProvider) {
    this.tokenProvider = tokenProvider;
    this.socketServiceProvider = socketServiceProvider;
    this.sdkContextProvider = sdkContextProvider;
  }

  public static HistoryLoaderFactory create(Provider<TokenStore> tokenProvider,
      Provider<JivoWebSocketService> socketServiceProvider,
      Provider<SdkContext> sdkContextProvider) {
    return new HistoryLoaderFactory(tokenProvider, socketServiceProvider, sdkContextProvider);
  }

  /**
   * Builds a HistoryLoader from ready-made values, bypassing the Providers.
   */
  public static HistoryLoader newInstance(TokenStore tokenStore,
      JivoWebSocketService socketService, SdkContext sdkContext) {
    return new HistoryLoader(tokenStore, socketService, sdkContext);
  }

  @Override
  public HistoryLoader get() {
    // A value is fetched from every Provider on each call, so the result depends on each
    // Provider's own binding.
    return newInstance(tokenProvider.get(), socketServiceProvider.get(), sdkContextProvider.get());
  }
}
