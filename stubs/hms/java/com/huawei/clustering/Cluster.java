// Stand-in for com.huawei.clustering's Cluster (see ClusterItem): the items grouped at one place;
// b() gives them.
package com.huawei.clustering;

import java.util.List;

public class Cluster<T extends ClusterItem> {
    private final List<T> items;

    Cluster(List<T> items) {
        this.items = items;
    }

    public List<T> b() {
        return items;
    }
}
