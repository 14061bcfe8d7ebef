/*
 * Binds one row of the results list: a connection icon and five text views for time, connection,
 * download, upload and latency, under a LinearLayout root. ResultAdapter creates it through the
 * three-argument inflate with its RecyclerView as parent, and the bind extension in ResultAdapter
 * fills it from a ResultItem. bind either sets all six views or throws.
 */
package com.calvevik.one.results.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calvevik.one.results.R;

/**
 * View binding for R.layout.list_item_result, in the form the view-binding generator gives.
 */
public final class ListItemResultBinding implements ViewBinding {
    /**
     * bind casts the inflated root to this type, so a layout with a different root class fails
     * there with a ClassCastException.
     */
    private final LinearLayout rootView;

    /**
     * The bind extension sets an image here only when the item's icon is non-null.
     */
    public final ImageView ivIcon;

    public final TextView tvTime;

    public final TextView tvConnection;

    public final TextView tvDownload;

    public final TextView tvUpload;

    public final TextView tvLatency;

    private ListItemResultBinding(LinearLayout rootView, ImageView ivIcon, TextView tvTime, TextView tvConnection, TextView tvDownload, TextView tvUpload, TextView tvLatency) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvTime = tvTime;
        this.tvConnection = tvConnection;
        this.tvDownload = tvDownload;
        this.tvUpload = tvUpload;
        this.tvLatency = tvLatency;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ListItemResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * ResultAdapter passes the RecyclerView as parent with attachToParent false. The row then
     * takes its size from its XML layout params, and the RecyclerView attaches it later.
     */
    public static ListItemResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListItemResultBinding bind(View rootView) {
        int id;
        // The six lookups run in field order and stop at the first absent id. id still holds that
        // id, so the exception names exactly that view.
        missingId: {
            id = R.id.iv_icon;
            // findChildViewById is generic, so a view with this id but another class fails here
            // with a ClassCastException rather than returning null.
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }
            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }
            id = R.id.tv_connection;
            TextView tvConnection = ViewBindings.findChildViewById(rootView, id);
            if (tvConnection == null) {
                break missingId;
            }
            id = R.id.tv_download;
            TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
            if (tvDownload == null) {
                break missingId;
            }
            id = R.id.tv_upload;
            TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
            if (tvUpload == null) {
                break missingId;
            }
            id = R.id.tv_latency;
            TextView tvLatency = ViewBindings.findChildViewById(rootView, id);
            if (tvLatency == null) {
                break missingId;
            }
            return new ListItemResultBinding((LinearLayout) rootView, ivIcon, tvTime, tvConnection, tvDownload, tvUpload, tvLatency);
        }
        // Because a missing view fails here, a built binding never holds a null field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
