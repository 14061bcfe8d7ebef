// Stand-in for Huawei's marker clustering library (com.huawei.clustering), which no registry serves.
// Only the members the app calls, under the names it calls them by.
package com.huawei.clustering;

public interface ClusterItem {
    double getLatitude();

    double getLongitude();

    String getTitle();

    String getSnippet();
}
