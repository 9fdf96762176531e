/*
 * Builds DBService objects: create() always returns the one shared factory, and each get() or
 * newInstance() call makes a new DBService.
 */
package ru.veltania.mytech.data.db;

import dagger.internal.Factory;

public final class DBService_Factory implements Factory<DBService> {
  private static final DBService_Factory INSTANCE = new DBService_Factory();

  @Override
  public DBService get() {
    return newInstance();
  }

  public static DBService_Factory create() {
    return INSTANCE;
  }

  public static DBService newInstance() {
    return new DBService();
  }
}
