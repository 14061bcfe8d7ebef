// Stand-in for Huawei Map Kit's HuaweiMap (see MapView). Nothing is drawn; a camera move ends at
// once, so the idle listener is told straight away.
package com.huawei.hms.maps;

public class HuaweiMap {
    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    private OnCameraIdleListener cameraIdleListener;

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
