// Stand-in for com.huawei.clustering's ClusterManager (see ClusterItem), a marker renderer: h() sets
// the items, q() the smallest group drawn as a cluster, p() the click listener, j() clears. As the
// stand-in map draws nothing, no marker is drawn or tapped.
package com.huawei.clustering;

import android.content.Context;

import com.huawei.hms.maps.HuaweiMap;

import java.util.ArrayList;
import java.util.List;

public class ClusterManager<T extends ClusterItem> implements HuaweiMap.OnCameraIdleListener {
    public interface c_2<T extends ClusterItem> {
        boolean onClusterItemClick(T item);

        boolean onClusterClick(Cluster<T> cluster);
    }

    private final List<T> items = new ArrayList<>();
    private int minClusterSize = 4;
    private c_2<T> listener;

    public ClusterManager(Context context, HuaweiMap map) {}

    public void q(int minClusterSize) {
        this.minClusterSize = minClusterSize;
    }

    public void p(c_2<T> listener) {
        this.listener = listener;
    }

    public void h(List<T> newItems) {
        items.clear();
        items.addAll(newItems);
    }

    public void j() {
        items.clear();
    }

    @Override
    public void onCameraIdle() {}
}
