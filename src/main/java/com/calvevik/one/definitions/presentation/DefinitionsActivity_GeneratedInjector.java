/*
 * Declares the method a component uses to inject a DefinitionsActivity instance.
 */
package com.calvevik.one.definitions.presentation;

public interface DefinitionsActivity_GeneratedInjector {
  void injectDefinitionsActivity(DefinitionsActivity definitionsActivity);
}
