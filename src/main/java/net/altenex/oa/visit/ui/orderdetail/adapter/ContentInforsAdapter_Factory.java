/*
 * get builds a new adapter on every call. create always hands out the single shared factory
 * instance.
 */
package net.altenex.oa.visit.ui.orderdetail.adapter;

import dagger.internal.Factory;

public final class ContentInforsAdapter_Factory implements Factory<ContentInforsAdapter> {
  private static final ContentInforsAdapter_Factory INSTANCE = new ContentInforsAdapter_Factory();

  @Override
  public ContentInforsAdapter get() {
    return new ContentInforsAdapter();
  }

  public static Factory<ContentInforsAdapter> create() {
    return INSTANCE;
  }
}
