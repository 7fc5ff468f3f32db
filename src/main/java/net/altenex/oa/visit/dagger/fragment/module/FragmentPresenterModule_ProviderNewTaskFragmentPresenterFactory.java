/*
 * Factory over one FragmentPresenterModule for the NewTask contract presenter. get() forwards to
 * providerNewTaskFragmentPresenter on every call, so no instance is shared at this level. The
 * static methods build a factory or call the provider straight away.
 */
package net.altenex.oa.visit.dagger.fragment.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.altenex.oa.visit.ui.doormain.fragment.NewTaskContract;

public final class FragmentPresenterModule_ProviderNewTaskFragmentPresenterFactory implements Factory<NewTaskContract.INewTaskFragmentPresenter> {
  private final FragmentPresenterModule module;

  public FragmentPresenterModule_ProviderNewTaskFragmentPresenterFactory(
      FragmentPresenterModule module) {
    this.module = module;
  }

  @Override
  public NewTaskContract.INewTaskFragmentPresenter get() {
    // The presenter comes back from the module and passes through checkNotNull, which throws with
    // this message if the value is null.
    return Preconditions.checkNotNull(module.providerNewTaskFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewTaskContract.INewTaskFragmentPresenter> create(
      FragmentPresenterModule module) {
    return new FragmentPresenterModule_ProviderNewTaskFragmentPresenterFactory(module);
  }

  /**
   * Unchecked shortcut to the provider, taking the module explicitly.
   */
  public static NewTaskContract.INewTaskFragmentPresenter proxyProviderNewTaskFragmentPresenter(
      FragmentPresenterModule instance) {
    return instance.providerNewTaskFragmentPresenter();
  }
}
