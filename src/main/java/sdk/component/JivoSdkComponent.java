/*
 * Wires the chat SDK's object graph with Dagger. One root component builds providers for
 * networking (OkHttp client, Moshi, Retrofit and the media APIs), storage, profile, history,
 * upload, typing, logging and event dispatch. Two nested components read those providers to build
 * the chat list's items and the web socket service. The Builder must receive a SocketModule, while
 * the other four modules are created with defaults. initialize assigns every provider in
 * dependency order, and many are wrapped in DoubleCheck so each resolves once per root component.
 * chatComponent and webSocketComponent each create a new nested component that reads the root's
 * provider fields directly and fills a fragment or a service.
 */
package sdk.component;

import com.fensanix.sdk.db.SdkDb;
import com.fensanix.sdk.socket.JivoWebSocketService;
import com.fensanix.sdk.ui.chat.JivoChatFragment;
import com.fensanix.sdk.ui.chat.JivoChatViewModel;
import com.fensanix.sdk.ui.chat.items.contacts.ContactFormItemViewModel;
import com.fensanix.sdk.ui.chat.items.message.file.agent.AgentFileItemViewModel;
import com.fensanix.sdk.ui.chat.items.message.file.client.ClientFileItemViewModel;
import com.fensanix.sdk.ui.chat.items.message.image.agent.AgentImageItemViewModel;
import com.fensanix.sdk.ui.chat.items.message.image.client.ClientImageItemViewModel;
import com.fensanix.sdk.ui.chat.items.message.text.agent.AgentTextItemViewModel;
import com.fensanix.sdk.ui.chat.items.message.text.client.ClientTextItemViewModel;
import com.fensanix.sdk.ui.chat.items.message.uploading.file.UploadingFileItemViewModel;
import com.fensanix.sdk.ui.chat.items.message.uploading.image.UploadingImageItemViewModel;
import com.fensanix.sdk.ui.views.JivoChatButtonViewModel;

import sdk.modules.ChatFactoryModule;
import sdk.modules.ChatPresenterFactory;
import sdk.modules.ChatStorageModule;
import sdk.modules.ClientStorageModule;
import sdk.modules.ContextModule;
import sdk.modules.DaoFactory;
import sdk.modules.DatabaseFactory;
import sdk.modules.DatabaseModule;
import sdk.modules.ExecutorModule;
import sdk.modules.ExecutorProviderModule;
import sdk.modules.MediaFileApiModule;
import sdk.modules.MessageDbModule;
import sdk.modules.MessageMapModule;
import sdk.modules.MessageModule;
import sdk.modules.NetworkModule;
import sdk.modules.OkHttpModule;
import sdk.modules.RepositoryModule;
import sdk.modules.RetrofitBuilderModule;
import sdk.modules.RetrofitModule;
import sdk.modules.SdkDbModule;
import sdk.modules.SdkModule;
import sdk.modules.SocketEventModule;
import sdk.modules.SocketModule;

import sdk.chat.ChatEventHandler;
import sdk.chat.ChatEventHandlerFactory;
import sdk.chat.ChatSenderFactory;
import sdk.chat.ChatSenderHolder;
import sdk.chat.ChatUiFactory;
import sdk.chat.ChatUiState;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import sdk.chatscreen.FragmentInjector;
import sdk.chatscreen.JivoChatViewModelFactory;

import app.logging.EventLogger;
import app.logging.LogRepository;
import sdk.logging.LogRepositoryFactory;
import app.logging.LogRepositoryImpl;
import app.logging.SequencedLogger;
import sdk.logging.SequencedLoggerFactory;

import sdk.messages.MessageRepository;
import sdk.messages.MessageRepositoryFactory;

import sdk.sockets.SocketComponent;
import sdk.socketmodules.MessageMaskerFactory;
import sdk.socketmodules.MessageSerializerFactory;
import sdk.socketmodules.SocketBindingsModule;
import sdk.socketmodules.SocketHandlerSetFactory;
import sdk.socketmodules.SocketMessageRouterFactory;
import sdk.socketmodules.SocketServiceModule;
import sdk.socketmodules.SocketUtilsModule;
import sdk.socketmodules.TokenStoreFactory;
import sdk.socketmodules.WebSocketServiceFactory;

import sdk.response.ApiResponse;

import sdk.network.MediaApi;
import sdk.network.MediaDownloadApi;
import sdk.network.MediaFileApi;
import sdk.network.MediaUploadApi;

import okhttp3.OkHttpClient;

import app.chat.events.AgentStatusHandler;
import sdk.socketmessages.AgentStatusHandlerFactory;
import app.chat.events.AgentUpdateHandler;
import sdk.socketmessages.AgentUpdateHandlerFactory;
import sdk.socketmessages.AudioMessageHandler;
import sdk.socketmessages.AudioMessageHandlerFactory;
import app.chat.events.FileMessageHandler;
import sdk.socketmessages.FileMessageHandlerFactory;
import sdk.socketmessages.GifMessageHandler;
import sdk.socketmessages.GifMessageHandlerFactory;
import sdk.socketmessages.ImageMessageHandler;
import sdk.socketmessages.ImageMessageHandlerFactory;
import sdk.socketmessages.JpegMessageHandler;
import sdk.socketmessages.JpegMessageHandlerFactory;
import sdk.socketmessages.MeHistoryProvider;
import sdk.socketmessages.MeHistoryProviderFactory;
import sdk.socketmessages.MeIdProvider;
import sdk.socketmessages.MeIdProviderFactory;
import sdk.socketmessages.MeUrlProvider;
import sdk.socketmessages.MeUrlProviderFactory;
import sdk.socketmessages.MessageAckProvider;
import sdk.socketmessages.MessageAckProviderFactory;
import sdk.socketmessages.MessageIdProvider;
import sdk.socketmessages.MessageIdProviderFactory;
import sdk.socketmessages.MessageSerializer;
import sdk.socketmessages.Mp4MessageHandler;
import sdk.socketmessages.Mp4MessageHandlerFactory;
import sdk.socketmessages.PngMessageHandler;
import sdk.socketmessages.PngMessageHandlerFactory;
import sdk.socketmessages.StatusMeUrlProvider;
import sdk.socketmessages.StatusMeUrlProviderFactory;
import sdk.socketmessages.TextMessageHandler;
import sdk.socketmessages.TextMessageHandlerFactory;
import app.chat.events.TypingHandler;
import sdk.socketmessages.TypingHandlerFactory;
import sdk.socketmessages.UserNameProvider;
import sdk.socketmessages.UserNameProviderFactory;
import sdk.socketmessages.UserProvider;
import sdk.socketmessages.UserProviderFactory;
import sdk.socketmessages.VideoMessageHandler;
import sdk.socketmessages.VideoMessageHandlerFactory;
import sdk.socketmessages.ZipMessageHandler;
import sdk.socketmessages.ZipMessageHandlerFactory;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

import ui.AgentRepository;
import sdk.storage.ChatStorage;
import ui.ChatStorageFactory;

import com.squareup.moshi.Moshi;

import sdk.SdkContext;
import sdk.settings.SdkSettings;
import app.executors.ExecutorProvider;
import sdk.profile.ProfileRepository;
import sdk.profile.ProfileRepositoryFactory;
import sdk.profile.ProfileStore;
import sdk.upload.FileUploadFactory;
import sdk.upload.FileUploadHandler;
import sdk.upload.FileUploadRepository;
import chat.ChatStateHolder;
import chat.ChatStateRepository;
import sdk.chatstate.ChatStateRepositoryFactory;
import sdk.history.ChatViewModelHolder;
import di.factory.HistoryRepository;
import sdk.history.HistoryRepositoryFactory;
import sdk.pagination.PaginationHelper;
import sdk.pagination.PaginationHelperFactory;
import sdk.pagination.PaginationRepository;
import sdk.animation.AnimationHandler;
import sdk.animation.AnimationRepository;
import sdk.animation.AnimationRepositoryFactory;
import sdk.typing.TypingRepo;
import sdk.typing.TypingRepository;
import sdk.typing.TypingRepositoryFactory;
import sdk.pending.PendingMessageFactory;
import pending.PendingMessageHolder;
import pending.PendingMessageRepository;
import sdk.bonus.BonusRepository;
import sdk.bonus.BonusViewModel;
import app.bonus.di.BonusViewModelFactory;
import app.socket.SocketEventSource;
import sdk.events.SocketEventSourceFactory;
import sdk.dispatch.EventDispatcher;
import sdk.dispatch.MessageProcessor;
import wi.ChatRepository;
import sdk.chatrepo.ChatRepositoryFactory;
import app.media.MediaRepository;
import sdk.mediarepo.MediaRepositoryFactory;
import app.media.MediaRepositoryImpl;
import sdk.button.ChatButtonViewModelFactory;
import sdk.presenter.ChatPresenter;

import chat.item.di.AgentFileItemFactory;
import chat.item.di.AgentImageItemFactory;
import chat.item.di.AgentTextItemFactory;
import sdk.chatitems.ChatItemsComponent;
import chat.item.di.ChatItemsModule;
import chat.item.di.ClientFileItemFactory;
import chat.item.di.ClientImageItemFactory;
import chat.item.di.ClientTextItemFactory;
import chat.item.di.ContactFormItemFactory;
import chat.item.di.EventItemFactory;
import chat.item.di.ItemSetFactory;
import chat.item.di.LoaderItemFactory;
import chat.item.di.StatusItemFactory;
import chat.item.di.UploadingFileItemFactory;
import chat.item.di.UploadingImageItemFactory;
import ui.delegate.AdapterDelegate;
import sdk.items.MessageItem;
import diff.DiffListAdapter;
import sdk.viewmodel.ViewModelProviderWrapper;
import app.chat.uploadingfile.UploadingFileItemViewModelFactory;
import chat.uploadingimage.UploadingImageItemViewModelFactory;
import app.chat.clienttext.ClientTextItemViewModelFactory;
import sdk.clientfile.ClientFileItemViewModelFactory;
import sdk.clientimage.ClientImageItemViewModelFactory;
import sdk.agenttext.AgentTextItemViewModelFactory;
import sdk.agentimage.AgentImageItemViewModelFactory;
import ok.AgentFileItemViewModelFactory;
import app.chat.event.EventItemViewModelFactory;
import sdk.contactform.ContactFormViewModelFactory;

import obmevo.MessageMasker;
import sdk.itemstore.ItemRepository;
import app.di.provider.ItemRepositoryFactory;
import sdk.router.SocketMessageListener;
import sdk.router.SocketMessageRouter;
import sdk.sockethandlers.SocketHandler;
import sdk.sockethandlers.SocketHandlerSet;
import sdk.sockethandlers.TokenStore;
import di.socket.ChatHandler;
import di.socket.ChatHandlerFactory;
import di.socket.ChatSession;
import di.socket.ChatSessionFactory;
import di.socket.HistoryLoader;
import di.socket.HistoryLoaderFactory;
import di.socket.MessageHandler;
import di.socket.MessageHandlerFactory;
import di.socket.PingScheduler;
import di.socket.PingSchedulerFactory;
import backoff.BackoffPolicy;
import sdk.backoff.BackoffPolicyFactory;
import app.socket.wiring.JivoServiceWiring;

/**
 * Holds every shared provider as a field so the nested ChatComponent and WebSocketComponent can
 * read them through their outerComponent reference. Fields holding a DoubleCheck wrapper hand out
 * one cached instance for the life of this object. The other fields pass each get straight to
 * their factory.
 */
public final class JivoSdkComponent implements JivoComponent {
  /**
   * Not cached. ChatUiFactory builds it from twelve providers, and uploadComponentProvider()
   * returns it as is, so every get call goes back to that factory.
   */
  private javax.inject.Provider<ChatUiState> uploadComponentProvider;

  /**
   * Raw HistoryRepositoryFactory provider, read only to build the cached chatRepositoryProvider
   * that every consumer uses.
   */
  private javax.inject.Provider<ChatViewModelHolder> chatViewModelProvider;

  /**
   * Cached HistoryRepository. It is passed to the animation repository, chat UI state, button view
   * model and chat view model, to three socket listeners and to all ten media message handlers.
   */
  private javax.inject.Provider<HistoryRepository> chatRepositoryProvider;

  private javax.inject.Provider<PaginationHelper> messageRouterProvider;

  private javax.inject.Provider<PaginationRepository> messageRepoProvider;

  /**
   * The animation pair follows the raw-then-cached pattern. Its factory needs the cached profile
   * and history providers, so both must exist when it is created.
   */
  private javax.inject.Provider<AnimationRepository> uploadUseCaseProvider;

  private javax.inject.Provider<AnimationHandler> fileRepoProvider;

  private javax.inject.Provider<TypingRepo> sendMessageProvider;

  private javax.inject.Provider<TypingRepository> uploadHandlerProvider;

  /**
   * Raw pending-message factory. It also takes Moshi, so retrofitProvider must be assigned before
   * it.
   */
  private javax.inject.Provider<PendingMessageHolder> sessionProvider;

  private javax.inject.Provider<PendingMessageRepository> socketAckProvider;

  private javax.inject.Provider<BonusViewModel> chatInteractorProvider;

  private javax.inject.Provider<BonusRepository> chatDbProvider;

  private javax.inject.Provider<JivoChatButtonViewModel> buttonViewModelProvider;

  private javax.inject.Provider<SocketEventSource> deviceInfoProvider;

  private javax.inject.Provider<MessageRepository> jvMessageProvider;

  /**
   * Holds one entry under the key JV_MESSAGE. This map feeds eventDispatcherProvider, the
   * dispatcher that the socket message handlers receive.
   */
  private javax.inject.Provider<Map<String, MessageProcessor>> messageMap;

  /**
   * Not cached. MessageMapModule builds it from the SdkModule and messageMap. chatDelegate does
   * not read this field; it builds its own dispatcher through chatCallbacks().
   */
  private javax.inject.Provider<EventDispatcher> eventDispatcherProvider;

  private javax.inject.Provider<ChatRepository> networkStateProvider;

  /**
   * Logging chain: the raw LogRepositoryImpl provider feeds the cached LogRepository, which feeds
   * the uncached SequencedLogger, which feeds the cached EventLogger.
   */
  private javax.inject.Provider<LogRepositoryImpl> dbProvider;

  private javax.inject.Provider<LogRepository> dbHelperProvider;

  private javax.inject.Provider<SequencedLogger> cacheProvider;

  private javax.inject.Provider<EventLogger> pushProvider;

  private javax.inject.Provider<MediaRepositoryImpl> notifierProvider;

  private javax.inject.Provider<MediaRepository> contactProvider;

  /**
   * The SdkModule given to the builder. It is kept because chatCallbacks and chatDelegate call its
   * module methods when they are requested, not through a provider field.
   */
  private final SdkModule outerComponent;

  /**
   * Passed into each nested component so it can read this component's provider fields.
   */
  private final JivoSdkComponent self = this;

  /**
   * Cached SdkContext taken from the SocketModule. Many factories here take it, and the socket
   * service receives the resolved value when it is injected.
   */
  private javax.inject.Provider<SdkContext> okHttpProvider;

  /**
   * Cached SdkSettings taken from the SocketModule. gsonProvider() also returns it.
   */
  private javax.inject.Provider<SdkSettings> gsonConverterProvider;

  /**
   * Cached OkHttpClient built from the repository module with the SdkContext and SdkSettings
   * providers, so those two must be assigned first.
   */
  private javax.inject.Provider<OkHttpClient> clientProvider;

  /**
   * Cached Moshi taken from the NetworkModule. It feeds the converter factory, the request
   * builder, pending messages, the presenter, and the socket masker and router.
   */
  private javax.inject.Provider<Moshi> retrofitProvider;

  private javax.inject.Provider<Converter.Factory> converterFactory;

  /**
   * Cached ExecutorProvider taken from the SocketModule. Most repository factories below take it,
   * so it is assigned before all of them.
   */
  private javax.inject.Provider<ExecutorProvider> apiProvider;

  /**
   * Must keep the exact object returned by DatabaseFactory.create, because the next step casts it
   * back to DatabaseFactory. Wrapping it in DoubleCheck or assigning any other provider would make
   * that cast throw ClassCastException.
   */
  private javax.inject.Provider<ApiResponse.Builder> authProvider;

  /**
   * Must stay the object returned by MessageDbModule.create, because the Retrofit builder step
   * casts it back to MessageDbModule.
   */
  private javax.inject.Provider<CallAdapter.Factory> callAdapterFactory;

  /**
   * Cached Retrofit instance combining the client, the converter factory and the call adapter
   * factory. The media API providers are each built from it and cached in turn.
   */
  private javax.inject.Provider<Retrofit> retrofitInstance;

  private javax.inject.Provider<MediaFileApi> fileApiProvider;

  /**
   * Cached MediaDownloadApi. The chat event handler and the presenter both receive it.
   */
  private javax.inject.Provider<MediaDownloadApi> messageApiProvider;

  /**
   * Raw profile factory over the executor and settings providers. It is read only to build the
   * cached sessionRepoProvider.
   */
  private javax.inject.Provider<ProfileStore> messageRepositoryProvider;

  private javax.inject.Provider<ProfileRepository> sessionRepoProvider;

  /**
   * Not cached. ChatEventHandlerFactory builds it from the context, executor, settings, download
   * API and cached profile repository. messageDbProvider() returns it, and two socket listeners
   * receive it.
   */
  private javax.inject.Provider<ChatEventHandler> messageDbRepo;

  private javax.inject.Provider<MediaUploadApi> uploadProvider;

  private javax.inject.Provider<MediaApi> uploadRepoProvider;

  /**
   * Raw upload repository factory. dbAccessProvider2 wraps it so the sender, chat UI state and
   * chat view model share one handler.
   */
  private javax.inject.Provider<FileUploadRepository> dbAccessProvider;

  private javax.inject.Provider<FileUploadHandler> dbAccessProvider2;

  /**
   * Not cached. uploadingProvider() returns it. It depends on the upload API and on the cached
   * upload handler.
   */
  private javax.inject.Provider<ChatSenderHolder> appDbProvider;

  /**
   * Cached database from DatabaseModule. Only the chat storage factory reads it.
   */
  private javax.inject.Provider<SdkDb> sdkDbProvider;

  private javax.inject.Provider<ChatStorage> jivoViewProvider;

  /**
   * Cached AgentRepository built over the chat storage factory. The chat UI state, every message
   * item view model except the event item's and most socket listeners and handlers receive it.
   */
  private javax.inject.Provider<AgentRepository> socketProvider;

  private javax.inject.Provider<ChatStateRepository> socketServiceProvider;

  /**
   * Cached ChatStateHolder. The chat UI state, chat view model and media handlers take the
   * provider, and the socket service receives the resolved value.
   */
  private javax.inject.Provider<ChatStateHolder> socketAckProviderBase;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory's create keeps the Provider objects it is given. A field must therefore be
   * assigned before any later step passes it, or the factory would hold a null provider. Any
   * reordering has to keep every dependency above its users; for example, chatRepositoryProvider
   * must precede the animation, typing-independent UI and button factories that take it.
   */
  private void initialize(SocketModule socketModule, NetworkModule networkModule,
      RepositoryModule repositoryModule, DatabaseModule databaseModule,
      final SdkModule sdkModuleParam) {
    // Five values come straight from the required SocketModule: the SdkContext here, then the
    // settings, the executor provider, the event source and the event logger further down.
    this.okHttpProvider = dagger.internal.DoubleCheck.provider(ContextModule.create(socketModule));
    this.gsonConverterProvider = dagger.internal.DoubleCheck.provider(ExecutorModule.create(socketModule));
    // The client factory takes the context and settings providers assigned on the two lines above.
    this.clientProvider = dagger.internal.DoubleCheck.provider(OkHttpModule.create(repositoryModule, okHttpProvider, gsonConverterProvider));
    this.retrofitProvider = dagger.internal.DoubleCheck.provider(RetrofitModule.create(networkModule));
    this.converterFactory = DaoFactory.create(repositoryModule, retrofitProvider);
    this.apiProvider = dagger.internal.DoubleCheck.provider(ExecutorProviderModule.create(socketModule));
    this.authProvider = DatabaseFactory.create(repositoryModule, retrofitProvider);
    // The cast works only because authProvider still holds the DatabaseFactory that create
    // returned.
    this.callAdapterFactory = MessageDbModule.create(repositoryModule, apiProvider, (DatabaseFactory) authProvider);
    // Retrofit depends on the client, converter and call adapter providers. All three must be
    // assigned above, and the cast needs the MessageDbModule object returned two steps earlier.
    this.retrofitInstance = dagger.internal.DoubleCheck.provider(RetrofitBuilderModule.create(repositoryModule, clientProvider, converterFactory, (MessageDbModule) callAdapterFactory));
    this.fileApiProvider = dagger.internal.DoubleCheck.provider(MediaFileApiModule.create(repositoryModule, retrofitInstance));
    this.messageApiProvider = dagger.internal.DoubleCheck.provider(ChatStorageModule.create(repositoryModule, retrofitInstance));
    this.messageRepositoryProvider = ProfileRepositoryFactory.create(apiProvider, gsonConverterProvider);
    // The raw factory is kept in its own field only to be wrapped here, and consumers take the
    // cached provider. The same pair pattern repeats below for upload, chat storage, chat state,
    // history, pagination, animation, typing, pending messages, bonus, logging and media.
    this.sessionRepoProvider = dagger.internal.DoubleCheck.provider(messageRepositoryProvider);
    // Left uncached, so each get returns whatever ChatEventHandlerFactory produces on that call.
    this.messageDbRepo = ChatEventHandlerFactory.create(okHttpProvider, apiProvider, gsonConverterProvider, messageApiProvider, sessionRepoProvider);
    this.uploadProvider = dagger.internal.DoubleCheck.provider(ChatFactoryModule.create(repositoryModule, retrofitInstance));
    this.uploadRepoProvider = dagger.internal.DoubleCheck.provider(ClientStorageModule.create(repositoryModule, retrofitInstance));
    // The upload repository needs the upload media API, so uploadRepoProvider is assigned on the
    // line above it.
    this.dbAccessProvider = FileUploadFactory.create(okHttpProvider, apiProvider, uploadRepoProvider, gsonConverterProvider);
    this.dbAccessProvider2 = dagger.internal.DoubleCheck.provider(dbAccessProvider);
    // The sender takes the cached upload handler (dbAccessProvider2), not the raw factory, so it
    // shares that handler with the chat UI state and chat view model.
    this.appDbProvider = ChatSenderFactory.create(okHttpProvider, apiProvider, gsonConverterProvider, uploadProvider, dbAccessProvider2);
    this.sdkDbProvider = dagger.internal.DoubleCheck.provider(SdkDbModule.create(databaseModule, okHttpProvider));
    // Chat storage reads the cached database, so sdkDbProvider must already be set.
    this.jivoViewProvider = ChatStorageFactory.create(apiProvider, sdkDbProvider);
    this.socketProvider = dagger.internal.DoubleCheck.provider(jivoViewProvider);
    this.socketServiceProvider = ChatStateRepositoryFactory.create(gsonConverterProvider, apiProvider);
    this.socketAckProviderBase = dagger.internal.DoubleCheck.provider(socketServiceProvider);
    // History takes the cached profile repository, so sessionRepoProvider must already be
    // assigned.
    this.chatViewModelProvider = HistoryRepositoryFactory.create(apiProvider, gsonConverterProvider, sessionRepoProvider);
    this.chatRepositoryProvider = dagger.internal.DoubleCheck.provider(chatViewModelProvider);
    this.messageRouterProvider = PaginationHelperFactory.create(apiProvider);
    this.messageRepoProvider = dagger.internal.DoubleCheck.provider(messageRouterProvider);
    // Animation needs both cached profile and history providers, so it comes after both.
    this.uploadUseCaseProvider = AnimationRepositoryFactory.create(apiProvider, sessionRepoProvider, chatRepositoryProvider);
    this.fileRepoProvider = dagger.internal.DoubleCheck.provider(uploadUseCaseProvider);
    this.sendMessageProvider = TypingRepositoryFactory.create(apiProvider);
    this.uploadHandlerProvider = dagger.internal.DoubleCheck.provider(sendMessageProvider);
    this.sessionProvider = PendingMessageFactory.create(apiProvider, gsonConverterProvider, retrofitProvider);
    this.socketAckProvider = dagger.internal.DoubleCheck.provider(sessionProvider);
    this.chatInteractorProvider = BonusViewModelFactory.create(apiProvider, gsonConverterProvider);
    this.chatDbProvider = dagger.internal.DoubleCheck.provider(chatInteractorProvider);
    // Takes twelve providers. Every one must be assigned above, including the bonus, pending,
    // typing and animation caches set just before.
    this.uploadComponentProvider = ChatUiFactory.create(okHttpProvider, gsonConverterProvider, socketProvider, socketAckProviderBase, chatRepositoryProvider, messageRepoProvider, sessionRepoProvider, fileRepoProvider, uploadHandlerProvider, dbAccessProvider2, socketAckProvider, chatDbProvider);
    this.buttonViewModelProvider = ChatButtonViewModelFactory.create(chatRepositoryProvider);
    // The event source comes from the SocketModule with an event source factory created inline,
    // and it is cached. The chat view model, the socket service, the history listener and the
    // media handlers share it.
    this.deviceInfoProvider = dagger.internal.DoubleCheck.provider(SocketEventModule.create(socketModule, SocketEventSourceFactory.create()));
    this.jvMessageProvider = MessageRepositoryFactory.create(okHttpProvider, apiProvider);
    // The builder size matches the single put. A second dispatch key would need both a put and a
    // larger size argument.
    this.messageMap = dagger.internal.MapProviderFactory.builder(1).put("JV_MESSAGE", jvMessageProvider).build();
    // Passes the same SdkModule that the constructor stores, together with messageMap.
    this.eventDispatcherProvider = MessageMapModule.create(sdkModuleParam, messageMap);
    // Built from a factory with no inputs and cached. The chat view model and four socket handlers
    // read it.
    this.networkStateProvider = dagger.internal.DoubleCheck.provider(ChatRepositoryFactory.create());
    this.dbProvider = LogRepositoryFactory.create(apiProvider);
    this.dbHelperProvider = dagger.internal.DoubleCheck.provider(dbProvider);
    this.cacheProvider = SequencedLoggerFactory.create(dbHelperProvider);
    // The cached EventLogger wraps the uncached SequencedLogger through the SocketModule. The
    // socket service receives the resolved logger when it is injected.
    this.pushProvider = dagger.internal.DoubleCheck.provider(MessageModule.create(socketModule, cacheProvider));
    // Media repository built from the client upload API and executor. Its cached form,
    // contactProvider, goes to the file and image item view models.
    this.notifierProvider = MediaRepositoryFactory.create(uploadRepoProvider, apiProvider);
    this.contactProvider = dagger.internal.DoubleCheck.provider(notifierProvider);
  }

  /**
   * Builds an immutable one-entry map each time it is called, with a new MessageRepository under
   * JV_MESSAGE. It does not go through jvMessageProvider.
   */
  private Map<String, MessageProcessor> messageHandlers() {
    return Collections.<String, MessageProcessor>singletonMap("JV_MESSAGE", messageRepository());
  }

  /**
   * Creates a dispatcher on every call from the stored SdkModule and a newly built handler map.
   * Only chatDelegate calls it.
   */
  private EventDispatcher chatCallbacks() {
    return MessageMapModule.provide(outerComponent, messageHandlers());
  }

  /**
   * Constructs the repository directly from the cached SdkContext and executor provider, the same
   * two providers that jvMessageProvider's factory receives.
   */
  private MessageRepository messageRepository() {
    return new MessageRepository(okHttpProvider.get(), apiProvider.get());
  }

  @Override
  public javax.inject.Provider<ChatUiState> uploadComponentProvider() {
    return uploadComponentProvider;
  }

  @Override
  public ChatItemsComponent chatComponent(ChatItemsModule chatItemsModule) {
    dagger.internal.Preconditions.checkNotNull(chatItemsModule);
    return new ChatComponent(self, chatItemsModule);
  }

  @Override
  public ChatPresenter chatDelegate() {
    return ChatPresenterFactory.provide(outerComponent, retrofitProvider.get(), chatCallbacks(), apiProvider.get(), messageApiProvider.get(), sessionRepoProvider.get());
  }

  @Override
  public SdkSettings gsonProvider() {
    return gsonConverterProvider.get();
  }

  @Override
  public SdkContext httpClientProvider() {
    return okHttpProvider.get();
  }

  @Override
  public javax.inject.Provider<ChatSenderHolder> uploadingProvider() {
    return appDbProvider;
  }

  @Override
  public SocketComponent webSocketComponent(
      SocketServiceModule socketServiceModule,
      SocketBindingsModule socketBindingsModule,
      SocketUtilsModule socketUtilsModule) {
    dagger.internal.Preconditions.checkNotNull(socketServiceModule);
    dagger.internal.Preconditions.checkNotNull(socketBindingsModule);
    dagger.internal.Preconditions.checkNotNull(socketUtilsModule);
    return new WebSocketComponent(self, socketServiceModule, socketBindingsModule, socketUtilsModule);
  }

  @Override
  public javax.inject.Provider<ChatEventHandler> messageDbProvider() {
    return messageDbRepo;
  }

  /**
   * Stores the SdkModule before initialize runs. initialize takes the module as a parameter, and
   * the stored field serves the on-demand methods afterwards.
   */
  private JivoSdkComponent(SocketModule socketModuleParam, NetworkModule networkModuleParam,
      RepositoryModule repositoryModuleParam, DatabaseModule databaseModuleParam,
      final SdkModule sdkModuleParam) {

    this.outerComponent = sdkModuleParam;
    initialize(socketModuleParam, networkModuleParam, repositoryModuleParam, databaseModuleParam, sdkModuleParam);

  }

  /**
   * Only socketModule has a setter, so the network, repository, database and SDK modules are
   * always the defaults created in build.
   */
  public static final class Builder {
    private SocketModule socketModule;

    private NetworkModule networkModule;

    private RepositoryModule repositoryModule;

    private DatabaseModule databaseModule;

    private SdkModule sdkModule;

    private Builder() {
    }

    /**
     * checkBuilderRequirement throws IllegalStateException when socketModule was never set. A
     * second build call reuses the module objects stored by the first but still yields a new
     * component with separate caches.
     */
    public JivoComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(socketModule, SocketModule.class);
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (sdkModule == null) {
        this.sdkModule = new SdkModule();
      }
      return new JivoSdkComponent(socketModule, networkModule, repositoryModule, databaseModule, sdkModule);
    }

    /**
     * A null module is rejected here with NullPointerException instead of at build. The method
     * returns the builder for chaining.
     */
    public Builder socketModule(SocketModule socketModule) {
      this.socketModule = dagger.internal.Preconditions.checkNotNull(socketModule);
      return this;
    }
  }

  /**
   * Nested component for the chat list. It builds one adapter delegate per item kind, gathers them
   * into a set for the diff list adapter and builds the chat view model provider from the root's
   * cached repositories. inject fills a JivoChatFragment with both.
   */
  private static final class ChatComponent implements ChatItemsComponent {
    private javax.inject.Provider<AdapterDelegate<MessageItem>> loaderItemDelegate;

    private javax.inject.Provider<UploadingFileItemViewModel> uploadingFileItemViewModel;

    private javax.inject.Provider<AdapterDelegate<MessageItem>> uploadingFileItemDelegate;

    private javax.inject.Provider<UploadingImageItemViewModel> uploadingImageItemViewModel;

    private javax.inject.Provider<AdapterDelegate<MessageItem>> uploadingImageItemDelegate;

    private javax.inject.Provider<ClientTextItemViewModel> clientTextItemViewModel;

    private javax.inject.Provider<AdapterDelegate<MessageItem>> clientTextItemDelegate;

    private javax.inject.Provider<ClientFileItemViewModel> clientFileItemViewModel;

    private javax.inject.Provider<AdapterDelegate<MessageItem>> clientFileItemDelegate;

    private javax.inject.Provider<ClientImageItemViewModel> clientImageItemViewModel;

    private javax.inject.Provider<AdapterDelegate<MessageItem>> clientImageItemDelegate;

    private javax.inject.Provider<AgentTextItemViewModel> agentTextItemViewModel;

    private javax.inject.Provider<AdapterDelegate<MessageItem>> agentTextItemDelegate;

    private javax.inject.Provider<AgentImageItemViewModel> agentImageItemViewModel;

    private javax.inject.Provider<AdapterDelegate<MessageItem>> agentImageItemDelegate;

    private javax.inject.Provider<AgentFileItemViewModel> agentFileItemViewModel;

    private javax.inject.Provider<AdapterDelegate<MessageItem>> agentFileItemDelegate;

    private javax.inject.Provider<AdapterDelegate<MessageItem>> eventItemDelegate;

    private javax.inject.Provider<AdapterDelegate<MessageItem>> statusItemDelegate;

    private javax.inject.Provider<ContactFormItemViewModel> contactFormItemViewModel;

    private javax.inject.Provider<AdapterDelegate<MessageItem>> contactFormItemDelegate;

    /**
     * Set of the twelve delegate providers. It is the only input besides the module that the
     * cached list adapter takes.
     */
    private javax.inject.Provider<Set<AdapterDelegate<MessageItem>>> itemSet;

    /**
     * Cached for the life of this nested component, so every fragment injected through the same
     * ChatComponent receives the same adapter provider and thus one adapter once it is resolved.
     */
    private javax.inject.Provider<DiffListAdapter<MessageItem>> diffListAdapter;

    /**
     * Not cached. A new wrapper is built around it each time a fragment is injected.
     */
    private javax.inject.Provider<JivoChatViewModel> chatViewModel;

    private final ChatComponent self = this;

    /**
     * The root component whose provider fields are read while the bindings are set up.
     */
    private final JivoSdkComponent outerComponent;

    /**
     * Each view model provider is assigned before the delegate that takes it. Delegates come from
     * the ChatItemsModule and, for message kinds, also take their view model provider. The loader
     * and status delegates take no view model, and the event delegate gets a view model provider
     * created inline.
     */
    private void initChatBindings(final ChatItemsModule chatItemsModuleParam) {
      this.loaderItemDelegate = LoaderItemFactory.create(chatItemsModuleParam);
      // Text and uploading view models read only the cached AgentRepository.
      this.clientTextItemViewModel = ClientTextItemViewModelFactory.create(outerComponent.socketProvider);
      this.uploadingFileItemViewModel = UploadingFileItemViewModelFactory.create(outerComponent.socketProvider);
      this.uploadingFileItemDelegate = UploadingFileItemFactory.create(chatItemsModuleParam, uploadingFileItemViewModel);
      this.uploadingImageItemViewModel = UploadingImageItemViewModelFactory.create(outerComponent.socketProvider);
      this.uploadingImageItemDelegate = UploadingImageItemFactory.create(chatItemsModuleParam, uploadingImageItemViewModel);
      this.clientTextItemDelegate = ClientTextItemFactory.create(chatItemsModuleParam, clientTextItemViewModel);
      // File and image view models, for client and agent alike, also take the cached
      // MediaRepository.
      this.clientFileItemViewModel = ClientFileItemViewModelFactory.create(outerComponent.socketProvider, outerComponent.contactProvider);
      this.clientFileItemDelegate = ClientFileItemFactory.create(chatItemsModuleParam, clientFileItemViewModel);
      this.clientImageItemViewModel = ClientImageItemViewModelFactory.create(outerComponent.socketProvider, outerComponent.contactProvider);
      this.clientImageItemDelegate = ClientImageItemFactory.create(chatItemsModuleParam, clientImageItemViewModel);
      this.agentTextItemViewModel = AgentTextItemViewModelFactory.create(outerComponent.socketProvider);
      this.agentTextItemDelegate = AgentTextItemFactory.create(chatItemsModuleParam, agentTextItemViewModel);
      this.agentImageItemViewModel = AgentImageItemViewModelFactory.create(outerComponent.socketProvider, outerComponent.contactProvider);
      this.agentImageItemDelegate = AgentImageItemFactory.create(chatItemsModuleParam, agentImageItemViewModel);
      this.agentFileItemViewModel = AgentFileItemViewModelFactory.create(outerComponent.socketProvider, outerComponent.contactProvider);
      this.agentFileItemDelegate = AgentFileItemFactory.create(chatItemsModuleParam, agentFileItemViewModel);
      this.eventItemDelegate = EventItemFactory.create(chatItemsModuleParam, EventItemViewModelFactory.create());
      this.statusItemDelegate = StatusItemFactory.create(chatItemsModuleParam);
      // The contact form view model needs the settings, the cached bonus repository and the agent
      // repository.
      this.contactFormItemViewModel = ContactFormViewModelFactory.create(outerComponent.gsonConverterProvider, outerComponent.chatDbProvider, outerComponent.socketProvider);
      this.contactFormItemDelegate = ContactFormItemFactory.create(chatItemsModuleParam, contactFormItemViewModel);
      // Twelve delegates are added, the same as the first argument. A new item type needs its view
      // model and delegate assigned above this line and its own .addProvider call here.
      this.itemSet = dagger.internal.SetFactory.builder(12, 0).addProvider(loaderItemDelegate).addProvider(uploadingFileItemDelegate).addProvider(uploadingImageItemDelegate).addProvider(clientTextItemDelegate).addProvider(clientFileItemDelegate).addProvider(clientImageItemDelegate).addProvider(agentTextItemDelegate).addProvider(agentImageItemDelegate).addProvider(agentFileItemDelegate).addProvider(eventItemDelegate).addProvider(statusItemDelegate).addProvider(contactFormItemDelegate).build();
      this.diffListAdapter = dagger.internal.DoubleCheck.provider(ItemSetFactory.create(chatItemsModuleParam, itemSet));
      // Takes fifteen root providers, all of them cached ones, while the view model provider
      // itself is not cached.
      this.chatViewModel = JivoChatViewModelFactory.create(outerComponent.socketProvider, outerComponent.sessionRepoProvider, outerComponent.networkStateProvider, outerComponent.socketAckProviderBase, outerComponent.chatRepositoryProvider, outerComponent.messageRepoProvider, outerComponent.fileRepoProvider, outerComponent.uploadHandlerProvider, outerComponent.deviceInfoProvider, outerComponent.dbHelperProvider, outerComponent.dbAccessProvider2, outerComponent.gsonConverterProvider, outerComponent.okHttpProvider, outerComponent.socketAckProvider, outerComponent.chatDbProvider);
    }

    /**
     * Hands over the adapter provider and a view model factory without calling get itself, so
     * injecting does not force any graph object to be built.
     */
    private JivoChatFragment injectFragment(JivoChatFragment instance) {
      FragmentInjector.injectAdapter(instance, diffListAdapter);
      FragmentInjector.injectViewModelFactory(instance, viewModelProvider());
      return instance;
    }

    /**
     * Returns a new wrapper around the same uncached chatViewModel provider on each call.
     */
    private ViewModelProviderWrapper<JivoChatViewModel> viewModelProvider() {
      return new ViewModelProviderWrapper<JivoChatViewModel>(chatViewModel);
    }

    @Override
    public void inject(JivoChatFragment fragment) {
      injectFragment(fragment);
    }

    private ChatComponent(JivoSdkComponent outerComponentParam,
        final ChatItemsModule chatItemsModuleParam) {

      // The outer reference must be set before initChatBindings, because that method reads the
      // root's provider fields through it.
      this.outerComponent = outerComponentParam;
      initChatBindings(chatItemsModuleParam);

    }

  }

  /**
   * Nested component for the web socket service. It builds socket message listeners keyed by type
   * string, the router over them, five socket handlers keyed by class and the handler set. inject
   * fills the service with those and several root values.
   */
  private static final class WebSocketComponent implements SocketComponent {
    private javax.inject.Provider<MessageMasker> maskerProvider;

    private javax.inject.Provider<SocketMessageRouter> socketMessageRouterProvider;

    private javax.inject.Provider<TokenStore> tokenStoreProvider;

    /**
     * Cached service from the SocketServiceModule. All five handler factories take it, and the
     * chat session takes it twice.
     */
    private javax.inject.Provider<JivoWebSocketService> webSocketService;

    private javax.inject.Provider<PingScheduler> pingSchedulerProvider;

    /**
     * Cached, so the chat handler and the message handler share one backoff policy within this
     * component.
     */
    private javax.inject.Provider<BackoffPolicy> backoffPolicyProvider;

    private javax.inject.Provider<ChatHandler> chatHandlerProvider;

    private javax.inject.Provider<ChatSession> chatSessionProvider;

    private javax.inject.Provider<MessageHandler> messageHandlerProvider;

    private javax.inject.Provider<HistoryLoader> historyLoaderProvider;

    /**
     * Five entries keyed by handler class. SocketHandlerSetFactory turns the map into the cached
     * handler set.
     */
    private javax.inject.Provider<Map<Class<? extends SocketHandler>, javax.inject.Provider<SocketHandler>>> socketHandlerMap;

    private javax.inject.Provider<SocketHandlerSet> socketHandlerSetProvider;

    private javax.inject.Provider<ItemRepository> itemRepositoryProvider;

    private javax.inject.Provider<MeIdProvider> meIdProvider;

    private javax.inject.Provider<MeUrlProvider> meUrlProvider;

    private javax.inject.Provider<StatusMeUrlProvider> statusMeUrlProvider;

    private javax.inject.Provider<MeHistoryProvider> meHistoryProvider;

    private javax.inject.Provider<UserProvider> userProvider;

    private javax.inject.Provider<UserNameProvider> userNameProvider;

    private javax.inject.Provider<AgentStatusHandler> agentStatusHandler;

    private javax.inject.Provider<AgentUpdateHandler> agentUpdateHandler;

    private javax.inject.Provider<TypingHandler> typingHandler;

    private javax.inject.Provider<MessageIdProvider> messageIdProvider;

    private javax.inject.Provider<MessageAckProvider> messageAckProvider;

    private javax.inject.Provider<TextMessageHandler> textMessageHandler;

    private javax.inject.Provider<ImageMessageHandler> imageMessageHandler;

    private javax.inject.Provider<JpegMessageHandler> jpegMessageHandler;

    private javax.inject.Provider<PngMessageHandler> pngMessageHandler;

    private javax.inject.Provider<GifMessageHandler> gifMessageHandler;

    private javax.inject.Provider<VideoMessageHandler> videoMessageHandler;

    private javax.inject.Provider<Mp4MessageHandler> mp4MessageHandler;

    private javax.inject.Provider<AudioMessageHandler> audioMessageHandler;

    private javax.inject.Provider<FileMessageHandler> fileMessageHandler;

    private javax.inject.Provider<ZipMessageHandler> zipMessageHandler;

    private javax.inject.Provider<Map<String, SocketMessageListener>> socketListeners;

    private javax.inject.Provider<MessageSerializer> messageSerializer;

    private final WebSocketComponent self = this;

    private final JivoSdkComponent outerComponent;

    /**
     * Listeners are assigned before the listener map that holds them. The serializer and masker
     * come before the router that takes them, and the token store and service come before the
     * handlers that use them. The handler map comes last but one, ahead of the handler set.
     */
    private void initServiceBindings(final SocketServiceModule socketServiceModuleParam,
        final SocketBindingsModule socketBindingsModuleParam,
        final SocketUtilsModule socketUtilsModuleParam) {
      // Not cached. The service receives this provider rather than a value, so it can obtain
      // repositories later.
      this.itemRepositoryProvider = ItemRepositoryFactory.create(outerComponent.okHttpProvider, outerComponent.gsonConverterProvider);
      // The identity listener takes the cached profile repository and the uncached chat event
      // handler.
      this.meIdProvider = MeIdProviderFactory.create(outerComponent.sessionRepoProvider, outerComponent.messageDbRepo);
      this.meUrlProvider = MeUrlProviderFactory.create(outerComponent.gsonConverterProvider);
      this.statusMeUrlProvider = StatusMeUrlProviderFactory.create(outerComponent.gsonConverterProvider);
      // The history listener combines the history, pagination and event handler providers with the
      // event source.
      this.meHistoryProvider = MeHistoryProviderFactory.create(outerComponent.chatRepositoryProvider, outerComponent.messageRepoProvider, outerComponent.messageDbRepo, outerComponent.deviceInfoProvider);
      this.userProvider = UserProviderFactory.create(outerComponent.socketProvider);
      this.userNameProvider = UserNameProviderFactory.create(outerComponent.socketProvider);
      this.agentStatusHandler = AgentStatusHandlerFactory.create(outerComponent.socketProvider);
      this.agentUpdateHandler = AgentUpdateHandlerFactory.create(outerComponent.socketProvider);
      // The typing listener takes the cached typing repository from the root.
      this.typingHandler = TypingHandlerFactory.create(outerComponent.uploadHandlerProvider);
      // The message id listener takes history and animation, while the ack listener needs only
      // history.
      this.messageIdProvider = MessageIdProviderFactory.create(outerComponent.chatRepositoryProvider, outerComponent.fileRepoProvider);
      this.messageAckProvider = MessageAckProviderFactory.create(outerComponent.chatRepositoryProvider);
      // The ten media handlers each take the same nine root providers, including
      // eventDispatcherProvider, the dispatcher built over messageMap.
      this.textMessageHandler = TextMessageHandlerFactory.create(outerComponent.socketAckProviderBase, outerComponent.sessionRepoProvider, outerComponent.chatRepositoryProvider, outerComponent.messageRepoProvider, outerComponent.uploadHandlerProvider, outerComponent.deviceInfoProvider, outerComponent.eventDispatcherProvider, outerComponent.socketProvider, outerComponent.gsonConverterProvider);
      this.imageMessageHandler = ImageMessageHandlerFactory.create(outerComponent.socketAckProviderBase, outerComponent.sessionRepoProvider, outerComponent.chatRepositoryProvider, outerComponent.messageRepoProvider, outerComponent.uploadHandlerProvider, outerComponent.deviceInfoProvider, outerComponent.eventDispatcherProvider, outerComponent.socketProvider, outerComponent.gsonConverterProvider);
      this.jpegMessageHandler = JpegMessageHandlerFactory.create(outerComponent.socketAckProviderBase, outerComponent.sessionRepoProvider, outerComponent.chatRepositoryProvider, outerComponent.messageRepoProvider, outerComponent.uploadHandlerProvider, outerComponent.deviceInfoProvider, outerComponent.eventDispatcherProvider, outerComponent.socketProvider, outerComponent.gsonConverterProvider);
      this.pngMessageHandler = PngMessageHandlerFactory.create(outerComponent.socketAckProviderBase, outerComponent.sessionRepoProvider, outerComponent.chatRepositoryProvider, outerComponent.messageRepoProvider, outerComponent.uploadHandlerProvider, outerComponent.deviceInfoProvider, outerComponent.eventDispatcherProvider, outerComponent.socketProvider, outerComponent.gsonConverterProvider);
      this.gifMessageHandler = GifMessageHandlerFactory.create(outerComponent.socketAckProviderBase, outerComponent.sessionRepoProvider, outerComponent.chatRepositoryProvider, outerComponent.messageRepoProvider, outerComponent.uploadHandlerProvider, outerComponent.deviceInfoProvider, outerComponent.eventDispatcherProvider, outerComponent.socketProvider, outerComponent.gsonConverterProvider);
      this.videoMessageHandler = VideoMessageHandlerFactory.create(outerComponent.socketAckProviderBase, outerComponent.sessionRepoProvider, outerComponent.chatRepositoryProvider, outerComponent.messageRepoProvider, outerComponent.uploadHandlerProvider, outerComponent.deviceInfoProvider, outerComponent.eventDispatcherProvider, outerComponent.socketProvider, outerComponent.gsonConverterProvider);
      this.mp4MessageHandler = Mp4MessageHandlerFactory.create(outerComponent.socketAckProviderBase, outerComponent.sessionRepoProvider, outerComponent.chatRepositoryProvider, outerComponent.messageRepoProvider, outerComponent.uploadHandlerProvider, outerComponent.deviceInfoProvider, outerComponent.eventDispatcherProvider, outerComponent.socketProvider, outerComponent.gsonConverterProvider);
      this.audioMessageHandler = AudioMessageHandlerFactory.create(outerComponent.socketAckProviderBase, outerComponent.sessionRepoProvider, outerComponent.chatRepositoryProvider, outerComponent.messageRepoProvider, outerComponent.uploadHandlerProvider, outerComponent.deviceInfoProvider, outerComponent.eventDispatcherProvider, outerComponent.socketProvider, outerComponent.gsonConverterProvider);
      this.fileMessageHandler = FileMessageHandlerFactory.create(outerComponent.socketAckProviderBase, outerComponent.sessionRepoProvider, outerComponent.chatRepositoryProvider, outerComponent.messageRepoProvider, outerComponent.uploadHandlerProvider, outerComponent.deviceInfoProvider, outerComponent.eventDispatcherProvider, outerComponent.socketProvider, outerComponent.gsonConverterProvider);
      this.zipMessageHandler = ZipMessageHandlerFactory.create(outerComponent.socketAckProviderBase, outerComponent.sessionRepoProvider, outerComponent.chatRepositoryProvider, outerComponent.messageRepoProvider, outerComponent.uploadHandlerProvider, outerComponent.deviceInfoProvider, outerComponent.eventDispatcherProvider, outerComponent.socketProvider, outerComponent.gsonConverterProvider);
      // Socket message listeners keyed by message type
      this.socketListeners = dagger.internal.MapProviderFactory.builder(21).put("atom/me.id", meIdProvider).put("atom/me.url.path", meUrlProvider).put("status/me.url.path", statusMeUrlProvider).put("atom/me.history", meHistoryProvider).put("atom/user", userProvider).put("atom/user.name", userNameProvider).put("atom/user.title", agentStatusHandler).put("atom/user.photo", agentUpdateHandler).put("atom/user.typing", typingHandler).put("atom/message.id", messageIdProvider).put("atom/message.ack", messageAckProvider).put("text/plain", textMessageHandler).put("image/*", imageMessageHandler).put("image/jpeg", jpegMessageHandler).put("image/png", pngMessageHandler).put("image/gif", gifMessageHandler).put("video/*", videoMessageHandler).put("video/mp4", mp4MessageHandler).put("audio/mpeg", audioMessageHandler).put("application/*", fileMessageHandler).put("application/zip", zipMessageHandler).build();
      // Cached serializer from the utils module. The router receives the same instance provider.
      this.messageSerializer = dagger.internal.DoubleCheck.provider(MessageSerializerFactory.create(socketUtilsModuleParam));
      // Not cached. The masker is built from the utils module and the root's Moshi.
      this.maskerProvider = MessageMaskerFactory.create(socketUtilsModuleParam, outerComponent.retrofitProvider);
      // Cached router over the listener map, serializer, Moshi and masker. All four must be
      // assigned above it.
      this.socketMessageRouterProvider = dagger.internal.DoubleCheck.provider(SocketMessageRouterFactory.create(socketUtilsModuleParam, socketListeners, messageSerializer, outerComponent.retrofitProvider, maskerProvider));
      this.tokenStoreProvider = dagger.internal.DoubleCheck.provider(TokenStoreFactory.create(socketServiceModuleParam));
      this.webSocketService = dagger.internal.DoubleCheck.provider(WebSocketServiceFactory.create(socketServiceModuleParam));
      // The ping scheduler uses the token store, the service and the root's network state
      // provider.
      this.pingSchedulerProvider = PingSchedulerFactory.create(tokenStoreProvider, webSocketService, outerComponent.networkStateProvider);
      this.backoffPolicyProvider = dagger.internal.DoubleCheck.provider(BackoffPolicyFactory.create());
      this.chatHandlerProvider = ChatHandlerFactory.create(tokenStoreProvider, webSocketService, backoffPolicyProvider, outerComponent.networkStateProvider, outerComponent.socketProvider);
      // Both of the first two parameters receive the same cached service provider, so they resolve
      // to one instance within this component.
      this.chatSessionProvider = ChatSessionFactory.create(webSocketService, webSocketService, outerComponent.retrofitProvider, outerComponent.networkStateProvider, outerComponent.socketProvider);
      this.messageHandlerProvider = MessageHandlerFactory.create(tokenStoreProvider, webSocketService, backoffPolicyProvider, outerComponent.networkStateProvider);
      this.historyLoaderProvider = HistoryLoaderFactory.create(tokenStoreProvider, webSocketService, outerComponent.okHttpProvider);
      // The builder size matches the five puts, one per handler class.
      this.socketHandlerMap = dagger.internal.MapFactory.builder(5).put(PingScheduler.class, pingSchedulerProvider).put(ChatHandler.class, chatHandlerProvider).put(ChatSession.class, chatSessionProvider).put(MessageHandler.class, messageHandlerProvider).put(HistoryLoader.class, historyLoaderProvider).build();
      this.socketHandlerSetProvider = dagger.internal.DoubleCheck.provider(SocketHandlerSetFactory.create(socketBindingsModuleParam, socketHandlerMap));
    }

    /**
     * Resolves seven values immediately with get, so the router, handler set, event logger, event
     * source, context, bonus repository and chat state holder are all built by the time injection
     * finishes. A constructor failure in any of them propagates out of inject. Only the item
     * repository is passed as a provider, through a raw Provider cast.
     */
    private JivoWebSocketService injectService(JivoWebSocketService instance) {
      JivoServiceWiring.injectItemRepositoryProvider(instance, (javax.inject.Provider) itemRepositoryProvider);
      JivoServiceWiring.injectSocketMessageRouter(instance, socketMessageRouterProvider.get());
      JivoServiceWiring.injectSocketHandlerSet(instance, socketHandlerSetProvider.get());
      JivoServiceWiring.injectEventLogger(instance, outerComponent.pushProvider.get());
      JivoServiceWiring.injectSocketEventSource(instance, outerComponent.deviceInfoProvider.get());
      JivoServiceWiring.injectSdkContext(instance, outerComponent.okHttpProvider.get());
      JivoServiceWiring.injectBonusRepository(instance, outerComponent.chatDbProvider.get());
      JivoServiceWiring.injectChatStateHolder(instance, outerComponent.socketAckProviderBase.get());
      return instance;
    }

    @Override
    public void inject(JivoWebSocketService service) {
      injectService(service);
    }

    private WebSocketComponent(JivoSdkComponent outerComponentParam,
        final SocketServiceModule socketServiceModuleParam,
        final SocketBindingsModule socketBindingsModuleParam,
        final SocketUtilsModule socketUtilsModuleParam) {

      // The outer reference must be set first, because initServiceBindings reads the root's
      // provider fields through it.
      this.outerComponent = outerComponentParam;
      initServiceBindings(socketServiceModuleParam, socketBindingsModuleParam, socketUtilsModuleParam);

    }

  }
}
