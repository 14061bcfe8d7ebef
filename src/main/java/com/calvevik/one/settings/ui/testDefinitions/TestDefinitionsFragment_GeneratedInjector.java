/*
 * Single injection entry point that fills a TestDefinitionsFragment's injected members.
 */
package com.calvevik.one.settings.ui.testDefinitions;

public interface TestDefinitionsFragment_GeneratedInjector {
  void injectTestDefinitionsFragment(TestDefinitionsFragment testDefinitionsFragment);
}
