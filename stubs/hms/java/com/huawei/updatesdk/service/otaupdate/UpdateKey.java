// Stand-in for Huawei's update SDK intent keys (see stubs/hms).
package com.huawei.updatesdk.service.otaupdate;

public final class UpdateKey {
    public static final String STATUS = "status";
    public static final String INFO = "updatesdk_update_info";

    private UpdateKey() {}
}
