/*
 * Fills BaseActivity's four repository fields from providers. The component builds this class
 * through create() and runs injectMembers when BaseActivity.onCreate calls inject. Each
 * injectMembers call pulls one value from every provider, so a provider that is not scoped hands
 * each activity a new object. The static inject methods write package-private fields directly,
 * which requires this class to share BaseActivity's package.
 */
package ru.veltania.mytech.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.veltania.mytech.data.repositories.LocationRepository;
import ru.veltania.mytech.data.repositories.PermissionRepository;
import ru.veltania.mytech.data.repositories.PhotoRepository;
import ru.veltania.mytech.data.repositories.ResourcesRepository;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<PermissionRepository> mPermissionRepositoryProvider;

  private final Provider<PhotoRepository> mPhotoRepositoryProvider;

  private final Provider<ResourcesRepository> mResourcesRepositoryProvider;

  private final Provider<LocationRepository> mLocationRepositoryProvider;

  /**
   * Providers come in the order permission, photo, resources, location, which differs from
   * BaseActivity's field order; create() takes the same order, and callers must match it.
   */
  public BaseActivity_MembersInjector(
      Provider<PermissionRepository> mPermissionRepositoryProvider,
      Provider<PhotoRepository> mPhotoRepositoryProvider,
      Provider<ResourcesRepository> mResourcesRepositoryProvider,
      Provider<LocationRepository> mLocationRepositoryProvider) {
    this.mPermissionRepositoryProvider = mPermissionRepositoryProvider;
    this.mPhotoRepositoryProvider = mPhotoRepositoryProvider;
    this.mResourcesRepositoryProvider = mResourcesRepositoryProvider;
    this.mLocationRepositoryProvider = mLocationRepositoryProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<PermissionRepository> mPermissionRepositoryProvider,
      Provider<PhotoRepository> mPhotoRepositoryProvider,
      Provider<ResourcesRepository> mResourcesRepositoryProvider,
      Provider<LocationRepository> mLocationRepositoryProvider) {
    return new BaseActivity_MembersInjector(
        mPermissionRepositoryProvider,
        mPhotoRepositoryProvider,
        mResourcesRepositoryProvider,
        mLocationRepositoryProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // All four fields are set before BaseActivity.onCreate continues, so mLocationRepository is in
    // place before connect() is called.
    injectMPermissionRepository(instance, mPermissionRepositoryProvider.get());
    injectMPhotoRepository(instance, mPhotoRepositoryProvider.get());
    injectMResourcesRepository(instance, mResourcesRepositoryProvider.get());
    injectMLocationRepository(instance, mLocationRepositoryProvider.get());
  }

  /**
   * Static setters let the component inject a single field without an injector instance.
   */
  public static void injectMPermissionRepository(
      BaseActivity instance, PermissionRepository mPermissionRepository) {
    instance.mPermissionRepository = mPermissionRepository;
  }

  public static void injectMPhotoRepository(
      BaseActivity instance, PhotoRepository mPhotoRepository) {
    instance.mPhotoRepository = mPhotoRepository;
  }

  public static void injectMResourcesRepository(
      BaseActivity instance, ResourcesRepository mResourcesRepository) {
    instance.mResourcesRepository = mResourcesRepository;
  }

  public static void injectMLocationRepository(
      BaseActivity instance, LocationRepository mLocationRepository) {
    instance.mLocationRepository = mLocationRepository;
  }
}
