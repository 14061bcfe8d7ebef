/*
 * Declares the one method through which a ContactOptionsFragment receives its injected
 * dependencies.
 */
package com.calvevik.one.settings.ui.contactOptions;

public interface ContactOptionsFragment_GeneratedInjector {
  void injectContactOptionsFragment(ContactOptionsFragment contactOptionsFragment);
}
