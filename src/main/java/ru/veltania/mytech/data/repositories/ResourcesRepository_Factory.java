/*
 * Dagger factory for ResourcesRepository, which has no dependencies. create() hands out one shared
 * stateless factory, while get() still builds a new repository on each call.
 */
package ru.veltania.mytech.data.repositories;

import dagger.internal.Factory;

public final class ResourcesRepository_Factory implements Factory<ResourcesRepository> {
  private static final ResourcesRepository_Factory INSTANCE = new ResourcesRepository_Factory();

  @Override
  public ResourcesRepository get() {
    return newInstance();
  }

  public static ResourcesRepository_Factory create() {
    return INSTANCE;
  }

  public static ResourcesRepository newInstance() {
    return new ResourcesRepository();
  }
}
