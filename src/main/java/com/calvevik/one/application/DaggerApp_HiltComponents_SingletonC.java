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
import com.calvevik.one.core.model.interactor.LoginInteractor;
import com.calvevik.one.core.model.interactor.RefreshTokenInteractor;
import com.calvevik.one.core.model.state.permission.PermissionStateStore_Factory;
import com.calvevik.one.core.navigation.ScreenNavigator;
import com.calvevik.one.core.navigation.ScreenNavigatorImpl_Factory;
import com.calvevik.one.core.network.client.AuthorizationClient;
import com.calvevik.one.core.network.client.AuthorizationClient_Factory;
import com.calvevik.one.dashboard.presentation.DashboardActivity;
import com.calvevik.one.dashboard.presentation.DashboardActivity_GeneratedInjector;
import com.calvevik.one.dashboard.presentation.DashboardViewModel;
import com.calvevik.one.datacap.presentation.DataCapActivity;
import com.calvevik.one.datacap.presentation.DataCapActivity_GeneratedInjector;
import com.calvevik.one.definitions.presentation.DefinitionsActivity;
import com.calvevik.one.definitions.presentation.DefinitionsActivity_GeneratedInjector;
import com.calvevik.one.di.BaseUrlModule_ProvideBaseURLFactory;
import com.calvevik.one.di.DashboardModule_ProvideDashboardRepositoryFactory;
import com.calvevik.one.di.DashboardModule_ProvideHistoricalResultClientFactory;
import com.calvevik.one.di.DashboardModule_ProvideHistoricalResultInteractorFactory;
import com.calvevik.one.di.DashboardModule_ProvideRefreshTokenInteractorFactory;
import com.calvevik.one.di.HttpClientModule;
import com.calvevik.one.di.HttpClientModule_ProvideOkHttpClientFactory;
import com.calvevik.one.di.NetworkingModule_ProvideCacheFactory;
import com.calvevik.one.di.NetworkingModule_ProvideGsonFactory;
import com.calvevik.one.di.NetworkingModule_ProvideRetrofitFactory;
import com.calvevik.one.di.SkSdkModule_ProvideLocalStoreFactory;
import com.calvevik.one.executor.presentation.ExecutorActivity;
import com.calvevik.one.executor.presentation.ExecutorActivity_GeneratedInjector;
import com.calvevik.one.export.presentation.ExportActivity;
import com.calvevik.one.export.presentation.ExportActivity_GeneratedInjector;
import com.calvevik.one.onboarding.presentation.DataSettingsActivity;
import com.calvevik.one.onboarding.presentation.DataSettingsActivity_GeneratedInjector;
import com.calvevik.one.permission.BackgroundLocationPermissionActivity;
import com.calvevik.one.permission.BackgroundLocationPermissionActivity_GeneratedInjector;
import com.calvevik.one.permission.PhonePermissionActivity;
import com.calvevik.one.permission.PhonePermissionActivity_GeneratedInjector;
import com.calvevik.one.permission.PhonePermissionViewModel;
import com.calvevik.one.permission.di.PermissionModule_ProvidePhonePermissionStateFactory;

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

  @SuppressWarnings("rawtypes")
  private final Provider refreshTokenInteractorProvider = DoubleCheck.provider((Provider<RefreshTokenInteractor>) () ->
      DashboardModule_ProvideRefreshTokenInteractorFactory.provideRefreshTokenInteractor((AuthorizationClient) authorizationClientProvider.get()));

  @SuppressWarnings("rawtypes")
  private final Provider dashboardRepositoryProvider = DoubleCheck.provider((Provider<com.calvevik.one.dashboard.model.repository.DashboardRepository>) () ->
      DashboardModule_ProvideDashboardRepositoryFactory.provideDashboardRepository(
          DashboardModule_ProvideHistoricalResultInteractorFactory.provideHistoricalResultInteractor(
              DashboardModule_ProvideHistoricalResultClientFactory.provideHistoricalResultClient(
                  NetworkingModule_ProvideCacheFactory.provideCache(context()),
                  SkSdkModule_ProvideLocalStoreFactory.provideLocalStore(context()),
                  (RefreshTokenInteractor) refreshTokenInteractorProvider.get()))));

  private DaggerApp_HiltComponents_SingletonC(ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private android.content.Context context() {
    return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
  }

  private Application application() {
    return ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule);
  }

  @Override
  public void injectApp(App app) {
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder();
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.<Boolean>emptySet();
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public DaggerApp_HiltComponents_SingletonC build() {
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

  private final class ActivityRetainedCImpl implements ActivityRetainedComponent, GeneratedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
    // Raw, as Dagger writes it: the lifecycle class is package-private in hilt-android.
    @SuppressWarnings("rawtypes")
    private final Provider lifecycleProvider =
        DoubleCheck.provider(ActivityRetainedComponentManager_Lifecycle_Factory.create());

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) lifecycleProvider.get();
    }

    @Override
    public Set<String> getViewModelKeys() {
      return viewModelKeys();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder();
    }
  }

  /** The class names of the Hilt view models in the build, from their _HiltModules.KeyModule. */
  private static Set<String> viewModelKeys() {
    final Set<String> keys = new HashSet<String>();
    keys.add(PhonePermissionViewModel.class.getName());
    keys.add(DashboardViewModel.class.getName());
    keys.add(AuthorizationViewModel.class.getName());
    return keys;
  }

  private final class ActivityCBuilder implements ActivityComponentBuilder {
    private final ActivityRetainedCImpl activityRetainedC;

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
      return new ActivityCImpl(activityRetainedC, activity);
    }
  }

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
      DashboardActivity_GeneratedInjector {
    private final ActivityRetainedCImpl activityRetainedC;

    private final Activity activity;

    private ActivityCImpl(ActivityRetainedCImpl activityRetainedC, Activity activity) {
      this.activityRetainedC = activityRetainedC;
      this.activity = activity;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application(), viewModelKeys(), new ViewModelCBuilder());
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(this);
    }

    @Override
    public void injectDefinitionsActivity(DefinitionsActivity definitionsActivity) {
      injectBaseActivity(definitionsActivity);
    }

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

    @Override
    public void injectDashboardActivity(DashboardActivity dashboardActivity) {
      injectBaseActivity(dashboardActivity);
      dashboardActivity.store = SkSdkModule_ProvideLocalStoreFactory.provideLocalStore(context());
    }

    /** The fields every screen inherits from BaseActivity (BaseActivity_MembersInjector). */
    private void injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectScreenNavigator(instance, (ScreenNavigator) screenNavigatorProvider.get());
      BaseActivity_MembersInjector.injectPermissionStateStore(instance, PermissionStateStore_Factory.newInstance(
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)));
    }
  }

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

  private final class FragmentCImpl implements FragmentComponent, GeneratedComponent,
      DefaultViewModelFactories.FragmentEntryPoint {
    private final ActivityCImpl activityC;

    private final Fragment fragment;

    private FragmentCImpl(ActivityCImpl activityC, Fragment fragment) {
      this.activityC = activityC;
      this.fragment = fragment;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityC.getHiltInternalFactoryFactory();
    }
  }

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

  private final class ViewModelCImpl implements ViewModelComponent, GeneratedComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    private final SavedStateHandle savedStateHandle;

    private ViewModelCImpl(SavedStateHandle savedStateHandle) {
      this.savedStateHandle = savedStateHandle;
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      final Map<String, Provider<ViewModel>> map = new HashMap<String, Provider<ViewModel>>();
      map.put(PhonePermissionViewModel.class.getName(), () -> new PhonePermissionViewModel(
          PermissionModule_ProvidePhonePermissionStateFactory.providePhonePermissionState(
              ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule))));
      map.put(DashboardViewModel.class.getName(), () -> new DashboardViewModel(
          (com.calvevik.one.dashboard.model.repository.DashboardRepository) dashboardRepositoryProvider.get(),
          (RefreshTokenInteractor) refreshTokenInteractorProvider.get()));
      map.put(AuthorizationViewModel.class.getName(), () -> AuthorizationViewModel_Factory.newInstance(
          new LoginInteractor((AuthorizationClient) authorizationClientProvider.get())));
      return map;
    }
  }
}
