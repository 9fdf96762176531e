/*
 * Builds and holds the app's shared object graph and hands out its objects. It starts from an
 * Application taken from ProjectModule and builds, in order: shared preferences, an HTTP stack
 * (endpoint URL, base OkHttp client, two interceptors, API client, Gson, Retrofit), the REST
 * services made from that Retrofit, the repositories over them, and the domain use cases. These
 * are exposed through the ProjectComponent accessors and two inject methods. initialize only links
 * providers in dependency order; an object is created the first time an accessor or injection
 * calls get() on its provider. Callers must go through builder(), supply a ProjectModule, then
 * call build().
 */
package ru.veltania.mytech;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ru.veltania.mytech.base.BaseActivity;
import ru.veltania.mytech.base.BaseActivity_MembersInjector;
import ru.veltania.mytech.data.DataModule;
import ru.veltania.mytech.data.ReleaseDataModule;
import ru.veltania.mytech.data.db.DBService;
import ru.veltania.mytech.data.db.DBService_Factory;
import ru.veltania.mytech.data.gson.GsonModule;
import ru.veltania.mytech.data.gson.GsonModule_ProvideGsonFactory;
import ru.veltania.mytech.data.repositories.BannersRepository;
import ru.veltania.mytech.data.repositories.BannersRepository_Factory;
import ru.veltania.mytech.data.repositories.CategoriesRepository;
import ru.veltania.mytech.data.repositories.CategoriesRepository_Factory;
import ru.veltania.mytech.data.repositories.CustomerTicketRepository;
import ru.veltania.mytech.data.repositories.CustomerTicketRepository_Factory;
import ru.veltania.mytech.data.repositories.DeviceTokenRepository;
import ru.veltania.mytech.data.repositories.DeviceTokenRepository_Factory;
import ru.veltania.mytech.data.repositories.DocumentsRepository;
import ru.veltania.mytech.data.repositories.DocumentsRepository_Factory;
import ru.veltania.mytech.data.repositories.GooglePlacesRepository;
import ru.veltania.mytech.data.repositories.GooglePlacesRepository_Factory;
import ru.veltania.mytech.data.repositories.LocationRepository;
import ru.veltania.mytech.data.repositories.LocationRepository_Factory;
import ru.veltania.mytech.data.repositories.NewsRepository;
import ru.veltania.mytech.data.repositories.NewsRepository_Factory;
import ru.veltania.mytech.data.repositories.PermissionRepository;
import ru.veltania.mytech.data.repositories.PermissionRepository_Factory;
import ru.veltania.mytech.data.repositories.PhotoRepository;
import ru.veltania.mytech.data.repositories.PhotoRepository_Factory;
import ru.veltania.mytech.data.repositories.ResourcesRepository;
import ru.veltania.mytech.data.repositories.ResourcesRepository_Factory;
import ru.veltania.mytech.data.repositories.TechnicianTicketRepository;
import ru.veltania.mytech.data.repositories.TechnicianTicketRepository_Factory;
import ru.veltania.mytech.data.repositories.chat.ChatRepositoryImpl;
import ru.veltania.mytech.data.repositories.chat.ChatRepositoryImpl_Factory;
import ru.veltania.mytech.data.repositories.profile.CustomerProfileRepository;
import ru.veltania.mytech.data.repositories.profile.CustomerProfileRepository_Factory;
import ru.veltania.mytech.data.repositories.profile.TechnicianProfileRepository;
import ru.veltania.mytech.data.repositories.profile.TechnicianProfileRepository_Factory;
import ru.veltania.mytech.data.repositories.reviews.CustomerReviewsRepository;
import ru.veltania.mytech.data.repositories.reviews.CustomerReviewsRepository_Factory;
import ru.veltania.mytech.data.repositories.reviews.TechnicianReviewsRepository;
import ru.veltania.mytech.data.repositories.reviews.TechnicianReviewsRepository_Factory;
import ru.veltania.mytech.data.rest.ReleaseRestModule;
import ru.veltania.mytech.data.rest.ReleaseRestModule_ProvideApiClientFactory;
import ru.veltania.mytech.data.rest.ReleaseRestModule_ProvideBannersRestRepositoryFactory;
import ru.veltania.mytech.data.rest.ReleaseRestModule_ProvideCategoriesRestRepositoryFactory;
import ru.veltania.mytech.data.rest.ReleaseRestModule_ProvideChatRestRepositoryFactory;
import ru.veltania.mytech.data.rest.ReleaseRestModule_ProvideCustomerProfileRestServiceFactory;
import ru.veltania.mytech.data.rest.ReleaseRestModule_ProvideCustomerReviewsRestRepositoryFactory;
import ru.veltania.mytech.data.rest.ReleaseRestModule_ProvideCustomerTicketRestRepositoryFactory;
import ru.veltania.mytech.data.rest.ReleaseRestModule_ProvideDeviceTokenRestRepositoryFactory;
import ru.veltania.mytech.data.rest.ReleaseRestModule_ProvideDocumentsRestRepositoryFactory;
import ru.veltania.mytech.data.rest.ReleaseRestModule_ProvideEndpointFactory;
import ru.veltania.mytech.data.rest.ReleaseRestModule_ProvideHttpUrlFactory;
import ru.veltania.mytech.data.rest.ReleaseRestModule_ProvideNewsRestRepositoryFactory;
import ru.veltania.mytech.data.rest.ReleaseRestModule_ProvideTechnicianProfileRestServiceFactory;
import ru.veltania.mytech.data.rest.ReleaseRestModule_ProvideTechnicianReviewsRestRepositoryFactory;
import ru.veltania.mytech.data.rest.ReleaseRestModule_ProvideTechnicianTicketRestRepositoryFactory;
import ru.veltania.mytech.data.rest.RestModule;
import ru.veltania.mytech.data.rest.RestModule_ProvideApiHeadersInterceptorFactory;
import ru.veltania.mytech.data.rest.RestModule_ProvideOkHttpClientFactory;
import ru.veltania.mytech.data.rest.RestModule_ProvideRetrofitFactory;
import ru.veltania.mytech.data.rest.RestModule_ProvideServerErrorInterceptorFactory;
import ru.veltania.mytech.data.rest.interceptor.ApiHeadersInterceptor;
import ru.veltania.mytech.data.rest.interceptor.RestExceptionInterceptor;
import ru.veltania.mytech.data.rest.repositories.BannersRestRepository;
import ru.veltania.mytech.data.rest.repositories.CategoriesRestRepository;
import ru.veltania.mytech.data.rest.repositories.ChatRestRepository;
import ru.veltania.mytech.data.rest.repositories.CustomerProfileRestRepository;
import ru.veltania.mytech.data.rest.repositories.CustomerReviewsRestRepository;
import ru.veltania.mytech.data.rest.repositories.CustomerTicketRestRepository;
import ru.veltania.mytech.data.rest.repositories.DeviceTokenRestRepository;
import ru.veltania.mytech.data.rest.repositories.DocumentsRestRepository;
import ru.veltania.mytech.data.rest.repositories.NewsRestRepository;
import ru.veltania.mytech.data.rest.repositories.TechnicianProfileRestRepository;
import ru.veltania.mytech.data.rest.repositories.TechnicianReviewsRestRepository;
import ru.veltania.mytech.data.rest.repositories.TechnicianTicketRestRepository;
import ru.veltania.mytech.data.sp.ProjectPreferenceModule;
import ru.veltania.mytech.data.sp.ProjectPreferenceModule_ProvideSharedPreferencesFactory;
import ru.veltania.mytech.data.sp.ProjectPreferences;
import ru.veltania.mytech.data.sp.ProjectPreferences_Factory;
import ru.veltania.mytech.domain.DomainModule_ChatInteractorFactory;
import ru.veltania.mytech.domain.DomainModule_ProvideChatDialogRepositoryFactory;
import ru.veltania.mytech.domain.DomainModule_ProvideGetCountOfUnreadMessagesFactory;
import ru.veltania.mytech.domain.DomainModule_ProvideGetIncomingMessagesUseCaseFactory;
import ru.veltania.mytech.domain.DomainModule_ProvideGetMessagesFactory;
import ru.veltania.mytech.domain.DomainModule_ProvideNewsInteractorFactory;
import ru.veltania.mytech.domain.DomainModule_ProvidePromotionInteractorFactory;
import ru.veltania.mytech.domain.DomainModule_ProvideReviewsInteractorFactory;
import ru.veltania.mytech.domain.DomainModule_ProvideSelectTechnicianForChatFactory;
import ru.veltania.mytech.domain.DomainModule_ProvideSendMessageFactory;
import ru.veltania.mytech.domain.DomainModule_ProvideSessionFactory;
import ru.veltania.mytech.domain.ReleaseDomainModule;
import ru.veltania.mytech.domain.interactors.chat.messages.get.history.GetHistoryMessages;
import ru.veltania.mytech.domain.interactors.chat.messages.get.incoming.GetIncomingMessages;
import ru.veltania.mytech.domain.interactors.chat.messages.send.SendMessage;
import ru.veltania.mytech.domain.interactors.chat.messages.unread.GetCountOfUnreadMessages;
import ru.veltania.mytech.domain.interactors.chat.promotion.ChatInteractor;
import ru.veltania.mytech.domain.interactors.chat.promotion.ChatUseCase;
import ru.veltania.mytech.domain.interactors.chat.sesssion.create.CreateSession;
import ru.veltania.mytech.domain.interactors.chat.technician.SelectTechnicianForChat;
import ru.veltania.mytech.domain.interactors.news.GetNewsUseCase;
import ru.veltania.mytech.domain.interactors.news.NewsInteractor;
import ru.veltania.mytech.domain.interactors.promotion.UpdateDialogUseCase;
import ru.veltania.mytech.domain.interactors.reviews.PostReviewUseCase;
import ru.veltania.mytech.domain.interactors.reviews.ReviewsInteractor;
import ru.veltania.mytech.domain.repositories.ChatDialogRepository;
import ru.veltania.mytech.ui.common.user.controller.UserController;
import ru.veltania.mytech.ui.common.user.controller.UserController_Factory;

/**
 * Each component owns a separate provider graph. Two components built from the same Builder
 * therefore create separate copies of every cached object, such as ProjectPreferences, Retrofit
 * and UserController, even though they share the same module instances.
 */
public final class DaggerProjectComponent implements ProjectComponent {
  /**
   * This is the root of the graph. The Application comes from the ProjectModule passed to the
   * builder, and preferences, the base HTTP client, the error interceptor and the permission,
   * location, places and photo repositories all read it through this provider.
   */
  private Provider<Application> provideApplicationProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * One cached ProjectPreferences is passed to the header interceptor, most repositories,
   * UserController and ProjectApplication, so any value one of them writes is seen by the others.
   */
  private Provider<ProjectPreferences> projectPreferencesProvider;

  private Provider<UpdateDialogUseCase> providePromotionInteractorProvider;

  /**
   * The endpoint string comes from ReleaseRestModule. Its only consumer is the HttpUrl provider,
   * which turns it into the base URL Retrofit uses.
   */
  private Provider<String> provideEndpointProvider;

  private Provider<HttpUrl> provideHttpUrlProvider;

  /**
   * This is the base OkHttpClient built from the Application. It is never handed to Retrofit
   * directly; it is only an input to provideApiClientProvider.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<RestExceptionInterceptor> provideServerErrorInterceptorProvider;

  private Provider<ApiHeadersInterceptor> provideApiHeadersInterceptorProvider;

  /**
   * This is the second OkHttpClient, derived from the base client plus the server error and API
   * header interceptors. Retrofit gets this one, so every REST call passes through those
   * interceptors.
   */
  private Provider<OkHttpClient> provideApiClientProvider;

  private Provider<Gson> provideGsonProvider;

  /**
   * A single cached Retrofit feeds every REST service provider below. The base URL, client and
   * Gson are therefore the same for all endpoints.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<TechnicianReviewsRestRepository> provideTechnicianReviewsRestRepositoryProvider;

  private Provider<TechnicianReviewsRepository> technicianReviewsRepositoryProvider;

  private Provider<CustomerReviewsRestRepository> provideCustomerReviewsRestRepositoryProvider;

  private Provider<CustomerReviewsRepository> customerReviewsRepositoryProvider;

  private Provider<CustomerProfileRestRepository> provideCustomerProfileRestServiceProvider;

  private Provider<CustomerProfileRepository> customerProfileRepositoryProvider;

  private Provider<TechnicianProfileRestRepository> provideTechnicianProfileRestServiceProvider;

  private Provider<TechnicianProfileRepository> technicianProfileRepositoryProvider;

  private Provider<UserController> userControllerProvider;

  private Provider<ReviewsInteractor> provideReviewsInteractorProvider;

  private Provider<NewsRestRepository> provideNewsRestRepositoryProvider;

  /**
   * This is the only repository provider not wrapped in DoubleCheck. Each get() on it makes a new
   * NewsRepository.
   */
  private Provider<NewsRepository> newsRepositoryProvider;

  private Provider<NewsInteractor> provideNewsInteractorProvider;

  private Provider<ChatInteractor> chatInteractorProvider;

  private Provider<CreateSession> provideSessionProvider;

  private Provider<GetCountOfUnreadMessages> provideGetCountOfUnreadMessagesProvider;

  /**
   * It is created with no inputs and shared by the send, history and incoming message use cases,
   * so all three work on the same dialog repository instance.
   */
  private Provider<ChatDialogRepository> provideChatDialogRepositoryProvider;

  private Provider<SendMessage> provideSendMessageProvider;

  private Provider<GetHistoryMessages> provideGetMessagesProvider;

  private Provider<GetIncomingMessages> provideGetIncomingMessagesUseCaseProvider;

  private Provider<SelectTechnicianForChat> provideSelectTechnicianForChatProvider;

  private Provider<CategoriesRestRepository> provideCategoriesRestRepositoryProvider;

  private Provider<CategoriesRepository> categoriesRepositoryProvider;

  private Provider<BannersRestRepository> provideBannersRestRepositoryProvider;

  private Provider<BannersRepository> bannersRepositoryProvider;

  private Provider<PermissionRepository> permissionRepositoryProvider;

  private Provider<LocationRepository> locationRepositoryProvider;

  private Provider<GooglePlacesRepository> googlePlacesRepositoryProvider;

  private Provider<PhotoRepository> photoRepositoryProvider;

  private Provider<CustomerTicketRestRepository> provideCustomerTicketRestRepositoryProvider;

  private Provider<CustomerTicketRepository> customerTicketRepositoryProvider;

  private Provider<ResourcesRepository> resourcesRepositoryProvider;

  private Provider<TechnicianTicketRestRepository> provideTechnicianTicketRestRepositoryProvider;

  private Provider<TechnicianTicketRepository> technicianTicketRepositoryProvider;

  private Provider<ChatRestRepository> provideChatRestRepositoryProvider;

  /**
   * The chat repository is held as the concrete implementation type. chatRepository() exposes that
   * type, and the chat session, unread count and chat interactor providers all reuse this one
   * instance.
   */
  private Provider<ChatRepositoryImpl> chatRepositoryImplProvider;

  private Provider<DocumentsRestRepository> provideDocumentsRestRepositoryProvider;

  private Provider<DocumentsRepository> documentsRepositoryProvider;

  private Provider<DeviceTokenRestRepository> provideDeviceTokenRestRepositoryProvider;

  private Provider<DeviceTokenRepository> deviceTokenRepositoryProvider;

  private Provider<DBService> dBServiceProvider;

  /**
   * The constructor is private, so only Builder.build creates a component. The module arguments
   * are not kept in fields; they are captured by the factories made in initialize.
   */
  private DaggerProjectComponent(ProjectModule projectModuleParam,
      ProjectPreferenceModule projectPreferenceModuleParam, GsonModule gsonModuleParam,
      ReleaseRestModule releaseRestModuleParam, RestModule restModuleParam) {

    initialize(projectModuleParam, projectPreferenceModuleParam, gsonModuleParam, releaseRestModuleParam, restModuleParam);

  }

  /**
   * The Builder starts with no modules set. build() fails unless projectModule(...) was called
   * first.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The suppression covers the raw Provider cast used when the unread messages use case is wired
   * to the chat repository.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ProjectModule projectModuleParam,
      final ProjectPreferenceModule projectPreferenceModuleParam,
      final GsonModule gsonModuleParam,
      final ReleaseRestModule releaseRestModuleParam,
      final RestModule restModuleParam) {
    // Fields are assigned strictly after the providers they depend on. A factory given a field
    // that is not yet assigned receives null instead of a provider, so any reordering must keep
    // every dependency above its user.
    this.provideApplicationProvider = DoubleCheck.provider(ProjectModule_ProvideApplicationFactory.create(projectModuleParam));
    // SharedPreferences need the Application; ProjectPreferences then wraps them. That is why
    // these three lines stay in this order.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(ProjectPreferenceModule_ProvideSharedPreferencesFactory.create(projectPreferenceModuleParam, provideApplicationProvider));
    this.projectPreferencesProvider = DoubleCheck.provider(ProjectPreferences_Factory.create(provideSharedPreferencesProvider));
    // The promotion provider is typed as UpdateDialogUseCase and built from the Application and
    // preferences. updateDialogUseCase() returns this instance.
    this.providePromotionInteractorProvider = DoubleCheck.provider(DomainModule_ProvidePromotionInteractorFactory.create(provideApplicationProvider, projectPreferencesProvider));
    this.provideEndpointProvider = DoubleCheck.provider(ReleaseRestModule_ProvideEndpointFactory.create(releaseRestModuleParam));
    // The base URL depends on the endpoint provider assigned just above. Both are cached, so the
    // string is read once per component.
    this.provideHttpUrlProvider = DoubleCheck.provider(ReleaseRestModule_ProvideHttpUrlFactory.create(releaseRestModuleParam, provideEndpointProvider));
    // The base client and the error interceptor need only the Application. The header interceptor
    // needs ProjectPreferences, which is why projectPreferencesProvider must already be set here.
    this.provideOkHttpClientProvider = DoubleCheck.provider(RestModule_ProvideOkHttpClientFactory.create(restModuleParam, provideApplicationProvider));
    this.provideServerErrorInterceptorProvider = DoubleCheck.provider(RestModule_ProvideServerErrorInterceptorFactory.create(restModuleParam, provideApplicationProvider));
    this.provideApiHeadersInterceptorProvider = DoubleCheck.provider(RestModule_ProvideApiHeadersInterceptorFactory.create(restModuleParam, projectPreferencesProvider));
    // The API client combines the three providers assigned just above. Its first get() forces the
    // base client and both interceptors to be created.
    this.provideApiClientProvider = DoubleCheck.provider(ReleaseRestModule_ProvideApiClientFactory.create(releaseRestModuleParam, provideOkHttpClientProvider, provideServerErrorInterceptorProvider, provideApiHeadersInterceptorProvider));
    this.provideGsonProvider = DoubleCheck.provider(GsonModule_ProvideGsonFactory.create(gsonModuleParam));
    // Retrofit is created from the base URL, the API client and Gson. All three fields must be set
    // before this line.
    this.provideRetrofitProvider = DoubleCheck.provider(RestModule_ProvideRetrofitFactory.create(restModuleParam, provideHttpUrlProvider, provideApiClientProvider, provideGsonProvider));
    // Each REST service from here on is cut from the shared Retrofit. It is then paired with a
    // repository that usually also takes ProjectPreferences.
    this.provideTechnicianReviewsRestRepositoryProvider = DoubleCheck.provider(ReleaseRestModule_ProvideTechnicianReviewsRestRepositoryFactory.create(releaseRestModuleParam, provideRetrofitProvider));
    this.technicianReviewsRepositoryProvider = DoubleCheck.provider(TechnicianReviewsRepository_Factory.create(provideTechnicianReviewsRestRepositoryProvider, projectPreferencesProvider));
    this.provideCustomerReviewsRestRepositoryProvider = DoubleCheck.provider(ReleaseRestModule_ProvideCustomerReviewsRestRepositoryFactory.create(releaseRestModuleParam, provideRetrofitProvider));
    this.customerReviewsRepositoryProvider = DoubleCheck.provider(CustomerReviewsRepository_Factory.create(provideCustomerReviewsRestRepositoryProvider, projectPreferencesProvider));
    this.provideCustomerProfileRestServiceProvider = DoubleCheck.provider(ReleaseRestModule_ProvideCustomerProfileRestServiceFactory.create(releaseRestModuleParam, provideRetrofitProvider));
    this.customerProfileRepositoryProvider = DoubleCheck.provider(CustomerProfileRepository_Factory.create(provideCustomerProfileRestServiceProvider, projectPreferencesProvider));
    this.provideTechnicianProfileRestServiceProvider = DoubleCheck.provider(ReleaseRestModule_ProvideTechnicianProfileRestServiceFactory.create(releaseRestModuleParam, provideRetrofitProvider));
    this.technicianProfileRepositoryProvider = DoubleCheck.provider(TechnicianProfileRepository_Factory.create(provideTechnicianProfileRestServiceProvider, projectPreferencesProvider));
    // UserController needs both profile repositories, so it must follow them. Reviews, chat
    // history and the chat repository all share this one controller.
    this.userControllerProvider = DoubleCheck.provider(UserController_Factory.create(customerProfileRepositoryProvider, technicianProfileRepositoryProvider, projectPreferencesProvider));
    // The reviews interactor joins the technician and customer review repositories with
    // UserController. It is exposed as PostReviewUseCase.
    this.provideReviewsInteractorProvider = DoubleCheck.provider(DomainModule_ProvideReviewsInteractorFactory.create(technicianReviewsRepositoryProvider, customerReviewsRepositoryProvider, userControllerProvider));
    this.provideNewsRestRepositoryProvider = DoubleCheck.provider(ReleaseRestModule_ProvideNewsRestRepositoryFactory.create(releaseRestModuleParam, provideRetrofitProvider));
    // Because this provider is uncached, the cached news interactor below takes one NewsRepository
    // at its first get() and keeps it. Any new consumer of newsRepositoryProvider would get its
    // own fresh repository.
    this.newsRepositoryProvider = NewsRepository_Factory.create(provideNewsRestRepositoryProvider);
    this.provideNewsInteractorProvider = DoubleCheck.provider(DomainModule_ProvideNewsInteractorFactory.create(newsRepositoryProvider));
    this.provideChatRestRepositoryProvider = DoubleCheck.provider(ReleaseRestModule_ProvideChatRestRepositoryFactory.create(releaseRestModuleParam, provideRetrofitProvider));
    this.provideCustomerTicketRestRepositoryProvider = DoubleCheck.provider(ReleaseRestModule_ProvideCustomerTicketRestRepositoryFactory.create(releaseRestModuleParam, provideRetrofitProvider));
    // The customer ticket repository uses the customer reviews repository, so it must stay below
    // that provider's assignment.
    this.customerTicketRepositoryProvider = DoubleCheck.provider(CustomerTicketRepository_Factory.create(customerReviewsRepositoryProvider, provideCustomerTicketRestRepositoryProvider, projectPreferencesProvider));
    // ResourcesRepository needs no inputs. Its one cached instance goes to the chat repository,
    // resourcesRepository() and every injected BaseActivity.
    this.resourcesRepositoryProvider = DoubleCheck.provider(ResourcesRepository_Factory.create());
    this.provideTechnicianTicketRestRepositoryProvider = DoubleCheck.provider(ReleaseRestModule_ProvideTechnicianTicketRestRepositoryFactory.create(releaseRestModuleParam, provideRetrofitProvider));
    // The technician ticket repository depends on the technician reviews repository, which is
    // assigned further up.
    this.technicianTicketRepositoryProvider = DoubleCheck.provider(TechnicianTicketRepository_Factory.create(provideTechnicianTicketRestRepositoryProvider, technicianReviewsRepositoryProvider));
    // The chat repository pulls in five providers: the chat REST service, both ticket
    // repositories, UserController and resources. Every one of them must be assigned before this
    // line.
    this.chatRepositoryImplProvider = DoubleCheck.provider(ChatRepositoryImpl_Factory.create(provideChatRestRepositoryProvider, customerTicketRepositoryProvider, userControllerProvider, resourcesRepositoryProvider, technicianTicketRepositoryProvider));
    // The chat interactor, session creation and unread count providers all wrap the same cached
    // ChatRepositoryImpl, so state held in it is shared among them.
    this.chatInteractorProvider = DoubleCheck.provider(DomainModule_ChatInteractorFactory.create(chatRepositoryImplProvider));
    this.provideSessionProvider = DoubleCheck.provider(DomainModule_ProvideSessionFactory.create(chatRepositoryImplProvider));
    // The raw Provider cast lets the ChatRepositoryImpl provider be passed where this factory
    // expects a differently typed provider. The unchecked warning this produces is the one
    // suppressed on initialize.
    this.provideGetCountOfUnreadMessagesProvider = DoubleCheck.provider(DomainModule_ProvideGetCountOfUnreadMessagesFactory.create((Provider) chatRepositoryImplProvider));
    this.provideChatDialogRepositoryProvider = DoubleCheck.provider(DomainModule_ProvideChatDialogRepositoryFactory.create());
    this.provideSendMessageProvider = DoubleCheck.provider(DomainModule_ProvideSendMessageFactory.create(provideChatDialogRepositoryProvider));
    // History messages need the dialog repository and UserController. The send and incoming
    // message use cases need only the dialog repository.
    this.provideGetMessagesProvider = DoubleCheck.provider(DomainModule_ProvideGetMessagesFactory.create(provideChatDialogRepositoryProvider, userControllerProvider));
    this.provideGetIncomingMessagesUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideGetIncomingMessagesUseCaseFactory.create(provideChatDialogRepositoryProvider));
    // Picking a technician for chat goes through the customer ticket repository, not through the
    // chat repository.
    this.provideSelectTechnicianForChatProvider = DoubleCheck.provider(DomainModule_ProvideSelectTechnicianForChatFactory.create(customerTicketRepositoryProvider));
    this.provideCategoriesRestRepositoryProvider = DoubleCheck.provider(ReleaseRestModule_ProvideCategoriesRestRepositoryFactory.create(releaseRestModuleParam, provideRetrofitProvider));
    this.categoriesRepositoryProvider = DoubleCheck.provider(CategoriesRepository_Factory.create(provideCategoriesRestRepositoryProvider, projectPreferencesProvider));
    this.provideBannersRestRepositoryProvider = DoubleCheck.provider(ReleaseRestModule_ProvideBannersRestRepositoryFactory.create(releaseRestModuleParam, provideRetrofitProvider));
    this.bannersRepositoryProvider = DoubleCheck.provider(BannersRepository_Factory.create(provideBannersRestRepositoryProvider, projectPreferencesProvider));
    // PermissionRepository is built from the Application alone. It must come before the location,
    // places and photo repositories, which each take it as an input.
    this.permissionRepositoryProvider = DoubleCheck.provider(PermissionRepository_Factory.create(provideApplicationProvider));
    this.locationRepositoryProvider = DoubleCheck.provider(LocationRepository_Factory.create(provideApplicationProvider, permissionRepositoryProvider));
    this.googlePlacesRepositoryProvider = DoubleCheck.provider(GooglePlacesRepository_Factory.create(provideApplicationProvider, permissionRepositoryProvider));
    this.photoRepositoryProvider = DoubleCheck.provider(PhotoRepository_Factory.create(provideApplicationProvider, permissionRepositoryProvider));
    this.provideDocumentsRestRepositoryProvider = DoubleCheck.provider(ReleaseRestModule_ProvideDocumentsRestRepositoryFactory.create(releaseRestModuleParam, provideRetrofitProvider));
    // The documents repository takes only its REST service, with no preferences.
    this.documentsRepositoryProvider = DoubleCheck.provider(DocumentsRepository_Factory.create(provideDocumentsRestRepositoryProvider));
    this.provideDeviceTokenRestRepositoryProvider = DoubleCheck.provider(ReleaseRestModule_ProvideDeviceTokenRestRepositoryFactory.create(releaseRestModuleParam, provideRetrofitProvider));
    // The device token repository pairs its REST service with ProjectPreferences.
    this.deviceTokenRepositoryProvider = DoubleCheck.provider(DeviceTokenRepository_Factory.create(provideDeviceTokenRestRepositoryProvider, projectPreferencesProvider));
    // DBService is created with no inputs and cached like the rest.
    this.dBServiceProvider = DoubleCheck.provider(DBService_Factory.create());
  }

  @Override
  public UpdateDialogUseCase updateDialogUseCase() {
    // Every accessor simply calls get() on its field. Cached fields create the object on the first
    // call, and every later call returns that same object.
    return providePromotionInteractorProvider.get();
  }

  @Override
  public PostReviewUseCase postReviewUseCase() {
    // PostReviewUseCase is served by the reviews interactor, so callers share the instance built
    // from both review repositories and UserController.
    return provideReviewsInteractorProvider.get();
  }

  @Override
  public GetNewsUseCase getNewsUseCase() {
    // GetNewsUseCase is served by the cached news interactor. Its NewsRepository is therefore
    // fixed at the first call.
    return provideNewsInteractorProvider.get();
  }

  @Override
  public ChatUseCase chatUseCase() {
    // ChatUseCase is the chat interactor built over the shared ChatRepositoryImpl.
    return chatInteractorProvider.get();
  }

  @Override
  public CreateSession provideCreateSessionUseCase() {
    return provideSessionProvider.get();
  }

  @Override
  public GetCountOfUnreadMessages provideGetCountOfUnreadMessagesUse() {
    // The unread count use case returned here wraps the same ChatRepositoryImpl that
    // chatRepository() returns.
    return provideGetCountOfUnreadMessagesProvider.get();
  }

  @Override
  public ChatDialogRepository provideChatDialogRepository() {
    // This returns the exact dialog repository used by the send, history and incoming message use
    // cases.
    return provideChatDialogRepositoryProvider.get();
  }

  @Override
  public SendMessage provideSendMessage() {
    return provideSendMessageProvider.get();
  }

  @Override
  public GetHistoryMessages provideGetMessages() {
    return provideGetMessagesProvider.get();
  }

  @Override
  public GetIncomingMessages provideGetIncomingMessagesUseCase() {
    return provideGetIncomingMessagesUseCaseProvider.get();
  }

  @Override
  public SelectTechnicianForChat provideSelectTechnicianForChat() {
    return provideSelectTechnicianForChatProvider.get();
  }

  @Override
  public CustomerProfileRepository customerRepository() {
    // This is the same CustomerProfileRepository instance that UserController was given.
    return customerProfileRepositoryProvider.get();
  }

  @Override
  public TechnicianProfileRepository technicianRepository() {
    return technicianProfileRepositoryProvider.get();
  }

  @Override
  public CategoriesRepository categoriesRepository() {
    return categoriesRepositoryProvider.get();
  }

  @Override
  public BannersRepository bannersRepository() {
    return bannersRepositoryProvider.get();
  }

  @Override
  public CustomerTicketRepository customerTicketRepository() {
    return customerTicketRepositoryProvider.get();
  }

  @Override
  public TechnicianTicketRepository technicianTicketRepository() {
    return technicianTicketRepositoryProvider.get();
  }

  @Override
  public ChatRepositoryImpl chatRepository() {
    // This returns the concrete ChatRepositoryImpl, not an interface, and it is the same object
    // the chat use cases hold.
    return chatRepositoryImplProvider.get();
  }

  @Override
  public LocationRepository locationRepository() {
    return locationRepositoryProvider.get();
  }

  @Override
  public PermissionRepository permissionRepository() {
    return permissionRepositoryProvider.get();
  }

  @Override
  public GooglePlacesRepository googlePlacesRepository() {
    return googlePlacesRepositoryProvider.get();
  }

  @Override
  public CustomerReviewsRepository customerReviewRepository() {
    return customerReviewsRepositoryProvider.get();
  }

  @Override
  public PhotoRepository galleryRepository() {
    // The photo accessor is named for the gallery but returns the cached PhotoRepository.
    return photoRepositoryProvider.get();
  }

  @Override
  public DocumentsRepository documentsRepository() {
    return documentsRepositoryProvider.get();
  }

  @Override
  public ResourcesRepository resourcesRepository() {
    return resourcesRepositoryProvider.get();
  }

  @Override
  public DeviceTokenRepository deviceTokenRepository() {
    return deviceTokenRepositoryProvider.get();
  }

  @Override
  public TechnicianReviewsRepository technicianReviewsRepository() {
    return technicianReviewsRepositoryProvider.get();
  }

  @Override
  public UserController userController() {
    // This UserController is shared with the reviews interactor, chat history and the chat
    // repository.
    return userControllerProvider.get();
  }

  @Override
  public DBService provideDBService() {
    return dBServiceProvider.get();
  }

  @Override
  public Application application() {
    // The Application returned here is the one ProjectModule supplied. It is cached after the
    // first read.
    return provideApplicationProvider.get();
  }

  @Override
  public ProjectPreferences provideProjectPreferences() {
    // All holders of ProjectPreferences get this same instance, including ProjectApplication
    // through inject.
    return projectPreferencesProvider.get();
  }

  @Override
  public void inject(BaseActivity baseActivity) {
    // This fills the activity's fields and discards the returned reference. Calling it again on
    // the same activity sets the same cached instances again.
    injectBaseActivity(baseActivity);
  }

  private BaseActivity injectBaseActivity(BaseActivity instance) {
    // The four fields are set in this order. Each get() may be the first call and so may trigger
    // creation of the repository and its Application or permission dependencies.
    BaseActivity_MembersInjector.injectMPermissionRepository(instance, permissionRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMPhotoRepository(instance, photoRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMResourcesRepository(instance, resourcesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMLocationRepository(instance, locationRepositoryProvider.get());
    return instance;
  }

  @Override
  public void inject(ProjectApplication projectApplication) {
    // Injection sets only the preferences field on the application object.
    injectProjectApplication(projectApplication);
  }

  private ProjectApplication injectProjectApplication(ProjectApplication instance) {
    // The first call here creates SharedPreferences and ProjectPreferences if no accessor has done
    // so yet.
    ProjectApplication_MembersInjector.injectMProjectPreferences(instance, projectPreferencesProvider.get());
    return instance;
  }

  /**
   * The Builder collects module instances. Each setter overwrites any earlier value, and build()
   * may be called more than once, each call giving a separate component.
   */
  public static final class Builder {
    private ProjectModule projectModule;

    private ProjectPreferenceModule projectPreferenceModule;

    private GsonModule gsonModule;

    private ReleaseRestModule releaseRestModule;

    private RestModule restModule;

    private Builder() {
    }

    public Builder projectModule(ProjectModule projectModule) {
      // Preconditions.checkNotNull throws NullPointerException on a null module, so a null can
      // never be stored. This is the one module build() insists on.
      this.projectModule = Preconditions.checkNotNull(projectModule);
      return this;
    }

    /**
     * @deprecated the module is not used by this component; the call only checks for null.
     */
    @Deprecated
    public Builder releaseDataModule(ReleaseDataModule releaseDataModule) {
      // The argument is checked for null and then dropped. No field stores it, and the component
      // never reads it.
      Preconditions.checkNotNull(releaseDataModule);
      return this;
    }

    /**
     * @deprecated the module is not used by this component; the call only checks for null.
     */
    @Deprecated
    public Builder dataModule(DataModule dataModule) {
      // Like releaseDataModule, this only rejects null; the DataModule passed in has no effect on
      // the graph.
      Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder projectPreferenceModule(ProjectPreferenceModule projectPreferenceModule) {
      // If this setter is never called, build() makes a ProjectPreferenceModule with its
      // no-argument constructor.
      this.projectPreferenceModule = Preconditions.checkNotNull(projectPreferenceModule);
      return this;
    }

    public Builder gsonModule(GsonModule gsonModule) {
      this.gsonModule = Preconditions.checkNotNull(gsonModule);
      return this;
    }

    public Builder releaseRestModule(ReleaseRestModule releaseRestModule) {
      // Passing a ReleaseRestModule here replaces the default one. That changes the endpoint, the
      // API client and every REST service, because all of them are created through this module.
      this.releaseRestModule = Preconditions.checkNotNull(releaseRestModule);
      return this;
    }

    public Builder restModule(RestModule restModule) {
      this.restModule = Preconditions.checkNotNull(restModule);
      return this;
    }

    /**
     * @deprecated the module is not used by this component; the call only checks for null.
     */
    @Deprecated
    public Builder releaseDomainModule(ReleaseDomainModule releaseDomainModule) {
      // The ReleaseDomainModule is null-checked and discarded; the domain providers in initialize
      // do not use it.
      Preconditions.checkNotNull(releaseDomainModule);
      return this;
    }

    public ProjectComponent build() {
      // A missing ProjectModule makes build() throw, because nothing can supply the Application.
      // Every other module has a default.
      Preconditions.checkBuilderRequirement(projectModule, ProjectModule.class);
      // The remaining modules fall back to new default instances. For example, a builder given
      // only projectModule(...) ends up with fresh preference, Gson, release REST and REST
      // modules.
      if (projectPreferenceModule == null) {
        this.projectPreferenceModule = new ProjectPreferenceModule();
      }
      if (gsonModule == null) {
        this.gsonModule = new GsonModule();
      }
      if (releaseRestModule == null) {
        this.releaseRestModule = new ReleaseRestModule();
      }
      if (restModule == null) {
        this.restModule = new RestModule();
      }
      // This passes all five modules to the private constructor, which links the providers but
      // creates none of the objects they serve yet.
      return new DaggerProjectComponent(projectModule, projectPreferenceModule, gsonModule, releaseRestModule, restModule);
    }
  }
}
