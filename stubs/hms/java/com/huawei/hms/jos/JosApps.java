// Stand-in for Huawei HMS JOS (com.huawei.hms:appservice), which no registry serves and which needs
// the Huawei AppGallery service on the device. Only the members the app calls.
package com.huawei.hms.jos;

import android.app.Activity;

public final class JosApps {
    private JosApps() {}

    public static AppUpdateClient getAppUpdateClient(Activity activity) {
        return new AppUpdateClient();
    }
}
