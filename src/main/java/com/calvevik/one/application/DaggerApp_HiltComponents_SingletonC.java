/*
 * Wires the app's object graph. The outer class holds the application-wide providers, and
 * ActivityRetainedCImpl hands out activity components and view model builders. ActivityCImpl and
 * FragmentCImpl set the fields of each screen, and ViewModelCImpl maps view model class names to
 * providers. Construction only stores the ApplicationContextModule; each cached provider builds
 * its object on the first get, and every other dependency is made anew at each injection or view
 * model creation. The scheduled-test worker factory, installed by injectApp, and the run-test view
 * model reach the same TestRunner and Room database.
 */
package com.calvevik.one.application;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.calvevik.one.authorization.presentation.AuthorizationViewModel;
import com.calvevik.one.authorization.presentation.AuthorizationViewModel_Factory;
import com.calvevik.one.charting.presentation.ChartsActivity;
import com.calvevik.one.charting.presentation.ChartsActivity_GeneratedInjector;
import com.calvevik.one.core.base.BaseActivity;
import com.calvevik.one.core.base.BaseActivity_MembersInjector;
import com.calvevik.one.core.base.BaseFragment;
import com.calvevik.one.core.base.BaseFragment_MembersInjector;
import com.calvevik.one.core.data.contact.ContactRepository;
import com.calvevik.one.core.data.contact.cache.ContactDbService;
import com.calvevik.one.core.data.dataExport.DataExportRepository;
import com.calvevik.one.core.data.dataExport.api.DataExportRequester_Factory;
import com.calvevik.one.core.data.dataExport.manager.FileManagerImpl_Factory;
import com.calvevik.one.core.data.db.AppDatabase;
import com.calvevik.one.core.data.db.DatabaseModule;
import com.calvevik.one.core.data.migration.domain.DataMigrationUseCase_Factory;
import com.calvevik.one.core.data.onboarding.OnboardingRepository_Factory;
import com.calvevik.one.core.data.onboarding.cache.OnboardingDbService_Factory;
import com.calvevik.one.core.data.result.TestResultRepository_Factory;
import com.calvevik.one.core.data.result.cache.result.ResultDbService_Factory;
import com.calvevik.one.core.data.result.cache.summary.ResultSummaryDbService;
import com.calvevik.one.core.data.testCondition.TestConditionRepository;
import com.calvevik.one.core.model.interactor.LoginInteractor;
import com.calvevik.one.core.model.interactor.RefreshTokenInteractor;
import com.calvevik.one.core.model.repository.ResultRepository;
import com.calvevik.one.core.model.state.SchedulerConfigurationStore;
import com.calvevik.one.core.model.state.challenge.ChallengeTestStateStore;
import com.calvevik.one.core.model.state.dataCapConfig.DataCapConfigurationStore;
import com.calvevik.one.core.model.state.permission.PermissionStateStore_Factory;
import com.calvevik.one.core.model.state.speedTest.SpeedTestStateStore_Factory;
import com.calvevik.one.core.model.state.terms.TermsStateStore_Factory;
import com.calvevik.one.core.model.state.theme.ThemeStateStore_Factory;
import com.calvevik.one.core.navigation.ScreenNavigator;
import com.calvevik.one.core.navigation.ScreenNavigatorImpl_Factory;
import com.calvevik.one.core.network.client.AuthorizationClient;
import com.calvevik.one.core.network.client.AuthorizationClient_Factory;
import com.calvevik.one.core.network.v2.NetworkConnectionClient_Factory;
import com.calvevik.one.core.network.v2.SKApiClient_Factory;
import com.calvevik.one.core.util.analytics.AnalyticsHelperImpl_Factory;
import com.calvevik.one.core.util.analytics.AnalyticsHelperModule_Companion_ProvidesFirebaseAnalytics$core_releaseFactory;
import com.calvevik.one.core.util.connectionManager.manager.ConnectionManagerImpl_Factory;
import com.calvevik.one.core.util.dateTime.DateTimeHelperImpl;
import com.calvevik.one.core.util.schedulersProvider.SchedulersProviderImpl;
import com.calvevik.one.dashboard.presentation.DashboardActivity;
import com.calvevik.one.dashboard.presentation.DashboardActivity_GeneratedInjector;
import com.calvevik.one.dashboard.presentation.DashboardViewModel;
import com.calvevik.one.datacap.presentation.DataCapActivity;
import com.calvevik.one.datacap.presentation.DataCapActivity_GeneratedInjector;
import com.calvevik.one.definitions.presentation.DefinitionsActivity;
import com.calvevik.one.definitions.presentation.DefinitionsActivity_GeneratedInjector;
import com.calvevik.one.di.AppModule_ProvideAnonymisedFactory;
import com.calvevik.one.di.AppModule_ProvideAppCalendarFactory;
import com.calvevik.one.di.AppModule_ProvideAppFactory;
import com.calvevik.one.di.AppModule_ProvideResultDatabaseFactory;
import com.calvevik.one.di.AppModule_ProvideSDKFactory;
import com.calvevik.one.di.BaseUrlModule_ProvideBaseURLFactory;
import com.calvevik.one.di.ConfigModule_ProvideAppBuildConfigFactory;
import com.calvevik.one.di.ConfigModule_ProvideAppUpdateConfigFactory;
import com.calvevik.one.di.ConfigModule_ProvideAppUpdateRemoteConfigParserFactory;
import com.calvevik.one.di.ConfigModule_ProvideFirebaseRemoteConfigFactory;
import com.calvevik.one.di.DashboardModule_ProvideDashboardRepositoryFactory;
import com.calvevik.one.di.DashboardModule_ProvideHistoricalResultClientFactory;
import com.calvevik.one.di.DashboardModule_ProvideHistoricalResultInteractorFactory;
import com.calvevik.one.di.DashboardModule_ProvideRefreshTokenInteractorFactory;
import com.calvevik.one.di.HttpClientModule;
import com.calvevik.one.di.HttpClientModule_ProvideOkHttpClientFactory;
import com.calvevik.one.di.NetworkingModule_ProvideCacheFactory;
import com.calvevik.one.di.NetworkingModule_ProvideGsonFactory;
import com.calvevik.one.di.NetworkingModule_ProvideRetrofitFactory;
import com.calvevik.one.di.SkSdkModule_ProvideDeviceStateFactory;
import com.calvevik.one.di.SkSdkModule_ProvideIspRepositoryFactory;
import com.calvevik.one.di.SkSdkModule_ProvideLocalStoreFactory;
import com.calvevik.one.di.SkSdkModule_ProvideNetworkStateFactory;
import com.calvevik.one.error_reporter.ErrorReporterImpl;
import com.calvevik.one.executor.presentation.ExecutorActivity;
import com.calvevik.one.executor.presentation.ExecutorActivity_GeneratedInjector;
import com.calvevik.one.export.presentation.ExportActivity;
import com.calvevik.one.export.presentation.ExportActivity_GeneratedInjector;
import com.calvevik.one.home.ui.home.HomeDelegator_Factory;
import com.calvevik.one.home.ui.home.HomeFragment;
import com.calvevik.one.home.ui.home.HomeFragment_GeneratedInjector;
import com.calvevik.one.home.ui.home.HomeViewModel;
import com.calvevik.one.home.ui.home.HomeViewModel_Factory;
import com.calvevik.one.home.ui.home.domain.GetPermissionCheckUseCase_Factory;
import com.calvevik.one.main.MainActivityAppUpdateUseCase_Factory;
import com.calvevik.one.maps.v2.map.MapDelegator_Factory;
import com.calvevik.one.maps.v2.map.MapFragment;
import com.calvevik.one.maps.v2.map.MapFragment_GeneratedInjector;
import com.calvevik.one.maps.v2.map.MapFragment_MembersInjector;
import com.calvevik.one.maps.v2.map.MapViewModel;
import com.calvevik.one.maps.v2.map.MapViewModel_Factory;
import com.calvevik.one.maps.v2.map.domain.GetMapMarkerUseCase_Factory;
import com.calvevik.one.maps.v2.map.huawei.HuaweiMapFragment;
import com.calvevik.one.maps.v2.map.huawei.HuaweiMapFragment_GeneratedInjector;
import com.calvevik.one.maps.v2.map.huawei.HuaweiMapFragment_MembersInjector;
import com.calvevik.one.onboarding.presentation.DataSettingsActivity;
import com.calvevik.one.onboarding.presentation.DataSettingsActivity_GeneratedInjector;
import com.calvevik.one.permission.BackgroundLocationPermissionActivity;
import com.calvevik.one.permission.BackgroundLocationPermissionActivity_GeneratedInjector;
import com.calvevik.one.permission.PhonePermissionActivity;
import com.calvevik.one.permission.PhonePermissionActivity_GeneratedInjector;
import com.calvevik.one.permission.PhonePermissionViewModel;
import com.calvevik.one.permission.ShowPhonePermissionRationaleObserver;
import com.calvevik.one.permission.ShowPhonePermissionRequestObserver;
import com.calvevik.one.permission.di.ActivityScopedPermissionModule_ProvidePhonePermissionRequestHelperFactory;
import com.calvevik.one.permission.di.ActivityScopedPermissionModule_ProvidePhonePermissionRequestShownHandlerFactory;
import com.calvevik.one.permission.di.PermissionModule_ProvidePhonePermissionStateFactory;
import com.calvevik.one.presentation.main.MainActivity;
import com.calvevik.one.presentation.main.MainActivity_GeneratedInjector;
import com.calvevik.one.presentation.main.MainActivity_MembersInjector;
import com.calvevik.one.presentation.main.MainViewModel;
import com.calvevik.one.presentation.main.MainViewModel_Factory;
import com.calvevik.one.presentation.main2.activity.GetModuleNavigationUseCase_Factory;
import com.calvevik.one.presentation.main2.activity.MainActivity2;
import com.calvevik.one.presentation.main2.activity.MainActivity2Delegator_Factory;
import com.calvevik.one.presentation.main2.activity.MainActivity2ViewModel;
import com.calvevik.one.presentation.main2.activity.MainActivity2ViewModel_Factory;
import com.calvevik.one.presentation.main2.activity.MainActivity2_GeneratedInjector;
import com.calvevik.one.presentation.main2.activity.domain.GetConnectionTypeUseCase_Factory;
import com.calvevik.one.presentation.main2.activity.domain.GetMenuItemsUseCase_Factory;
import com.calvevik.one.presentation.main2.activity.domain.GetOnboardingGateUseCase_Factory;
import com.calvevik.one.presentation.main2.activity.domain.InstallOnboardingGateUseCase_Factory;
import com.calvevik.one.presentation.main2.activity.domain.SetOnboardingGateUseCase_Factory;
import com.calvevik.one.presentation.main2.activity.domain.moduleNavigationManager.ModuleNavigationManagerImpl_Factory;
import com.calvevik.one.presentation.main2.activity.domain.moduleNavigationManager.challenge.ChallengeTestFlowManagerImpl_Factory;
import com.calvevik.one.presentation.main2.activity.domain.moduleNavigationManager.speedTest.SpeedTestFlowManagerImpl_Factory;
import com.calvevik.one.presentation.splash.presentation.SplashActivity;
import com.calvevik.one.presentation.splash.presentation.SplashActivity_GeneratedInjector;
import com.calvevik.one.presentation.splash.presentation.SplashActivity_MembersInjector;
import com.calvevik.one.presentation.terms.TermsActivity;
import com.calvevik.one.presentation.terms.TermsActivityViewModel;
import com.calvevik.one.presentation.terms.TermsActivityViewModel_Factory;
import com.calvevik.one.presentation.terms.TermsActivity_GeneratedInjector;
import com.calvevik.one.scheduler.requestBuilder.ScheduledTestWorkRequestBuilderImpl_Factory;
import com.calvevik.one.settings.ui.about.AboutFragment;
import com.calvevik.one.settings.ui.about.AboutFragment_GeneratedInjector;
import com.calvevik.one.settings.ui.about.AboutViewModel;
import com.calvevik.one.settings.ui.about.AboutViewModel_Factory;
import com.calvevik.one.settings.ui.contact.ContactFragment;
import com.calvevik.one.settings.ui.contact.ContactFragment_GeneratedInjector;
import com.calvevik.one.settings.ui.contact.ContactViewModel;
import com.calvevik.one.settings.ui.contact.ContactViewModel_Factory;
import com.calvevik.one.settings.ui.contactOptions.ContactOptionsDelegator_Factory;
import com.calvevik.one.settings.ui.contactOptions.ContactOptionsFragment;
import com.calvevik.one.settings.ui.contactOptions.ContactOptionsFragment_GeneratedInjector;
import com.calvevik.one.settings.ui.contactOptions.ContactOptionsFragment_MembersInjector;
import com.calvevik.one.settings.ui.contactOptions.ContactOptionsViewModel;
import com.calvevik.one.settings.ui.contactOptions.ContactOptionsViewModel_Factory;
import com.calvevik.one.settings.ui.contactOptions.domain.GetContactOptionsUseCase_Factory;
import com.calvevik.one.settings.ui.dataExport.DataExportDelegator_Factory;
import com.calvevik.one.settings.ui.dataExport.DataExportFragment;
import com.calvevik.one.settings.ui.dataExport.DataExportFragment_GeneratedInjector;
import com.calvevik.one.settings.ui.dataExport.DataExportViewModel;
import com.calvevik.one.settings.ui.dataExport.DataExportViewModel_Factory;
import com.calvevik.one.settings.ui.dataExport.domain.DataExportFileProvider_Factory;
import com.calvevik.one.settings.ui.dataExport.domain.GetExportDateRangeUseCase_Factory;
import com.calvevik.one.settings.ui.dataExport.domain.LocalDataExportUseCase_Factory;
import com.calvevik.one.settings.ui.dataExport.domain.NetworkDataExportUseCase_Factory;
import com.calvevik.one.settings.ui.dataExport.domain.RunDataExportUseCase_Factory;
import com.calvevik.one.settings.ui.dataExport.domain.SendResultsUseCase_Factory;
import com.calvevik.one.settings.ui.dataExport.domain.fileWriter.JsonFileWriterModule_Companion_ProvideGsonFactory;
import com.calvevik.one.settings.ui.dataExport.domain.fileWriter.TestResultsFileWriter_Factory;
import com.calvevik.one.settings.ui.dataExport.domain.shareManager.ShareManager;
import com.calvevik.one.settings.ui.dataExport.domain.shareManager.ShareManagerImpl_Factory;
import com.calvevik.one.settings.ui.dataLimitOptions.DataLimitOptionsDelegator_Factory;
import com.calvevik.one.settings.ui.dataLimitOptions.DataLimitOptionsFragment;
import com.calvevik.one.settings.ui.dataLimitOptions.DataLimitOptionsFragment_GeneratedInjector;
import com.calvevik.one.settings.ui.dataLimitOptions.DataLimitOptionsFragment_MembersInjector;
import com.calvevik.one.settings.ui.dataLimitOptions.DataLimitOptionsViewModel;
import com.calvevik.one.settings.ui.dataLimitOptions.DataLimitOptionsViewModel_Factory;
import com.calvevik.one.settings.ui.dataLimits.DataLimitsDelegator_Factory;
import com.calvevik.one.settings.ui.dataLimits.DataLimitsFragment;
import com.calvevik.one.settings.ui.dataLimits.DataLimitsFragment_GeneratedInjector;
import com.calvevik.one.settings.ui.dataLimits.DataLimitsViewModel;
import com.calvevik.one.settings.ui.dataLimits.DataLimitsViewModel_Factory;
import com.calvevik.one.settings.ui.dataLimits.domain.GetDataLimitConfigUseCase_Factory;
import com.calvevik.one.settings.ui.dataLimits.domain.SetDataLimitConfigUseCase_Factory;
import com.calvevik.one.settings.ui.dataSharing.DataSharingDelegator_Factory;
import com.calvevik.one.settings.ui.dataSharing.DataSharingFragment;
import com.calvevik.one.settings.ui.dataSharing.DataSharingFragment_GeneratedInjector;
import com.calvevik.one.settings.ui.dataSharing.DataSharingFragment_MembersInjector;
import com.calvevik.one.settings.ui.dataSharing.DataSharingViewModel;
import com.calvevik.one.settings.ui.dataSharing.DataSharingViewModel_Factory;
import com.calvevik.one.settings.ui.dataSharing.domain.GetContactUseCase_Factory;
import com.calvevik.one.settings.ui.dataSharing.domain.SetContactUseCase_Factory;
import com.calvevik.one.settings.ui.licences.LicencesDelegator_Factory;
import com.calvevik.one.settings.ui.licences.LicencesFragment;
import com.calvevik.one.settings.ui.licences.LicencesFragment_GeneratedInjector;
import com.calvevik.one.settings.ui.licences.LicencesViewModel;
import com.calvevik.one.settings.ui.licences.LicencesViewModel_Factory;
import com.calvevik.one.settings.ui.licences.domain.GetLicencesUseCase_Factory;
import com.calvevik.one.settings.ui.privacyPolicy.PrivacyPolicyFragment;
import com.calvevik.one.settings.ui.privacyPolicy.PrivacyPolicyFragment_GeneratedInjector;
import com.calvevik.one.settings.ui.privacyPolicy.PrivacyPolicyViewModel;
import com.calvevik.one.settings.ui.privacyPolicy.PrivacyPolicyViewModel_Factory;
import com.calvevik.one.settings.ui.schedulerConfig.SchedulerConfigDelegator_Factory;
import com.calvevik.one.settings.ui.schedulerConfig.SchedulerConfigFragment;
import com.calvevik.one.settings.ui.schedulerConfig.SchedulerConfigFragment_GeneratedInjector;
import com.calvevik.one.settings.ui.schedulerConfig.SchedulerConfigViewModel;
import com.calvevik.one.settings.ui.schedulerConfig.SchedulerConfigViewModel_Factory;
import com.calvevik.one.settings.ui.schedulerConfig.domain.GetSchedulerConfigUseCase_Factory;
import com.calvevik.one.settings.ui.schedulerConfig.domain.SetSchedulerConfigUseCase_Factory;
import com.calvevik.one.settings.ui.schedulerConfig.domain.controller.FrequencyController_Factory;
import com.calvevik.one.settings.ui.schedulerConfig.domain.controller.SwitchController_Factory;
import com.calvevik.one.settings.ui.schedulerOptions.SchedulerOptionsFragment;
import com.calvevik.one.settings.ui.schedulerOptions.SchedulerOptionsFragment_GeneratedInjector;
import com.calvevik.one.settings.ui.schedulerOptions.SchedulerOptionsFragment_MembersInjector;
import com.calvevik.one.settings.ui.schedulerOptions.SchedulerOptionsViewModel;
import com.calvevik.one.settings.ui.schedulerOptions.SchedulerOptionsViewModel_Factory;
import com.calvevik.one.settings.ui.settings.SettingsDelegator_Factory;
import com.calvevik.one.settings.ui.settings.SettingsFragment;
import com.calvevik.one.settings.ui.settings.SettingsFragment_GeneratedInjector;
import com.calvevik.one.settings.ui.settings.SettingsFragment_MembersInjector;
import com.calvevik.one.settings.ui.settings.SettingsViewModel;
import com.calvevik.one.settings.ui.settings.SettingsViewModel_Factory;
import com.calvevik.one.settings.ui.settings.controller.DataLimitsController_Factory;
import com.calvevik.one.settings.ui.settings.controller.DateSelectionController_Factory;
import com.calvevik.one.settings.ui.settings.controller.ResetDayController_Factory;
import com.calvevik.one.settings.ui.settings.domain.GetSettingsUseCase_Factory;
import com.calvevik.one.settings.ui.testDefinitions.TestDefinitionsDelegator_Factory;
import com.calvevik.one.settings.ui.testDefinitions.TestDefinitionsFragment;
import com.calvevik.one.settings.ui.testDefinitions.TestDefinitionsFragment_GeneratedInjector;
import com.calvevik.one.settings.ui.testDefinitions.TestDefinitionsViewModel;
import com.calvevik.one.settings.ui.testDefinitions.TestDefinitionsViewModel_Factory;
import com.calvevik.one.settings.ui.testDefinitions.domain.GetTestDefinitionsUseCase_Factory;
import com.calvevik.one.settings.ui.theme.ThemeDelegator_Factory;
import com.calvevik.one.settings.ui.theme.ThemeFragment;
import com.calvevik.one.settings.ui.theme.ThemeFragment_GeneratedInjector;
import com.calvevik.one.settings.ui.theme.ThemeViewModel;
import com.calvevik.one.settings.ui.theme.ThemeViewModel_Factory;
import com.calvevik.one.settings.ui.versionInformation.VersionInformationDelegator_Factory;
import com.calvevik.one.settings.ui.versionInformation.VersionInformationFragment;
import com.calvevik.one.settings.ui.versionInformation.VersionInformationFragment_GeneratedInjector;
import com.calvevik.one.settings.ui.versionInformation.VersionInformationViewModel;
import com.calvevik.one.settings.ui.versionInformation.VersionInformationViewModel_Factory;
import com.calvevik.one.settings.ui.versionInformation.domain.GetVersionInformationUseCase_Factory;
import com.calvevik.one.speed_test.ui.challengeInfo.ChallengeTestInfoFragment;
import com.calvevik.one.speed_test.ui.challengeInfo.ChallengeTestInfoFragment_GeneratedInjector;
import com.calvevik.one.speed_test.ui.challengeInfo.ChallengeTestInfoViewModel;
import com.calvevik.one.speed_test.ui.challengeInfo.ChallengeTestInfoViewModel_Factory;
import com.calvevik.one.speed_test.ui.conditionsCertification.TestConditionsCertificationFragment;
import com.calvevik.one.speed_test.ui.conditionsCertification.TestConditionsCertificationFragment_GeneratedInjector;
import com.calvevik.one.speed_test.ui.conditionsCertification.TestConditionsCertificationFragment_MembersInjector;
import com.calvevik.one.speed_test.ui.conditionsCertification.TestConditionsCertificationViewModel;
import com.calvevik.one.speed_test.ui.conditionsCertification.TestConditionsCertificationViewModel_Factory;
import com.calvevik.one.speed_test.ui.runTest.RunTestDelegator_Factory;
import com.calvevik.one.speed_test.ui.runTest.RunTestFragment;
import com.calvevik.one.speed_test.ui.runTest.RunTestFragment_GeneratedInjector;
import com.calvevik.one.speed_test.ui.runTest.RunTestFragment_MembersInjector;
import com.calvevik.one.speed_test.ui.runTest.RunTestViewModel;
import com.calvevik.one.speed_test.ui.runTest.RunTestViewModel_Factory;
import com.calvevik.one.speed_test.ui.runTest.domain.GetDataLimitUseCase_Factory;
import com.calvevik.one.speed_test.ui.runTest.domain.GetNetworkBannerConfigUseCase_Factory;
import com.calvevik.one.speed_test.ui.runTest.domain.GetTestsUseCase_Factory;
import com.calvevik.one.speed_test.ui.runTest.domain.RunTestsValidatorUseCase_Factory;
import com.calvevik.one.speed_test.ui.speedTestInfo.SpeedTestInfoFragment;
import com.calvevik.one.speed_test.ui.speedTestInfo.SpeedTestInfoFragment_GeneratedInjector;
import com.calvevik.one.speed_test.ui.speedTestInfo.SpeedTestInfoViewModel;
import com.calvevik.one.speed_test.ui.speedTestInfo.SpeedTestInfoViewModel_Factory;
import com.calvevik.one.speed_test.ui.submissionConfirmation.SubmissionConfirmationFragment;
import com.calvevik.one.speed_test.ui.submissionConfirmation.SubmissionConfirmationFragment_GeneratedInjector;
import com.calvevik.one.speed_test.ui.submissionConfirmation.SubmissionConfirmationViewModel;
import com.calvevik.one.speed_test.ui.submissionConfirmation.SubmissionConfirmationViewModel_Factory;
import com.calvevik.one.speed_test.ui.testCondtions.TestConditionsDelegator_Factory;
import com.calvevik.one.speed_test.ui.testCondtions.TestConditionsFragment;
import com.calvevik.one.speed_test.ui.testCondtions.TestConditionsFragment_GeneratedInjector;
import com.calvevik.one.speed_test.ui.testCondtions.TestConditionsFragment_MembersInjector;
import com.calvevik.one.speed_test.ui.testCondtions.TestConditionsViewModel;
import com.calvevik.one.speed_test.ui.testCondtions.TestConditionsViewModel_Factory;
import com.calvevik.one.speed_test.ui.testCondtions.domain.GetTestConditionsUseCase_Factory;
import com.calvevik.one.speed_test.ui.testCondtions.domain.SetTestConditionsUseCase_Factory;
import com.calvevik.one.speed_test_runner.configurator.TestConfiguratorImpl_Factory;
import com.calvevik.one.speed_test_runner.contactDetails.ContactDetailsProviderImpl_Factory;
import com.calvevik.one.speed_test_runner.dataLimit.DataLimitManagerImpl_Factory;
import com.calvevik.one.speed_test_runner.domain.QuitTestsUseCase_Factory;
import com.calvevik.one.speed_test_runner.domain.RunTestsUseCase_Factory;
import com.calvevik.one.speed_test_runner.domain.mapper.resultsArchive.TestResultsArchiveMapperImpl_Factory;
import com.calvevik.one.speed_test_runner.domain.mapper.testComplete.TestsCompleteMapperImpl_Factory;
import com.calvevik.one.speed_test_runner.lifecycleManager.TestLifecycleManagerImpl_Factory;
import com.calvevik.one.speed_test_runner.redactions.TestRedactionsBuilderImpl_Factory;
import com.calvevik.one.speed_test_runner.requirements.TestRequirementsBuilderImpl_Factory;
import com.calvevik.one.speed_test_runner.resultsManager.ResultsManagerImpl_Factory;
import com.calvevik.one.speed_test_runner.runner.runner.TestRunner;
import com.calvevik.one.speed_test_runner.runner.runner.TestRunnerImpl_Factory;
import com.calvevik.one.speed_test_runner.schemaBuilder.SchemaBuilderImpl_Factory;
import com.calvevik.one.speed_test_runner.schemaBuilder.SchemaBuilderModule_Companion_ProvideHttpModule$speed_test_runner_releaseFactory;
import com.calvevik.one.speed_test_runner.schemaBuilder.SchemaBuilderModule_Companion_ProvidePerformanceModule$speed_test_runner_releaseFactory;
import com.calvevik.one.speed_test_runner.schemaBuilder.SchemaBuilderModule_Companion_ProvideTTModule$speed_test_runner_releaseFactory;
import com.calvevik.one.speed_test_runner.schemaBuilder.SchemaBuilderModule_Companion_ProvideTokenManager$speed_test_runner_releaseFactory;
import com.calvevik.one.speed_test_runner.schemaBuilder.SchemaBuilderModule_Companion_ProvideWebGetModule$speed_test_runner_releaseFactory;
import com.calvevik.one.speed_test_runner.serverManager.ServerManagerImpl_Factory;
import com.calvevik.one.speed_test_runner.testConditions.TestConditionsProviderImpl_Factory;
import com.calvevik.one.testHistory.ui.testHistory.TestHistoryDelegator_Factory;
import com.calvevik.one.testHistory.ui.testHistory.TestHistoryFragment;
import com.calvevik.one.testHistory.ui.testHistory.TestHistoryFragment_GeneratedInjector;
import com.calvevik.one.testHistory.ui.testHistory.TestHistoryViewModel;
import com.calvevik.one.testHistory.ui.testHistory.TestHistoryViewModel_Factory;
import com.calvevik.one.testHistory.ui.testHistory.domain.BuildChartDataUseCase_Factory;
import com.calvevik.one.testHistory.ui.testHistory.domain.GetTabTitlesUseCase_Factory;
import com.calvevik.one.testHistory.ui.testHistory.domain.GetTestHistoryExistsUseCase_Factory;
import com.calvevik.one.testHistory.ui.testHistory.domain.GetTestHistoryUseCase_Factory;
import com.calvevik.one.testHistory.ui.testHistory.speedTest.SpeedTestHistoryDelegator_Factory;
import com.calvevik.one.testHistory.ui.testHistory.speedTest.SpeedTestHistoryFragment;
import com.calvevik.one.testHistory.ui.testHistory.speedTest.SpeedTestHistoryFragment_GeneratedInjector;
import com.calvevik.one.testHistory.ui.testHistory.speedTest.SpeedTestHistoryFragment_MembersInjector;
import com.calvevik.one.testHistory.ui.testHistory.speedTest.SpeedTestHistoryViewModel;
import com.calvevik.one.testHistory.ui.testHistory.speedTest.SpeedTestHistoryViewModel_Factory;
import com.calvevik.one.testHistory.ui.testHistory.speedTest.domain.DeleteTestHistoryUseCase_Factory;
import com.calvevik.one.testHistory.ui.testResults.TestResultsDelegator_Factory;
import com.calvevik.one.testHistory.ui.testResults.TestResultsFragment;
import com.calvevik.one.testHistory.ui.testResults.TestResultsFragment_GeneratedInjector;
import com.calvevik.one.testHistory.ui.testResults.TestResultsViewModel;
import com.calvevik.one.testHistory.ui.testResults.TestResultsViewModel_Factory;
import com.calvevik.one.testHistory.ui.testResults.domain.GetResultUseCase_Factory;
import com.calvevik.one.updateappmanager.AppBuildConfig;
import com.calvevik.one.updateappmanager.AppUpdateConfig;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.work.ListenableWorker;
import com.calvevik.one.scheduler.TestSchedulerWorker_AssistedFactory_Impl;
import com.calvevik.one.scheduler.TestSchedulerWorker_Factory;
import com.calvevik.one.scheduler.notification.ScheduledTestNotificationManagerImpl_Factory;
import com.calvevik.one.scheduler.requestValidator.ScheduledTestValidatorImpl_Factory;
import com.calvevik.one.blocking.ui.BlockingDelegator_Factory;
import com.calvevik.one.blocking.ui.BlockingFragment;
import com.calvevik.one.blocking.ui.BlockingFragment_GeneratedInjector;
import com.calvevik.one.blocking.ui.BlockingViewModel;
import com.calvevik.one.blocking.ui.BlockingViewModel_Factory;
import com.calvevik.one.blocking.ui.domain.DisableSchedulerUseCase;
import com.calvevik.one.blocking.ui.domain.GetBlockingDetailsUseCase;
import com.calvevik.one.core.network.NetworkStatus;
import com.calvevik.one.core.network.NetworkStatusData;
import com.calvevik.one.core.network.ProviderTypeNetworkStatusFormatter_Factory;
import com.calvevik.one.di.DispatcherModule_ProvideDispatcherIOFactory;
import com.calvevik.one.executor.ExecutorProgressActivity;
import com.calvevik.one.executor.ExecutorProgressActivity_GeneratedInjector;
import com.calvevik.one.executor.ExecutorProgressViewModel;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * The component tree of App, written by hand in the form Dagger's processor gives (no processor
 * runs over src/main): Singleton → ActivityRetained → Activity → Fragment, and ViewModel under
 * ActivityRetained. Each component implements the injectors of the screens in the build and the
 * entry points that hilt-android's managers look up. Bindings that Dagger would share in a scope
 * are held as DoubleCheck providers in that component.
 */
public final class DaggerApp_HiltComponents_SingletonC implements App_GeneratedInjector,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint, SingletonComponent, GeneratedComponent {
  /**
   * The only constructor input. context() and application() read it on every call, so each binding
   * that takes a context gets the one the module was built with.
   */
  private final ApplicationContextModule applicationContextModule;

  /** ScreenNavigatorModule binds ScreenNavigatorImpl as the one app-wide ScreenNavigator. */
  @SuppressWarnings("rawtypes")
  private final Provider screenNavigatorProvider = DoubleCheck.provider(ScreenNavigatorImpl_Factory.create());

  /** DashboardModule's singletons: the login client, token renewal and the analytics repository. */
  @SuppressWarnings("rawtypes")
  private final Provider authorizationClientProvider = DoubleCheck.provider((Provider<AuthorizationClient>) () -> AuthorizationClient_Factory.create(
      () -> HttpClientModule_ProvideOkHttpClientFactory.provideOkHttpClient(new HttpClientModule()),
      () -> NetworkingModule_ProvideRetrofitFactory.provideRetrofit(BaseUrlModule_ProvideBaseURLFactory.provideBaseURL(),
          NetworkingModule_ProvideGsonFactory.provideGson(),
          HttpClientModule_ProvideOkHttpClientFactory.provideOkHttpClient(new HttpClientModule()))).get());

  /**
   * Built on the first get around the cached AuthorizationClient. That client is made once from
   * two lambdas, each calling provideOkHttpClient on a new HttpClientModule: one directly and one
   * for Retrofit. Keep these fields in this order: the lambdas name earlier fields by simple name,
   * and Java rejects that for a field declared further down.
   */
  @SuppressWarnings("rawtypes")
  private final Provider refreshTokenInteractorProvider = DoubleCheck.provider((Provider<RefreshTokenInteractor>) () ->
      DashboardModule_ProvideRefreshTokenInteractorFactory.provideRefreshTokenInteractor((AuthorizationClient) authorizationClientProvider.get()));

  /**
   * One DashboardRepository for the app, built on the first get down a chain. First a
   * HistoricalResultClient over the HTTP cache, the local store and the shared
   * RefreshTokenInteractor, then the interactor over that client, then the repository.
   * DashboardViewModel receives this instance, so every dashboard screen sees the same repository.
   */
  @SuppressWarnings("rawtypes")
  private final Provider dashboardRepositoryProvider = DoubleCheck.provider((Provider<com.calvevik.one.dashboard.model.repository.DashboardRepository>) () ->
      DashboardModule_ProvideDashboardRepositoryFactory.provideDashboardRepository(
          DashboardModule_ProvideHistoricalResultInteractorFactory.provideHistoricalResultInteractor(
              DashboardModule_ProvideHistoricalResultClientFactory.provideHistoricalResultClient(
                  NetworkingModule_ProvideCacheFactory.provideCache(context()),
                  SkSdkModule_ProvideLocalStoreFactory.provideLocalStore(context()),
                  (RefreshTokenInteractor) refreshTokenInteractorProvider.get()))));

  /** DatabaseModule's singleton: the V2 Room database. */
  @SuppressWarnings("rawtypes")
  private final Provider appDatabaseProvider = DoubleCheck.provider((Provider<AppDatabase>) () ->
      new DatabaseModule().provideAppDatabase(context()));

  /** One test runner for the app, so the use case that quits a test reaches the runner running it. */
  @SuppressWarnings("rawtypes")
  private final Provider testRunnerProvider = DoubleCheck.provider((Provider<TestRunner>) () ->
      TestRunnerImpl_Factory.newInstance(TestConfiguratorImpl_Factory.newInstance(AppModule_ProvideSDKFactory.provideSDK(AppModule_ProvideAppFactory.provideApp()), ConfigModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig(), SchemaBuilderImpl_Factory.newInstance(ConfigModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig(), ServerManagerImpl_Factory.newInstance(context()), SchemaBuilderModule_Companion_ProvideHttpModule$speed_test_runner_releaseFactory.provideHttpModule$speed_test_runner_release(), SchemaBuilderModule_Companion_ProvidePerformanceModule$speed_test_runner_releaseFactory.providePerformanceModule$speed_test_runner_release(), SchemaBuilderModule_Companion_ProvideTTModule$speed_test_runner_releaseFactory.provideTTModule$speed_test_runner_release(), SchemaBuilderModule_Companion_ProvideTokenManager$speed_test_runner_releaseFactory.provideTokenManager$speed_test_runner_release(context()), SchemaBuilderModule_Companion_ProvideWebGetModule$speed_test_runner_releaseFactory.provideWebGetModule$speed_test_runner_release()), TestRequirementsBuilderImpl_Factory.newInstance(), TestRedactionsBuilderImpl_Factory.newInstance(AppModule_ProvideAnonymisedFactory.provideAnonymised()), ContactDetailsProviderImpl_Factory.newInstance(new ContactRepository(() -> new ContactDbService((AppDatabase) appDatabaseProvider.get()), new SchedulersProviderImpl()), SpeedTestStateStore_Factory.newInstance(context())), TestConditionsProviderImpl_Factory.newInstance(new TestConditionRepository((AppDatabase) appDatabaseProvider.get(), new SchedulersProviderImpl()))), TestLifecycleManagerImpl_Factory.newInstance(new ErrorReporterImpl(), DataLimitManagerImpl_Factory.newInstance(new DataCapConfigurationStore(context())), TestResultsArchiveMapperImpl_Factory.newInstance(ConnectionManagerImpl_Factory.newInstance(context(), AppModule_ProvideSDKFactory.provideSDK(AppModule_ProvideAppFactory.provideApp())), ConfigModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig(), SkSdkModule_ProvideIspRepositoryFactory.provideIspRepository()))));

  /** ShareManagerModule's singleton. */
  @SuppressWarnings("rawtypes")
  private final Provider shareManagerProvider = DoubleCheck.provider((Provider<ShareManager>) () ->
      ShareManagerImpl_Factory.newInstance(context()));

  /**
   * Only stores the module. The provider fields run their initializers first, but DoubleCheck
   * defers each build, so making the component creates no client, database or runner.
   */
  private DaggerApp_HiltComponents_SingletonC(ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
  }

  /**
   * The only way to obtain the component, as the constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Asked afresh at each use. Every context() here is the context held by
   * ApplicationContextModule, so stores, factories and the database all get that one.
   */
  private android.content.Context context() {
    return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
  }

  /**
   * Used only for the view model factory and for MainActivity's SDK, where it is cast to App; a
   * different Application class would fail that cast.
   */
  private Application application() {
    return ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule);
  }

  /** App's member: hilt-work's worker factory, with TestSchedulerWorker_HiltModule's assisted factory keyed by the worker's class name. */
  @Override
  public void injectApp(App app) {
    // Keys are worker class names as strings. The entry for TestSchedulerWorker is written out
    // literally, so renaming or moving that class without changing the string leaves the worker
    // unmatched by this factory.
    Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workers = new HashMap<>();
    // Each dependency of the worker factory is a lambda, built only when the factory asks for it.
    // RunTestsUseCase gets the cached TestRunner, so scheduled runs and the run-test screen drive
    // one runner. It also gets a results manager over a TestResultRepository whose summary and
    // result services are built lazily on the shared Room database. The validator and the
    // notification manager each get their own SchedulerConfigurationStore; the validator also gets
    // a DataCapConfigurationStore and remote config. The raw Provider cast lets the assisted
    // factory's provider fit the map's value type.
    workers.put("com.calvevik.one.scheduler.TestSchedulerWorker", (Provider) TestSchedulerWorker_AssistedFactory_Impl.create(TestSchedulerWorker_Factory.create(
        () -> RunTestsUseCase_Factory.newInstance(context(), (TestRunner) testRunnerProvider.get(), ResultsManagerImpl_Factory.newInstance(TestResultRepository_Factory.newInstance(() -> new ResultSummaryDbService((AppDatabase) appDatabaseProvider.get()), () -> ResultDbService_Factory.newInstance((AppDatabase) appDatabaseProvider.get()), new SchedulersProviderImpl())), TestsCompleteMapperImpl_Factory.newInstance(new DateTimeHelperImpl(context()))),
        () -> ScheduledTestValidatorImpl_Factory.newInstance(context(), new SchedulerConfigurationStore(context()), new DataCapConfigurationStore(context()), ConfigModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig()),
        () -> ScheduledTestNotificationManagerImpl_Factory.newInstance(context(), new SchedulerConfigurationStore(context())))));
    // App.getWorkManagerConfiguration hands this factory to WorkManager, so injection has to
    // happen before WorkManager's first use.
    app.workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workers);
  }

  /**
   * Returns a new builder on each call, with nothing to set; each build gives a separate retained
   * component with its own lifecycle.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder();
  }

  /**
   * No module contributes to this flag, so the set is empty and hilt-android applies its default
   * for the fragment context fix.
   */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.<Boolean>emptySet();
  }

  /**
   * Needs only the ApplicationContextModule; setting it twice keeps the last one.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // A null module throws here at once rather than at build.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public DaggerApp_HiltComponents_SingletonC build() {
      // build throws if applicationContextModule was never set.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerApp_HiltComponents_SingletonC(applicationContextModule);
    }
  }

  private final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    @Override
    public ActivityRetainedComponent build() {
      return new ActivityRetainedCImpl();
    }
  }

  /**
   * Lives as long as the retained scope. It owns one ActivityRetainedLifecycle and builds activity
   * and view model components; the lifecycle is its only binding.
   */
  private final class ActivityRetainedCImpl implements ActivityRetainedComponent, GeneratedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
    // Raw, as Dagger writes it: the lifecycle class is package-private in hilt-android.
    @SuppressWarnings("rawtypes")
    private final Provider lifecycleProvider =
        DoubleCheck.provider(ActivityRetainedComponentManager_Lifecycle_Factory.create());

    /**
     * Each activity component gets a reference to this retained component.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(this);
    }

    /**
     * The DoubleCheck field makes this one lifecycle for the life of this retained component,
     * however often it is asked for.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) lifecycleProvider.get();
    }

    /**
     * Rebuilt from viewModelKeys on every call, so callers never share a set.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return viewModelKeys();
    }

    /**
     * Returns a new builder on each call. The builder is an inner class of the outer component,
     * not of this retained one.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder();
    }
  }

  /** The class names of the Hilt view models in the build, from their _HiltModules.KeyModule. */
  private static Set<String> viewModelKeys() {
    // A view model listed here must also have an entry under the same class name in
    // ViewModelCImpl's map, and all 34 names here have one. The names come from getName, so
    // renaming a view model class keeps the key and the map entry in step.
    final Set<String> keys = new HashSet<String>();
    keys.add(PhonePermissionViewModel.class.getName());
    keys.add(MainViewModel.class.getName());
    keys.add(TermsActivityViewModel.class.getName());
    keys.add(DashboardViewModel.class.getName());
    keys.add(AuthorizationViewModel.class.getName());
    keys.add(HomeViewModel.class.getName());
    keys.add(MapViewModel.class.getName());
    keys.add(MainActivity2ViewModel.class.getName());
    keys.add(AboutViewModel.class.getName());
    keys.add(ContactViewModel.class.getName());
    keys.add(ContactOptionsViewModel.class.getName());
    keys.add(DataExportViewModel.class.getName());
    keys.add(DataLimitOptionsViewModel.class.getName());
    keys.add(DataLimitsViewModel.class.getName());
    keys.add(DataSharingViewModel.class.getName());
    keys.add(LicencesViewModel.class.getName());
    keys.add(PrivacyPolicyViewModel.class.getName());
    keys.add(SchedulerConfigViewModel.class.getName());
    keys.add(SchedulerOptionsViewModel.class.getName());
    keys.add(SettingsViewModel.class.getName());
    keys.add(TestDefinitionsViewModel.class.getName());
    keys.add(ThemeViewModel.class.getName());
    keys.add(BlockingViewModel.class.getName());
    keys.add(ExecutorProgressViewModel.class.getName());
    keys.add(VersionInformationViewModel.class.getName());
    keys.add(ChallengeTestInfoViewModel.class.getName());
    keys.add(TestConditionsCertificationViewModel.class.getName());
    keys.add(RunTestViewModel.class.getName());
    keys.add(SpeedTestInfoViewModel.class.getName());
    keys.add(SubmissionConfirmationViewModel.class.getName());
    keys.add(TestConditionsViewModel.class.getName());
    keys.add(TestHistoryViewModel.class.getName());
    keys.add(SpeedTestHistoryViewModel.class.getName());
    keys.add(TestResultsViewModel.class.getName());
    // A new mutable set on each call, so no caller can change another's copy.
    return keys;
  }

  /**
   * Collects the Activity for one activity component. A null activity throws at once, and build
   * throws if none was set.
   */
  private final class ActivityCBuilder implements ActivityComponentBuilder {
    private final ActivityRetainedCImpl activityRetainedC;

    /**
     * Set by activity(); a second call replaces it.
     */
    private Activity activity;

    private ActivityCBuilder(ActivityRetainedCImpl activityRetainedC) {
      this.activityRetainedC = activityRetainedC;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // The new component takes the retained component that made this builder.
      return new ActivityCImpl(activityRetainedC, activity);
    }
  }

  /**
   * One per activity. It holds the activity and its retained component, sets screen fields through
   * the inject methods, and hands out fragment components and the view model factory setup.
   */
  private final class ActivityCImpl implements ActivityComponent, GeneratedComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      DefinitionsActivity_GeneratedInjector, PhonePermissionActivity_GeneratedInjector,
      BackgroundLocationPermissionActivity_GeneratedInjector,
      DataCapActivity_GeneratedInjector,
      DataSettingsActivity_GeneratedInjector,
      ExportActivity_GeneratedInjector,
      ChartsActivity_GeneratedInjector,
      ExecutorActivity_GeneratedInjector,
      DashboardActivity_GeneratedInjector,
      MainActivity_GeneratedInjector, TermsActivity_GeneratedInjector,
      MainActivity2_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      ExecutorProgressActivity_GeneratedInjector {
    private final ActivityRetainedCImpl activityRetainedC;

    private final Activity activity;

    private ActivityCImpl(ActivityRetainedCImpl activityRetainedC, Activity activity) {
      this.activityRetainedC = activityRetainedC;
      this.activity = activity;
    }

    /**
     * Builds the factory setup anew on each call from the application, a fresh key set and a new
     * view model builder. Fragments of this activity come here too.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application(), viewModelKeys(), new ViewModelCBuilder());
    }

    /**
     * Each fragment component keeps this activity component, so it reuses the same view model
     * setup.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(this);
    }

    /**
     * Of the 14 inject methods, 9 set only the BaseActivity fields, Dashboard, Main and Splash add
     * more, and 2 set nothing.
     */
    @Override
    public void injectDefinitionsActivity(DefinitionsActivity definitionsActivity) {
      injectBaseActivity(definitionsActivity);
    }

    /**
     * The body is empty: this component sets no fields on PhonePermissionActivity and does not
     * call injectBaseActivity.
     */
    @Override
    public void injectPhonePermissionActivity(PhonePermissionActivity phonePermissionActivity) {
    }

    @Override
    public void injectBackgroundLocationPermissionActivity(
        BackgroundLocationPermissionActivity backgroundLocationPermissionActivity) {
      injectBaseActivity(backgroundLocationPermissionActivity);
    }

    @Override
    public void injectDataCapActivity(DataCapActivity dataCapActivity) {
      injectBaseActivity(dataCapActivity);
    }

    @Override
    public void injectDataSettingsActivity(DataSettingsActivity dataSettingsActivity) {
      injectBaseActivity(dataSettingsActivity);
    }

    @Override
    public void injectExportActivity(ExportActivity exportActivity) {
      injectBaseActivity(exportActivity);
    }

    @Override
    public void injectChartsActivity(ChartsActivity chartsActivity) {
      injectBaseActivity(chartsActivity);
    }

    @Override
    public void injectExecutorActivity(ExecutorActivity executorActivity) {
      injectBaseActivity(executorActivity);
    }

    /**
     * store is set directly on the activity after the base fields: a local store over the
     * application context.
     */
    @Override
    public void injectDashboardActivity(DashboardActivity dashboardActivity) {
      injectBaseActivity(dashboardActivity);
      dashboardActivity.store = SkSdkModule_ProvideLocalStoreFactory.provideLocalStore(context());
    }

    /**
     * The SDK comes from the App cast out of application(). The splash screen and the view models
     * get theirs from AppModule's provideApp instead.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectBaseActivity(mainActivity);
      MainActivity_MembersInjector.injectSdk(mainActivity, AppModule_ProvideSDKFactory.provideSDK((App) application()));
      // Both observers are built around this component's own activity, so each injection makes a
      // new pair for the activity being injected.
      MainActivity_MembersInjector.injectShowPhonePermissionRationaleObserver(mainActivity,
          new ShowPhonePermissionRationaleObserver(activity));
      MainActivity_MembersInjector.injectShowPhonePermissionRequestObserver(mainActivity, new ShowPhonePermissionRequestObserver(
          ActivityScopedPermissionModule_ProvidePhonePermissionRequestHelperFactory.providePhonePermissionRequestHelper(activity),
          ActivityScopedPermissionModule_ProvidePhonePermissionRequestShownHandlerFactory.providePhonePermissionRequestShownHandler(activity)));
    }

    @Override
    public void injectTermsActivity(TermsActivity termsActivity) {
      injectBaseActivity(termsActivity);
    }

    @Override
    public void injectMainActivity2(MainActivity2 mainActivity2) {
      injectBaseActivity(mainActivity2);
    }

    /**
     * Besides the SDK, the splash screen gets a new ErrorReporterImpl on each injection.
     */
    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectBaseActivity(splashActivity);
      SplashActivity_MembersInjector.injectSdk(splashActivity, AppModule_ProvideSDKFactory.provideSDK(AppModule_ProvideAppFactory.provideApp()));
      SplashActivity_MembersInjector.injectErrorReporter(splashActivity, new ErrorReporterImpl());
    }

    /**
     * As with the phone permission screen, no fields are set.
     */
    @Override
    public void injectExecutorProgressActivity(ExecutorProgressActivity executorProgressActivity) {
    }

    /** The fields every screen inherits from BaseActivity (BaseActivity_MembersInjector). */
    private void injectBaseActivity(BaseActivity instance) {
      // Every activity that calls this shares the single ScreenNavigator, and the fragments that
      // take a navigator get the same object.
      BaseActivity_MembersInjector.injectScreenNavigator(instance, (ScreenNavigator) screenNavigatorProvider.get());
      // A new PermissionStateStore for each screen, over the application context rather than the
      // activity.
      BaseActivity_MembersInjector.injectPermissionStateStore(instance, PermissionStateStore_Factory.newInstance(
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)));
    }
  }

  /**
   * Collects the Fragment for one fragment component, with the same null and unset checks as the
   * activity builder.
   */
  private final class FragmentCBuilder implements FragmentComponentBuilder {
    private final ActivityCImpl activityC;

    private Fragment fragment;

    private FragmentCBuilder(ActivityCImpl activityC) {
      this.activityC = activityC;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(activityC, fragment);
    }
  }

  /**
   * One per fragment. Of its 28 injectors, 11 add the shared ScreenNavigator after BaseFragment's
   * analytics helper; the other 17 set only that helper.
   */
  private final class FragmentCImpl implements FragmentComponent, GeneratedComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      HomeFragment_GeneratedInjector,
      MapFragment_GeneratedInjector,
      HuaweiMapFragment_GeneratedInjector,
      AboutFragment_GeneratedInjector,
      ContactFragment_GeneratedInjector,
      ContactOptionsFragment_GeneratedInjector,
      DataExportFragment_GeneratedInjector,
      DataLimitOptionsFragment_GeneratedInjector,
      DataLimitsFragment_GeneratedInjector,
      DataSharingFragment_GeneratedInjector,
      LicencesFragment_GeneratedInjector,
      PrivacyPolicyFragment_GeneratedInjector,
      SchedulerConfigFragment_GeneratedInjector,
      SchedulerOptionsFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      TestDefinitionsFragment_GeneratedInjector,
      ThemeFragment_GeneratedInjector,
      VersionInformationFragment_GeneratedInjector,
      ChallengeTestInfoFragment_GeneratedInjector,
      TestConditionsCertificationFragment_GeneratedInjector,
      RunTestFragment_GeneratedInjector,
      SpeedTestInfoFragment_GeneratedInjector,
      SubmissionConfirmationFragment_GeneratedInjector,
      TestConditionsFragment_GeneratedInjector,
      TestHistoryFragment_GeneratedInjector,
      SpeedTestHistoryFragment_GeneratedInjector,
      TestResultsFragment_GeneratedInjector,
      BlockingFragment_GeneratedInjector {
    private final ActivityCImpl activityC;

    private final Fragment fragment;

    private FragmentCImpl(ActivityCImpl activityC, Fragment fragment) {
      this.activityC = activityC;
      this.fragment = fragment;
    }

    /**
     * Defers to the host activity's component, so a fragment's view models come from the same
     * providers as its activity's.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityC.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      injectBaseFragment(homeFragment);
    }

    /**
     * The base field is set first, then the navigator. MapFragment takes the same ScreenNavigator
     * as the activities.
     */
    @Override
    public void injectMapFragment(MapFragment mapFragment) {
      injectBaseFragment(mapFragment);
      MapFragment_MembersInjector.injectScreenNavigator(mapFragment, (ScreenNavigator) screenNavigatorProvider.get());
    }

    /**
     * HuaweiMapFragment is wired the same way as MapFragment.
     */
    @Override
    public void injectHuaweiMapFragment(HuaweiMapFragment huaweiMapFragment) {
      injectBaseFragment(huaweiMapFragment);
      HuaweiMapFragment_MembersInjector.injectScreenNavigator(huaweiMapFragment, (ScreenNavigator) screenNavigatorProvider.get());
    }

    @Override
    public void injectAboutFragment(AboutFragment aboutFragment) {
      injectBaseFragment(aboutFragment);
    }

    @Override
    public void injectContactFragment(ContactFragment contactFragment) {
      injectBaseFragment(contactFragment);
    }

    /**
     * ContactOptions, DataLimitOptions, DataSharing, SchedulerOptions, Settings,
     * TestConditionsCertification, RunTest, TestConditions and SpeedTestHistory follow the same
     * two steps as MapFragment.
     */
    @Override
    public void injectContactOptionsFragment(ContactOptionsFragment contactOptionsFragment) {
      injectBaseFragment(contactOptionsFragment);
      ContactOptionsFragment_MembersInjector.injectScreenNavigator(contactOptionsFragment, (ScreenNavigator) screenNavigatorProvider.get());
    }

    @Override
    public void injectDataExportFragment(DataExportFragment dataExportFragment) {
      injectBaseFragment(dataExportFragment);
    }

    @Override
    public void injectDataLimitOptionsFragment(DataLimitOptionsFragment dataLimitOptionsFragment) {
      injectBaseFragment(dataLimitOptionsFragment);
      DataLimitOptionsFragment_MembersInjector.injectScreenNavigator(dataLimitOptionsFragment, (ScreenNavigator) screenNavigatorProvider.get());
    }

    @Override
    public void injectDataLimitsFragment(DataLimitsFragment dataLimitsFragment) {
      injectBaseFragment(dataLimitsFragment);
    }

    @Override
    public void injectDataSharingFragment(DataSharingFragment dataSharingFragment) {
      injectBaseFragment(dataSharingFragment);
      DataSharingFragment_MembersInjector.injectScreenNavigator(dataSharingFragment, (ScreenNavigator) screenNavigatorProvider.get());
    }

    @Override
    public void injectLicencesFragment(LicencesFragment licencesFragment) {
      injectBaseFragment(licencesFragment);
    }

    @Override
    public void injectPrivacyPolicyFragment(PrivacyPolicyFragment privacyPolicyFragment) {
      injectBaseFragment(privacyPolicyFragment);
    }

    @Override
    public void injectSchedulerConfigFragment(SchedulerConfigFragment schedulerConfigFragment) {
      injectBaseFragment(schedulerConfigFragment);
    }

    @Override
    public void injectSchedulerOptionsFragment(SchedulerOptionsFragment schedulerOptionsFragment) {
      injectBaseFragment(schedulerOptionsFragment);
      SchedulerOptionsFragment_MembersInjector.injectScreenNavigator(schedulerOptionsFragment, (ScreenNavigator) screenNavigatorProvider.get());
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
      injectBaseFragment(settingsFragment);
      SettingsFragment_MembersInjector.injectScreenNavigator(settingsFragment, (ScreenNavigator) screenNavigatorProvider.get());
    }

    @Override
    public void injectTestDefinitionsFragment(TestDefinitionsFragment testDefinitionsFragment) {
      injectBaseFragment(testDefinitionsFragment);
    }

    @Override
    public void injectThemeFragment(ThemeFragment themeFragment) {
      injectBaseFragment(themeFragment);
    }

    @Override
    public void injectBlockingFragment(BlockingFragment blockingFragment) {
      injectBaseFragment(blockingFragment);
    }

    @Override
    public void injectVersionInformationFragment(VersionInformationFragment versionInformationFragment) {
      injectBaseFragment(versionInformationFragment);
    }

    @Override
    public void injectChallengeTestInfoFragment(ChallengeTestInfoFragment challengeTestInfoFragment) {
      injectBaseFragment(challengeTestInfoFragment);
    }

    @Override
    public void injectTestConditionsCertificationFragment(TestConditionsCertificationFragment testConditionsCertificationFragment) {
      injectBaseFragment(testConditionsCertificationFragment);
      TestConditionsCertificationFragment_MembersInjector.injectScreenNavigator(testConditionsCertificationFragment, (ScreenNavigator) screenNavigatorProvider.get());
    }

    /**
     * RunTestFragment itself gets only the base field and the navigator; the TestRunner reaches
     * RunTestViewModel through the map.
     */
    @Override
    public void injectRunTestFragment(RunTestFragment runTestFragment) {
      injectBaseFragment(runTestFragment);
      RunTestFragment_MembersInjector.injectScreenNavigator(runTestFragment, (ScreenNavigator) screenNavigatorProvider.get());
    }

    @Override
    public void injectSpeedTestInfoFragment(SpeedTestInfoFragment speedTestInfoFragment) {
      injectBaseFragment(speedTestInfoFragment);
    }

    @Override
    public void injectSubmissionConfirmationFragment(SubmissionConfirmationFragment submissionConfirmationFragment) {
      injectBaseFragment(submissionConfirmationFragment);
    }

    @Override
    public void injectTestConditionsFragment(TestConditionsFragment testConditionsFragment) {
      injectBaseFragment(testConditionsFragment);
      TestConditionsFragment_MembersInjector.injectScreenNavigator(testConditionsFragment, (ScreenNavigator) screenNavigatorProvider.get());
    }

    @Override
    public void injectTestHistoryFragment(TestHistoryFragment testHistoryFragment) {
      injectBaseFragment(testHistoryFragment);
    }

    @Override
    public void injectSpeedTestHistoryFragment(SpeedTestHistoryFragment speedTestHistoryFragment) {
      injectBaseFragment(speedTestHistoryFragment);
      SpeedTestHistoryFragment_MembersInjector.injectScreenNavigator(speedTestHistoryFragment, (ScreenNavigator) screenNavigatorProvider.get());
    }

    @Override
    public void injectTestResultsFragment(TestResultsFragment testResultsFragment) {
      injectBaseFragment(testResultsFragment);
    }

    /** The field every screen inherits from BaseFragment (BaseFragment_MembersInjector). */
    private void injectBaseFragment(BaseFragment<?> instance) {
      // A new AnalyticsHelperImpl on each fragment injection, over the Firebase analytics provided
      // for the application context.
      BaseFragment_MembersInjector.injectAnalyticsHelper(instance, AnalyticsHelperImpl_Factory.newInstance(
          AnalyticsHelperModule_Companion_ProvidesFirebaseAnalytics$core_releaseFactory.providesFirebaseAnalytics$core_release(context())));
    }
  }

  /**
   * Needs the SavedStateHandle of the view model being made. A null handle throws at once, and
   * build throws if none was set.
   */
  private final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private SavedStateHandle savedStateHandle;

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(savedStateHandle);
    }
  }

  /**
   * Carries the SavedStateHandle given to its builder. The map it returns holds a provider for
   * each of the 34 view models.
   */
  private final class ViewModelCImpl implements ViewModelComponent, GeneratedComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    private final SavedStateHandle savedStateHandle;

    private ViewModelCImpl(SavedStateHandle savedStateHandle) {
      this.savedStateHandle = savedStateHandle;
    }

    /**
     * The map is built anew on each call. Each entry is a lambda, so a view model and its
     * dependencies are constructed only when that entry's get is called.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      final Map<String, Provider<ViewModel>> map = new HashMap<String, Provider<ViewModel>>();
      // Phone permission state over the application context, made fresh for each view model.
      map.put(PhonePermissionViewModel.class.getName(), () -> new PhonePermissionViewModel(
          PermissionModule_ProvidePhonePermissionStateFactory.providePhonePermissionState(
              ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule))));
      // Receives the app-wide DashboardRepository and RefreshTokenInteractor, so every
      // DashboardViewModel works on one repository and one token renewer.
      map.put(DashboardViewModel.class.getName(), () -> new DashboardViewModel(
          (com.calvevik.one.dashboard.model.repository.DashboardRepository) dashboardRepositoryProvider.get(),
          (RefreshTokenInteractor) refreshTokenInteractorProvider.get()));
      // A new LoginInteractor each time, over the same AuthorizationClient that the
      // RefreshTokenInteractor wraps.
      map.put(AuthorizationViewModel.class.getName(), () -> AuthorizationViewModel_Factory.newInstance(
          new LoginInteractor((AuthorizationClient) authorizationClientProvider.get())));
      map.put(MainViewModel.class.getName(), () -> {
        // Built once inside this lambda and handed to both the view model and
        // MainActivityAppUpdateUseCase, so the two read the same update config. The parser takes
        // remote config and Gson.
        AppUpdateConfig appUpdateConfig = ConfigModule_ProvideAppUpdateConfigFactory.provideAppUpdateConfig(
            ConfigModule_ProvideAppUpdateRemoteConfigParserFactory.provideAppUpdateRemoteConfigParser(
                ConfigModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig(),
                NetworkingModule_ProvideGsonFactory.provideGson()));
        // The same buildConfig object also goes to both, while remote config is fetched separately
        // for each consumer.
        AppBuildConfig buildConfig = ConfigModule_ProvideAppBuildConfigFactory.provideAppBuildConfig();
        return MainViewModel_Factory.newInstance(appUpdateConfig, buildConfig,
            ConfigModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig(),
            MainActivityAppUpdateUseCase_Factory.newInstance(appUpdateConfig, buildConfig,
                AppModule_ProvideAppCalendarFactory.provideAppCalendar()));
      });
      // A new TermsStateStore over the application context.
      map.put(TermsActivityViewModel.class.getName(), () -> TermsActivityViewModel_Factory.newInstance(
          TermsStateStore_Factory.newInstance(context())));
      // New speed-test, challenge and permission stores for each view model; the permission check
      // use case also reads remote config.
      map.put(HomeViewModel.class.getName(), () -> HomeViewModel_Factory.newInstance(HomeDelegator_Factory.newInstance(), SpeedTestStateStore_Factory.newInstance(context()), new ChallengeTestStateStore(context()), PermissionStateStore_Factory.newInstance(context()), GetPermissionCheckUseCase_Factory.newInstance(context(), ConfigModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig()), new SchedulersProviderImpl()));
      // The marker use case reads results through a TestResultRepository whose services are built
      // lazily on the shared database. The view model and the repository each get their own
      // SchedulersProviderImpl.
      map.put(MapViewModel.class.getName(), () -> MapViewModel_Factory.newInstance(new SchedulersProviderImpl(), MapDelegator_Factory.newInstance(), GetMapMarkerUseCase_Factory.newInstance(TestResultRepository_Factory.newInstance(() -> new ResultSummaryDbService((AppDatabase) appDatabaseProvider.get()), () -> ResultDbService_Factory.newInstance((AppDatabase) appDatabaseProvider.get()), new SchedulersProviderImpl()), context(), new DateTimeHelperImpl(context()))));
      // Three OnboardingRepository instances, one each for the get, set and install gates, each
      // over its own OnboardingDbService on the shared database. There are two
      // ConnectionManagerImpl instances: one in the connection-type use case and one passed
      // directly. DataMigrationUseCase receives the ResultRepository over AppModule's result
      // database and a TestResultRepository over the Room database. The navigation use case
      // combines a speed-test flow manager, which takes remote config, and a challenge flow
      // manager. The view model also takes the SDK's device state.
      map.put(MainActivity2ViewModel.class.getName(), () -> MainActivity2ViewModel_Factory.newInstance(MainActivity2Delegator_Factory.newInstance(), GetOnboardingGateUseCase_Factory.newInstance(OnboardingRepository_Factory.newInstance(OnboardingDbService_Factory.newInstance((AppDatabase) appDatabaseProvider.get())), ConfigModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig()), SetOnboardingGateUseCase_Factory.newInstance(OnboardingRepository_Factory.newInstance(OnboardingDbService_Factory.newInstance((AppDatabase) appDatabaseProvider.get()))), GetConnectionTypeUseCase_Factory.newInstance(ConnectionManagerImpl_Factory.newInstance(context(), AppModule_ProvideSDKFactory.provideSDK(AppModule_ProvideAppFactory.provideApp()))), GetModuleNavigationUseCase_Factory.newInstance(ModuleNavigationManagerImpl_Factory.newInstance(SpeedTestFlowManagerImpl_Factory.newInstance(SpeedTestStateStore_Factory.newInstance(context()), ConfigModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig()), ChallengeTestFlowManagerImpl_Factory.newInstance(new ChallengeTestStateStore(context())))), new SchedulersProviderImpl(), ConnectionManagerImpl_Factory.newInstance(context(), AppModule_ProvideSDKFactory.provideSDK(AppModule_ProvideAppFactory.provideApp())), ThemeStateStore_Factory.newInstance(context()), InstallOnboardingGateUseCase_Factory.newInstance(OnboardingRepository_Factory.newInstance(OnboardingDbService_Factory.newInstance((AppDatabase) appDatabaseProvider.get())), ConfigModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig()), GetMenuItemsUseCase_Factory.newInstance(ConfigModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig()), DataMigrationUseCase_Factory.newInstance(new ResultRepository(AppModule_ProvideResultDatabaseFactory.provideResultDatabase(AppModule_ProvideAppFactory.provideApp())), TestResultRepository_Factory.newInstance(() -> new ResultSummaryDbService((AppDatabase) appDatabaseProvider.get()), () -> ResultDbService_Factory.newInstance((AppDatabase) appDatabaseProvider.get()), new SchedulersProviderImpl())), SkSdkModule_ProvideDeviceStateFactory.provideDeviceState(AppModule_ProvideSDKFactory.provideSDK(AppModule_ProvideAppFactory.provideApp()))));
      // About reads only remote config.
      map.put(AboutViewModel.class.getName(), () -> AboutViewModel_Factory.newInstance(ConfigModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig()));
      // Built with no dependencies, as are SchedulerOptions, TestConditionsCertification and
      // SubmissionConfirmation below.
      map.put(ContactViewModel.class.getName(), () -> ContactViewModel_Factory.newInstance());
      // The options use case takes no inputs.
      map.put(ContactOptionsViewModel.class.getName(), () -> ContactOptionsViewModel_Factory.newInstance(ContactOptionsDelegator_Factory.newInstance(), new SchedulersProviderImpl(), GetContactOptionsUseCase_Factory.newInstance()));
      // Three separate TestResultRepository instances, for the date range, the network export and
      // the local export, all over the shared database. The anonymised flag reaches both the date
      // range and the network export. The network export also gets a lazily built requester over
      // SKApiClient, and the local store. The local export writes through a file writer with its
      // own Gson and a file provider. SendResultsUseCase gets the app-wide ShareManager, built on
      // the first get from the application context.
      map.put(DataExportViewModel.class.getName(), () -> DataExportViewModel_Factory.newInstance(DataExportDelegator_Factory.newInstance(), new SchedulersProviderImpl(), GetExportDateRangeUseCase_Factory.newInstance(TestResultRepository_Factory.newInstance(() -> new ResultSummaryDbService((AppDatabase) appDatabaseProvider.get()), () -> ResultDbService_Factory.newInstance((AppDatabase) appDatabaseProvider.get()), new SchedulersProviderImpl()), AppModule_ProvideAnonymisedFactory.provideAnonymised()), DateSelectionController_Factory.newInstance(), RunDataExportUseCase_Factory.newInstance(NetworkDataExportUseCase_Factory.newInstance(TestResultRepository_Factory.newInstance(() -> new ResultSummaryDbService((AppDatabase) appDatabaseProvider.get()), () -> ResultDbService_Factory.newInstance((AppDatabase) appDatabaseProvider.get()), new SchedulersProviderImpl()), new DataExportRepository(new SchedulersProviderImpl(), () -> DataExportRequester_Factory.newInstance(SKApiClient_Factory.newInstance(NetworkConnectionClient_Factory.newInstance())), context(), FileManagerImpl_Factory.newInstance(context())), AppModule_ProvideAnonymisedFactory.provideAnonymised(), SkSdkModule_ProvideLocalStoreFactory.provideLocalStore(context()), new DateTimeHelperImpl(context())), LocalDataExportUseCase_Factory.newInstance(TestResultRepository_Factory.newInstance(() -> new ResultSummaryDbService((AppDatabase) appDatabaseProvider.get()), () -> ResultDbService_Factory.newInstance((AppDatabase) appDatabaseProvider.get()), new SchedulersProviderImpl()), new DateTimeHelperImpl(context()), TestResultsFileWriter_Factory.newInstance(JsonFileWriterModule_Companion_ProvideGsonFactory.provideGson(), DataExportFileProvider_Factory.newInstance(context())), FileManagerImpl_Factory.newInstance(context()))), SendResultsUseCase_Factory.newInstance((ShareManager) shareManagerProvider.get())));
      // Saves the data limit through a new DataCapConfigurationStore.
      map.put(DataLimitOptionsViewModel.class.getName(), () -> DataLimitOptionsViewModel_Factory.newInstance(SetDataLimitConfigUseCase_Factory.newInstance(new DataCapConfigurationStore(context())), new SchedulersProviderImpl(), DataLimitOptionsDelegator_Factory.newInstance()));
      // The get and set use cases each get their own DataCapConfigurationStore, and the test
      // runner's DataLimitManager holds a third.
      map.put(DataLimitsViewModel.class.getName(), () -> DataLimitsViewModel_Factory.newInstance(DataLimitsDelegator_Factory.newInstance(), GetDataLimitConfigUseCase_Factory.newInstance(context(), new DataCapConfigurationStore(context()), ConfigModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig()), SetDataLimitConfigUseCase_Factory.newInstance(new DataCapConfigurationStore(context())), new SchedulersProviderImpl(), DataLimitsController_Factory.newInstance(), ResetDayController_Factory.newInstance()));
      // The set and get use cases each receive their own ContactRepository on the shared database.
      // The test runner's contact details provider builds another on that database, together with
      // a SpeedTestStateStore.
      map.put(DataSharingViewModel.class.getName(), () -> DataSharingViewModel_Factory.newInstance(DataSharingDelegator_Factory.newInstance(), new SchedulersProviderImpl(), SetContactUseCase_Factory.newInstance(new ContactRepository(() -> new ContactDbService((AppDatabase) appDatabaseProvider.get()), new SchedulersProviderImpl())), GetContactUseCase_Factory.newInstance(new ContactRepository(() -> new ContactDbService((AppDatabase) appDatabaseProvider.get()), new SchedulersProviderImpl())), SpeedTestStateStore_Factory.newInstance(context())));
      // Licences come from the SDK and the context.
      map.put(LicencesViewModel.class.getName(), () -> LicencesViewModel_Factory.newInstance(LicencesDelegator_Factory.newInstance(), new SchedulersProviderImpl(), GetLicencesUseCase_Factory.newInstance(AppModule_ProvideSDKFactory.provideSDK(AppModule_ProvideAppFactory.provideApp()), context())));
      map.put(PrivacyPolicyViewModel.class.getName(), () -> PrivacyPolicyViewModel_Factory.newInstance(ConfigModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig()));
      // Three SchedulerConfigurationStore instances: one for the get use case, one for the set use
      // case and one for the work request builder. The permission store is new too.
      map.put(SchedulerConfigViewModel.class.getName(), () -> SchedulerConfigViewModel_Factory.newInstance(SchedulerConfigDelegator_Factory.newInstance(), GetSchedulerConfigUseCase_Factory.newInstance(new SchedulerConfigurationStore(context()), context()), SetSchedulerConfigUseCase_Factory.newInstance(new SchedulerConfigurationStore(context())), new SchedulersProviderImpl(), FrequencyController_Factory.newInstance(), SwitchController_Factory.newInstance(), ScheduledTestWorkRequestBuilderImpl_Factory.newInstance(new SchedulerConfigurationStore(context()), context()), PermissionStateStore_Factory.newInstance(context())));
      map.put(SchedulerOptionsViewModel.class.getName(), () -> SchedulerOptionsViewModel_Factory.newInstance());
      // Settings come from remote config alone.
      map.put(SettingsViewModel.class.getName(), () -> SettingsViewModel_Factory.newInstance(SettingsDelegator_Factory.newInstance(), new SchedulersProviderImpl(), GetSettingsUseCase_Factory.newInstance(ConfigModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig())));
      map.put(TestDefinitionsViewModel.class.getName(), () -> TestDefinitionsViewModel_Factory.newInstance(TestDefinitionsDelegator_Factory.newInstance(), new SchedulersProviderImpl(), GetTestDefinitionsUseCase_Factory.newInstance()));
      // A fresh ThemeStateStore; MainActivity2ViewModel gets a separate instance.
      map.put(ThemeViewModel.class.getName(), () -> ThemeViewModel_Factory.newInstance(ThemeDelegator_Factory.newInstance(), new SchedulersProviderImpl(), ThemeStateStore_Factory.newInstance(context())));
      // Built directly: NetworkStatus over new status data, a provider-type formatter and the IO
      // dispatcher from DispatcherModule.
      map.put(ExecutorProgressViewModel.class.getName(), () -> new ExecutorProgressViewModel(new NetworkStatus(new NetworkStatusData(),
          ProviderTypeNetworkStatusFormatter_Factory.newInstance(), DispatcherModule_ProvideDispatcherIOFactory.provideDispatcherIO())));
      // The blocking details use case is given remote config and Gson. DisableSchedulerUseCase
      // gets one SchedulerConfigurationStore, and its work request builder gets another.
      map.put(BlockingViewModel.class.getName(), () -> BlockingViewModel_Factory.newInstance(BlockingDelegator_Factory.newInstance(), new SchedulersProviderImpl(),
          new GetBlockingDetailsUseCase(ConfigModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig(), NetworkingModule_ProvideGsonFactory.provideGson()),
          new DisableSchedulerUseCase(new SchedulerConfigurationStore(context()), ScheduledTestWorkRequestBuilderImpl_Factory.newInstance(new SchedulerConfigurationStore(context()), context()))));
      // Version information comes from the SDK and the context.
      map.put(VersionInformationViewModel.class.getName(), () -> VersionInformationViewModel_Factory.newInstance(VersionInformationDelegator_Factory.newInstance(), new SchedulersProviderImpl(), GetVersionInformationUseCase_Factory.newInstance(AppModule_ProvideSDKFactory.provideSDK(AppModule_ProvideAppFactory.provideApp()), context())));
      // A new ChallengeTestStateStore.
      map.put(ChallengeTestInfoViewModel.class.getName(), () -> ChallengeTestInfoViewModel_Factory.newInstance(new ChallengeTestStateStore(context())));
      map.put(TestConditionsCertificationViewModel.class.getName(), () -> TestConditionsCertificationViewModel_Factory.newInstance());
      // RunTestsUseCase and QuitTestsUseCase both get the cached TestRunner, the same one the
      // scheduled worker uses. There are four ConnectionManagerImpl instances: for the validator,
      // the data limit use case, the view model directly and the banner config, which also takes
      // the SDK's network state. This ISP repository is provided separately from the one inside
      // the runner's results archive mapper.
      map.put(RunTestViewModel.class.getName(), () -> RunTestViewModel_Factory.newInstance(RunTestDelegator_Factory.newInstance(), new SchedulersProviderImpl(), GetTestsUseCase_Factory.newInstance(), RunTestsUseCase_Factory.newInstance(context(), (TestRunner) testRunnerProvider.get(), ResultsManagerImpl_Factory.newInstance(TestResultRepository_Factory.newInstance(() -> new ResultSummaryDbService((AppDatabase) appDatabaseProvider.get()), () -> ResultDbService_Factory.newInstance((AppDatabase) appDatabaseProvider.get()), new SchedulersProviderImpl())), TestsCompleteMapperImpl_Factory.newInstance(new DateTimeHelperImpl(context()))), QuitTestsUseCase_Factory.newInstance((TestRunner) testRunnerProvider.get()), RunTestsValidatorUseCase_Factory.newInstance(ConnectionManagerImpl_Factory.newInstance(context(), AppModule_ProvideSDKFactory.provideSDK(AppModule_ProvideAppFactory.provideApp()))), GetDataLimitUseCase_Factory.newInstance(context(), new DataCapConfigurationStore(context()), ConnectionManagerImpl_Factory.newInstance(context(), AppModule_ProvideSDKFactory.provideSDK(AppModule_ProvideAppFactory.provideApp())), ConfigModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig()), ConnectionManagerImpl_Factory.newInstance(context(), AppModule_ProvideSDKFactory.provideSDK(AppModule_ProvideAppFactory.provideApp())), SkSdkModule_ProvideIspRepositoryFactory.provideIspRepository(), GetNetworkBannerConfigUseCase_Factory.newInstance(ConnectionManagerImpl_Factory.newInstance(context(), AppModule_ProvideSDKFactory.provideSDK(AppModule_ProvideAppFactory.provideApp())), SkSdkModule_ProvideNetworkStateFactory.provideNetworkState(AppModule_ProvideSDKFactory.provideSDK(AppModule_ProvideAppFactory.provideApp())), context())));
      map.put(SpeedTestInfoViewModel.class.getName(), () -> SpeedTestInfoViewModel_Factory.newInstance(SpeedTestStateStore_Factory.newInstance(context())));
      map.put(SubmissionConfirmationViewModel.class.getName(), () -> SubmissionConfirmationViewModel_Factory.newInstance());
      // Saves conditions through a TestConditionRepository on the shared database. The runner's
      // conditions provider holds a repository of its own on that same database, so the two share
      // the database, not a repository instance.
      map.put(TestConditionsViewModel.class.getName(), () -> TestConditionsViewModel_Factory.newInstance(TestConditionsDelegator_Factory.newInstance(), new SchedulersProviderImpl(), GetTestConditionsUseCase_Factory.newInstance(), SetTestConditionsUseCase_Factory.newInstance(new TestConditionRepository((AppDatabase) appDatabaseProvider.get(), new SchedulersProviderImpl()))));
      // Tab titles use the context, and the existence check uses a TestResultRepository on the
      // shared database.
      map.put(TestHistoryViewModel.class.getName(), () -> TestHistoryViewModel_Factory.newInstance(TestHistoryDelegator_Factory.newInstance(), new SchedulersProviderImpl(), GetTabTitlesUseCase_Factory.newInstance(context()), GetTestHistoryExistsUseCase_Factory.newInstance(TestResultRepository_Factory.newInstance(() -> new ResultSummaryDbService((AppDatabase) appDatabaseProvider.get()), () -> ResultDbService_Factory.newInstance((AppDatabase) appDatabaseProvider.get()), new SchedulersProviderImpl())), ConfigModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig()));
      // The get and delete history use cases use separate TestResultRepository instances, and
      // history and chart building each get their own DateTimeHelperImpl.
      map.put(SpeedTestHistoryViewModel.class.getName(), () -> SpeedTestHistoryViewModel_Factory.newInstance(SpeedTestHistoryDelegator_Factory.newInstance(), GetTestHistoryUseCase_Factory.newInstance(context(), TestResultRepository_Factory.newInstance(() -> new ResultSummaryDbService((AppDatabase) appDatabaseProvider.get()), () -> ResultDbService_Factory.newInstance((AppDatabase) appDatabaseProvider.get()), new SchedulersProviderImpl()), new DateTimeHelperImpl(context())), new SchedulersProviderImpl(), SpeedTestStateStore_Factory.newInstance(context()), new ChallengeTestStateStore(context()), BuildChartDataUseCase_Factory.newInstance(new DateTimeHelperImpl(context()), context()), DeleteTestHistoryUseCase_Factory.newInstance(TestResultRepository_Factory.newInstance(() -> new ResultSummaryDbService((AppDatabase) appDatabaseProvider.get()), () -> ResultDbService_Factory.newInstance((AppDatabase) appDatabaseProvider.get()), new SchedulersProviderImpl()))));
      // Result details get a TestResultRepository, a DateTimeHelperImpl and remote config.
      map.put(TestResultsViewModel.class.getName(), () -> TestResultsViewModel_Factory.newInstance(TestResultsDelegator_Factory.newInstance(), new SchedulersProviderImpl(), GetResultUseCase_Factory.newInstance(context(), TestResultRepository_Factory.newInstance(() -> new ResultSummaryDbService((AppDatabase) appDatabaseProvider.get()), () -> ResultDbService_Factory.newInstance((AppDatabase) appDatabaseProvider.get()), new SchedulersProviderImpl()), new DateTimeHelperImpl(context()), ConfigModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig())));
      // Returned without caching; a second call builds a new map with new lambdas.
      return map;
    }
  }
}
