/*
 * Produces a RoomService by calling DatabaseModule.provideRoomService, which takes no
 * dependencies. get, provideInstance and proxyProvideRoomService form a single chain, and the
 * factory holds only the module.
 */
package com.welvilor.campfire.ca.di.modules;

import com.welvilor.dataproviders.services.room.RoomService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModule_ProvideRoomServiceFactory implements Factory<RoomService> {
  private final DatabaseModule module;

  public DatabaseModule_ProvideRoomServiceFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public RoomService get() {
    return provideInstance(module);
  }

  public static RoomService provideInstance(DatabaseModule module) {
    return proxyProvideRoomService(module);
  }

  public static DatabaseModule_ProvideRoomServiceFactory create(DatabaseModule module) {
    return new DatabaseModule_ProvideRoomServiceFactory(module);
  }

  public static RoomService proxyProvideRoomService(DatabaseModule instance) {
    // A null service throws a NullPointerException with this message rather than being returned.
    return Preconditions.checkNotNull(instance.provideRoomService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
