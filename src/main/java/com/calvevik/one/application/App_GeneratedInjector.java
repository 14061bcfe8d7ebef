package com.calvevik.one.application;

/**
 * The singleton component implements this. Hilt_App.onCreate() casts the component to it.
 */
public interface App_GeneratedInjector {
  void injectApp(App app);
}
