/*
 * Dagger factory that builds a new KeyWordsSearchAdapter on each get call; create always returns
 * one shared stateless factory instance.
 */
package net.altenex.oa.visit.ui.selectdoorAddress.adapter;

import dagger.internal.Factory;

public final class KeyWordsSearchAdapter_Factory implements Factory<KeyWordsSearchAdapter> {
  private static final KeyWordsSearchAdapter_Factory INSTANCE = new KeyWordsSearchAdapter_Factory();

  @Override
  public KeyWordsSearchAdapter get() {
    return new KeyWordsSearchAdapter();
  }

  public static Factory<KeyWordsSearchAdapter> create() {
    return INSTANCE;
  }
}
