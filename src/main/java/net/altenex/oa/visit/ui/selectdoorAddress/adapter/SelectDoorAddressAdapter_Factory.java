/*
 * Dagger factory that returns a fresh SelectDoorAddressAdapter from each get; create hands out one
 * shared factory instance, since it holds no state.
 */
package net.altenex.oa.visit.ui.selectdoorAddress.adapter;

import dagger.internal.Factory;

public final class SelectDoorAddressAdapter_Factory implements Factory<SelectDoorAddressAdapter> {
  private static final SelectDoorAddressAdapter_Factory INSTANCE = new SelectDoorAddressAdapter_Factory();

  @Override
  public SelectDoorAddressAdapter get() {
    return new SelectDoorAddressAdapter();
  }

  public static Factory<SelectDoorAddressAdapter> create() {
    return INSTANCE;
  }
}
