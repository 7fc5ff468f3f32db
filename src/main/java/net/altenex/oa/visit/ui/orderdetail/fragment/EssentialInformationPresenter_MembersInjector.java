/*
 * Fills the four injected fields of an EssentialInformationPresenter: its view and the
 * contact-information, main-contact and call use cases. The constructor and create only keep the
 * providers. injectMembers asks each provider for a value and passes it to a static setter that
 * writes the presenter field directly, in the order view, contact information, main contact, call.
 * The fields must therefore stay non-private and inside this package.
 */
package net.altenex.oa.visit.ui.orderdetail.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.altenex.oa.visit.domain.usecase.CallPhoneUseCase;
import net.altenex.oa.visit.domain.usecase.ContactInformationUseCase;
import net.altenex.oa.visit.domain.usecase.SettingMainContactUseCase;
import net.altenex.oa.visit.ui.orderdetail.fragment.EssentialInformationContract.IEssentialInformationView;

public final class EssentialInformationPresenter_MembersInjector
    implements MembersInjector<EssentialInformationPresenter> {
  /**
   * Supplies the view that the presenter reports to and from which it takes its context and
   * lifecycle binding.
   */
  private final Provider<IEssentialInformationView> mViewProvider;

  /**
   * Feeds getContactInformation, which serves both refresh and load-more.
   */
  private final Provider<ContactInformationUseCase> contactInformationUseCaseProvider;

  private final Provider<SettingMainContactUseCase> settingMainContactUseCaseProvider;

  private final Provider<CallPhoneUseCase> callPhoneUseCaseProvider;

  public EssentialInformationPresenter_MembersInjector(
      Provider<IEssentialInformationView> mViewProvider,
      Provider<ContactInformationUseCase> contactInformationUseCaseProvider,
      Provider<SettingMainContactUseCase> settingMainContactUseCaseProvider,
      Provider<CallPhoneUseCase> callPhoneUseCaseProvider) {
    this.mViewProvider = mViewProvider;
    this.contactInformationUseCaseProvider = contactInformationUseCaseProvider;
    this.settingMainContactUseCaseProvider = settingMainContactUseCaseProvider;
    this.callPhoneUseCaseProvider = callPhoneUseCaseProvider;
  }

  public static MembersInjector<EssentialInformationPresenter> create(
      Provider<IEssentialInformationView> mViewProvider,
      Provider<ContactInformationUseCase> contactInformationUseCaseProvider,
      Provider<SettingMainContactUseCase> settingMainContactUseCaseProvider,
      Provider<CallPhoneUseCase> callPhoneUseCaseProvider) {
    // Only wraps the providers; no value is requested until injectMembers runs.
    return new EssentialInformationPresenter_MembersInjector(mViewProvider, contactInformationUseCaseProvider, settingMainContactUseCaseProvider, callPhoneUseCaseProvider);
  }

  @Override
  public void injectMembers(EssentialInformationPresenter instance) {
    injectMView(instance, mViewProvider.get());
    injectContactInformationUseCase(instance, contactInformationUseCaseProvider.get());
    injectSettingMainContactUseCase(instance, settingMainContactUseCaseProvider.get());
    injectCallPhoneUseCase(instance, callPhoneUseCaseProvider.get());
  }

  /**
   * Each static setter assigns one field and can be called without an injector instance.
   */
  public static void injectMView(
      EssentialInformationPresenter instance, IEssentialInformationView mView) {
    instance.mView = mView;
  }

  public static void injectContactInformationUseCase(
      EssentialInformationPresenter instance,
      ContactInformationUseCase contactInformationUseCase) {
    instance.contactInformationUseCase = contactInformationUseCase;
  }

  public static void injectSettingMainContactUseCase(
      EssentialInformationPresenter instance,
      SettingMainContactUseCase settingMainContactUseCase) {
    instance.settingMainContactUseCase = settingMainContactUseCase;
  }

  public static void injectCallPhoneUseCase(
      EssentialInformationPresenter instance, CallPhoneUseCase callPhoneUseCase) {
    instance.callPhoneUseCase = callPhoneUseCase;
  }
}
