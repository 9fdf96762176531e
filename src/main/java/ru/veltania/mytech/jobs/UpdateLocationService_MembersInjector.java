/*
 * Fills the two injected repository fields of UpdateLocationService. injectMembers takes a fresh
 * value from each provider on every call and passes it to the static setters. Other code, such as
 * the component, also calls those setters directly with values it already holds. The setters write
 * the fields directly, so those fields must stay non-private and in this package.
 */
package ru.veltania.mytech.jobs;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.veltania.mytech.data.repositories.LocationRepository;
import ru.veltania.mytech.data.repositories.profile.TechnicianProfileRepository;

public final class UpdateLocationService_MembersInjector
    implements MembersInjector<UpdateLocationService> {
  private final Provider<LocationRepository> mLocationRepositoryProvider;

  private final Provider<TechnicianProfileRepository> mTechnicianProfileRepositoryProvider;

  public UpdateLocationService_MembersInjector(
      Provider<LocationRepository> mLocationRepositoryProvider,
      Provider<TechnicianProfileRepository> mTechnicianProfileRepositoryProvider) {
    this.mLocationRepositoryProvider = mLocationRepositoryProvider;
    this.mTechnicianProfileRepositoryProvider = mTechnicianProfileRepositoryProvider;
  }

  public static MembersInjector<UpdateLocationService> create(
      Provider<LocationRepository> mLocationRepositoryProvider,
      Provider<TechnicianProfileRepository> mTechnicianProfileRepositoryProvider) {
    return new UpdateLocationService_MembersInjector(
        mLocationRepositoryProvider, mTechnicianProfileRepositoryProvider);
  }

  @Override
  public void injectMembers(UpdateLocationService instance) {
    // The location repository is set before the technician one. Neither setter checks for null, so
    // a provider that returns null leaves its field null.
    injectMLocationRepository(instance, mLocationRepositoryProvider.get());
    injectMTechnicianProfileRepository(instance, mTechnicianProfileRepositoryProvider.get());
  }

  public static void injectMLocationRepository(
      UpdateLocationService instance, LocationRepository mLocationRepository) {
    instance.mLocationRepository = mLocationRepository;
  }

  public static void injectMTechnicianProfileRepository(
      UpdateLocationService instance, TechnicianProfileRepository mTechnicianProfileRepository) {
    instance.mTechnicianProfileRepository = mTechnicianProfileRepository;
  }
}
