/*
 * Lets the activity component inject a TermsActivity; Hilt_TermsActivity casts its component to
 * this type before calling it.
 */
package com.calvevik.one.presentation.terms;

public interface TermsActivity_GeneratedInjector {
  void injectTermsActivity(TermsActivity termsActivity);
}
