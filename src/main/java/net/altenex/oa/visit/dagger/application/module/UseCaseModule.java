/*
 * Binds each use-case type of the visit feature to a new instance built around the shared
 * VisitRepository. Every provides method takes the repository as its only parameter, so the graph
 * must be able to supply a VisitRepository, such as the one DataModule binds, before any use case
 * can be built. Bindings are matched by return type, so method names do not affect lookup, and a
 * second method returning an already bound type would create a duplicate binding. The nested
 * Exposes interface lists one getter for each of the 26 bound types.
 */
package net.altenex.oa.visit.dagger.application.module;

import dagger.Module;
import dagger.Provides;

import net.altenex.lib.base.dagger.ModuleSingleton;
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

/**
 * Holds no fields, so its instance serves only as the receiver for the provides methods.
 */
@Module
public class UseCaseModule {

    @Provides
    @ModuleSingleton
    LoginUseCase providerLoginUseCase(VisitRepository repository) {

        // The repository goes straight into the constructor; this module does not check it for
        // null.
        return new LoginUseCase(repository);
    }

    /**
     * The method name mentions login, but the graph matches on the return type
     * VerificationCodeUseCase; the paired Exposes getter is getLoginVerificationCodeUseCase.
     */
    @Provides
    @ModuleSingleton
    VerificationCodeUseCase providerLoginVerificationCodeUseCase(VisitRepository repository) {

        return new VerificationCodeUseCase(repository);
    }

    @Provides
    @ModuleSingleton
    ResourceStateUseCase providerResourceStateUseCase(VisitRepository repository) {

        return new ResourceStateUseCase(repository);
    }

    @Provides
    @ModuleSingleton
    ResourcesListUseCase providerResourcesListUseCase(VisitRepository repository) {

        return new ResourcesListUseCase(repository);
    }

    @Provides
    @ModuleSingleton
    AddContactUseCase providerAddContactUseCase(VisitRepository repository) {
        return new AddContactUseCase(repository);
    }

    @Provides
    @ModuleSingleton
    AdministrativeAreaUseCase providerAdministrativeAreaUseCase(VisitRepository repository) {
        return new AdministrativeAreaUseCase(repository);
    }

    @Provides
    @ModuleSingleton
    ContactInformationUseCase providerContactInformationUseCase(VisitRepository repository) {
        return new ContactInformationUseCase(repository);
    }

    /**
     * All methods share one shape: one repository in, one new use case out. If a use case
     * constructor gains a parameter, its method here must gain a matching parameter for the graph
     * to supply it.
     */
    @Provides
    @ModuleSingleton
    FollowUpInforsUseCase providerFollowUpInforsUseCase(VisitRepository repository) {
        return new FollowUpInforsUseCase(repository);
    }
    
    @Provides
    @ModuleSingleton
    OrderListInforUseCase providerOrderListInforUseCase(VisitRepository repository) {
        return new OrderListInforUseCase(repository);
    }
    
    @Provides
    @ModuleSingleton
    DoorToDoorInforUseCase providerDoorToDoorInforUseCase(VisitRepository repository) {
        return new DoorToDoorInforUseCase(repository);
    }
    
    @Provides
    @ModuleSingleton
    HandleResourcesUseCase providerHandleResourcesUseCase(VisitRepository repository) {
        return new HandleResourcesUseCase(repository);
    }
    
    @Provides
    @ModuleSingleton
    SaveRecordFollowUseCase providerSaveRecordFollowUseCase(VisitRepository repository) {
        return new SaveRecordFollowUseCase(repository);
    }
    
    @Provides
    @ModuleSingleton
    SaveResourceVisitInfoUseCase providerSaveResourceVisitInfoUseCase(VisitRepository repository) {
        return new SaveResourceVisitInfoUseCase(repository);
    }
    
    @Provides
    @ModuleSingleton
    UploadFileUseCase providerUploadFileUseCase(VisitRepository repository) {
        return new UploadFileUseCase(repository);
    }
    
    @Provides
    @ModuleSingleton
    ChangeStateUseCase providerChangeStateUseCase(VisitRepository repository) {
        return new ChangeStateUseCase(repository);
    }
    
    @Provides
    @ModuleSingleton
    CountDataUseCase providerCountDataUseCase(VisitRepository repository) {
        return new CountDataUseCase(repository);
    }

    @Provides
    @ModuleSingleton
    GetImgCodeUseCase providerGetImgCodeUseCase(VisitRepository repository) {
        return new GetImgCodeUseCase(repository);
    }

    @Provides
    @ModuleSingleton
    SignOutUseCase providerSignOutUseCase(VisitRepository repository) {
        return new SignOutUseCase(repository);
    }

    @Provides
    @ModuleSingleton
    SettingMainContactUseCase providerSettingMainContactUseCase(VisitRepository repository) {
        return new SettingMainContactUseCase(repository);
    }

    @Provides
    @ModuleSingleton
    CallPhoneUseCase providerCallPhoneUseCase(VisitRepository repository) {
        return new CallPhoneUseCase(repository);
    }

    @Provides
    @ModuleSingleton
    RecentVersionUseCase providerRecentVersionUseCase(VisitRepository repository) {
        return new RecentVersionUseCase(repository);
    }

    @Provides
    @ModuleSingleton
    BusinessInfoUseCase providerBusinessInfoUseCase(VisitRepository repository) {
        return new BusinessInfoUseCase(repository);
    }

    @Provides
    @ModuleSingleton
    SelfDevUseCase providerSelfDevUseCase(VisitRepository repository) {
        return new SelfDevUseCase(repository);
    }

    /**
     * Like its neighbours, this binding depends on nothing besides the repository.
     */
    @Provides
    @ModuleSingleton
    CancelDoorDealwithUseCase providerCancelDoorDealwithUseCase(VisitRepository repository) {
        return new CancelDoorDealwithUseCase(repository);
    }

    @Provides
    @ModuleSingleton
    NextFollowupUseCase providerNextFollowupUseCase(VisitRepository repository) {
        return new NextFollowupUseCase(repository);
    }

    /**
     * Last binding. A new use case type needs a method here and, to be reachable through Exposes,
     * a getter in the interface below.
     */
    @Provides
    @ModuleSingleton
    StartDoorToDoorUseCase providerStartDoorToDoorUseCase(VisitRepository repository) {
        return new StartDoorToDoorUseCase(repository);
    }

    /**
     * An implementing type must offer one getter per bound use case. Getters are matched to
     * bindings by return type, so a getter whose type has no provides method in this module would
     * have to be bound elsewhere.
     */
    public interface Exposes {
    		LoginUseCase getLoginUseCase();
        /**
         * The getter name keeps the login prefix of its provides method, while its return type is
         * the plain VerificationCodeUseCase.
         */
        VerificationCodeUseCase getLoginVerificationCodeUseCase();
        ResourceStateUseCase getResourceStateUseCase();
        ResourcesListUseCase getResourcesListUseCase();
        AddContactUseCase getAddContactUseCase();
        AdministrativeAreaUseCase getAdministrativeAreaUseCase();
        ContactInformationUseCase getContactInformationUseCase();
        FollowUpInforsUseCase getFollowUpInforsUseCase();
        OrderListInforUseCase getOrderListInforUseCase();
        DoorToDoorInforUseCase getDoorToDoorInforUseCase();
        HandleResourcesUseCase getHandleResourcesUseCase();
        SaveRecordFollowUseCase getSaveRecordFollowUseCase();
        SaveResourceVisitInfoUseCase getSaveResourceVisitInfoUseCase();
        UploadFileUseCase getUploadFileUseCase();
        ChangeStateUseCase getChangeStateUseCase();
        CountDataUseCase getCountDataUseCase();
        GetImgCodeUseCase getGetImgCodeUseCase();
        SignOutUseCase getSignOutUseCase();
        SettingMainContactUseCase getSettingMainContactUseCase();
        CallPhoneUseCase getCallPhoneUseCase();
        RecentVersionUseCase getRecentVersionUseCase();
        BusinessInfoUseCase getBusinessInfoUseCase();
        SelfDevUseCase getSelfDevUseCase();
        CancelDoorDealwithUseCase getCancelDoorDealwithUseCase();
        NextFollowupUseCase getNextFollowupUseCase();
        /**
         * The 26 getters follow the same order as the provides methods above, which makes a
         * missing pair easy to spot.
         */
        StartDoorToDoorUseCase getStartDoorToDoorUseCase();
    }
}
