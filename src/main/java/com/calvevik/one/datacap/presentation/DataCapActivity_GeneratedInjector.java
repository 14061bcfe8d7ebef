/*
 * Declares the method a component uses to inject a DataCapActivity instance.
 */
package com.calvevik.one.datacap.presentation;

public interface DataCapActivity_GeneratedInjector {
  void injectDataCapActivity(DataCapActivity dataCapActivity);
}
