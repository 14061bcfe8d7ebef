// Stand-in for Huawei's update SDK description of an available update (see stubs/hms).
package com.huawei.updatesdk.service.appmgr.bean;

import java.io.Serializable;

public class ApkUpgradeInfo implements Serializable {
    private int isCompulsoryUpdate_;

    public int getIsCompulsoryUpdate_() {
        return isCompulsoryUpdate_;
    }
}
