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

import app.util.reflect.s_2;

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
 * This component wires the SDK's shared objects and creates the chat-items and socket
 * subcomponents. The nested components read its fields directly, so every field must be assigned
 * by the time a nested component is built. The private constructor runs initialize before
 * returning, which guarantees this.
 */
public final class JivoSdkComponent implements JivoComponent {
  private zw.a_2<ChatUiState> uploadComponentProvider;

  private zw.a_2<ChatViewModelHolder> chatViewModelProvider;

  private zw.a_2<HistoryRepository> chatRepositoryProvider;

  private zw.a_2<PaginationHelper> messageRouterProvider;

  private zw.a_2<PaginationRepository> messageRepoProvider;

  private zw.a_2<AnimationRepository> uploadUseCaseProvider;

  private zw.a_2<AnimationHandler> fileRepoProvider;

  private zw.a_2<TypingRepo> sendMessageProvider;

  private zw.a_2<TypingRepository> uploadHandlerProvider;

  private zw.a_2<PendingMessageHolder> sessionProvider;

  private zw.a_2<PendingMessageRepository> socketAckProvider;

  private zw.a_2<BonusViewModel> chatInteractorProvider;

  private zw.a_2<BonusRepository> chatDbProvider;

  private zw.a_2<JivoChatButtonViewModel> buttonViewModelProvider;

  private zw.a_2<SocketEventSource> deviceInfoProvider;

  private zw.a_2<MessageRepository> jvMessageProvider;

  private zw.a_2<Map<String, MessageProcessor>> messageMap;

  private zw.a_2<EventDispatcher> eventDispatcherProvider;

  private zw.a_2<ChatRepository> networkStateProvider;

  private zw.a_2<LogRepositoryImpl> dbProvider;

  private zw.a_2<LogRepository> dbHelperProvider;

  private zw.a_2<SequencedLogger> cacheProvider;

  private zw.a_2<EventLogger> pushProvider;

  private zw.a_2<MediaRepositoryImpl> notifierProvider;

  private zw.a_2<MediaRepository> contactProvider;

  private final SdkModule outerComponent;

  private final JivoSdkComponent self = this;

  private zw.a_2<SdkContext> okHttpProvider;

  private zw.a_2<SdkSettings> gsonConverterProvider;

  private zw.a_2<OkHttpClient> clientProvider;

  private zw.a_2<s_2> retrofitProvider;

  private zw.a_2<Converter.Factory> converterFactory;

  private zw.a_2<ExecutorProvider> apiProvider;

  private zw.a_2<ApiResponse.Builder> authProvider;

  private zw.a_2<CallAdapter.Factory> callAdapterFactory;

  private zw.a_2<Retrofit> retrofitInstance;

  private zw.a_2<MediaFileApi> fileApiProvider;

  private zw.a_2<MediaDownloadApi> messageApiProvider;

  private zw.a_2<ProfileStore> messageRepositoryProvider;

  private zw.a_2<ProfileRepository> sessionRepoProvider;

  private zw.a_2<ChatEventHandler> messageDbRepo;

  private zw.a_2<MediaUploadApi> uploadProvider;

  private zw.a_2<MediaApi> uploadRepoProvider;

  private zw.a_2<FileUploadRepository> dbAccessProvider;

  private zw.a_2<FileUploadHandler> dbAccessProvider2;

  private zw.a_2<ChatSenderHolder> appDbProvider;

  private zw.a_2<SdkDb> sdkDbProvider;

  private zw.a_2<ChatStorage> jivoViewProvider;

  private zw.a_2<AgentRepository> socketProvider;

  private zw.a_2<ChatStateRepository> socketServiceProvider;

  private zw.a_2<ChatStateHolder> socketAckProviderBase;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each field below is built from fields assigned earlier in this method, so the order is a
   * dependency order. Moving a line above a field it reads passes null into that factory, because
   * the field has not been assigned yet. For example, clientProvider needs okHttpProvider and
   * gsonConverterProvider, so it must come after both.
   */
  private void initialize(SocketModule socketModule, NetworkModule networkModule,
      RepositoryModule repositoryModule, DatabaseModule databaseModule,
      final SdkModule sdkModuleParam) {
    this.okHttpProvider = bv.c_2.b(ContextModule.create(socketModule));
    this.gsonConverterProvider = bv.c_2.b(ExecutorModule.create(socketModule));
    this.clientProvider = bv.c_2.b(OkHttpModule.create(repositoryModule, okHttpProvider, gsonConverterProvider));
    this.retrofitProvider = bv.c_2.b(RetrofitModule.create(networkModule));
    this.converterFactory = DaoFactory.create(repositoryModule, retrofitProvider);
    this.apiProvider = bv.c_2.b(ExecutorProviderModule.create(socketModule));
    this.authProvider = DatabaseFactory.create(repositoryModule, retrofitProvider);
    // This cast needs DatabaseFactory.create to return a DatabaseFactory at runtime. If it returns
    // anything else, the cast throws ClassCastException while the component is being built.
    this.callAdapterFactory = MessageDbModule.create(repositoryModule, apiProvider, (DatabaseFactory) authProvider);
    // This cast also needs MessageDbModule.create to return a MessageDbModule. The declared type
    // of callAdapterFactory does not guarantee that.
    this.retrofitInstance = bv.c_2.b(RetrofitBuilderModule.create(repositoryModule, clientProvider, converterFactory, (MessageDbModule) callAdapterFactory));
    this.fileApiProvider = bv.c_2.b(MediaFileApiModule.create(repositoryModule, retrofitInstance));
    this.messageApiProvider = bv.c_2.b(ChatStorageModule.create(repositoryModule, retrofitInstance));
    this.messageRepositoryProvider = ProfileRepositoryFactory.create(apiProvider, gsonConverterProvider);
    // Each raw factory is stored first and then wrapped. Every later consumer takes the wrapped
    // field, such as sessionRepoProvider here rather than messageRepositoryProvider. Keep new
    // consumers on the wrapped field so they follow the same pattern.
    this.sessionRepoProvider = bv.c_2.b(messageRepositoryProvider);
    this.messageDbRepo = ChatEventHandlerFactory.create(okHttpProvider, apiProvider, gsonConverterProvider, messageApiProvider, sessionRepoProvider);
    this.uploadProvider = bv.c_2.b(ChatFactoryModule.create(repositoryModule, retrofitInstance));
    this.uploadRepoProvider = bv.c_2.b(ClientStorageModule.create(repositoryModule, retrofitInstance));
    this.dbAccessProvider = FileUploadFactory.create(okHttpProvider, apiProvider, uploadRepoProvider, gsonConverterProvider);
    this.dbAccessProvider2 = bv.c_2.b(dbAccessProvider);
    this.appDbProvider = ChatSenderFactory.create(okHttpProvider, apiProvider, gsonConverterProvider, uploadProvider, dbAccessProvider2);
    // The database depends only on databaseModule and the SdkContext held by okHttpProvider.
    this.sdkDbProvider = bv.c_2.b(SdkDbModule.create(databaseModule, okHttpProvider));
    this.jivoViewProvider = ChatStorageFactory.create(apiProvider, sdkDbProvider);
    this.socketProvider = bv.c_2.b(jivoViewProvider);
    this.socketServiceProvider = ChatStateRepositoryFactory.create(gsonConverterProvider, apiProvider);
    this.socketAckProviderBase = bv.c_2.b(socketServiceProvider);
    this.chatViewModelProvider = HistoryRepositoryFactory.create(apiProvider, gsonConverterProvider, sessionRepoProvider);
    this.chatRepositoryProvider = bv.c_2.b(chatViewModelProvider);
    this.messageRouterProvider = PaginationHelperFactory.create(apiProvider);
    this.messageRepoProvider = bv.c_2.b(messageRouterProvider);
    this.uploadUseCaseProvider = AnimationRepositoryFactory.create(apiProvider, sessionRepoProvider, chatRepositoryProvider);
    this.fileRepoProvider = bv.c_2.b(uploadUseCaseProvider);
    this.sendMessageProvider = TypingRepositoryFactory.create(apiProvider);
    this.uploadHandlerProvider = bv.c_2.b(sendMessageProvider);
    this.sessionProvider = PendingMessageFactory.create(apiProvider, gsonConverterProvider, retrofitProvider);
    this.socketAckProvider = bv.c_2.b(sessionProvider);
    this.chatInteractorProvider = BonusViewModelFactory.create(apiProvider, gsonConverterProvider);
    this.chatDbProvider = bv.c_2.b(chatInteractorProvider);
    // All twelve inputs are assigned above this line. The wrapped fields are passed, not the raw
    // factories such as chatViewModelProvider or dbAccessProvider.
    this.uploadComponentProvider = ChatUiFactory.create(okHttpProvider, gsonConverterProvider, socketProvider, socketAckProviderBase, chatRepositoryProvider, messageRepoProvider, sessionRepoProvider, fileRepoProvider, uploadHandlerProvider, dbAccessProvider2, socketAckProvider, chatDbProvider);
    this.buttonViewModelProvider = ChatButtonViewModelFactory.create(chatRepositoryProvider);
    // SocketEventSourceFactory.create() takes no arguments, so this provider depends only on
    // socketModule.
    this.deviceInfoProvider = bv.c_2.b(SocketEventModule.create(socketModule, SocketEventSourceFactory.create()));
    this.jvMessageProvider = MessageRepositoryFactory.create(okHttpProvider, apiProvider);
    // This map has a single entry, so its leading count is 1. It is the map that
    // eventDispatcherProvider on the next line is built from.
    this.messageMap = bv.f_2.b(1).c("JV_MESSAGE", jvMessageProvider).b();
    this.eventDispatcherProvider = MessageMapModule.create(sdkModuleParam, messageMap);
    // ChatRepositoryFactory.create() takes no inputs from this component. Both nested components
    // read networkStateProvider, the ChatRepository provider, from here.
    this.networkStateProvider = bv.c_2.b(ChatRepositoryFactory.create());
    this.dbProvider = LogRepositoryFactory.create(apiProvider);
    this.dbHelperProvider = bv.c_2.b(dbProvider);
    this.cacheProvider = SequencedLoggerFactory.create(dbHelperProvider);
    this.pushProvider = bv.c_2.b(MessageModule.create(socketModule, cacheProvider));
    this.notifierProvider = MediaRepositoryFactory.create(uploadRepoProvider, apiProvider);
    this.contactProvider = bv.c_2.b(notifierProvider);
  }

  /**
   * This is a one-entry immutable map. Its only key is "JV_MESSAGE", the same key used in
   * messageMap during initialize, so both dispatch paths find the MessageRepository under that
   * key. If a key is added on one side only, the two paths no longer agree.
   */
  private Map<String, MessageProcessor> messageHandlers() {
    return Collections.<String, MessageProcessor>singletonMap("JV_MESSAGE", messageRepository());
  }

  /**
   * This builds a new EventDispatcher from outerComponent, which is the SdkModule. Each call comes
   * with a fresh MessageRepository from messageHandlers().
   */
  private EventDispatcher chatCallbacks() {
    return MessageMapModule.provide(outerComponent, messageHandlers());
  }

  /**
   * This creates a new MessageRepository on every call, reading the current SdkContext and
   * ExecutorProvider. It does not reuse jvMessageProvider.
   */
  private MessageRepository messageRepository() {
    return new MessageRepository(okHttpProvider.get(), apiProvider.get());
  }

  @Override
  public zw.a_2<ChatUiState> uploadComponentProvider() {
    return uploadComponentProvider;
  }

  @Override
  public ChatItemsComponent chatComponent(ChatItemsModule chatItemsModule) {
    bv.h_2.b(chatItemsModule);
    // Each call returns a new ChatComponent whose bindings are built from the module passed in.
    // The outer fields they read are shared by all of them.
    return new ChatComponent(self, chatItemsModule);
  }

  @Override
  public ChatPresenter chatDelegate() {
    // Each call assembles its arguments again, including a new EventDispatcher from
    // chatCallbacks(). The other arguments are read from this component's providers at call time.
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
  public zw.a_2<ChatSenderHolder> uploadingProvider() {
    return appDbProvider;
  }

  @Override
  public SocketComponent webSocketComponent(
      SocketServiceModule socketServiceModule,
      SocketBindingsModule socketBindingsModule,
      SocketUtilsModule socketUtilsModule) {
    bv.h_2.b(socketServiceModule);
    bv.h_2.b(socketBindingsModule);
    bv.h_2.b(socketUtilsModule);
    // Each call returns a new WebSocketComponent with its own router, token store and service
    // bindings. They all share this component's fields.
    return new WebSocketComponent(self, socketServiceModule, socketBindingsModule, socketUtilsModule);
  }

  @Override
  public zw.a_2<ChatEventHandler> messageDbProvider() {
    return messageDbRepo;
  }

  private JivoSdkComponent(SocketModule socketModuleParam, NetworkModule networkModuleParam,
      RepositoryModule repositoryModuleParam, DatabaseModule databaseModuleParam,
      final SdkModule sdkModuleParam) {

    // outerComponent is assigned before initialize runs. initialize itself reads sdkModuleParam
    // directly. In this class outerComponent is the SdkModule; in the nested classes the field of
    // the same name is the enclosing JivoSdkComponent.
    this.outerComponent = sdkModuleParam;
    initialize(socketModuleParam, networkModuleParam, repositoryModuleParam, databaseModuleParam, sdkModuleParam);

  }

  public static final class Builder {
    private SocketModule socketModule;

    private NetworkModule networkModule;

    private RepositoryModule repositoryModule;

    private DatabaseModule databaseModule;

    private SdkModule sdkModule;

    private Builder() {
    }

    /**
     * Calling build() again reuses the module instances that the first call stored in this
     * builder. Two components built from the same builder therefore share one NetworkModule,
     * RepositoryModule, DatabaseModule and SdkModule, and also the caller's SocketModule.
     */
    public JivoComponent build() {
      // socketModule is the only module a caller can supply. No default is created for it here.
      bv.h_2.a(socketModule, SocketModule.class);
      // No setter exists for this module or for the three below, so they are never set from
      // outside and build() always creates the defaults.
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

    public Builder socketModule(SocketModule socketModule) {
      this.socketModule = bv.h_2.b(socketModule);
      return this;
    }
  }

  /**
   * This is the subcomponent for the chat screen. It wires one view model and one adapter delegate
   * per message item type, and the chat view model, from the outer component's fields.
   */
  private static final class ChatComponent implements ChatItemsComponent {
    private zw.a_2<AdapterDelegate<MessageItem>> loaderItemDelegate;

    private zw.a_2<UploadingFileItemViewModel> uploadingFileItemViewModel;

    private zw.a_2<AdapterDelegate<MessageItem>> uploadingFileItemDelegate;

    private zw.a_2<UploadingImageItemViewModel> uploadingImageItemViewModel;

    private zw.a_2<AdapterDelegate<MessageItem>> uploadingImageItemDelegate;

    private zw.a_2<ClientTextItemViewModel> clientTextItemViewModel;

    private zw.a_2<AdapterDelegate<MessageItem>> clientTextItemDelegate;

    private zw.a_2<ClientFileItemViewModel> clientFileItemViewModel;

    private zw.a_2<AdapterDelegate<MessageItem>> clientFileItemDelegate;

    private zw.a_2<ClientImageItemViewModel> clientImageItemViewModel;

    private zw.a_2<AdapterDelegate<MessageItem>> clientImageItemDelegate;

    private zw.a_2<AgentTextItemViewModel> agentTextItemViewModel;

    private zw.a_2<AdapterDelegate<MessageItem>> agentTextItemDelegate;

    private zw.a_2<AgentImageItemViewModel> agentImageItemViewModel;

    private zw.a_2<AdapterDelegate<MessageItem>> agentImageItemDelegate;

    private zw.a_2<AgentFileItemViewModel> agentFileItemViewModel;

    private zw.a_2<AdapterDelegate<MessageItem>> agentFileItemDelegate;

    private zw.a_2<AdapterDelegate<MessageItem>> eventItemDelegate;

    private zw.a_2<AdapterDelegate<MessageItem>> statusItemDelegate;

    private zw.a_2<ContactFormItemViewModel> contactFormItemViewModel;

    private zw.a_2<AdapterDelegate<MessageItem>> contactFormItemDelegate;

    private zw.a_2<Set<AdapterDelegate<MessageItem>>> itemSet;

    private zw.a_2<DiffListAdapter<MessageItem>> diffListAdapter;

    private zw.a_2<JivoChatViewModel> chatViewModel;

    private final ChatComponent self = this;

    private final JivoSdkComponent outerComponent;

    /**
     * Each delegate takes its view model, so the view model must be assigned first. The one
     * exception is clientTextItemViewModel: it is assigned near the top, but its delegate is still
     * created after it.
     */
    private void initChatBindings(final ChatItemsModule chatItemsModuleParam) {
      this.loaderItemDelegate = LoaderItemFactory.create(chatItemsModuleParam);
      this.clientTextItemViewModel = ClientTextItemViewModelFactory.create(outerComponent.socketProvider);
      this.uploadingFileItemViewModel = UploadingFileItemViewModelFactory.create(outerComponent.socketProvider);
      this.uploadingFileItemDelegate = UploadingFileItemFactory.create(chatItemsModuleParam, uploadingFileItemViewModel);
      this.uploadingImageItemViewModel = UploadingImageItemViewModelFactory.create(outerComponent.socketProvider);
      this.uploadingImageItemDelegate = UploadingImageItemFactory.create(chatItemsModuleParam, uploadingImageItemViewModel);
      this.clientTextItemDelegate = ClientTextItemFactory.create(chatItemsModuleParam, clientTextItemViewModel);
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
      this.contactFormItemViewModel = ContactFormViewModelFactory.create(outerComponent.gsonConverterProvider, outerComponent.chatDbProvider, outerComponent.socketProvider);
      this.contactFormItemDelegate = ContactFormItemFactory.create(chatItemsModuleParam, contactFormItemViewModel);
      // Twelve delegates are added, the same as the first argument. A new item type needs its view
      // model and delegate assigned above this line and its own .a call here.
      this.itemSet = bv.i_2.a(12, 0).a(loaderItemDelegate).a(uploadingFileItemDelegate).a(uploadingImageItemDelegate).a(clientTextItemDelegate).a(clientFileItemDelegate).a(clientImageItemDelegate).a(agentTextItemDelegate).a(agentImageItemDelegate).a(agentFileItemDelegate).a(eventItemDelegate).a(statusItemDelegate).a(contactFormItemDelegate).b();
      // The adapter is built from itemSet, so it must come after the set.
      this.diffListAdapter = bv.c_2.b(ItemSetFactory.create(chatItemsModuleParam, itemSet));
      // Fifteen outer fields are passed in this order. All of them are assigned in the outer
      // initialize, which finishes before any ChatComponent exists.
      this.chatViewModel = JivoChatViewModelFactory.create(outerComponent.socketProvider, outerComponent.sessionRepoProvider, outerComponent.networkStateProvider, outerComponent.socketAckProviderBase, outerComponent.chatRepositoryProvider, outerComponent.messageRepoProvider, outerComponent.fileRepoProvider, outerComponent.uploadHandlerProvider, outerComponent.deviceInfoProvider, outerComponent.dbHelperProvider, outerComponent.dbAccessProvider2, outerComponent.gsonConverterProvider, outerComponent.okHttpProvider, outerComponent.socketAckProvider, outerComponent.chatDbProvider);
    }

    /**
     * Both the adapter and the view model factory are set before the fragment is returned.
     */
    private JivoChatFragment injectFragment(JivoChatFragment instance) {
      FragmentInjector.injectAdapter(instance, diffListAdapter);
      FragmentInjector.injectViewModelFactory(instance, viewModelProvider());
      return instance;
    }

    /**
     * A new wrapper is created per injection, but each one holds the same chatViewModel provider.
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

      this.outerComponent = outerComponentParam;
      initChatBindings(chatItemsModuleParam);

    }

  }

  /**
   * This is the subcomponent for the socket service. It builds the listener map keyed by event or
   * content type, the handler map keyed by handler class, and the objects that inject puts into
   * the service.
   */
  private static final class WebSocketComponent implements SocketComponent {
    private zw.a_2<MessageMasker> maskerProvider;

    private zw.a_2<SocketMessageRouter> socketMessageRouterProvider;

    private zw.a_2<TokenStore> tokenStoreProvider;

    private zw.a_2<JivoWebSocketService> webSocketService;

    private zw.a_2<PingScheduler> pingSchedulerProvider;

    private zw.a_2<BackoffPolicy> backoffPolicyProvider;

    private zw.a_2<ChatHandler> chatHandlerProvider;

    private zw.a_2<ChatSession> chatSessionProvider;

    private zw.a_2<MessageHandler> messageHandlerProvider;

    private zw.a_2<HistoryLoader> historyLoaderProvider;

    private zw.a_2<Map<Class<? extends SocketHandler>, zw.a_2<SocketHandler>>> socketHandlerMap;

    private zw.a_2<SocketHandlerSet> socketHandlerSetProvider;

    private zw.a_2<ItemRepository> itemRepositoryProvider;

    private zw.a_2<MeIdProvider> meIdProvider;

    private zw.a_2<MeUrlProvider> meUrlProvider;

    private zw.a_2<StatusMeUrlProvider> statusMeUrlProvider;

    private zw.a_2<MeHistoryProvider> meHistoryProvider;

    private zw.a_2<UserProvider> userProvider;

    private zw.a_2<UserNameProvider> userNameProvider;

    private zw.a_2<AgentStatusHandler> agentStatusHandler;

    private zw.a_2<AgentUpdateHandler> agentUpdateHandler;

    private zw.a_2<TypingHandler> typingHandler;

    private zw.a_2<MessageIdProvider> messageIdProvider;

    private zw.a_2<MessageAckProvider> messageAckProvider;

    private zw.a_2<TextMessageHandler> textMessageHandler;

    private zw.a_2<ImageMessageHandler> imageMessageHandler;

    private zw.a_2<JpegMessageHandler> jpegMessageHandler;

    private zw.a_2<PngMessageHandler> pngMessageHandler;

    private zw.a_2<GifMessageHandler> gifMessageHandler;

    private zw.a_2<VideoMessageHandler> videoMessageHandler;

    private zw.a_2<Mp4MessageHandler> mp4MessageHandler;

    private zw.a_2<AudioMessageHandler> audioMessageHandler;

    private zw.a_2<FileMessageHandler> fileMessageHandler;

    private zw.a_2<ZipMessageHandler> zipMessageHandler;

    private zw.a_2<Map<String, SocketMessageListener>> socketListeners;

    private zw.a_2<MessageSerializer> messageSerializer;

    private final WebSocketComponent self = this;

    private final JivoSdkComponent outerComponent;

    /**
     * The same ordering rule applies here. socketListeners needs every listener and handler above
     * it. The router needs socketListeners, messageSerializer and maskerProvider. socketHandlerMap
     * needs all five socket handlers, and socketHandlerSetProvider needs the map. socketListeners
     * holds 21 entries, the same as the count passed before them: 11 "atom/" and "status/" keys
     * plus 10 content-type keys.
     */
    private void initServiceBindings(final SocketServiceModule socketServiceModuleParam,
        final SocketBindingsModule socketBindingsModuleParam,
        final SocketUtilsModule socketUtilsModuleParam) {
      this.itemRepositoryProvider = ItemRepositoryFactory.create(outerComponent.okHttpProvider, outerComponent.gsonConverterProvider);
      this.meIdProvider = MeIdProviderFactory.create(outerComponent.sessionRepoProvider, outerComponent.messageDbRepo);
      this.meUrlProvider = MeUrlProviderFactory.create(outerComponent.gsonConverterProvider);
      this.statusMeUrlProvider = StatusMeUrlProviderFactory.create(outerComponent.gsonConverterProvider);
      this.meHistoryProvider = MeHistoryProviderFactory.create(outerComponent.chatRepositoryProvider, outerComponent.messageRepoProvider, outerComponent.messageDbRepo, outerComponent.deviceInfoProvider);
      this.userProvider = UserProviderFactory.create(outerComponent.socketProvider);
      this.userNameProvider = UserNameProviderFactory.create(outerComponent.socketProvider);
      this.agentStatusHandler = AgentStatusHandlerFactory.create(outerComponent.socketProvider);
      this.agentUpdateHandler = AgentUpdateHandlerFactory.create(outerComponent.socketProvider);
      this.typingHandler = TypingHandlerFactory.create(outerComponent.uploadHandlerProvider);
      this.messageIdProvider = MessageIdProviderFactory.create(outerComponent.chatRepositoryProvider, outerComponent.fileRepoProvider);
      this.messageAckProvider = MessageAckProviderFactory.create(outerComponent.chatRepositoryProvider);
      // The nine message handler factories take the same nine providers in the same order. A new
      // content-type handler should follow that list.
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
      this.socketListeners = bv.f_2.b(21).c("atom/me.id", meIdProvider).c("atom/me.url.path", meUrlProvider).c("status/me.url.path", statusMeUrlProvider).c("atom/me.history", meHistoryProvider).c("atom/user", userProvider).c("atom/user.name", userNameProvider).c("atom/user.title", agentStatusHandler).c("atom/user.photo", agentUpdateHandler).c("atom/user.typing", typingHandler).c("atom/message.id", messageIdProvider).c("atom/message.ack", messageAckProvider).c("text/plain", textMessageHandler).c("image/*", imageMessageHandler).c("image/jpeg", jpegMessageHandler).c("image/png", pngMessageHandler).c("image/gif", gifMessageHandler).c("video/*", videoMessageHandler).c("video/mp4", mp4MessageHandler).c("audio/mpeg", audioMessageHandler).c("application/*", fileMessageHandler).c("application/zip", zipMessageHandler).b();
      // messageSerializer and maskerProvider are both built before the router, because the router
      // takes both of them.
      this.messageSerializer = bv.c_2.b(MessageSerializerFactory.create(socketUtilsModuleParam));
      this.maskerProvider = MessageMaskerFactory.create(socketUtilsModuleParam, outerComponent.retrofitProvider);
      // The router takes socketListeners, messageSerializer, retrofitProvider and maskerProvider,
      // so all four must be assigned above this line.
      this.socketMessageRouterProvider = bv.c_2.b(SocketMessageRouterFactory.create(socketUtilsModuleParam, socketListeners, messageSerializer, outerComponent.retrofitProvider, maskerProvider));
      this.tokenStoreProvider = bv.c_2.b(TokenStoreFactory.create(socketServiceModuleParam));
      this.webSocketService = bv.c_2.b(WebSocketServiceFactory.create(socketServiceModuleParam));
      // tokenStoreProvider and webSocketService are assigned just above because this handler and
      // the four after it read both of them.
      this.pingSchedulerProvider = PingSchedulerFactory.create(tokenStoreProvider, webSocketService, outerComponent.networkStateProvider);
      this.backoffPolicyProvider = bv.c_2.b(BackoffPolicyFactory.create());
      // backoffPolicyProvider is assigned above because this handler and MessageHandler both take
      // it.
      this.chatHandlerProvider = ChatHandlerFactory.create(tokenStoreProvider, webSocketService, backoffPolicyProvider, outerComponent.networkStateProvider, outerComponent.socketProvider);
      this.chatSessionProvider = ChatSessionFactory.create(webSocketService, webSocketService, outerComponent.retrofitProvider, outerComponent.networkStateProvider, outerComponent.socketProvider);
      this.messageHandlerProvider = MessageHandlerFactory.create(tokenStoreProvider, webSocketService, backoffPolicyProvider, outerComponent.networkStateProvider);
      this.historyLoaderProvider = HistoryLoaderFactory.create(tokenStoreProvider, webSocketService, outerComponent.okHttpProvider);
      // Five handlers are keyed by their class, the same as the count passed first. A new socket
      // handler needs a provider above this line and an entry here.
      this.socketHandlerMap = bv.g_2.b(5).c(PingScheduler.class, pingSchedulerProvider).c(ChatHandler.class, chatHandlerProvider).c(ChatSession.class, chatSessionProvider).c(MessageHandler.class, messageHandlerProvider).c(HistoryLoader.class, historyLoaderProvider).b();
      this.socketHandlerSetProvider = bv.c_2.b(SocketHandlerSetFactory.create(socketBindingsModuleParam, socketHandlerMap));
    }

    /**
     * Except for the item repository, every value here is read once, when inject runs, so the
     * service keeps those instances.
     */
    private JivoWebSocketService injectService(JivoWebSocketService instance) {
      // Only this dependency is handed over as the provider itself, so the service obtains the
      // ItemRepository when it asks for it rather than at injection time.
      JivoServiceWiring.injectItemRepositoryProvider(instance, (zw.a_2) itemRepositoryProvider);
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

      this.outerComponent = outerComponentParam;
      initServiceBindings(socketServiceModuleParam, socketBindingsModuleParam, socketUtilsModuleParam);

    }

  }
}
