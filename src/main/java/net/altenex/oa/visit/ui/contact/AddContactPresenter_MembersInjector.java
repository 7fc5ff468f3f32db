/*
 * Fills the presenter's two @Inject fields, the view and the add-contact use case, from the
 * providers given at construction. injectMembers takes one value from each provider per call and
 * assigns it through the static setters, which reach the package-private fields directly. create
 * does the same as calling the constructor.
 */
package net.altenex.oa.visit.ui.contact;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.altenex.oa.visit.domain.usecase.AddContactUseCase;

public final class AddContactPresenter_MembersInjector implements MembersInjector<AddContactPresenter> {
  private final Provider<AddContactContract.IAddContactView> mViewProvider;

  private final Provider<AddContactUseCase> addContactUseCaseProvider;

  public AddContactPresenter_MembersInjector(
      Provider<AddContactContract.IAddContactView> mViewProvider,
      Provider<AddContactUseCase> addContactUseCaseProvider) {
    this.mViewProvider = mViewProvider;
    this.addContactUseCaseProvider = addContactUseCaseProvider;
  }

  public static MembersInjector<AddContactPresenter> create(
      Provider<AddContactContract.IAddContactView> mViewProvider,
      Provider<AddContactUseCase> addContactUseCaseProvider) {
    return new AddContactPresenter_MembersInjector(mViewProvider, addContactUseCaseProvider);
  }

  @Override
  public void injectMembers(AddContactPresenter instance) {
    // Both fields must be set before initArguments runs, since it reads mView at once.
    injectMView(instance, mViewProvider.get());
    injectAddContactUseCase(instance, addContactUseCaseProvider.get());
  }

  public static void injectMView(AddContactPresenter instance,
      AddContactContract.IAddContactView mView) {
    instance.mView = mView;
  }

  public static void injectAddContactUseCase(AddContactPresenter instance,
      AddContactUseCase addContactUseCase) {
    instance.addContactUseCase = addContactUseCase;
  }
}
