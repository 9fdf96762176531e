/*
 * Supplies PermissionRepository instances for dependency injection. get builds a new repository
 * from the Application provider on every call, create wraps a provider in a factory, and
 * newInstance constructs one directly from an Application the caller already has.
 */
package ru.veltania.mytech.data.repositories;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionRepository_Factory implements Factory<PermissionRepository> {
  private final Provider<Application> applicationProvider;

  public PermissionRepository_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PermissionRepository get() {
    return new PermissionRepository(applicationProvider.get());
  }

  public static PermissionRepository_Factory create(Provider<Application> applicationProvider) {
    return new PermissionRepository_Factory(applicationProvider);
  }

  public static PermissionRepository newInstance(Application application) {
    return new PermissionRepository(application);
  }
}
