/*
 * Builds the application's singleton Dagger component and injects App when the application starts.
 * The manager calls the supplier to make the component, passing this application as its context
 * module. onCreate gets that component, casts it to App_GeneratedInjector, and injects this
 * object.
 */
package com.calvevik.one.application;

import com.calvevik.one.core.base.BaseApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for App, in the form Hilt's processor gives (no processor runs over src/main). It owns the
 * singleton component and injects App before BaseApplication.onCreate runs.
 */
public abstract class Hilt_App extends BaseApplication implements GeneratedComponentManagerHolder {
  /**
   * The supplier runs when the manager is first asked for the component, not when this field is
   * set up.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_App.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    ((App_GeneratedInjector) generatedComponent()).injectApp(UnsafeCasts.<App>unsafeCast(this));
    // Injection comes first, so BaseApplication.onCreate never sees App's injected fields still
    // unset.
    super.onCreate();
  }
}
