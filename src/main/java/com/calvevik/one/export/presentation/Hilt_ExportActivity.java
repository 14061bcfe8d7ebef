package com.calvevik.one.export.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.calvevik.one.core.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ExportActivity extends BaseActivity
    implements GeneratedComponentManager {
  // Manager of the generated component
  private volatile ActivityComponentManager componentManager;

  // Used to ensure Component creation thread-safety in lazyComponentManager()
  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so that field injection runs at most once for this activity instance.
   */
  private boolean injected = false;

  Hilt_ExportActivity() {
    _initHiltInternal();
  }

  /**
   * Injection is deferred to the context-available callback rather than run in the constructor
   * itself.
   */
  private void _initHiltInternal() {
    this.addOnContextAvailableListener(
      new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          inject();
        }
      }
    );
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }

  /**
   * Creates the {@link ActivityComponentManager} for this Activity.
   *
   * <p>Override this method to give a custom implementation of the ActivityComponentManager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Returns the cached ComponentManager for this Activity, creating it on first use
   * with double-checked locking.
   */
  public final ActivityComponentManager lazyComponentManager() {
    // The volatile field lets the unlocked first check see a manager fully created by another
    // thread.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * The flag is set before injecting, so a re-entrant call made during injection returns without
   * injecting twice.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ExportActivity_GeneratedInjector) generatedComponent()).injectExportActivity(UnsafeCasts.<ExportActivity>unsafeCast(this));
    }
  }

  /**
   * Wraps the base factory so view models can be built from this activity's component, with the
   * base factory as fallback.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
      this, super.getDefaultViewModelProviderFactory());
  }
}
