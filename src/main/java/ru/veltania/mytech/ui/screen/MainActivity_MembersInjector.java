/*
 * Fills the dependency fields of a MainActivity from eight providers. Four of the values go into
 * fields declared by its base activity, through BaseActivity_MembersInjector's static setters. The
 * other four go through this class's own setters. The providers are kept and read again on every
 * injectMembers call, so the objects used depend on how each binding is scoped.
 */
package ru.veltania.mytech.ui.screen;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.veltania.mytech.base.BaseActivity_MembersInjector;
import ru.veltania.mytech.data.repositories.LocationRepository;
import ru.veltania.mytech.data.repositories.PermissionRepository;
import ru.veltania.mytech.data.repositories.PhotoRepository;
import ru.veltania.mytech.data.repositories.ResourcesRepository;
import ru.veltania.mytech.data.sp.ProjectPreferences;
import ru.veltania.mytech.domain.interactors.chat.promotion.ChatUseCase;
import ru.veltania.mytech.domain.interactors.chat.sesssion.create.CreateSession;
import ru.veltania.mytech.ui.common.user.controller.UserController;

@SuppressWarnings("ALL")
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * The first four providers feed fields that belong to the base activity, not to MainActivity
   * itself.
   */
  private final Provider<PermissionRepository> mPermissionRepositoryProvider;

  private final Provider<PhotoRepository> mPhotoRepositoryProvider;

  private final Provider<ResourcesRepository> mResourcesRepositoryProvider;

  private final Provider<LocationRepository> mLocationRepositoryProvider;

  private final Provider<ProjectPreferences> mProjectPreferencesProvider;

  private final Provider<UserController> mUserControllerProvider;

  private final Provider<ChatUseCase> mChatUseCaseProvider;

  /**
   * Feeds the field createSessionUseCase; unlike the other fields, its name has no m prefix, and
   * the setter below must match it exactly.
   */
  private final Provider<CreateSession> createSessionUseCaseProvider;

  public MainActivity_MembersInjector(Provider<PermissionRepository> mPermissionRepositoryProvider,
      Provider<PhotoRepository> mPhotoRepositoryProvider,
      Provider<ResourcesRepository> mResourcesRepositoryProvider,
      Provider<LocationRepository> mLocationRepositoryProvider,
      Provider<ProjectPreferences> mProjectPreferencesProvider,
      Provider<UserController> mUserControllerProvider,
      Provider<ChatUseCase> mChatUseCaseProvider,
      Provider<CreateSession> createSessionUseCaseProvider) {
    this.mPermissionRepositoryProvider = mPermissionRepositoryProvider;
    this.mPhotoRepositoryProvider = mPhotoRepositoryProvider;
    this.mResourcesRepositoryProvider = mResourcesRepositoryProvider;
    this.mLocationRepositoryProvider = mLocationRepositoryProvider;
    this.mProjectPreferencesProvider = mProjectPreferencesProvider;
    this.mUserControllerProvider = mUserControllerProvider;
    this.mChatUseCaseProvider = mChatUseCaseProvider;
    this.createSessionUseCaseProvider = createSessionUseCaseProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<PermissionRepository> mPermissionRepositoryProvider,
      Provider<PhotoRepository> mPhotoRepositoryProvider,
      Provider<ResourcesRepository> mResourcesRepositoryProvider,
      Provider<LocationRepository> mLocationRepositoryProvider,
      Provider<ProjectPreferences> mProjectPreferencesProvider,
      Provider<UserController> mUserControllerProvider,
      Provider<ChatUseCase> mChatUseCaseProvider,
      Provider<CreateSession> createSessionUseCaseProvider) {
    // A plain factory around the constructor; the argument order must follow the parameter list.
    return new MainActivity_MembersInjector(mPermissionRepositoryProvider, mPhotoRepositoryProvider, mResourcesRepositoryProvider, mLocationRepositoryProvider, mProjectPreferencesProvider, mUserControllerProvider, mChatUseCaseProvider, createSessionUseCaseProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Base-class fields are set before the subclass's own. A provider that throws stops the
    // sequence and leaves every later field unset.
    BaseActivity_MembersInjector.injectMPermissionRepository(instance, mPermissionRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMPhotoRepository(instance, mPhotoRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMResourcesRepository(instance, mResourcesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMLocationRepository(instance, mLocationRepositoryProvider.get());
    // From here on, values go into MainActivity's own fields through the static setters below.
    injectMProjectPreferences(instance, mProjectPreferencesProvider.get());
    injectMUserController(instance, mUserControllerProvider.get());
    injectMChatUseCase(instance, mChatUseCaseProvider.get());
    injectCreateSessionUseCase(instance, createSessionUseCaseProvider.get());
  }

  /**
   * Each setter assigns one field directly and does nothing else, so the target field must be
   * visible from this package.
   */
  public static void injectMProjectPreferences(MainActivity instance,
      ProjectPreferences mProjectPreferences) {
    instance.mProjectPreferences = mProjectPreferences;
  }

  public static void injectMUserController(MainActivity instance,
      UserController mUserController) {
    instance.mUserController = mUserController;
  }

  public static void injectMChatUseCase(MainActivity instance, ChatUseCase mChatUseCase) {
    instance.mChatUseCase = mChatUseCase;
  }

  /**
   * Writes createSessionUseCase, the only field whose name has no m prefix.
   */
  public static void injectCreateSessionUseCase(MainActivity instance,
      CreateSession createSessionUseCase) {
    instance.createSessionUseCase = createSessionUseCase;
  }
}
