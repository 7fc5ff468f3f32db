/*
 * Supplies OrderInforsAdapder instances for injection. create() hands out the single shared
 * factory, and each get() builds a fresh adapter with an empty order list.
 */
package net.altenex.oa.visit.ui.orderdetail.adapter;

import dagger.internal.Factory;

/**
 * Stateless, so one shared instance serves every request, while get() returns a new adapter on
 * each call.
 */
public final class OrderInforsAdapder_Factory implements Factory<OrderInforsAdapder> {
  private static final OrderInforsAdapder_Factory INSTANCE = new OrderInforsAdapder_Factory();

  @Override
  public OrderInforsAdapder get() {
    return new OrderInforsAdapder();
  }

  public static Factory<OrderInforsAdapder> create() {
    return INSTANCE;
  }
}
