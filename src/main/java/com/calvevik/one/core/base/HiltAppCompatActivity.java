package com.calvevik.one.core.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * What every Hilt_ base of an AppCompatActivity that is not a BaseActivity does (as
 * HiltComponentActivity does for BaseActivity screens): injects the activity once, when its
 * context first becomes available, and routes view models through Hilt's factory. Each Hilt_ base
 * names its own injector.
 */
public abstract class HiltAppCompatActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  protected HiltAppCompatActivity() {
    // Done in the constructor so the listener exists before the context arrives.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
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

  /**
   * Overridable hook, called at most once per activity, from getComponentManager().
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so the activity's default ViewModel creation goes through Hilt.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Flag set first: repeat callbacks are ignored, and a failed injection is not attempted
      // again.
      injected = true;
      injectMembers();
    }
  }

  /** Injects the activity through its own generated injector. */
  protected abstract void injectMembers();

  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking on a volatile field, so only one manager is ever created even under
    // concurrent first calls.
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
