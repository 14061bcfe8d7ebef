/*
 * Entry point the fragment component implements so Hilt_MapFragment can inject MapFragment.
 */
package com.calvevik.one.maps.v2.map;

public interface MapFragment_GeneratedInjector {
  void injectMapFragment(MapFragment mapFragment);
}
