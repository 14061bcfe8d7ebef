/*
 * Declares one method, injectHomeFragment, taking the HomeFragment to be injected.
 */
package com.calvevik.one.home.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
