/*
 * Dagger provider for FollowUpInforsAdapter. create() always returns the same static INSTANCE. The
 * adapter's constructor takes no arguments, so get() passes nothing.
 */
package net.altenex.oa.visit.ui.orderdetail.adapter;

import dagger.internal.Factory;

/**
 * Stateless, so one shared instance serves every request, while get() returns a new adapter on
 * each call.
 */
public final class FollowUpInforsAdapter_Factory implements Factory<FollowUpInforsAdapter> {
  private static final FollowUpInforsAdapter_Factory INSTANCE = new FollowUpInforsAdapter_Factory();

  @Override
  public FollowUpInforsAdapter get() {
    return new FollowUpInforsAdapter();
  }

  public static Factory<FollowUpInforsAdapter> create() {
    return INSTANCE;
  }
}
