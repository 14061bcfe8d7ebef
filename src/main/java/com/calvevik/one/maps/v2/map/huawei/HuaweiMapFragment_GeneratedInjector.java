/*
 * Entry point the fragment component implements so the base class can inject its concrete
 * subclass.
 */
package com.calvevik.one.maps.v2.map.huawei;

public interface HuaweiMapFragment_GeneratedInjector {
  void injectHuaweiMapFragment(HuaweiMapFragment huaweiMapFragment);
}
