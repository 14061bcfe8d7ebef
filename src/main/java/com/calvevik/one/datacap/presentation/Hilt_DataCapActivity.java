/*
 * Connects a DataCapActivity to Hilt. The constructor registers a context-available callback. When
 * that callback fires, inject() takes the component from a lazily built ActivityComponentManager,
 * casts it to DataCapActivity_GeneratedInjector and fills the activity's fields.
 * generatedComponent() and componentManager() share that one manager, and the default ViewModel
 * factory is wrapped by Hilt's activity factory.
 */
package com.calvevik.one.datacap.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.calvevik.one.core.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DataCapActivity extends BaseActivity implements GeneratedComponentManager<Object> {
  /**
   * Built on first use. It is volatile so that threads which skip the lock still see a manager
   * written under it.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_DataCapActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for this callback because the activity is not yet attached to a context when
    // it is constructed.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public GeneratedComponentManager<?> componentManager() {
    return getComponentManager();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Keeps injection to a single run if inject() is called again.
    if (!injected) {
      injected = true;
      ((DataCapActivity_GeneratedInjector) generatedComponent()).injectDataCapActivity(UnsafeCasts.<DataCapActivity>unsafeCast(this));
    }
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
