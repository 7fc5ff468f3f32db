/*
 * Wires this module's object graph: a Retrofit taken from a parent GlobalComponent feeds one
 * APIService, that feeds one VisitRepository, and the repository feeds every use case the
 * component exposes. The Builder collects modules and the parent component, supplies defaults
 * where it can, and then the private constructor runs initialize once to link the providers.
 * initialize creates none of the objects. Every provider except the Retrofit one is wrapped in
 * DoubleCheck, so each object is built on its first get() and the same instance is returned
 * afterwards. The getters only pull from these providers, so within one component instance all use
 * cases share one repository and one API service.
 */
package net.altenex.oa.visit.dagger.application;

import android.app.Application;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.altenex.oa.kernel.dagger.component.GlobalComponent;
import net.altenex.oa.visit.VisitApplicationLike;
import net.altenex.oa.visit.dagger.application.module.ApplicationLikeModule;
import net.altenex.oa.visit.dagger.application.module.ApplicationLikeModule_ProviderApplicationFactory;
import net.altenex.oa.visit.dagger.application.module.ApplicationLikeModule_ProviderApplicationLikeFactory;
import net.altenex.oa.visit.dagger.application.module.DataModule;
import net.altenex.oa.visit.dagger.application.module.DataModule_ProviderRepositoryFactory;
import net.altenex.oa.visit.dagger.application.module.SampleRemoteModule;
import net.altenex.oa.visit.dagger.application.module.SampleRemoteModule_ProviderApiServiceFactory;
import net.altenex.oa.visit.dagger.application.module.UseCaseModule;
import net.altenex.oa.visit.dagger.application.module.UseCaseModule_ProviderAddContactUseCaseFactory;
import net.altenex.oa.visit.dagger.application.module.UseCaseModule_ProviderAdministrativeAreaUseCaseFactory;
import net.altenex.oa.visit.dagger.application.module.UseCaseModule_ProviderBusinessInfoUseCaseFactory;
import net.altenex.oa.visit.dagger.application.module.UseCaseModule_ProviderCallPhoneUseCaseFactory;
import net.altenex.oa.visit.dagger.application.module.UseCaseModule_ProviderCancelDoorDealwithUseCaseFactory;
import net.altenex.oa.visit.dagger.application.module.UseCaseModule_ProviderChangeStateUseCaseFactory;
import net.altenex.oa.visit.dagger.application.module.UseCaseModule_ProviderContactInformationUseCaseFactory;
import net.altenex.oa.visit.dagger.application.module.UseCaseModule_ProviderCountDataUseCaseFactory;
import net.altenex.oa.visit.dagger.application.module.UseCaseModule_ProviderDoorToDoorInforUseCaseFactory;
import net.altenex.oa.visit.dagger.application.module.UseCaseModule_ProviderFollowUpInforsUseCaseFactory;
import net.altenex.oa.visit.dagger.application.module.UseCaseModule_ProviderGetImgCodeUseCaseFactory;
import net.altenex.oa.visit.dagger.application.module.UseCaseModule_ProviderHandleResourcesUseCaseFactory;
import net.altenex.oa.visit.dagger.application.module.UseCaseModule_ProviderLoginUseCaseFactory;
import net.altenex.oa.visit.dagger.application.module.UseCaseModule_ProviderLoginVerificationCodeUseCaseFactory;
import net.altenex.oa.visit.dagger.application.module.UseCaseModule_ProviderNextFollowupUseCaseFactory;
import net.altenex.oa.visit.dagger.application.module.UseCaseModule_ProviderOrderListInforUseCaseFactory;
import net.altenex.oa.visit.dagger.application.module.UseCaseModule_ProviderRecentVersionUseCaseFactory;
import net.altenex.oa.visit.dagger.application.module.UseCaseModule_ProviderResourceStateUseCaseFactory;
import net.altenex.oa.visit.dagger.application.module.UseCaseModule_ProviderResourcesListUseCaseFactory;
import net.altenex.oa.visit.dagger.application.module.UseCaseModule_ProviderSaveRecordFollowUseCaseFactory;
import net.altenex.oa.visit.dagger.application.module.UseCaseModule_ProviderSaveResourceVisitInfoUseCaseFactory;
import net.altenex.oa.visit.dagger.application.module.UseCaseModule_ProviderSelfDevUseCaseFactory;
import net.altenex.oa.visit.dagger.application.module.UseCaseModule_ProviderSettingMainContactUseCaseFactory;
import net.altenex.oa.visit.dagger.application.module.UseCaseModule_ProviderSignOutUseCaseFactory;
import net.altenex.oa.visit.dagger.application.module.UseCaseModule_ProviderStartDoorToDoorUseCaseFactory;
import net.altenex.oa.visit.dagger.application.module.UseCaseModule_ProviderUploadFileUseCaseFactory;
import net.altenex.oa.visit.data.api.APIService;
import net.altenex.oa.visit.domain.VisitRepository;
import net.altenex.oa.visit.domain.usecase.AddContactUseCase;
import net.altenex.oa.visit.domain.usecase.AdministrativeAreaUseCase;
import net.altenex.oa.visit.domain.usecase.BusinessInfoUseCase;
import net.altenex.oa.visit.domain.usecase.CallPhoneUseCase;
import net.altenex.oa.visit.domain.usecase.CancelDoorDealwithUseCase;
import net.altenex.oa.visit.domain.usecase.ChangeStateUseCase;
import net.altenex.oa.visit.domain.usecase.ContactInformationUseCase;
import net.altenex.oa.visit.domain.usecase.CountDataUseCase;
import net.altenex.oa.visit.domain.usecase.DoorToDoorInforUseCase;
import net.altenex.oa.visit.domain.usecase.FollowUpInforsUseCase;
import net.altenex.oa.visit.domain.usecase.GetImgCodeUseCase;
import net.altenex.oa.visit.domain.usecase.HandleResourcesUseCase;
import net.altenex.oa.visit.domain.usecase.LoginUseCase;
import net.altenex.oa.visit.domain.usecase.NextFollowupUseCase;
import net.altenex.oa.visit.domain.usecase.OrderListInforUseCase;
import net.altenex.oa.visit.domain.usecase.RecentVersionUseCase;
import net.altenex.oa.visit.domain.usecase.ResourceStateUseCase;
import net.altenex.oa.visit.domain.usecase.ResourcesListUseCase;
import net.altenex.oa.visit.domain.usecase.SaveRecordFollowUseCase;
import net.altenex.oa.visit.domain.usecase.SaveResourceVisitInfoUseCase;
import net.altenex.oa.visit.domain.usecase.SelfDevUseCase;
import net.altenex.oa.visit.domain.usecase.SettingMainContactUseCase;
import net.altenex.oa.visit.domain.usecase.SignOutUseCase;
import net.altenex.oa.visit.domain.usecase.StartDoorToDoorUseCase;
import net.altenex.oa.visit.domain.usecase.UploadFileUseCase;
import net.altenex.oa.visit.domain.usecase.VerificationCodeUseCase;

import retrofit2.Retrofit;

/**
 * Implements ApplicationComponent by holding one Provider per exposed type. The objects themselves
 * are created on demand when a getter first asks for them, not when the component is built.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Reads Retrofit from the parent GlobalComponent each time get() is called, with no caching at
   * this level. Its only consumer in this class is the memoized API service provider.
   */
  private Provider<Retrofit> getRetrofitProvider;

  /**
   * One APIService per component. The repository factory is given this same provider and
   * getApiService reads from it too, so both draw on one memoized instance.
   */
  private Provider<APIService> providerApiServiceProvider;

  /**
   * Handed to every use case provider below and read by getRepository. Because it is memoized,
   * each use case factory gets the same VisitRepository for the life of this component.
   */
  private Provider<VisitRepository> providerRepositoryProvider;

  /**
   * Each use case provider is a DoubleCheck wrapper, so a given getter returns the same use case
   * object on every call rather than a new one.
   */
  private Provider<LoginUseCase> providerLoginUseCaseProvider;

  private Provider<VerificationCodeUseCase> providerLoginVerificationCodeUseCaseProvider;

  private Provider<ResourceStateUseCase> providerResourceStateUseCaseProvider;

  private Provider<ResourcesListUseCase> providerResourcesListUseCaseProvider;

  private Provider<AddContactUseCase> providerAddContactUseCaseProvider;

  private Provider<AdministrativeAreaUseCase> providerAdministrativeAreaUseCaseProvider;

  private Provider<ContactInformationUseCase> providerContactInformationUseCaseProvider;

  private Provider<FollowUpInforsUseCase> providerFollowUpInforsUseCaseProvider;

  private Provider<OrderListInforUseCase> providerOrderListInforUseCaseProvider;

  private Provider<DoorToDoorInforUseCase> providerDoorToDoorInforUseCaseProvider;

  private Provider<HandleResourcesUseCase> providerHandleResourcesUseCaseProvider;

  private Provider<SaveRecordFollowUseCase> providerSaveRecordFollowUseCaseProvider;

  private Provider<SaveResourceVisitInfoUseCase> providerSaveResourceVisitInfoUseCaseProvider;

  private Provider<UploadFileUseCase> providerUploadFileUseCaseProvider;

  private Provider<ChangeStateUseCase> providerChangeStateUseCaseProvider;

  private Provider<CountDataUseCase> providerCountDataUseCaseProvider;

  private Provider<GetImgCodeUseCase> providerGetImgCodeUseCaseProvider;

  private Provider<SignOutUseCase> providerSignOutUseCaseProvider;

  private Provider<SettingMainContactUseCase> providerSettingMainContactUseCaseProvider;

  private Provider<CallPhoneUseCase> providerCallPhoneUseCaseProvider;

  private Provider<RecentVersionUseCase> providerRecentVersionUseCaseProvider;

  private Provider<BusinessInfoUseCase> providerBusinessInfoUseCaseProvider;

  private Provider<SelfDevUseCase> providerSelfDevUseCaseProvider;

  private Provider<CancelDoorDealwithUseCase> providerCancelDoorDealwithUseCaseProvider;

  private Provider<NextFollowupUseCase> providerNextFollowupUseCaseProvider;

  private Provider<StartDoorToDoorUseCase> providerStartDoorToDoorUseCaseProvider;

  /**
   * These two depend only on ApplicationLikeModule and not on the network chain, so reading them
   * never triggers Retrofit, API service or repository creation.
   */
  private Provider<VisitApplicationLike> providerApplicationLikeProvider;

  private Provider<Application> providerApplicationProvider;

  /**
   * Private so that instances come only from Builder.build(), which has already checked the two
   * required inputs.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point. Callers must set applicationLikeModule and globalComponent before calling
   * build(); the other modules are optional.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here because each factory is handed a provider field, which must already be
   * assigned. Retrofit comes first, then the API service, then the repository, and only then the
   * use cases. Moving the repository assignment below the use cases, for example, would pass null
   * providers into their factories.
   */
  private void initialize(final Builder builder) {

    // builder.globalComponent is non-null at this point because build() refuses to continue
    // without it.
    this.getRetrofitProvider = new GlobalComponentRetrofitProvider(builder.globalComponent);
    // DoubleCheck memoizes the factory. The first get() runs it and stores the result, and later
    // calls return the stored object. The wrapper is thread-safe, so two threads racing on the
    // first call still end up with a single instance.
    this.providerApiServiceProvider =
        DoubleCheck.provider(
            SampleRemoteModule_ProviderApiServiceFactory.create(
                builder.sampleRemoteModule, getRetrofitProvider));

    // Takes the API service provider assigned just above, so this line must stay after it.
    this.providerRepositoryProvider =
        DoubleCheck.provider(
            DataModule_ProviderRepositoryFactory.create(
                builder.dataModule, providerApiServiceProvider));

    // Every use case provider from here down follows the same pattern: the one shared
    // UseCaseModule plus the shared repository provider, wrapped so the use case is created once.
    this.providerLoginUseCaseProvider =
        DoubleCheck.provider(
            UseCaseModule_ProviderLoginUseCaseFactory.create(
                builder.useCaseModule, providerRepositoryProvider));

    this.providerLoginVerificationCodeUseCaseProvider =
        DoubleCheck.provider(
            UseCaseModule_ProviderLoginVerificationCodeUseCaseFactory.create(
                builder.useCaseModule, providerRepositoryProvider));

    this.providerResourceStateUseCaseProvider =
        DoubleCheck.provider(
            UseCaseModule_ProviderResourceStateUseCaseFactory.create(
                builder.useCaseModule, providerRepositoryProvider));

    this.providerResourcesListUseCaseProvider =
        DoubleCheck.provider(
            UseCaseModule_ProviderResourcesListUseCaseFactory.create(
                builder.useCaseModule, providerRepositoryProvider));

    this.providerAddContactUseCaseProvider =
        DoubleCheck.provider(
            UseCaseModule_ProviderAddContactUseCaseFactory.create(
                builder.useCaseModule, providerRepositoryProvider));

    this.providerAdministrativeAreaUseCaseProvider =
        DoubleCheck.provider(
            UseCaseModule_ProviderAdministrativeAreaUseCaseFactory.create(
                builder.useCaseModule, providerRepositoryProvider));

    this.providerContactInformationUseCaseProvider =
        DoubleCheck.provider(
            UseCaseModule_ProviderContactInformationUseCaseFactory.create(
                builder.useCaseModule, providerRepositoryProvider));

    this.providerFollowUpInforsUseCaseProvider =
        DoubleCheck.provider(
            UseCaseModule_ProviderFollowUpInforsUseCaseFactory.create(
                builder.useCaseModule, providerRepositoryProvider));

    this.providerOrderListInforUseCaseProvider =
        DoubleCheck.provider(
            UseCaseModule_ProviderOrderListInforUseCaseFactory.create(
                builder.useCaseModule, providerRepositoryProvider));

    this.providerDoorToDoorInforUseCaseProvider =
        DoubleCheck.provider(
            UseCaseModule_ProviderDoorToDoorInforUseCaseFactory.create(
                builder.useCaseModule, providerRepositoryProvider));

    this.providerHandleResourcesUseCaseProvider =
        DoubleCheck.provider(
            UseCaseModule_ProviderHandleResourcesUseCaseFactory.create(
                builder.useCaseModule, providerRepositoryProvider));

    this.providerSaveRecordFollowUseCaseProvider =
        DoubleCheck.provider(
            UseCaseModule_ProviderSaveRecordFollowUseCaseFactory.create(
                builder.useCaseModule, providerRepositoryProvider));

    this.providerSaveResourceVisitInfoUseCaseProvider =
        DoubleCheck.provider(
            UseCaseModule_ProviderSaveResourceVisitInfoUseCaseFactory.create(
                builder.useCaseModule, providerRepositoryProvider));

    this.providerUploadFileUseCaseProvider =
        DoubleCheck.provider(
            UseCaseModule_ProviderUploadFileUseCaseFactory.create(
                builder.useCaseModule, providerRepositoryProvider));

    this.providerChangeStateUseCaseProvider =
        DoubleCheck.provider(
            UseCaseModule_ProviderChangeStateUseCaseFactory.create(
                builder.useCaseModule, providerRepositoryProvider));

    this.providerCountDataUseCaseProvider =
        DoubleCheck.provider(
            UseCaseModule_ProviderCountDataUseCaseFactory.create(
                builder.useCaseModule, providerRepositoryProvider));

    this.providerGetImgCodeUseCaseProvider =
        DoubleCheck.provider(
            UseCaseModule_ProviderGetImgCodeUseCaseFactory.create(
                builder.useCaseModule, providerRepositoryProvider));

    this.providerSignOutUseCaseProvider =
        DoubleCheck.provider(
            UseCaseModule_ProviderSignOutUseCaseFactory.create(
                builder.useCaseModule, providerRepositoryProvider));

    this.providerSettingMainContactUseCaseProvider =
        DoubleCheck.provider(
            UseCaseModule_ProviderSettingMainContactUseCaseFactory.create(
                builder.useCaseModule, providerRepositoryProvider));

    this.providerCallPhoneUseCaseProvider =
        DoubleCheck.provider(
            UseCaseModule_ProviderCallPhoneUseCaseFactory.create(
                builder.useCaseModule, providerRepositoryProvider));

    this.providerRecentVersionUseCaseProvider =
        DoubleCheck.provider(
            UseCaseModule_ProviderRecentVersionUseCaseFactory.create(
                builder.useCaseModule, providerRepositoryProvider));

    this.providerBusinessInfoUseCaseProvider =
        DoubleCheck.provider(
            UseCaseModule_ProviderBusinessInfoUseCaseFactory.create(
                builder.useCaseModule, providerRepositoryProvider));

    this.providerSelfDevUseCaseProvider =
        DoubleCheck.provider(
            UseCaseModule_ProviderSelfDevUseCaseFactory.create(
                builder.useCaseModule, providerRepositoryProvider));

    this.providerCancelDoorDealwithUseCaseProvider =
        DoubleCheck.provider(
            UseCaseModule_ProviderCancelDoorDealwithUseCaseFactory.create(
                builder.useCaseModule, providerRepositoryProvider));

    this.providerNextFollowupUseCaseProvider =
        DoubleCheck.provider(
            UseCaseModule_ProviderNextFollowupUseCaseFactory.create(
                builder.useCaseModule, providerRepositoryProvider));

    this.providerStartDoorToDoorUseCaseProvider =
        DoubleCheck.provider(
            UseCaseModule_ProviderStartDoorToDoorUseCaseFactory.create(
                builder.useCaseModule, providerRepositoryProvider));

    // Uses the ApplicationLikeModule that build() requires. If it is missing, the failure happens
    // in build() with IllegalStateException, never here.
    this.providerApplicationLikeProvider =
        DoubleCheck.provider(
            ApplicationLikeModule_ProviderApplicationLikeFactory.create(
                builder.applicationLikeModule));

    this.providerApplicationProvider =
        DoubleCheck.provider(
            ApplicationLikeModule_ProviderApplicationFactory.create(
                builder.applicationLikeModule));
  }

  /**
   * Each getter below just calls get() on its provider. The first call for a type builds that
   * object, and later calls return the same one.
   */
  @Override
  public LoginUseCase getLoginUseCase() {
    return providerLoginUseCaseProvider.get();
  }

  @Override
  public VerificationCodeUseCase getLoginVerificationCodeUseCase() {
    return providerLoginVerificationCodeUseCaseProvider.get();
  }

  @Override
  public ResourceStateUseCase getResourceStateUseCase() {
    return providerResourceStateUseCaseProvider.get();
  }

  @Override
  public ResourcesListUseCase getResourcesListUseCase() {
    return providerResourcesListUseCaseProvider.get();
  }

  @Override
  public AddContactUseCase getAddContactUseCase() {
    return providerAddContactUseCaseProvider.get();
  }

  @Override
  public AdministrativeAreaUseCase getAdministrativeAreaUseCase() {
    return providerAdministrativeAreaUseCaseProvider.get();
  }

  @Override
  public ContactInformationUseCase getContactInformationUseCase() {
    return providerContactInformationUseCaseProvider.get();
  }

  @Override
  public FollowUpInforsUseCase getFollowUpInforsUseCase() {
    return providerFollowUpInforsUseCaseProvider.get();
  }

  @Override
  public OrderListInforUseCase getOrderListInforUseCase() {
    return providerOrderListInforUseCaseProvider.get();
  }

  @Override
  public DoorToDoorInforUseCase getDoorToDoorInforUseCase() {
    return providerDoorToDoorInforUseCaseProvider.get();
  }

  @Override
  public HandleResourcesUseCase getHandleResourcesUseCase() {
    return providerHandleResourcesUseCaseProvider.get();
  }

  @Override
  public SaveRecordFollowUseCase getSaveRecordFollowUseCase() {
    return providerSaveRecordFollowUseCaseProvider.get();
  }

  @Override
  public SaveResourceVisitInfoUseCase getSaveResourceVisitInfoUseCase() {
    return providerSaveResourceVisitInfoUseCaseProvider.get();
  }

  @Override
  public UploadFileUseCase getUploadFileUseCase() {
    return providerUploadFileUseCaseProvider.get();
  }

  @Override
  public ChangeStateUseCase getChangeStateUseCase() {
    return providerChangeStateUseCaseProvider.get();
  }

  @Override
  public CountDataUseCase getCountDataUseCase() {
    return providerCountDataUseCaseProvider.get();
  }

  @Override
  public GetImgCodeUseCase getGetImgCodeUseCase() {
    return providerGetImgCodeUseCaseProvider.get();
  }

  @Override
  public SignOutUseCase getSignOutUseCase() {
    return providerSignOutUseCaseProvider.get();
  }

  @Override
  public SettingMainContactUseCase getSettingMainContactUseCase() {
    return providerSettingMainContactUseCaseProvider.get();
  }

  @Override
  public CallPhoneUseCase getCallPhoneUseCase() {
    return providerCallPhoneUseCaseProvider.get();
  }

  @Override
  public RecentVersionUseCase getRecentVersionUseCase() {
    return providerRecentVersionUseCaseProvider.get();
  }

  @Override
  public BusinessInfoUseCase getBusinessInfoUseCase() {
    return providerBusinessInfoUseCaseProvider.get();
  }

  @Override
  public SelfDevUseCase getSelfDevUseCase() {
    return providerSelfDevUseCaseProvider.get();
  }

  @Override
  public CancelDoorDealwithUseCase getCancelDoorDealwithUseCase() {
    return providerCancelDoorDealwithUseCaseProvider.get();
  }

  @Override
  public NextFollowupUseCase getNextFollowupUseCase() {
    return providerNextFollowupUseCaseProvider.get();
  }

  @Override
  public StartDoorToDoorUseCase getStartDoorToDoorUseCase() {
    return providerStartDoorToDoorUseCaseProvider.get();
  }

  /**
   * Returns the same repository instance the use cases were built with, not a separate copy.
   */
  @Override
  public VisitRepository getRepository() {
    return providerRepositoryProvider.get();
  }

  /**
   * Same memoized APIService the repository was created from.
   */
  @Override
  public APIService getApiService() {
    return providerApiServiceProvider.get();
  }

  /**
   * Served from ApplicationLikeModule and memoized, so repeated calls return one object.
   */
  @Override
  public VisitApplicationLike application() {
    return providerApplicationLikeProvider.get();
  }

  @Override
  public Application getApplication() {
    return providerApplicationProvider.get();
  }

  /**
   * The body is empty, so the passed object receives nothing from this call.
   */
  @Override
  public void inject(VisitApplicationLike application) {
  }

  /**
   * Collects the modules and the parent component. Each setter rejects null through
   * Preconditions.checkNotNull, which throws NullPointerException, and returns this for chaining.
   * Calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    private SampleRemoteModule sampleRemoteModule;

    private UseCaseModule useCaseModule;

    private DataModule dataModule;

    private ApplicationLikeModule applicationLikeModule;

    /**
     * Parent component. The only thing this class reads from it is getRetrofit(), through
     * GlobalComponentRetrofitProvider.
     */
    private GlobalComponent globalComponent;

    private Builder() {
    }

    /**
     * Three modules get a no-argument default when they were not supplied, but the other two
     * inputs cannot be defaulted. For example, builder().globalComponent(g).build() with no
     * applicationLikeModule throws IllegalStateException naming ApplicationLikeModule. The
     * defaults are stored back on the builder, so a second build() reuses those module instances.
     * It still creates a new component whose memoized objects are separate from the first one's.
     */
    public ApplicationComponent build() {
      if (sampleRemoteModule == null) {
        this.sampleRemoteModule = new SampleRemoteModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (useCaseModule == null) {
        this.useCaseModule = new UseCaseModule();
      }
      // Checked before globalComponent, so if both are missing the message names
      // ApplicationLikeModule only.
      if (applicationLikeModule == null) {
        throw new IllegalStateException(
            ApplicationLikeModule.class.getCanonicalName() + " must be set");
      }
      if (globalComponent == null) {
        throw new IllegalStateException(GlobalComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder sampleRemoteModule(SampleRemoteModule sampleRemoteModule) {
      this.sampleRemoteModule = Preconditions.checkNotNull(sampleRemoteModule);
      return this;
    }

    public Builder useCaseModule(UseCaseModule useCaseModule) {
      this.useCaseModule = Preconditions.checkNotNull(useCaseModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    /**
     * Required input: build() throws if this setter was never called.
     */
    public Builder applicationLikeModule(ApplicationLikeModule applicationLikeModule) {
      this.applicationLikeModule = Preconditions.checkNotNull(applicationLikeModule);
      return this;
    }

    /**
     * Required input: the Retrofit behind the whole provider chain comes from this component.
     */
    public Builder globalComponent(GlobalComponent globalComponent) {
      this.globalComponent = Preconditions.checkNotNull(globalComponent);
      return this;
    }
  }

  /**
   * Adapts the parent component's getRetrofit() to the Provider interface so that it can be passed
   * to the API service factory like any other provider.
   */
  private static class GlobalComponentRetrofitProvider implements Provider<Retrofit> {
    private final GlobalComponent globalComponent;

    /**
     * Holds the reference without checking it; build() has already ensured it is non-null.
     */
    GlobalComponentRetrofitProvider(GlobalComponent globalComponent) {
      this.globalComponent = globalComponent;
    }

    @Override
    public Retrofit get() {
      // Calls the parent on every get(). A null Retrofit throws NullPointerException with this
      // message instead of letting null reach the API service factory.
      return Preconditions.checkNotNull(
          globalComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
