/*
 * Dagger factory for ShowAddressAdapter. The adapter needs no dependencies, so get() only calls
 * its no-argument constructor.
 */
package net.altenex.oa.visit.ui.contact.adapter;

import dagger.internal.Factory;

/**
 * Stateless, so one shared instance serves every request, while get() returns a new adapter on
 * each call.
 */
public final class ShowAddressAdapter_Factory implements Factory<ShowAddressAdapter> {
  private static final ShowAddressAdapter_Factory INSTANCE = new ShowAddressAdapter_Factory();

  @Override
  public ShowAddressAdapter get() {
    return new ShowAddressAdapter();
  }

  public static Factory<ShowAddressAdapter> create() {
    return INSTANCE;
  }
}
