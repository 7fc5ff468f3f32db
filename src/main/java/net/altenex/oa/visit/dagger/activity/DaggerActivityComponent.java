/*
 * Wires the screens of the visit app to their dependencies for the lifetime of one activity scope.
 * A nested Builder collects an ActivityModule, an ActivityPresenterModule and an
 * ApplicationComponent. build() rejects any that is missing, and the constructor then wraps every
 * per-screen view and presenter factory in a DoubleCheck provider. Each inject overload sets a
 * screen's fields: activities receive their cached presenter, and presenters receive their cached
 * view plus use cases fetched from the application component. The getters either pass the
 * application component's objects through with a null check or return the cached activity, context
 * and fragment manager.
 */
package net.altenex.oa.visit.dagger.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.altenex.oa.visit.VisitApplicationLike;
import net.altenex.oa.visit.dagger.activity.module.ActivityModule;
import net.altenex.oa.visit.dagger.activity.module.ActivityModule_ProvideActivityContextFactory;
import net.altenex.oa.visit.dagger.activity.module.ActivityModule_ProvideActivityFactory;
import net.altenex.oa.visit.dagger.activity.module.ActivityModule_ProvideFragmentManagerFactory;
import net.altenex.oa.visit.dagger.activity.module.ActivityModule_ProviderAddContactViewFactory;
import net.altenex.oa.visit.dagger.activity.module.ActivityModule_ProviderBackInvalidViewFactory;
import net.altenex.oa.visit.dagger.activity.module.ActivityModule_ProviderDoorMainViewFactory;
import net.altenex.oa.visit.dagger.activity.module.ActivityModule_ProviderDoorToDoorViewFactory;
import net.altenex.oa.visit.dagger.activity.module.ActivityModule_ProviderIntoBillLibraryViewFactory;
import net.altenex.oa.visit.dagger.activity.module.ActivityModule_ProviderLoginActivityViewFactory;
import net.altenex.oa.visit.dagger.activity.module.ActivityModule_ProviderNewIncreaseUserViewFactory;
import net.altenex.oa.visit.dagger.activity.module.ActivityModule_ProviderNextFollowupViewFactory;
import net.altenex.oa.visit.dagger.activity.module.ActivityModule_ProviderOrderDetailViewFactory;
import net.altenex.oa.visit.dagger.activity.module.ActivityModule_ProviderOrderInstructionViewFactory;
import net.altenex.oa.visit.dagger.activity.module.ActivityModule_ProviderRemarkViewFactory;
import net.altenex.oa.visit.dagger.activity.module.ActivityModule_ProviderScreenInforViewFactory;
import net.altenex.oa.visit.dagger.activity.module.ActivityModule_ProviderSelectDoorAddressViewFactory;
import net.altenex.oa.visit.dagger.activity.module.ActivityModule_ProviderViewBigPictureViewFactory;
import net.altenex.oa.visit.dagger.activity.module.ActivityPresenterModule;
import net.altenex.oa.visit.dagger.activity.module.ActivityPresenterModule_ProviderAddContactPresenterFactory;
import net.altenex.oa.visit.dagger.activity.module.ActivityPresenterModule_ProviderBackInvalidPresenterFactory;
import net.altenex.oa.visit.dagger.activity.module.ActivityPresenterModule_ProviderDoorMainPresenterFactory;
import net.altenex.oa.visit.dagger.activity.module.ActivityPresenterModule_ProviderDoorToDoorPresenterFactory;
import net.altenex.oa.visit.dagger.activity.module.ActivityPresenterModule_ProviderIntoBillLibraryPresenterFactory;
import net.altenex.oa.visit.dagger.activity.module.ActivityPresenterModule_ProviderLoginActivityPresenterFactory;
import net.altenex.oa.visit.dagger.activity.module.ActivityPresenterModule_ProviderNewIncreaseUserPresenterFactory;
import net.altenex.oa.visit.dagger.activity.module.ActivityPresenterModule_ProviderNextFollowupPresenterFactory;
import net.altenex.oa.visit.dagger.activity.module.ActivityPresenterModule_ProviderOrderDetailPresenterFactory;
import net.altenex.oa.visit.dagger.activity.module.ActivityPresenterModule_ProviderOrderInstructionPresenterFactory;
import net.altenex.oa.visit.dagger.activity.module.ActivityPresenterModule_ProviderRemarkPresenterFactory;
import net.altenex.oa.visit.dagger.activity.module.ActivityPresenterModule_ProviderScreenInforPresenterFactory;
import net.altenex.oa.visit.dagger.activity.module.ActivityPresenterModule_ProviderSelectDoorAddressPresenterFactory;
import net.altenex.oa.visit.dagger.activity.module.ActivityPresenterModule_ProviderViewBigPicturePresenterFactory;
import net.altenex.oa.visit.dagger.application.ApplicationComponent;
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
import net.altenex.oa.visit.ui.backinvalid.BackInvalidActivity;
import net.altenex.oa.visit.ui.backinvalid.BackInvalidActivity_MembersInjector;
import net.altenex.oa.visit.ui.backinvalid.BackInvalidContract;
import net.altenex.oa.visit.ui.backinvalid.BackInvalidPresenter;
import net.altenex.oa.visit.ui.backinvalid.BackInvalidPresenter_MembersInjector;
import net.altenex.oa.visit.ui.contact.AddContactActivity;
import net.altenex.oa.visit.ui.contact.AddContactActivity_MembersInjector;
import net.altenex.oa.visit.ui.contact.AddContactContract;
import net.altenex.oa.visit.ui.contact.AddContactPresenter;
import net.altenex.oa.visit.ui.contact.AddContactPresenter_MembersInjector;
import net.altenex.oa.visit.ui.contact.adapter.ShowAddressAdapter;
import net.altenex.oa.visit.ui.doormain.DoorMainActivity;
import net.altenex.oa.visit.ui.doormain.DoorMainActivity_MembersInjector;
import net.altenex.oa.visit.ui.doormain.DoorMainContract;
import net.altenex.oa.visit.ui.doormain.DoorMainPresenter;
import net.altenex.oa.visit.ui.doormain.DoorMainPresenter_MembersInjector;
import net.altenex.oa.visit.ui.doortodoor.DoorToDoorActivity;
import net.altenex.oa.visit.ui.doortodoor.DoorToDoorActivity_MembersInjector;
import net.altenex.oa.visit.ui.doortodoor.DoorToDoorContract;
import net.altenex.oa.visit.ui.doortodoor.DoorToDoorPresenter;
import net.altenex.oa.visit.ui.doortodoor.DoorToDoorPresenter_MembersInjector;
import net.altenex.oa.visit.ui.intobilllibrary.IntoBillLibraryActivity;
import net.altenex.oa.visit.ui.intobilllibrary.IntoBillLibraryActivity_MembersInjector;
import net.altenex.oa.visit.ui.intobilllibrary.IntoBillLibraryContract;
import net.altenex.oa.visit.ui.intobilllibrary.IntoBillLibraryPresenter;
import net.altenex.oa.visit.ui.intobilllibrary.IntoBillLibraryPresenter_MembersInjector;
import net.altenex.oa.visit.ui.login.LoginActivity;
import net.altenex.oa.visit.ui.login.LoginActivity_MembersInjector;
import net.altenex.oa.visit.ui.login.LoginContract;
import net.altenex.oa.visit.ui.login.LoginPresenter;
import net.altenex.oa.visit.ui.login.LoginPresenter_MembersInjector;
import net.altenex.oa.visit.ui.newincrease.NewIncreaseUserActivity;
import net.altenex.oa.visit.ui.newincrease.NewIncreaseUserActivity_MembersInjector;
import net.altenex.oa.visit.ui.newincrease.NewIncreaseUserContract;
import net.altenex.oa.visit.ui.newincrease.NewIncreaseUserPresenter;
import net.altenex.oa.visit.ui.newincrease.NewIncreaseUserPresenter_MembersInjector;
import net.altenex.oa.visit.ui.nextfollowup.NextFollowupActivity;
import net.altenex.oa.visit.ui.nextfollowup.NextFollowupActivity_MembersInjector;
import net.altenex.oa.visit.ui.nextfollowup.NextFollowupContract;
import net.altenex.oa.visit.ui.nextfollowup.NextFollowupPresenter;
import net.altenex.oa.visit.ui.nextfollowup.NextFollowupPresenter_MembersInjector;
import net.altenex.oa.visit.ui.orderdetail.OrderDetailActivity;
import net.altenex.oa.visit.ui.orderdetail.OrderDetailActivity_MembersInjector;
import net.altenex.oa.visit.ui.orderdetail.OrderDetailContract;
import net.altenex.oa.visit.ui.orderdetail.OrderDetailPresenter;
import net.altenex.oa.visit.ui.orderdetail.OrderDetailPresenter_MembersInjector;
import net.altenex.oa.visit.ui.orderinstruction.OrderInstructionActivity;
import net.altenex.oa.visit.ui.orderinstruction.OrderInstructionActivity_MembersInjector;
import net.altenex.oa.visit.ui.orderinstruction.OrderInstructionContract;
import net.altenex.oa.visit.ui.orderinstruction.OrderInstructionPresenter;
import net.altenex.oa.visit.ui.orderinstruction.OrderInstructionPresenter_MembersInjector;
import net.altenex.oa.visit.ui.remark.RemarkActivity;
import net.altenex.oa.visit.ui.remark.RemarkActivity_MembersInjector;
import net.altenex.oa.visit.ui.remark.RemarkContract;
import net.altenex.oa.visit.ui.remark.RemarkPresenter;
import net.altenex.oa.visit.ui.remark.RemarkPresenter_MembersInjector;
import net.altenex.oa.visit.ui.screen.ScreenInforActivity;
import net.altenex.oa.visit.ui.screen.ScreenInforActivity_MembersInjector;
import net.altenex.oa.visit.ui.screen.ScreenInforContract;
import net.altenex.oa.visit.ui.screen.ScreenInforPresenter;
import net.altenex.oa.visit.ui.screen.ScreenInforPresenter_MembersInjector;
import net.altenex.oa.visit.ui.selectdoorAddress.SelectDoorAddressActivity;
import net.altenex.oa.visit.ui.selectdoorAddress.SelectDoorAddressActivity_MembersInjector;
import net.altenex.oa.visit.ui.selectdoorAddress.SelectDoorAddressContract;
import net.altenex.oa.visit.ui.selectdoorAddress.SelectDoorAddressPresenter;
import net.altenex.oa.visit.ui.selectdoorAddress.SelectDoorAddressPresenter_MembersInjector;
import net.altenex.oa.visit.ui.selectdoorAddress.adapter.SelectDoorAddressAdapter;
import net.altenex.oa.visit.ui.viewpicture.ViewBigPictureActivity;
import net.altenex.oa.visit.ui.viewpicture.ViewBigPictureActivity_MembersInjector;
import net.altenex.oa.visit.ui.viewpicture.ViewBigPictureContract;
import net.altenex.oa.visit.ui.viewpicture.ViewBigPicturePresenter;
import net.altenex.oa.visit.ui.viewpicture.ViewBigPicturePresenter_MembersInjector;

/**
 * Component for one activity scope, holding one DoubleCheck provider per view and per presenter
 * across fourteen screens. Because those providers memoize, every object they hand out is shared
 * by all injections done through the same component instance. Example: injecting two LoginActivity
 * objects through one component gives both the same presenter. Building a second component
 * produces a second, independent set.
 */
public final class DaggerActivityComponent implements ActivityComponent {
    /**
     * The fields named provider...ViewProvider are filled from ActivityModule factories, and the
     * ones named provider...PresenterProvider are filled from ActivityPresenterModule factories.
     * Each is read only inside the matching private inject helper.
     */
    private Provider<DoorMainContract.IDoorMainView> providerDoorMainViewProvider;
    /**
     * Source of every use case, the repository, the API service and the application objects. None
     * of these are cached here: each access calls back into this component and is null-checked
     * again.
     */
    private ApplicationComponent applicationComponent;
    /**
     * The presenter is obtained from the presenter module through its factory, which receives only
     * the module instance. Its fields therefore stay empty until inject(DoorMainPresenter) is
     * called on it; handing it to the activity does not fill them.
     */
    private Provider<DoorMainContract.IDoorMainPresenter> providerDoorMainPresenterProvider;
    private Provider<LoginContract.ILoginActivityView> providerLoginActivityViewProvider;
    private Provider<LoginContract.ILoginActivityPresenter> providerLoginActivityPresenterProvider;
    private Provider<DoorToDoorContract.IDoorToDoorView> providerDoorToDoorViewProvider;
    private Provider<DoorToDoorContract.IDoorToDoorPresenter> providerDoorToDoorPresenterProvider;
    private Provider<OrderDetailContract.IOrderDetailView> providerOrderDetailViewProvider;
    private Provider<OrderDetailContract.IOrderDetailPresenter> providerOrderDetailPresenterProvider;
    private Provider<ScreenInforContract.IScreenInforView> providerScreenInforViewProvider;
    private Provider<ScreenInforContract.IScreenInforPresenter> providerScreenInforPresenterProvider;
    private Provider<AddContactContract.IAddContactView> providerAddContactViewProvider;
    private Provider<AddContactContract.IAddContactPresenter> providerAddContactPresenterProvider;
    private Provider<RemarkContract.IRemarkView> providerRemarkViewProvider;
    private Provider<RemarkContract.IRemarkPresenter> providerRemarkPresenterProvider;
    private Provider<BackInvalidContract.IBackInvalidView> providerBackInvalidViewProvider;
    private Provider<BackInvalidContract.IBackInvalidPresenter> providerBackInvalidPresenterProvider;
    private Provider<ViewBigPictureContract.IViewBigPictureView> providerViewBigPictureViewProvider;
    private Provider<ViewBigPictureContract.IViewBigPicturePresenter> providerViewBigPicturePresenterProvider;
    private Provider<NewIncreaseUserContract.INewIncreaseUserView> providerNewIncreaseUserViewProvider;
    private Provider<NewIncreaseUserContract.INewIncreaseUserPresenter> providerNewIncreaseUserPresenterProvider;
    private Provider<IntoBillLibraryContract.IIntoBillLibraryView> providerIntoBillLibraryViewProvider;
    private Provider<IntoBillLibraryContract.IIntoBillLibraryPresenter> providerIntoBillLibraryPresenterProvider;
    private Provider<SelectDoorAddressContract.ISelectDoorAddressView> providerSelectDoorAddressViewProvider;
    private Provider<SelectDoorAddressContract.ISelectDoorAddressPresenter> providerSelectDoorAddressPresenterProvider;
    private Provider<NextFollowupContract.INextFollowupView> providerNextFollowupViewProvider;
    private Provider<NextFollowupContract.INextFollowupPresenter> providerNextFollowupPresenterProvider;
    private Provider<OrderInstructionContract.IOrderInstructionView> providerOrderInstructionViewProvider;
    private Provider<OrderInstructionContract.IOrderInstructionPresenter> providerOrderInstructionPresenterProvider;
    /**
     * The activity, context and fragment manager providers are memoized like the screen providers.
     * activity(), context() and fragmentManager() therefore return one fixed object per component.
     */
    private Provider<Activity> provideActivityProvider;
    private Provider<Context> provideActivityContextProvider;
    private Provider<FragmentManager> provideFragmentManagerProvider;

    /**
     * Private so that instances come only from Builder.build(), which has already verified that
     * all three inputs are non-null before initialize reads them.
     */
    private DaggerActivityComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Starts a fresh builder with all three inputs unset. Each component therefore needs its own
     * builder and its own set of modules.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Fills every provider field and stores the application component, reading the modules from
     * the builder just this once. The component keeps no reference to the builder afterwards, so
     * changing the builder later has no effect on a component that already exists.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {


        // DoubleCheck.provider delegates to the wrapped factory on the first get(). It then
        // returns that same object on every later get(), using locking so that concurrent first
        // calls still yield a single instance.
        this.providerDoorMainViewProvider = DoubleCheck.provider(ActivityModule_ProviderDoorMainViewFactory.create(builder.activityModule));

        // Its position between the provider assignments does not matter. The field is read only by
        // public methods and inject helpers, which can run only after the constructor has
        // finished.
        this.applicationComponent = builder.applicationComponent;

        // The presenter module is the only input to this factory. No view or use case is passed in
        // here; those arrive later through injectDoorMainPresenter.
        this.providerDoorMainPresenterProvider = DoubleCheck.provider(ActivityPresenterModule_ProviderDoorMainPresenterFactory.create(builder.activityPresenterModule));

        this.providerLoginActivityViewProvider = DoubleCheck.provider(ActivityModule_ProviderLoginActivityViewFactory.create(builder.activityModule));

        this.providerLoginActivityPresenterProvider = DoubleCheck.provider(ActivityPresenterModule_ProviderLoginActivityPresenterFactory.create(builder.activityPresenterModule));

        this.providerDoorToDoorViewProvider = DoubleCheck.provider(ActivityModule_ProviderDoorToDoorViewFactory.create(builder.activityModule));

        this.providerDoorToDoorPresenterProvider = DoubleCheck.provider(ActivityPresenterModule_ProviderDoorToDoorPresenterFactory.create(builder.activityPresenterModule));

        this.providerOrderDetailViewProvider = DoubleCheck.provider(ActivityModule_ProviderOrderDetailViewFactory.create(builder.activityModule));

        this.providerOrderDetailPresenterProvider = DoubleCheck.provider(ActivityPresenterModule_ProviderOrderDetailPresenterFactory.create(builder.activityPresenterModule));

        this.providerScreenInforViewProvider = DoubleCheck.provider(ActivityModule_ProviderScreenInforViewFactory.create(builder.activityModule));

        this.providerScreenInforPresenterProvider = DoubleCheck.provider(ActivityPresenterModule_ProviderScreenInforPresenterFactory.create(builder.activityPresenterModule));

        this.providerAddContactViewProvider = DoubleCheck.provider(ActivityModule_ProviderAddContactViewFactory.create(builder.activityModule));

        this.providerAddContactPresenterProvider = DoubleCheck.provider(ActivityPresenterModule_ProviderAddContactPresenterFactory.create(builder.activityPresenterModule));

        this.providerRemarkViewProvider = DoubleCheck.provider(ActivityModule_ProviderRemarkViewFactory.create(builder.activityModule));

        this.providerRemarkPresenterProvider = DoubleCheck.provider(ActivityPresenterModule_ProviderRemarkPresenterFactory.create(builder.activityPresenterModule));

        this.providerBackInvalidViewProvider = DoubleCheck.provider(ActivityModule_ProviderBackInvalidViewFactory.create(builder.activityModule));

        this.providerBackInvalidPresenterProvider = DoubleCheck.provider(ActivityPresenterModule_ProviderBackInvalidPresenterFactory.create(builder.activityPresenterModule));

        this.providerViewBigPictureViewProvider = DoubleCheck.provider(ActivityModule_ProviderViewBigPictureViewFactory.create(builder.activityModule));

        this.providerViewBigPicturePresenterProvider = DoubleCheck.provider(ActivityPresenterModule_ProviderViewBigPicturePresenterFactory.create(builder.activityPresenterModule));

        this.providerNewIncreaseUserViewProvider = DoubleCheck.provider(ActivityModule_ProviderNewIncreaseUserViewFactory.create(builder.activityModule));

        this.providerNewIncreaseUserPresenterProvider = DoubleCheck.provider(ActivityPresenterModule_ProviderNewIncreaseUserPresenterFactory.create(builder.activityPresenterModule));

        this.providerIntoBillLibraryViewProvider = DoubleCheck.provider(ActivityModule_ProviderIntoBillLibraryViewFactory.create(builder.activityModule));

        this.providerIntoBillLibraryPresenterProvider = DoubleCheck.provider(ActivityPresenterModule_ProviderIntoBillLibraryPresenterFactory.create(builder.activityPresenterModule));

        this.providerSelectDoorAddressViewProvider = DoubleCheck.provider(ActivityModule_ProviderSelectDoorAddressViewFactory.create(builder.activityModule));

        this.providerSelectDoorAddressPresenterProvider = DoubleCheck.provider(ActivityPresenterModule_ProviderSelectDoorAddressPresenterFactory.create(builder.activityPresenterModule));

        this.providerNextFollowupViewProvider = DoubleCheck.provider(ActivityModule_ProviderNextFollowupViewFactory.create(builder.activityModule));

        this.providerNextFollowupPresenterProvider = DoubleCheck.provider(ActivityPresenterModule_ProviderNextFollowupPresenterFactory.create(builder.activityPresenterModule));

        this.providerOrderInstructionViewProvider = DoubleCheck.provider(ActivityModule_ProviderOrderInstructionViewFactory.create(builder.activityModule));

        this.providerOrderInstructionPresenterProvider = DoubleCheck.provider(ActivityPresenterModule_ProviderOrderInstructionPresenterFactory.create(builder.activityPresenterModule));

        // The same ActivityModule instance backs this provider and every view provider. activity()
        // therefore returns a single object for the whole component.
        this.provideActivityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

        this.provideActivityContextProvider = DoubleCheck.provider(ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));

        // Memoized like the rest, so fragmentManager() keeps returning the manager obtained on the
        // first call, even if it is called again much later in the component's life.
        this.provideFragmentManagerProvider = DoubleCheck.provider(ActivityModule_ProvideFragmentManagerFactory.create(builder.activityModule));
    }

    /**
     * Each public inject overload forwards to a private helper and discards the helper's return
     * value. Callers see the effect only through the fields set on the object they passed in.
     */
    @Override
    public void inject(DoorMainPresenter DoorMainPresenter) {

        injectDoorMainPresenter(DoorMainPresenter);
    }

    /**
     * Sets only the activity's presenter. If the presenter's own fields are needed,
     * inject(DoorMainPresenter) must also be called on that same cached presenter.
     */
    @Override
    public void inject(DoorMainActivity DoorMainActivity) {

        injectDoorMainActivity(DoorMainActivity);
    }

    /**
     * Fills the presenter's view and its four use cases. Calling it twice on one object reassigns
     * the same cached view and freshly fetched use cases.
     */
    @Override
    public void inject(LoginPresenter loginPresenter) {

        injectLoginPresenter(loginPresenter);
    }

    @Override
    public void inject(LoginActivity loginActivity) {

        injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(DoorToDoorPresenter doorToDoorPresenter) {

        injectDoorToDoorPresenter(doorToDoorPresenter);
    }

    /**
     * Gives the activity a new ShowAddressAdapter on every call, alongside the shared cached
     * presenter.
     */
    @Override
    public void inject(DoorToDoorActivity doorToDoorActivity) {

        injectDoorToDoorActivity(doorToDoorActivity);
    }

    @Override
    public void inject(OrderDetailPresenter orderDetailPresenter) {

        injectOrderDetailPresenter(orderDetailPresenter);
    }

    @Override
    public void inject(OrderDetailActivity orderDetailActivity) {

        injectOrderDetailActivity(orderDetailActivity);
    }

    @Override
    public void inject(ScreenInforPresenter screenInforPresenter) {

        injectScreenInforPresenter(screenInforPresenter);
    }

    @Override
    public void inject(ScreenInforActivity screenInforActivity) {

        injectScreenInforActivity(screenInforActivity);
    }

    @Override
    public void inject(AddContactPresenter addContactPresenter) {

        injectAddContactPresenter(addContactPresenter);
    }

    /**
     * Sets the cached presenter and a newly built ShowAddressAdapter. Injecting twice replaces the
     * adapter but not the presenter.
     */
    @Override
    public void inject(AddContactActivity addContactActivity) {

        injectAddContactActivity(addContactActivity);
    }

    @Override
    public void inject(RemarkPresenter remarkPresenter) {

        injectRemarkPresenter(remarkPresenter);
    }

    @Override
    public void inject(RemarkActivity remarkActivity) {

        injectRemarkActivity(remarkActivity);
    }

    @Override
    public void inject(BackInvalidPresenter backInvalidPresenter) {

        injectBackInvalidPresenter(backInvalidPresenter);
    }

    @Override
    public void inject(BackInvalidActivity backInvalidActivity) {

        injectBackInvalidActivity(backInvalidActivity);
    }

    /**
     * This presenter receives only its view; no use case is injected into it here.
     */
    @Override
    public void inject(ViewBigPicturePresenter viewBigPicturePresenter) {

        injectViewBigPicturePresenter(viewBigPicturePresenter);
    }

    @Override
    public void inject(ViewBigPictureActivity viewBigPictureActivity) {

        injectViewBigPictureActivity(viewBigPictureActivity);
    }

    @Override
    public void inject(NewIncreaseUserPresenter newIncreaseUserPresenter) {

        injectNewIncreaseUserPresenter(newIncreaseUserPresenter);
    }

    @Override
    public void inject(NewIncreaseUserActivity newIncreaseUserActivity) {

        injectNewIncreaseUserActivity(newIncreaseUserActivity);
    }

    @Override
    public void inject(IntoBillLibraryPresenter intoBillLibraryPresenter) {

        injectIntoBillLibraryPresenter(intoBillLibraryPresenter);
    }

    @Override
    public void inject(IntoBillLibraryActivity intoBillLibraryActivity) {

        injectIntoBillLibraryActivity(intoBillLibraryActivity);
    }

    @Override
    public void inject(SelectDoorAddressPresenter selectDoorAddressPresenter) {

        injectSelectDoorAddressPresenter(selectDoorAddressPresenter);
    }

    /**
     * Besides the cached presenter, a new SelectDoorAddressAdapter is created for each call.
     */
    @Override
    public void inject(SelectDoorAddressActivity selectDoorAddressActivity) {

        injectSelectDoorAddressActivity(selectDoorAddressActivity);
    }

    @Override
    public void inject(NextFollowupPresenter nextFollowupPresenter) {

        injectNextFollowupPresenter(nextFollowupPresenter);
    }

    @Override
    public void inject(NextFollowupActivity nextFollowupActivity) {

        injectNextFollowupActivity(nextFollowupActivity);
    }

    @Override
    public void inject(OrderInstructionPresenter orderInstructionPresenter) {

        injectOrderInstructionPresenter(orderInstructionPresenter);
    }

    @Override
    public void inject(OrderInstructionActivity orderInstructionActivity) {

        injectOrderInstructionActivity(orderInstructionActivity);
    }

    /**
     * All getters from here down to getApplication pass the application component's object
     * straight through. Dagger's Preconditions.checkNotNull throws NullPointerException with the
     * given message when that object is null, so a null never leaves this component.
     */
    @Override
    public LoginUseCase getLoginUseCase() {

        // No memoization in this class: whether repeated calls return the same LoginUseCase
        // depends entirely on the application component.
        return Preconditions.checkNotNull(applicationComponent.getLoginUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public VerificationCodeUseCase getLoginVerificationCodeUseCase() {

        return Preconditions.checkNotNull(applicationComponent.getLoginVerificationCodeUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ResourceStateUseCase getResourceStateUseCase() {

        return Preconditions.checkNotNull(applicationComponent.getResourceStateUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ResourcesListUseCase getResourcesListUseCase() {

        return Preconditions.checkNotNull(applicationComponent.getResourcesListUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AddContactUseCase getAddContactUseCase() {

        return Preconditions.checkNotNull(applicationComponent.getAddContactUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AdministrativeAreaUseCase getAdministrativeAreaUseCase() {

        return Preconditions.checkNotNull(applicationComponent.getAdministrativeAreaUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ContactInformationUseCase getContactInformationUseCase() {

        return Preconditions.checkNotNull(applicationComponent.getContactInformationUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public FollowUpInforsUseCase getFollowUpInforsUseCase() {

        return Preconditions.checkNotNull(applicationComponent.getFollowUpInforsUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public OrderListInforUseCase getOrderListInforUseCase() {

        return Preconditions.checkNotNull(applicationComponent.getOrderListInforUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public DoorToDoorInforUseCase getDoorToDoorInforUseCase() {

        return Preconditions.checkNotNull(applicationComponent.getDoorToDoorInforUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public HandleResourcesUseCase getHandleResourcesUseCase() {

        return Preconditions.checkNotNull(applicationComponent.getHandleResourcesUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public SaveRecordFollowUseCase getSaveRecordFollowUseCase() {

        return Preconditions.checkNotNull(applicationComponent.getSaveRecordFollowUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public SaveResourceVisitInfoUseCase getSaveResourceVisitInfoUseCase() {

        return Preconditions.checkNotNull(applicationComponent.getSaveResourceVisitInfoUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public UploadFileUseCase getUploadFileUseCase() {

        return Preconditions.checkNotNull(applicationComponent.getUploadFileUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ChangeStateUseCase getChangeStateUseCase() {

        return Preconditions.checkNotNull(applicationComponent.getChangeStateUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public CountDataUseCase getCountDataUseCase() {

        return Preconditions.checkNotNull(applicationComponent.getCountDataUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public GetImgCodeUseCase getGetImgCodeUseCase() {

        return Preconditions.checkNotNull(applicationComponent.getGetImgCodeUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public SignOutUseCase getSignOutUseCase() {

        return Preconditions.checkNotNull(applicationComponent.getSignOutUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public SettingMainContactUseCase getSettingMainContactUseCase() {

        return Preconditions.checkNotNull(applicationComponent.getSettingMainContactUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public CallPhoneUseCase getCallPhoneUseCase() {

        return Preconditions.checkNotNull(applicationComponent.getCallPhoneUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public RecentVersionUseCase getRecentVersionUseCase() {

        return Preconditions.checkNotNull(applicationComponent.getRecentVersionUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public BusinessInfoUseCase getBusinessInfoUseCase() {

        return Preconditions.checkNotNull(applicationComponent.getBusinessInfoUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public SelfDevUseCase getSelfDevUseCase() {

        return Preconditions.checkNotNull(applicationComponent.getSelfDevUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public CancelDoorDealwithUseCase getCancelDoorDealwithUseCase() {

        return Preconditions.checkNotNull(applicationComponent.getCancelDoorDealwithUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public NextFollowupUseCase getNextFollowupUseCase() {

        return Preconditions.checkNotNull(applicationComponent.getNextFollowupUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public StartDoorToDoorUseCase getStartDoorToDoorUseCase() {

        return Preconditions.checkNotNull(applicationComponent.getStartDoorToDoorUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Exposes the repository to whoever holds this component. None of the inject helpers in this
     * class read it.
     */
    @Override
    public VisitRepository getRepository() {

        return Preconditions.checkNotNull(applicationComponent.getRepository(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Besides this getter, the API service is also injected straight into the DoorToDoor and
     * NextFollowup presenters.
     */
    @Override
    public APIService getApiService() {

        return Preconditions.checkNotNull(applicationComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Two separate accessors are passed through: this one returns the VisitApplicationLike object,
     * and getApplication returns the platform Application. Each is null-checked on its own.
     */
    @Override
    public VisitApplicationLike application() {

        return Preconditions.checkNotNull(applicationComponent.application(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Application getApplication() {

        return Preconditions.checkNotNull(applicationComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Unlike the pass-through getters above, this one reads a local memoized provider, so there is
     * no null check on the path shown here.
     */
    @Override
    public Activity activity() {
        return provideActivityProvider.get();
    }

    /**
     * The context comes from ActivityModule's own provider method, separate from activity(). The
     * two are cached independently of each other.
     */
    @Override
    public Context context() {
        return provideActivityContextProvider.get();
    }

    /**
     * The return type is the support-library FragmentManager, matching the android.support.v4
     * import.
     */
    @Override
    public FragmentManager fragmentManager() {
        return provideFragmentManagerProvider.get();
    }

    /**
     * The presenter's view comes from the memoized provider, so every DoorMainPresenter injected
     * through this component points at the same view object. The three use cases are fetched from
     * the application component once per call.
     */
    private DoorMainPresenter injectDoorMainPresenter(DoorMainPresenter instance) {

        // The view is assigned before the use cases. If any use case lookup returns null, the
        // NullPointerException from checkNotNull leaves the presenter half-filled, with its view
        // already set.
        DoorMainPresenter_MembersInjector.injectMView(instance, providerDoorMainViewProvider.get());
        // The lookup goes directly through applicationComponent rather than through
        // getChangeStateUseCase() on this class, but it applies the same null check and message.
        DoorMainPresenter_MembersInjector.injectChangeStateUseCase(instance, Preconditions.checkNotNull(applicationComponent.getChangeStateUseCase(), "Cannot return null from a non-@Nullable component method"));
        DoorMainPresenter_MembersInjector.injectCountDataUseCase(instance, Preconditions.checkNotNull(applicationComponent.getCountDataUseCase(), "Cannot return null from a non-@Nullable component method"));
        DoorMainPresenter_MembersInjector.injectSignOutUseCase(instance, Preconditions.checkNotNull(applicationComponent.getSignOutUseCase(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The presenter taken from the provider here is the same object that later
     * inject(DoorMainPresenter) calls may fill. This method itself never fills it.
     */
    private DoorMainActivity injectDoorMainActivity(DoorMainActivity instance) {

        // The first call to get() triggers creation through ActivityPresenterModule. Later calls,
        // including calls from other activities, reuse that same presenter.
        DoorMainActivity_MembersInjector.injectMPresenter(instance, providerDoorMainPresenterProvider.get());
        return instance;
    }

    /**
     * Four use cases are set after the view: login, image code, verification code and recent
     * version, in that order. The order only matters when a lookup fails part-way through.
     */
    private LoginPresenter injectLoginPresenter(LoginPresenter instance) {

        LoginPresenter_MembersInjector.injectMView(instance, providerLoginActivityViewProvider.get());
        LoginPresenter_MembersInjector.injectLoginUseCase(instance, Preconditions.checkNotNull(applicationComponent.getLoginUseCase(), "Cannot return null from a non-@Nullable component method"));
        LoginPresenter_MembersInjector.injectGetImgCodeUseCase(instance, Preconditions.checkNotNull(applicationComponent.getGetImgCodeUseCase(), "Cannot return null from a non-@Nullable component method"));
        // The verification code use case is read through getLoginVerificationCodeUseCase, which is
        // the same source that the public getter of that name exposes.
        LoginPresenter_MembersInjector.injectVerificationCodeUseCase(instance, Preconditions.checkNotNull(applicationComponent.getLoginVerificationCodeUseCase(), "Cannot return null from a non-@Nullable component method"));
        LoginPresenter_MembersInjector.injectRecentVersionUseCase(instance, Preconditions.checkNotNull(applicationComponent.getRecentVersionUseCase(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {

        LoginActivity_MembersInjector.injectMPresenter(instance, providerLoginActivityPresenterProvider.get());
        return instance;
    }

    /**
     * Unlike most presenters here, this one also receives the raw API service alongside its two
     * use cases.
     */
    private DoorToDoorPresenter injectDoorToDoorPresenter(DoorToDoorPresenter instance) {

        DoorToDoorPresenter_MembersInjector.injectMView(instance, providerDoorToDoorViewProvider.get());
        DoorToDoorPresenter_MembersInjector.injectSaveResourceVisitInfoUseCase(instance, Preconditions.checkNotNull(applicationComponent.getSaveResourceVisitInfoUseCase(), "Cannot return null from a non-@Nullable component method"));
        DoorToDoorPresenter_MembersInjector.injectUploadFileUseCase(instance, Preconditions.checkNotNull(applicationComponent.getUploadFileUseCase(), "Cannot return null from a non-@Nullable component method"));
        // Each call asks the application component for the API service again; there is no copy
        // cached in this class.
        DoorToDoorPresenter_MembersInjector.injectApiService(instance, Preconditions.checkNotNull(applicationComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The adapter is set before the presenter. This is the reverse of the order used in
     * injectAddContactActivity, and the two assignments do not depend on each other.
     */
    private DoorToDoorActivity injectDoorToDoorActivity(DoorToDoorActivity instance) {

        // Created with new, not through a provider, so this adapter is the only dependency of this
        // activity that is not shared across injections. Example: two injections produce one
        // presenter and two adapters.
        DoorToDoorActivity_MembersInjector.injectShowAddressAdapter(instance, new ShowAddressAdapter());
        DoorToDoorActivity_MembersInjector.injectMPresenter(instance, providerDoorToDoorPresenterProvider.get());
        return instance;
    }

    /**
     * Sets the view together with the two use cases for handling resources and starting a
     * door-to-door visit. The StartDoorToDoorUseCase is also requested again by
     * injectSelectDoorAddressPresenter.
     */
    private OrderDetailPresenter injectOrderDetailPresenter(OrderDetailPresenter instance) {

        OrderDetailPresenter_MembersInjector.injectMView(instance, providerOrderDetailViewProvider.get());
        OrderDetailPresenter_MembersInjector.injectHandleResourcesUseCase(instance, Preconditions.checkNotNull(applicationComponent.getHandleResourcesUseCase(), "Cannot return null from a non-@Nullable component method"));
        OrderDetailPresenter_MembersInjector.injectStartDoorToDoorUseCase(instance, Preconditions.checkNotNull(applicationComponent.getStartDoorToDoorUseCase(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity instance) {

        OrderDetailActivity_MembersInjector.injectMPresenter(instance, providerOrderDetailPresenterProvider.get());
        return instance;
    }

    /**
     * Sets the view and one use case. If getResourceStateUseCase returns null, the view has
     * already been assigned when the NullPointerException is thrown.
     */
    private ScreenInforPresenter injectScreenInforPresenter(ScreenInforPresenter instance) {

        ScreenInforPresenter_MembersInjector.injectMView(instance, providerScreenInforViewProvider.get());
        ScreenInforPresenter_MembersInjector.injectResourceStateUseCase(instance, Preconditions.checkNotNull(applicationComponent.getResourceStateUseCase(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private ScreenInforActivity injectScreenInforActivity(ScreenInforActivity instance) {

        ScreenInforActivity_MembersInjector.injectMPresenter(instance, providerScreenInforPresenterProvider.get());
        return instance;
    }

    /**
     * Sets the presenter's view and its add-contact use case, the only use case this presenter
     * receives.
     */
    private AddContactPresenter injectAddContactPresenter(AddContactPresenter instance) {

        AddContactPresenter_MembersInjector.injectMView(instance, providerAddContactViewProvider.get());
        AddContactPresenter_MembersInjector.injectAddContactUseCase(instance, Preconditions.checkNotNull(applicationComponent.getAddContactUseCase(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Sets the cached presenter and a fresh ShowAddressAdapter. The adapter is not shared with the
     * DoorToDoor or NewIncreaseUser screens, which each build their own.
     */
    private AddContactActivity injectAddContactActivity(AddContactActivity instance) {

        AddContactActivity_MembersInjector.injectMPresenter(instance, providerAddContactPresenterProvider.get());
        // A new adapter on every call, so re-injecting an existing activity replaces its adapter
        // object.
        AddContactActivity_MembersInjector.injectShowAddressAdapter(instance, new ShowAddressAdapter());
        return instance;
    }

    private RemarkPresenter injectRemarkPresenter(RemarkPresenter instance) {

        RemarkPresenter_MembersInjector.injectMView(instance, providerRemarkViewProvider.get());
        RemarkPresenter_MembersInjector.injectSaveRecordFollowUseCase(instance, Preconditions.checkNotNull(applicationComponent.getSaveRecordFollowUseCase(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private RemarkActivity injectRemarkActivity(RemarkActivity instance) {

        RemarkActivity_MembersInjector.injectMPresenter(instance, providerRemarkPresenterProvider.get());
        return instance;
    }

    /**
     * Shares HandleResourcesUseCase with injectOrderDetailPresenter. Whether both presenters get
     * the same instance is decided by the application component.
     */
    private BackInvalidPresenter injectBackInvalidPresenter(BackInvalidPresenter instance) {

        BackInvalidPresenter_MembersInjector.injectMView(instance, providerBackInvalidViewProvider.get());
        BackInvalidPresenter_MembersInjector.injectHandleResourcesUseCase(instance, Preconditions.checkNotNull(applicationComponent.getHandleResourcesUseCase(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private BackInvalidActivity injectBackInvalidActivity(BackInvalidActivity instance) {

        BackInvalidActivity_MembersInjector.injectMPresenter(instance, providerBackInvalidPresenterProvider.get());
        return instance;
    }

    /**
     * Only the view is injected. Any other field this presenter may have is left untouched by this
     * component.
     */
    private ViewBigPicturePresenter injectViewBigPicturePresenter(ViewBigPicturePresenter instance) {

        ViewBigPicturePresenter_MembersInjector.injectMView(instance, providerViewBigPictureViewProvider.get());
        return instance;
    }

    private ViewBigPictureActivity injectViewBigPictureActivity(ViewBigPictureActivity instance) {

        ViewBigPictureActivity_MembersInjector.injectMPresenter(instance, providerViewBigPicturePresenterProvider.get());
        return instance;
    }

    /**
     * Sets the view and then two use cases, business info followed by self-dev. A null from either
     * lookup stops the injection at that point.
     */
    private NewIncreaseUserPresenter injectNewIncreaseUserPresenter(NewIncreaseUserPresenter instance) {

        NewIncreaseUserPresenter_MembersInjector.injectMView(instance, providerNewIncreaseUserViewProvider.get());
        NewIncreaseUserPresenter_MembersInjector.injectBusinessInfoUseCase(instance, Preconditions.checkNotNull(applicationComponent.getBusinessInfoUseCase(), "Cannot return null from a non-@Nullable component method"));
        NewIncreaseUserPresenter_MembersInjector.injectSelfDevUseCase(instance, Preconditions.checkNotNull(applicationComponent.getSelfDevUseCase(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Presenter first, then a new ShowAddressAdapter, following the same order as
     * injectAddContactActivity.
     */
    private NewIncreaseUserActivity injectNewIncreaseUserActivity(NewIncreaseUserActivity instance) {

        NewIncreaseUserActivity_MembersInjector.injectMPresenter(instance, providerNewIncreaseUserPresenterProvider.get());
        NewIncreaseUserActivity_MembersInjector.injectShowAddressAdapter(instance, new ShowAddressAdapter());
        return instance;
    }

    /**
     * View only; no use cases are supplied from the application component.
     */
    private IntoBillLibraryPresenter injectIntoBillLibraryPresenter(IntoBillLibraryPresenter instance) {

        IntoBillLibraryPresenter_MembersInjector.injectMView(instance, providerIntoBillLibraryViewProvider.get());
        return instance;
    }

    private IntoBillLibraryActivity injectIntoBillLibraryActivity(IntoBillLibraryActivity instance) {

        IntoBillLibraryActivity_MembersInjector.injectMPresenter(instance, providerIntoBillLibraryPresenterProvider.get());
        return instance;
    }

    /**
     * Needs only the view and the StartDoorToDoorUseCase. The use case is fetched fresh through
     * the application component on each call.
     */
    private SelectDoorAddressPresenter injectSelectDoorAddressPresenter(SelectDoorAddressPresenter instance) {

        SelectDoorAddressPresenter_MembersInjector.injectMView(instance, providerSelectDoorAddressViewProvider.get());
        SelectDoorAddressPresenter_MembersInjector.injectStartDoorToDoorUseCase(instance, Preconditions.checkNotNull(applicationComponent.getStartDoorToDoorUseCase(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The activity receives the shared presenter and its own adapter instance.
     */
    private SelectDoorAddressActivity injectSelectDoorAddressActivity(SelectDoorAddressActivity instance) {

        SelectDoorAddressActivity_MembersInjector.injectMPresenter(instance, providerSelectDoorAddressPresenterProvider.get());
        // This is the only place in the class that creates a SelectDoorAddressAdapter. It is built
        // with new on each call, exactly like the ShowAddressAdapter cases.
        SelectDoorAddressActivity_MembersInjector.injectSelectDoorAddressAdapter(instance, new SelectDoorAddressAdapter());
        return instance;
    }

    /**
     * Like injectDoorToDoorPresenter, this receives the API service directly in addition to a use
     * case.
     */
    private NextFollowupPresenter injectNextFollowupPresenter(NextFollowupPresenter instance) {

        NextFollowupPresenter_MembersInjector.injectMView(instance, providerNextFollowupViewProvider.get());
        NextFollowupPresenter_MembersInjector.injectNextFollowupUseCase(instance, Preconditions.checkNotNull(applicationComponent.getNextFollowupUseCase(), "Cannot return null from a non-@Nullable component method"));
        NextFollowupPresenter_MembersInjector.injectApiService(instance, Preconditions.checkNotNull(applicationComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private NextFollowupActivity injectNextFollowupActivity(NextFollowupActivity instance) {

        NextFollowupActivity_MembersInjector.injectMPresenter(instance, providerNextFollowupPresenterProvider.get());
        return instance;
    }

    /**
     * View only, the same pattern as ViewBigPicture and IntoBillLibrary.
     */
    private OrderInstructionPresenter injectOrderInstructionPresenter(OrderInstructionPresenter instance) {

        OrderInstructionPresenter_MembersInjector.injectMView(instance, providerOrderInstructionViewProvider.get());
        return instance;
    }

    /**
     * Hands over the cached OrderInstruction presenter, created on first use through
     * ActivityPresenterModule.
     */
    private OrderInstructionActivity injectOrderInstructionActivity(OrderInstructionActivity instance) {

        OrderInstructionActivity_MembersInjector.injectMPresenter(instance, providerOrderInstructionPresenterProvider.get());
        return instance;
    }

    /**
     * Collects the three inputs that the component needs. The setters can be called in any order
     * and repeated, and only the last value given for each input is kept.
     */
    public static final class Builder {
        /**
         * Supplies every view provider and the activity, context and fragment manager providers.
         */
        private ActivityModule activityModule;
        /**
         * Supplies every presenter provider.
         */
        private ActivityPresenterModule activityPresenterModule;
        /**
         * The parent that backs all use case, repository, API and application lookups.
         */
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * Checks the inputs in a fixed order and reports the first one that is missing. Example:
         * if only applicationComponent was set, the exception names ActivityModule, even though
         * ActivityPresenterModule is also absent.
         */
        public ActivityComponent build() {
            // Because the setters reject null, a null here can only mean the setter was never
            // called.
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (activityPresenterModule == null) {
                throw new IllegalStateException(ActivityPresenterModule.class.getCanonicalName() + " must be set");
            }
            // A missing parent fails here at build time rather than at the first use case lookup,
            // where initialize would otherwise have stored a null.
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            // Each build() call creates a separate component with its own memoized providers, even
            // when the same modules are reused.
            return new DaggerActivityComponent(this);
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException right away on a null argument, so
         * a null never reaches build().
         */
        public Builder activityModule(ActivityModule activityModule) {
            // Returns the same builder so that the setters can be chained.
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder activityPresenterModule(ActivityPresenterModule activityPresenterModule) {
            this.activityPresenterModule = Preconditions.checkNotNull(activityPresenterModule);
            return this;
        }

        /**
         * Rejects null in the same way as the module setters. A second call replaces the earlier
         * parent.
         */
        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
