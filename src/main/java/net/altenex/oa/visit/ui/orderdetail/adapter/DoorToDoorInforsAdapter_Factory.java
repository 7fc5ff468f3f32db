/*
 * Dagger provider for DoorToDoorInforsAdapter. create() returns the shared factory, and get()
 * calls the no-argument constructor, since the adapter has no dependencies to pass.
 */
package net.altenex.oa.visit.ui.orderdetail.adapter;

import dagger.internal.Factory;

/**
 * Stateless, so one shared instance serves every request, while get() returns a new adapter on
 * each call.
 */
public final class DoorToDoorInforsAdapter_Factory implements Factory<DoorToDoorInforsAdapter> {
  private static final DoorToDoorInforsAdapter_Factory INSTANCE = new DoorToDoorInforsAdapter_Factory();

  @Override
  public DoorToDoorInforsAdapter get() {
    return new DoorToDoorInforsAdapter();
  }

  public static Factory<DoorToDoorInforsAdapter> create() {
    return INSTANCE;
  }
}
