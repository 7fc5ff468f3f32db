/*
 * Wires a set of fragment and presenter pairs. Each fragment gets a presenter and a new adapter,
 * and each presenter gets a view plus the use cases it calls. Builder requires a FragmentModule, a
 * FragmentPresenterModule and an ApplicationComponent before build. initialize then wraps every
 * module factory in a Dagger DoubleCheck, so each view and presenter is created once per component
 * and reused after that. Use cases, the repository, the API service and the application objects
 * are not made here: they are fetched from the stored ApplicationComponent on each request and
 * null-checked. A presenter and its fragment are filled by separate inject calls, so both calls
 * are needed to wire a pair.
 */
package net.altenex.oa.visit.dagger.fragment;

import android.app.Application;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.altenex.oa.visit.VisitApplicationLike;
import net.altenex.oa.visit.dagger.application.ApplicationComponent;
import net.altenex.oa.visit.dagger.fragment.module.FragmentModule;
import net.altenex.oa.visit.dagger.fragment.module.FragmentModule_ProviderBillLibaryViewFactory;
import net.altenex.oa.visit.dagger.fragment.module.FragmentModule_ProviderDoorToDoorInformationViewFactory;
import net.altenex.oa.visit.dagger.fragment.module.FragmentModule_ProviderEssentialInformationViewFactory;
import net.altenex.oa.visit.dagger.fragment.module.FragmentModule_ProviderFollowUpInformationViewFactory;
import net.altenex.oa.visit.dagger.fragment.module.FragmentModule_ProviderNewTaskFragmentViewFactory;
import net.altenex.oa.visit.dagger.fragment.module.FragmentModule_ProviderOrderInformationViewFactory;
import net.altenex.oa.visit.dagger.fragment.module.FragmentModule_ProviderResourcePoolFragmentViewFactory;
import net.altenex.oa.visit.dagger.fragment.module.FragmentModule_ProviderWaiteProcessFragmentViewFactory;
import net.altenex.oa.visit.dagger.fragment.module.FragmentPresenterModule;
import net.altenex.oa.visit.dagger.fragment.module.FragmentPresenterModule_ProviderBillLibaryPresenterFactory;
import net.altenex.oa.visit.dagger.fragment.module.FragmentPresenterModule_ProviderDoorToDoorInformationPresenterFactory;
import net.altenex.oa.visit.dagger.fragment.module.FragmentPresenterModule_ProviderEssentialInformationPresenterFactory;
import net.altenex.oa.visit.dagger.fragment.module.FragmentPresenterModule_ProviderFollowUpInformationPresenterFactory;
import net.altenex.oa.visit.dagger.fragment.module.FragmentPresenterModule_ProviderNewTaskFragmentPresenterFactory;
import net.altenex.oa.visit.dagger.fragment.module.FragmentPresenterModule_ProviderOrderInformationPresenterFactory;
import net.altenex.oa.visit.dagger.fragment.module.FragmentPresenterModule_ProviderResourcePoolFragmentPresenterFactory;
import net.altenex.oa.visit.dagger.fragment.module.FragmentPresenterModule_ProviderWaiteProcessFragmentPresenterFactory;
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
import net.altenex.oa.visit.ui.doormain.adapter.NewTaskAdapter;
import net.altenex.oa.visit.ui.doormain.adapter.ResourcePoolAdapter;
import net.altenex.oa.visit.ui.doormain.adapter.WaiteProcessAdapter;
import net.altenex.oa.visit.ui.doormain.fragment.NewTaskContract;
import net.altenex.oa.visit.ui.doormain.fragment.NewTaskFragment;
import net.altenex.oa.visit.ui.doormain.fragment.NewTaskFragment_MembersInjector;
import net.altenex.oa.visit.ui.doormain.fragment.NewTaskPresenter;
import net.altenex.oa.visit.ui.doormain.fragment.NewTaskPresenter_MembersInjector;
import net.altenex.oa.visit.ui.doormain.fragment.ResourcePoolContract;
import net.altenex.oa.visit.ui.doormain.fragment.ResourcePoolFragment;
import net.altenex.oa.visit.ui.doormain.fragment.ResourcePoolFragment_MembersInjector;
import net.altenex.oa.visit.ui.doormain.fragment.ResourcePoolPresenter;
import net.altenex.oa.visit.ui.doormain.fragment.ResourcePoolPresenter_MembersInjector;
import net.altenex.oa.visit.ui.doormain.fragment.WaiteProcessContract;
import net.altenex.oa.visit.ui.doormain.fragment.WaiteProcessFragment;
import net.altenex.oa.visit.ui.doormain.fragment.WaiteProcessFragment_MembersInjector;
import net.altenex.oa.visit.ui.doormain.fragment.WaiteProcessPresenter;
import net.altenex.oa.visit.ui.doormain.fragment.WaiteProcessPresenter_MembersInjector;
import net.altenex.oa.visit.ui.intobilllibrary.adapter.BillLibaryAdapter;
import net.altenex.oa.visit.ui.intobilllibrary.fragment.BillLibaryContract;
import net.altenex.oa.visit.ui.intobilllibrary.fragment.BillLibaryFragment;
import net.altenex.oa.visit.ui.intobilllibrary.fragment.BillLibaryFragment_MembersInjector;
import net.altenex.oa.visit.ui.intobilllibrary.fragment.BillLibaryPresenter;
import net.altenex.oa.visit.ui.intobilllibrary.fragment.BillLibaryPresenter_MembersInjector;
import net.altenex.oa.visit.ui.orderdetail.adapter.ContentInforsAdapter;
import net.altenex.oa.visit.ui.orderdetail.adapter.DoorToDoorInforsAdapter;
import net.altenex.oa.visit.ui.orderdetail.adapter.FollowUpInforsAdapter;
import net.altenex.oa.visit.ui.orderdetail.adapter.OrderInforsAdapder;
import net.altenex.oa.visit.ui.orderdetail.fragment.DoorToDoorInformationContract;
import net.altenex.oa.visit.ui.orderdetail.fragment.DoorToDoorInformationFragment;
import net.altenex.oa.visit.ui.orderdetail.fragment.DoorToDoorInformationFragment_MembersInjector;
import net.altenex.oa.visit.ui.orderdetail.fragment.DoorToDoorInformationPresenter;
import net.altenex.oa.visit.ui.orderdetail.fragment.DoorToDoorInformationPresenter_MembersInjector;
import net.altenex.oa.visit.ui.orderdetail.fragment.EssentialInformationContract;
import net.altenex.oa.visit.ui.orderdetail.fragment.EssentialInformationFragment;
import net.altenex.oa.visit.ui.orderdetail.fragment.EssentialInformationFragment_MembersInjector;
import net.altenex.oa.visit.ui.orderdetail.fragment.EssentialInformationPresenter;
import net.altenex.oa.visit.ui.orderdetail.fragment.EssentialInformationPresenter_MembersInjector;
import net.altenex.oa.visit.ui.orderdetail.fragment.FollowUpInformationContract;
import net.altenex.oa.visit.ui.orderdetail.fragment.FollowUpInformationFragment;
import net.altenex.oa.visit.ui.orderdetail.fragment.FollowUpInformationFragment_MembersInjector;
import net.altenex.oa.visit.ui.orderdetail.fragment.FollowUpInformationPresenter;
import net.altenex.oa.visit.ui.orderdetail.fragment.FollowUpInformationPresenter_MembersInjector;
import net.altenex.oa.visit.ui.orderdetail.fragment.OrderInformationContract;
import net.altenex.oa.visit.ui.orderdetail.fragment.OrderInformationFragment;
import net.altenex.oa.visit.ui.orderdetail.fragment.OrderInformationFragment_MembersInjector;
import net.altenex.oa.visit.ui.orderdetail.fragment.OrderInformationPresenter;
import net.altenex.oa.visit.ui.orderdetail.fragment.OrderInformationPresenter_MembersInjector;

/**
 * Implements FragmentComponent with one memoized provider per view contract and one per presenter
 * contract, plus the ApplicationComponent that supplies everything else. Instances come only from
 * Builder.build, and the constructor runs initialize. Every field is therefore set before any
 * public method can be called.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
    /**
     * Memoized source of the view that NewTaskPresenter receives as mView. The first get() asks
     * FragmentModule for it, and every later get() on this component returns that same object.
     */
    private Provider<NewTaskContract.INewTaskFragmentView> providerNewTaskFragmentViewProvider;

    /**
     * Memoized presenter handed to every NewTaskFragment injected by this component, so two
     * injected fragments hold references to one presenter.
     */
    private Provider<NewTaskContract.INewTaskFragmentPresenter> providerNewTaskFragmentPresenterProvider;

    /**
     * Resource-pool pair, built like the new-task pair. The view feeds ResourcePoolPresenter and
     * the presenter feeds ResourcePoolFragment, each created at most once per component.
     */
    private Provider<ResourcePoolContract.IResourcePoolFragmentView> providerResourcePoolFragmentViewProvider;

    private Provider<ResourcePoolContract.IResourcePoolFragmentPresenter> providerResourcePoolFragmentPresenterProvider;

    /**
     * Waiting-process pair. The view goes to WaiteProcessPresenter and the presenter goes to
     * WaiteProcessFragment, memoized the same way.
     */
    private Provider<WaiteProcessContract.IWaiteProcessFragmentView> providerWaiteProcessFragmentViewProvider;

    private Provider<WaiteProcessContract.IWaiteProcessFragmentPresenter> providerWaiteProcessFragmentPresenterProvider;

    /**
     * Essential-information pair. The view is consumed by EssentialInformationPresenter and the
     * presenter by EssentialInformationFragment.
     */
    private Provider<EssentialInformationContract.IEssentialInformationView> providerEssentialInformationViewProvider;

    private Provider<EssentialInformationContract.IEssentialInformationPresenter> providerEssentialInformationPresenterProvider;

    /**
     * Follow-up pair. The view is consumed by FollowUpInformationPresenter and the presenter by
     * FollowUpInformationFragment.
     */
    private Provider<FollowUpInformationContract.IFollowUpInformationView> providerFollowUpInformationViewProvider;

    private Provider<FollowUpInformationContract.IFollowUpInformationPresenter> providerFollowUpInformationPresenterProvider;

    /**
     * Door-to-door pair. The view is consumed by DoorToDoorInformationPresenter and the presenter
     * by DoorToDoorInformationFragment.
     */
    private Provider<DoorToDoorInformationContract.IDoorToDoorInformationView> providerDoorToDoorInformationViewProvider;

    private Provider<DoorToDoorInformationContract.IDoorToDoorInformationPresenter> providerDoorToDoorInformationPresenterProvider;

    /**
     * Order-information pair. The view is consumed by OrderInformationPresenter and the presenter
     * by OrderInformationFragment.
     */
    private Provider<OrderInformationContract.IOrderInformationView> providerOrderInformationViewProvider;

    private Provider<OrderInformationContract.IOrderInformationPresenter> providerOrderInformationPresenterProvider;

    /**
     * Bill-library pair. The view is consumed by BillLibaryPresenter and the presenter by
     * BillLibaryFragment.
     */
    private Provider<BillLibaryContract.IBillLibaryView> providerBillLibaryViewProvider;

    private Provider<BillLibaryContract.IBillLibaryPresenter> providerBillLibaryPresenterProvider;

    /**
     * Single source for every use case, the repository, the API service and both application
     * objects. Lookups go through it at injection or getter time; none of those values are
     * captured in initialize. build() guarantees it is non-null when the constructor runs.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Private, so only Builder.build can construct this, and only after its three presence checks.
     * The builder's module references are read once here and are not kept on this object.
     */
    private DaggerFragmentComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Callers chain fragmentModule, fragmentPresenterModule and applicationComponent on the
     * returned builder, then call build. Leaving out any of the three makes build throw
     * IllegalStateException.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Creates every provider without calling any module method. Each Factory.create only captures
     * the module reference, and DoubleCheck.provider defers the real call to the first get(). A
     * module provide method that fails therefore fails at the first injection that needs it, not
     * at build time. The order of these assignments carries no dependency, because no factory here
     * takes another provider as input.
     */
    private void initialize(final Builder builder) {
        // Example: the first injectNewTaskPresenter calls get() and runs the FragmentModule
        // provide method once. A second presenter injected later from the same component receives
        // the identical view object rather than a new one.
        this.providerNewTaskFragmentViewProvider = DoubleCheck.provider(FragmentModule_ProviderNewTaskFragmentViewFactory.create(builder.fragmentModule));
        // Stores the reference itself. Each use case getter and each presenter injection asks this
        // object again every time, so nothing from it is cached in this component.
        this.applicationComponent = builder.applicationComponent;
        // Presenter factories read only FragmentPresenterModule, so the presenter they yield is
        // whatever that module builds. This component never runs member injection on that returned
        // object.
        this.providerNewTaskFragmentPresenterProvider = DoubleCheck.provider(FragmentPresenterModule_ProviderNewTaskFragmentPresenterFactory.create(builder.fragmentPresenterModule));
        this.providerResourcePoolFragmentViewProvider = DoubleCheck.provider(FragmentModule_ProviderResourcePoolFragmentViewFactory.create(builder.fragmentModule));
        this.providerResourcePoolFragmentPresenterProvider = DoubleCheck.provider(FragmentPresenterModule_ProviderResourcePoolFragmentPresenterFactory.create(builder.fragmentPresenterModule));
        this.providerWaiteProcessFragmentViewProvider = DoubleCheck.provider(FragmentModule_ProviderWaiteProcessFragmentViewFactory.create(builder.fragmentModule));
        this.providerWaiteProcessFragmentPresenterProvider = DoubleCheck.provider(FragmentPresenterModule_ProviderWaiteProcessFragmentPresenterFactory.create(builder.fragmentPresenterModule));
        this.providerEssentialInformationViewProvider = DoubleCheck.provider(FragmentModule_ProviderEssentialInformationViewFactory.create(builder.fragmentModule));
        this.providerEssentialInformationPresenterProvider = DoubleCheck.provider(FragmentPresenterModule_ProviderEssentialInformationPresenterFactory.create(builder.fragmentPresenterModule));
        this.providerFollowUpInformationViewProvider = DoubleCheck.provider(FragmentModule_ProviderFollowUpInformationViewFactory.create(builder.fragmentModule));
        this.providerFollowUpInformationPresenterProvider = DoubleCheck.provider(FragmentPresenterModule_ProviderFollowUpInformationPresenterFactory.create(builder.fragmentPresenterModule));
        this.providerDoorToDoorInformationViewProvider = DoubleCheck.provider(FragmentModule_ProviderDoorToDoorInformationViewFactory.create(builder.fragmentModule));
        this.providerDoorToDoorInformationPresenterProvider = DoubleCheck.provider(FragmentPresenterModule_ProviderDoorToDoorInformationPresenterFactory.create(builder.fragmentPresenterModule));
        this.providerOrderInformationViewProvider = DoubleCheck.provider(FragmentModule_ProviderOrderInformationViewFactory.create(builder.fragmentModule));
        this.providerOrderInformationPresenterProvider = DoubleCheck.provider(FragmentPresenterModule_ProviderOrderInformationPresenterFactory.create(builder.fragmentPresenterModule));
        this.providerBillLibaryViewProvider = DoubleCheck.provider(FragmentModule_ProviderBillLibaryViewFactory.create(builder.fragmentModule));
        // Last of the provider assignments. The bill-library presenter is memoized like all the
        // others, so every BillLibaryFragment from this component shares it.
        this.providerBillLibaryPresenterProvider = DoubleCheck.provider(FragmentPresenterModule_ProviderBillLibaryPresenterFactory.create(builder.fragmentPresenterModule));
    }

    /**
     * The public inject overloads come in presenter and fragment pairs. Each delegates to a
     * private helper and discards its return value, so the object the caller passed in is the one
     * that gets filled.
     */
    @Override
    public void inject(NewTaskPresenter newTaskPresenter) {
        injectNewTaskPresenter(newTaskPresenter);
    }

    /**
     * Gives the fragment the memoized presenter and a new adapter. It does not inject that
     * presenter, so the presenter's own fields depend on a separate inject call.
     */
    @Override
    public void inject(NewTaskFragment newTaskFragment) {
        injectNewTaskFragment(newTaskFragment);
    }

    /**
     * Only sets fields on the passed presenter. The view it receives comes from this component's
     * resource-pool view provider, not from the fragment that uses the presenter.
     */
    @Override
    public void inject(ResourcePoolPresenter resourcePoolPresenter) {
        injectResourcePoolPresenter(resourcePoolPresenter);
    }

    @Override
    public void inject(ResourcePoolFragment resourcePoolFragment) {
        injectResourcePoolFragment(resourcePoolFragment);
    }

    /**
     * Fills the waiting-process presenter, which gets more use cases than any other presenter in
     * this component.
     */
    @Override
    public void inject(WaiteProcessPresenter waiteProcessPresenter) {
        injectWaiteProcessPresenter(waiteProcessPresenter);
    }

    @Override
    public void inject(WaiteProcessFragment waiteProcessFragment) {
        injectWaiteProcessFragment(waiteProcessFragment);
    }

    @Override
    public void inject(EssentialInformationPresenter essentialInformationPresenter) {
        injectEssentialInformationPresenter(essentialInformationPresenter);
    }

    @Override
    public void inject(EssentialInformationFragment essentialInformationFragment) {
        injectEssentialInformationFragment(essentialInformationFragment);
    }

    @Override
    public void inject(FollowUpInformationPresenter followUpInformationPresenter) {
        injectFollowUpInformationPresenter(followUpInformationPresenter);
    }

    @Override
    public void inject(FollowUpInformationFragment followUpInformationFragment) {
        injectFollowUpInformationFragment(followUpInformationFragment);
    }

    @Override
    public void inject(DoorToDoorInformationPresenter doorToDoorInformationPresenter) {
        injectDoorToDoorInformationPresenter(doorToDoorInformationPresenter);
    }

    @Override
    public void inject(DoorToDoorInformationFragment doorToDoorInformationFragment) {
        injectDoorToDoorInformationFragment(doorToDoorInformationFragment);
    }

    @Override
    public void inject(OrderInformationPresenter orderInformationPresenter) {
        injectOrderInformationPresenter(orderInformationPresenter);
    }

    @Override
    public void inject(OrderInformationFragment orderInformationFragment) {
        injectOrderInformationFragment(orderInformationFragment);
    }

    @Override
    public void inject(BillLibaryPresenter billLibaryPresenter) {
        injectBillLibaryPresenter(billLibaryPresenter);
    }

    /**
     * Last fragment entry point. Like the others, it leaves the presenter's own injection to the
     * matching presenter overload.
     */
    @Override
    public void inject(BillLibaryFragment billLibaryFragment) {
        injectBillLibaryFragment(billLibaryFragment);
    }

    /**
     * Each pass-through getter forwards to the same-named ApplicationComponent method and wraps
     * the result in Preconditions.checkNotNull. A null from the application side therefore becomes
     * a NullPointerException with the message below, and is never returned. Nothing is cached
     * here; whether repeated calls return one object depends on ApplicationComponent.
     */
    @Override
    public LoginUseCase getLoginUseCase() {
        return Preconditions.checkNotNull(applicationComponent.getLoginUseCase(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The method is getLoginVerificationCodeUseCase even though the type is
     * VerificationCodeUseCase. It overrides the FragmentComponent method and calls the
     * ApplicationComponent method of that name, so a rename has to touch both interfaces.
     */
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

    /**
     * HandleResourcesUseCase is also fetched directly inside the new-task and resource-pool
     * presenter injections, not through this getter. Changing this method therefore does not
     * affect those injections.
     */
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

    /**
     * CallPhoneUseCase is requested by three presenter injections below: waiting-process,
     * essential-information and bill-library. Each of them repeats its own lookup on
     * ApplicationComponent rather than calling this getter.
     */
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
     * The repository and API service are exposed like the use cases, so callers of this component
     * reach them without holding ApplicationComponent.
     */
    @Override
    public VisitRepository getRepository() {
        return Preconditions.checkNotNull(applicationComponent.getRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public APIService getApiService() {
        return Preconditions.checkNotNull(applicationComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * application() returns the VisitApplicationLike and getApplication() returns the Android
     * Application. Each forwards to its own ApplicationComponent method, and neither is derived
     * from the other here.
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
     * Sets the view first, then the two use cases. If ApplicationComponent returns null for a use
     * case, checkNotNull throws part-way. The presenter is then left with mView set and the later
     * fields unset. The returned value is the argument itself.
     */
    private NewTaskPresenter injectNewTaskPresenter(NewTaskPresenter instance) {
        // Because the provider is a DoubleCheck, the first call in this component creates the view
        // and later calls return it. All NewTaskPresenters injected here therefore share one view.
        NewTaskPresenter_MembersInjector.injectMView(instance, providerNewTaskFragmentViewProvider.get());
        NewTaskPresenter_MembersInjector.injectHandleResourcesUseCase(instance, Preconditions.checkNotNull(applicationComponent.getHandleResourcesUseCase(), "Cannot return null from a non-@Nullable component method"));
        NewTaskPresenter_MembersInjector.injectResourcesListUseCase(instance, Preconditions.checkNotNull(applicationComponent.getResourcesListUseCase(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Example: injecting fragments f1 and f2 from one component gives both the same presenter,
     * which is memoized. They get two distinct NewTaskAdapter objects, because the adapter is
     * built with new on each call.
     */
    private NewTaskFragment injectNewTaskFragment(NewTaskFragment instance) {
        // The adapter comes from its no-argument constructor, not from a module, so changing
        // FragmentModule cannot substitute a different adapter.
        NewTaskFragment_MembersInjector.injectNewTaskAdapter(instance, new NewTaskAdapter());
        NewTaskFragment_MembersInjector.injectMPresenter(instance, providerNewTaskFragmentPresenterProvider.get());
        return instance;
    }

    /**
     * Same shape as the new-task presenter, but the list use case is set before the handle use
     * case. The order only decides which field stays unset when a lookup yields null.
     */
    private ResourcePoolPresenter injectResourcePoolPresenter(ResourcePoolPresenter instance) {
        ResourcePoolPresenter_MembersInjector.injectMView(instance, providerResourcePoolFragmentViewProvider.get());
        ResourcePoolPresenter_MembersInjector.injectResourcesListUseCase(instance, Preconditions.checkNotNull(applicationComponent.getResourcesListUseCase(), "Cannot return null from a non-@Nullable component method"));
        ResourcePoolPresenter_MembersInjector.injectHandleResourcesUseCase(instance, Preconditions.checkNotNull(applicationComponent.getHandleResourcesUseCase(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Sets the presenter before the adapter, the reverse of NewTaskFragment. Neither step depends
     * on the other.
     */
    private ResourcePoolFragment injectResourcePoolFragment(ResourcePoolFragment instance) {
        ResourcePoolFragment_MembersInjector.injectMPresenter(instance, providerResourcePoolFragmentPresenterProvider.get());
        ResourcePoolFragment_MembersInjector.injectResourcePoolAdapter(instance, new ResourcePoolAdapter());
        return instance;
    }

    /**
     * Sets five use cases, each looked up afresh on ApplicationComponent: resources list, handle
     * resources, cancel, start and call-phone. A null at any step stops the remaining assignments.
     */
    private WaiteProcessPresenter injectWaiteProcessPresenter(WaiteProcessPresenter instance) {
        WaiteProcessPresenter_MembersInjector.injectMView(instance, providerWaiteProcessFragmentViewProvider.get());
        WaiteProcessPresenter_MembersInjector.injectResourcesListUseCase(instance, Preconditions.checkNotNull(applicationComponent.getResourcesListUseCase(), "Cannot return null from a non-@Nullable component method"));
        WaiteProcessPresenter_MembersInjector.injectHandleResourcesUseCase(instance, Preconditions.checkNotNull(applicationComponent.getHandleResourcesUseCase(), "Cannot return null from a non-@Nullable component method"));
        WaiteProcessPresenter_MembersInjector.injectCancelDoorDealwithUseCase(instance, Preconditions.checkNotNull(applicationComponent.getCancelDoorDealwithUseCase(), "Cannot return null from a non-@Nullable component method"));
        WaiteProcessPresenter_MembersInjector.injectStartDoorToDoorUseCase(instance, Preconditions.checkNotNull(applicationComponent.getStartDoorToDoorUseCase(), "Cannot return null from a non-@Nullable component method"));
        WaiteProcessPresenter_MembersInjector.injectCallPhoneUseCase(instance, Preconditions.checkNotNull(applicationComponent.getCallPhoneUseCase(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The presenter is shared through the memoized provider, while WaiteProcessAdapter is new for
     * each fragment injected.
     */
    private WaiteProcessFragment injectWaiteProcessFragment(WaiteProcessFragment instance) {
        WaiteProcessFragment_MembersInjector.injectMPresenter(instance, providerWaiteProcessFragmentPresenterProvider.get());
        WaiteProcessFragment_MembersInjector.injectWaiteProcessAdapter(instance, new WaiteProcessAdapter());
        return instance;
    }

    /**
     * Needs the contact-information, setting-main-contact and call-phone use cases. The view comes
     * from the memoized essential-information provider.
     */
    private EssentialInformationPresenter injectEssentialInformationPresenter(EssentialInformationPresenter instance) {
        EssentialInformationPresenter_MembersInjector.injectMView(instance, providerEssentialInformationViewProvider.get());
        EssentialInformationPresenter_MembersInjector.injectContactInformationUseCase(instance, Preconditions.checkNotNull(applicationComponent.getContactInformationUseCase(), "Cannot return null from a non-@Nullable component method"));
        EssentialInformationPresenter_MembersInjector.injectSettingMainContactUseCase(instance, Preconditions.checkNotNull(applicationComponent.getSettingMainContactUseCase(), "Cannot return null from a non-@Nullable component method"));
        EssentialInformationPresenter_MembersInjector.injectCallPhoneUseCase(instance, Preconditions.checkNotNull(applicationComponent.getCallPhoneUseCase(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * ContentInforsAdapter is created fresh, so each essential-information fragment owns its
     * adapter even though they share a presenter.
     */
    private EssentialInformationFragment injectEssentialInformationFragment(EssentialInformationFragment instance) {
        EssentialInformationFragment_MembersInjector.injectMPresenter(instance, providerEssentialInformationPresenterProvider.get());
        EssentialInformationFragment_MembersInjector.injectContentInforsAdapter(instance, new ContentInforsAdapter());
        return instance;
    }

    /**
     * Only one use case besides the view. If getFollowUpInforsUseCase yields null, mView is
     * already set when the exception is thrown.
     */
    private FollowUpInformationPresenter injectFollowUpInformationPresenter(FollowUpInformationPresenter instance) {
        FollowUpInformationPresenter_MembersInjector.injectMView(instance, providerFollowUpInformationViewProvider.get());
        FollowUpInformationPresenter_MembersInjector.injectFollowUpInforsUseCase(instance, Preconditions.checkNotNull(applicationComponent.getFollowUpInforsUseCase(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Presenter from the memoized follow-up provider, plus a new FollowUpInforsAdapter on every
     * call.
     */
    private FollowUpInformationFragment injectFollowUpInformationFragment(FollowUpInformationFragment instance) {
        FollowUpInformationFragment_MembersInjector.injectMPresenter(instance, providerFollowUpInformationPresenterProvider.get());
        FollowUpInformationFragment_MembersInjector.injectFollowUpInforsAdapter(instance, new FollowUpInforsAdapter());
        return instance;
    }

    /**
     * Receives the memoized door-to-door view and the door-to-door use case, and nothing else.
     */
    private DoorToDoorInformationPresenter injectDoorToDoorInformationPresenter(DoorToDoorInformationPresenter instance) {
        DoorToDoorInformationPresenter_MembersInjector.injectMView(instance, providerDoorToDoorInformationViewProvider.get());
        DoorToDoorInformationPresenter_MembersInjector.injectDoorToDoorInforUseCase(instance, Preconditions.checkNotNull(applicationComponent.getDoorToDoorInforUseCase(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The adapter is DoorToDoorInforsAdapter, new on each call. The presenter is the single
     * instance held by this component.
     */
    private DoorToDoorInformationFragment injectDoorToDoorInformationFragment(DoorToDoorInformationFragment instance) {
        DoorToDoorInformationFragment_MembersInjector.injectMPresenter(instance, providerDoorToDoorInformationPresenterProvider.get());
        DoorToDoorInformationFragment_MembersInjector.injectDoorToDoorInforsAdapter(instance, new DoorToDoorInforsAdapter());
        return instance;
    }

    /**
     * Receives the memoized order-information view and the order-list use case only.
     */
    private OrderInformationPresenter injectOrderInformationPresenter(OrderInformationPresenter instance) {
        OrderInformationPresenter_MembersInjector.injectMView(instance, providerOrderInformationViewProvider.get());
        OrderInformationPresenter_MembersInjector.injectOrderListInforUseCase(instance, Preconditions.checkNotNull(applicationComponent.getOrderListInforUseCase(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Presenter from the memoized order-information provider, plus a new OrderInforsAdapder on
     * every call.
     */
    private OrderInformationFragment injectOrderInformationFragment(OrderInformationFragment instance) {
        OrderInformationFragment_MembersInjector.injectMPresenter(instance, providerOrderInformationPresenterProvider.get());
        OrderInformationFragment_MembersInjector.injectOrderInforsAdapder(instance, new OrderInforsAdapder());
        return instance;
    }

    /**
     * Sets four use cases in the order list, cancel, call-phone, start. This overlaps with the
     * waiting-process presenter but leaves out the handle-resources use case.
     */
    private BillLibaryPresenter injectBillLibaryPresenter(BillLibaryPresenter instance) {
        BillLibaryPresenter_MembersInjector.injectMView(instance, providerBillLibaryViewProvider.get());
        BillLibaryPresenter_MembersInjector.injectResourcesListUseCase(instance, Preconditions.checkNotNull(applicationComponent.getResourcesListUseCase(), "Cannot return null from a non-@Nullable component method"));
        BillLibaryPresenter_MembersInjector.injectCancelDoorDealwithUseCase(instance, Preconditions.checkNotNull(applicationComponent.getCancelDoorDealwithUseCase(), "Cannot return null from a non-@Nullable component method"));
        BillLibaryPresenter_MembersInjector.injectCallPhoneUseCase(instance, Preconditions.checkNotNull(applicationComponent.getCallPhoneUseCase(), "Cannot return null from a non-@Nullable component method"));
        BillLibaryPresenter_MembersInjector.injectStartDoorToDoorUseCase(instance, Preconditions.checkNotNull(applicationComponent.getStartDoorToDoorUseCase(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Presenter first, then a new BillLibaryAdapter. This helper is reached only through
     * inject(BillLibaryFragment).
     */
    private BillLibaryFragment injectBillLibaryFragment(BillLibaryFragment instance) {
        BillLibaryFragment_MembersInjector.injectMPresenter(instance, providerBillLibaryPresenterProvider.get());
        BillLibaryFragment_MembersInjector.injectBillLibaryAdapter(instance, new BillLibaryAdapter());
        return instance;
    }

    /**
     * Collects the three inputs and holds no other state. build() does not clear the fields, so
     * calling it twice gives two separate components. Each has its own memoized providers, but
     * both share the same module and ApplicationComponent references.
     */
    public static final class Builder {
        /**
         * Null until fragmentModule() is called. build throws if it is still null.
         */
        private FragmentModule fragmentModule;

        /**
         * Null until fragmentPresenterModule() is called. build throws if it is still null.
         */
        private FragmentPresenterModule fragmentPresenterModule;

        /**
         * Null until applicationComponent() is called. It is copied into the component's own field
         * during initialize.
         */
        private ApplicationComponent applicationComponent;

        /**
         * Private, so builder() is the only way to get an instance.
         */
        private Builder() {
        }

        /**
         * Checks presence in a fixed order: fragmentModule, then fragmentPresenterModule, then
         * applicationComponent. When several are missing, the exception names the first missing
         * one. Example: with only applicationComponent set, the message is FragmentModule's
         * canonical name followed by " must be set".
         */
        public FragmentComponent build() {
            if (fragmentModule == null) {
                throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
            }
            if (fragmentPresenterModule == null) {
                throw new IllegalStateException(FragmentPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            // All three inputs are known to be non-null here, so initialize can read them without
            // further checks.
            return new DaggerFragmentComponent(this);
        }

        /**
         * Rejects null at once with NullPointerException through checkNotNull, so build's null
         * check fires only when this setter was never called. Calling it again replaces the
         * earlier module, and returning this allows chaining.
         */
        public Builder fragmentModule(FragmentModule fragmentModule) {
            this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
            return this;
        }

        /**
         * Same null rejection and replacement rule as fragmentModule(). This module feeds every
         * presenter factory.
         */
        public Builder fragmentPresenterModule(FragmentPresenterModule fragmentPresenterModule) {
            this.fragmentPresenterModule = Preconditions.checkNotNull(fragmentPresenterModule);
            return this;
        }

        /**
         * Same null rejection and replacement rule. The value stored here backs every use case,
         * repository, API service and application lookup.
         */
        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
