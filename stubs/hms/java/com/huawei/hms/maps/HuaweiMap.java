// Stand-in for Huawei Map Kit's HuaweiMap (see MapView). No tiles are drawn; a camera move ends at
// once, so the idle listener is told straight away.
package com.huawei.hms.maps;

public class HuaweiMap {
    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    private OnCameraIdleListener cameraIdleListener;
    /** The view the map shows in, which holds the markers (see com.huawei.clustering.ClusterManager). */
    public final MapView view;

    HuaweiMap(MapView view) {
        this.view = view;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public void moveCamera(CameraUpdate update) {
        if (cameraIdleListener != null) {
            cameraIdleListener.onCameraIdle();
        }
    }

    public void clear() {}
}
