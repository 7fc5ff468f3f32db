/*
 * Supplies ShowSelectPhotoAdapter for Dagger from one shared, stateless factory whose get builds a
 * new adapter on every call.
 */
package net.altenex.oa.visit.ui.doortodoor.adapter;

import dagger.internal.Factory;

public final class ShowSelectPhotoAdapter_Factory implements Factory<ShowSelectPhotoAdapter> {
  private static final ShowSelectPhotoAdapter_Factory INSTANCE = new ShowSelectPhotoAdapter_Factory();

  @Override
  public ShowSelectPhotoAdapter get() {
    return new ShowSelectPhotoAdapter();
  }

  public static Factory<ShowSelectPhotoAdapter> create() {
    return INSTANCE;
  }
}
