// Stand-in for Huawei Map Kit's OnMapReadyCallback (see MapView).
package com.huawei.hms.maps;

public interface OnMapReadyCallback {
    void onMapReady(HuaweiMap map);
}
