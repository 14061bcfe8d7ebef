/*
 * Base class for MainActivity2 that ties Hilt field injection to the activity lifecycle. The
 * constructor registers a context-available listener that calls inject(). inject() casts the
 * activity component to MainActivity2_GeneratedInjector and injects fields once. The component
 * comes from an ActivityComponentManager that is created lazily under double-checked locking. The
 * default ViewModel factory is wrapped so that Hilt can supply view models.
 */
package com.calvevik.one.presentation.main2.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.calvevik.one.core.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MainActivity2 extends BaseActivity implements GeneratedComponentManager  {
  /**
   * Volatile so that the unsynchronized null check in componentManagerInternal sees a fully
   * published manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_MainActivity2() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager componentManagerInternal() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second null check inside the lock stops two threads from each creating a manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag makes inject idempotent, so a repeated context-available callback does not inject
    // fields twice.
    if (!injected) {
      injected = true;
      ((MainActivity2_GeneratedInjector) generatedComponent()).injectMainActivity2(UnsafeCasts.<MainActivity2>unsafeCast(this));
    }
  }
}
