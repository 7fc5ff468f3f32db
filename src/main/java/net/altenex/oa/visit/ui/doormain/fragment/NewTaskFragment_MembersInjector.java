/*
 * Fills the fragment's two injected fields from their providers. injectMembers takes one value
 * from each provider per call and writes the adapter, then the presenter, straight into the
 * package-visible fields. The static setters let either assignment be made with objects supplied
 * by other code.
 */
package net.altenex.oa.visit.ui.doormain.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.altenex.oa.visit.ui.doormain.adapter.NewTaskAdapter;

public final class NewTaskFragment_MembersInjector implements MembersInjector<NewTaskFragment> {
  private final Provider<NewTaskAdapter> newTaskAdapterProvider;

  private final Provider<NewTaskContract.INewTaskFragmentPresenter> mPresenterProvider;

  public NewTaskFragment_MembersInjector(
      Provider<NewTaskAdapter> newTaskAdapterProvider,
      Provider<NewTaskContract.INewTaskFragmentPresenter> mPresenterProvider) {
    this.newTaskAdapterProvider = newTaskAdapterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTaskFragment> create(
      Provider<NewTaskAdapter> newTaskAdapterProvider,
      Provider<NewTaskContract.INewTaskFragmentPresenter> mPresenterProvider) {
    return new NewTaskFragment_MembersInjector(newTaskAdapterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTaskFragment instance) {
    // The adapter and presenter come from separate providers; the fragment itself links them by
    // passing the adapter to initAdapterListenr.
    injectNewTaskAdapter(instance, newTaskAdapterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectNewTaskAdapter(
      NewTaskFragment instance, NewTaskAdapter newTaskAdapter) {
    instance.newTaskAdapter = newTaskAdapter;
  }

  public static void injectMPresenter(
      NewTaskFragment instance, NewTaskContract.INewTaskFragmentPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
