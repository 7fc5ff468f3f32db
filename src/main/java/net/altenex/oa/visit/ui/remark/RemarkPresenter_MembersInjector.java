/*
 * Fills RemarkPresenter's two injected fields, the view and the SaveRecordFollowUseCase, from
 * providers kept since construction. injectMembers gets one value from each provider and passes it
 * to injectMView and injectSaveRecordFollowUseCase. Those setters assign the package-private
 * fields directly and can also be called on their own.
 */
package net.altenex.oa.visit.ui.remark;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.altenex.oa.visit.domain.usecase.SaveRecordFollowUseCase;

public final class RemarkPresenter_MembersInjector implements MembersInjector<RemarkPresenter> {
  private final Provider<RemarkContract.IRemarkView> mViewProvider;

  private final Provider<SaveRecordFollowUseCase> saveRecordFollowUseCaseProvider;

  public RemarkPresenter_MembersInjector(
      Provider<RemarkContract.IRemarkView> mViewProvider,
      Provider<SaveRecordFollowUseCase> saveRecordFollowUseCaseProvider) {
    this.mViewProvider = mViewProvider;
    this.saveRecordFollowUseCaseProvider = saveRecordFollowUseCaseProvider;
  }

  public static MembersInjector<RemarkPresenter> create(
      Provider<RemarkContract.IRemarkView> mViewProvider,
      Provider<SaveRecordFollowUseCase> saveRecordFollowUseCaseProvider) {
    return new RemarkPresenter_MembersInjector(mViewProvider, saveRecordFollowUseCaseProvider);
  }

  @Override
  public void injectMembers(RemarkPresenter instance) {
    // Both fields must be set before the activity calls initArguments or saveRemarkInfo, because
    // those methods use the view and the use case.
    injectMView(instance, mViewProvider.get());
    injectSaveRecordFollowUseCase(instance, saveRecordFollowUseCaseProvider.get());
  }

  public static void injectMView(
      RemarkPresenter instance, RemarkContract.IRemarkView mView) {
    instance.mView = mView;
  }

  public static void injectSaveRecordFollowUseCase(
      RemarkPresenter instance,
      SaveRecordFollowUseCase saveRecordFollowUseCase) {
    instance.saveRecordFollowUseCase = saveRecordFollowUseCase;
  }
}
