/*
 * Base activity that connects TermsActivity to Hilt. Construction registers a context-available
 * listener; when it fires, inject casts the activity component to TermsActivity_GeneratedInjector
 * and hands it the activity so its fields get set. The component manager is made lazily, at most
 * once, through double-checked locking on a private lock. getDefaultViewModelProviderFactory wraps
 * the superclass factory so view models come from Hilt.
 */
package com.calvevik.one.presentation.terms;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.calvevik.one.core.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TermsActivity extends BaseActivity implements GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_TermsActivity() {
    super();
    // Registering here means fields are set when the context becomes available, as part of the
    // activity's creation, before later code reads them.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            Hilt_TermsActivity.this.inject();
          }
        }
        );
  }

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  public final ActivityComponentManager activityComponentManager() {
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
   * Protected so a subclass can supply a different component manager; activityComponentManager
   * calls it at most once.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((TermsActivity_GeneratedInjector) this.generatedComponent()).injectTermsActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
