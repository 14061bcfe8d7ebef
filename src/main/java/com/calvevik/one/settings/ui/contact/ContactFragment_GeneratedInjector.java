/*
 * Declares the one method through which a ContactFragment receives its injected dependencies.
 */
package com.calvevik.one.settings.ui.contact;

public interface ContactFragment_GeneratedInjector {
  void injectContactFragment(ContactFragment contactFragment);
}
