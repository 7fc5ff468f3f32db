/*
 * Dagger members injector that fills the presenter's four @Inject fields. It holds one Provider
 * per field, and injectMembers pulls a value from each Provider and assigns it through the
 * matching static inject method. The static inject methods write the package-private fields
 * directly, so the injector must stay in the presenter's package.
 */
package net.altenex.oa.visit.ui.doortodoor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DoorToDoorPresenter_MembersInjector
		implements MembersInjector<DoorToDoorPresenter> {
	/**
	 * Providers are stored unresolved; each get happens only when injectMembers runs.
	 */
	private final Provider<net.altenex.oa.visit.ui.doortodoor.DoorToDoorContract.IDoorToDoorView>
			mViewProvider;

	private final Provider<net.altenex.oa.visit.domain.usecase.SaveResourceVisitInfoUseCase>
			saveResourceVisitInfoUseCaseProvider;

	private final Provider<net.altenex.oa.visit.domain.usecase.UploadFileUseCase>
			uploadFileUseCaseProvider;

	private final Provider<net.altenex.oa.visit.data.api.APIService> apiServiceProvider;

	public DoorToDoorPresenter_MembersInjector(
			Provider<net.altenex.oa.visit.ui.doortodoor.DoorToDoorContract.IDoorToDoorView>
					mViewProvider,
			Provider<net.altenex.oa.visit.domain.usecase.SaveResourceVisitInfoUseCase>
					saveResourceVisitInfoUseCaseProvider,
			Provider<net.altenex.oa.visit.domain.usecase.UploadFileUseCase> uploadFileUseCaseProvider,
			Provider<net.altenex.oa.visit.data.api.APIService> apiServiceProvider) {
		this.mViewProvider = mViewProvider;
		this.saveResourceVisitInfoUseCaseProvider = saveResourceVisitInfoUseCaseProvider;
		this.uploadFileUseCaseProvider = uploadFileUseCaseProvider;
		this.apiServiceProvider = apiServiceProvider;
	}

	/**
	 * Static factory that passes the four providers to the constructor in field order.
	 */
	public static MembersInjector<net.altenex.oa.visit.ui.doortodoor.DoorToDoorPresenter> create(
			Provider<net.altenex.oa.visit.ui.doortodoor.DoorToDoorContract.IDoorToDoorView>
					mViewProvider,
			Provider<net.altenex.oa.visit.domain.usecase.SaveResourceVisitInfoUseCase>
					saveResourceVisitInfoUseCaseProvider,
			Provider<net.altenex.oa.visit.domain.usecase.UploadFileUseCase> uploadFileUseCaseProvider,
			Provider<net.altenex.oa.visit.data.api.APIService> apiServiceProvider) {
		return new net.altenex.oa.visit.ui.doortodoor.DoorToDoorPresenter_MembersInjector(
				mViewProvider,
				saveResourceVisitInfoUseCaseProvider,
				uploadFileUseCaseProvider,
				apiServiceProvider);
	}

	/**
	 * Calls each provider once per injected instance and assigns the results in field order: view,
	 * save use case, upload use case, then API service.
	 */
	@Override
	public void injectMembers(
			net.altenex.oa.visit.ui.doortodoor.DoorToDoorPresenter instance) {
		injectMView(instance, mViewProvider.get());
		injectSaveResourceVisitInfoUseCase(instance, saveResourceVisitInfoUseCaseProvider.get());
		injectUploadFileUseCase(instance, uploadFileUseCaseProvider.get());
		injectApiService(instance, apiServiceProvider.get());
	}

	/**
	 * Plain field assignment with no null check, so a null from a provider is stored as is.
	 */
	public static void injectMView(
			net.altenex.oa.visit.ui.doortodoor.DoorToDoorPresenter instance,
			net.altenex.oa.visit.ui.doortodoor.DoorToDoorContract.IDoorToDoorView mView) {
		instance.mView = mView;
	}

	public static void injectSaveResourceVisitInfoUseCase(
			net.altenex.oa.visit.ui.doortodoor.DoorToDoorPresenter instance,
			net.altenex.oa.visit.domain.usecase.SaveResourceVisitInfoUseCase saveResourceVisitInfoUseCase) {
		instance.saveResourceVisitInfoUseCase = saveResourceVisitInfoUseCase;
	}

	public static void injectUploadFileUseCase(
			net.altenex.oa.visit.ui.doortodoor.DoorToDoorPresenter instance,
			net.altenex.oa.visit.domain.usecase.UploadFileUseCase uploadFileUseCase) {
		instance.uploadFileUseCase = uploadFileUseCase;
	}

	public static void injectApiService(
			net.altenex.oa.visit.ui.doortodoor.DoorToDoorPresenter instance,
			net.altenex.oa.visit.data.api.APIService apiService) {
		instance.apiService = apiService;
	}
}
