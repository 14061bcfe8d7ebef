// Stand-in for com.huawei.clustering's ClusterManager (see ClusterItem), a marker renderer: h() sets
// the items, q() the smallest group drawn as a cluster, p() the click listener, j() clears. The
// items at one place form a group, drawn on the map's view as one solid marker in a row of them (the
// stand-in map has no tiles to place them on); a tap on a group of at least the cluster size is a
// cluster click, on a smaller one an item click.
package com.huawei.clustering;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import com.huawei.hms.maps.HuaweiMap;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ClusterManager<T extends ClusterItem> implements HuaweiMap.OnCameraIdleListener {
    public interface c_2<T extends ClusterItem> {
        boolean onClusterItemClick(T item);

        boolean onClusterClick(Cluster<T> cluster);
    }

    private final Context context;
    private final HuaweiMap map;
    private final List<T> items = new ArrayList<>();
    private int minClusterSize = 4;
    private c_2<T> listener;

    public ClusterManager(Context context, HuaweiMap map) {
        this.context = context;
        this.map = map;
    }

    public void q(int minClusterSize) {
        this.minClusterSize = minClusterSize;
    }

    public void p(c_2<T> listener) {
        this.listener = listener;
    }

    public void h(List<T> newItems) {
        items.clear();
        items.addAll(newItems);
        draw();
    }

    public void j() {
        items.clear();
        draw();
    }

    @Override
    public void onCameraIdle() {}

    private void draw() {
        map.view.removeAllViews();
        Map<String, List<T>> groups = new LinkedHashMap<>();
        for (T item : items) {
            groups.computeIfAbsent(item.getLatitude() + "," + item.getLongitude(), key -> new ArrayList<>()).add(item);
        }
        int size = (int) (32 * context.getResources().getDisplayMetrics().density);
        int index = 0;
        for (List<T> group : groups.values()) {
            View marker = new View(context);
            marker.setBackgroundColor(Color.rgb(0xC6, 0x28, 0x28));
            marker.setContentDescription(group.get(0).getTitle());
            marker.setOnClickListener(v -> {
                if (listener == null) return;
                if (group.size() >= minClusterSize) listener.onClusterClick(new Cluster<>(group));
                else listener.onClusterItemClick(group.get(0));
            });
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
            params.leftMargin = size / 2 + index++ * size * 3 / 2;
            params.topMargin = size / 2;
            map.view.addView(marker, params);
        }
    }
}
