/*
 * Holds direct references to the views of the list_item_latency_test layout, so callers reach them
 * as fields. Both inflate overloads create the layout and hand its root to bind. bind looks up
 * fourteen required children by id in a fixed order; it builds the binding only if all are
 * present, otherwise it throws an exception naming the first missing id. The root must be a
 * LinearLayout, because bind casts it.
 */
package com.calvevik.one.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calvevik.one.core.R;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding for R.layout.list_item_latency_test, in the form the view-binding generator gives.
 */
public final class ListItemLatencyTestBinding implements ViewBinding {
    /**
     * The root that getRoot returns; all fourteen public view fields are its descendants, found by
     * bind.
     */
    private final LinearLayout rootView;

    public final MaterialCardView cardTest;

    public final TextView txtLatencyTitle;

    public final TextView txtLatencyResult;

    public final ImageView imgPlaceholderLatency;

    public final TextView txtLatencyUnit;

    public final TextView txtJitterTitle;

    public final TextView txtJitterResult;

    public final ImageView imgPlaceholderJitter;

    public final TextView txtJitterUnit;

    public final TextView txtPacketLossTitle;

    public final TextView txtPacketLossResult;

    public final ImageView imgPlaceholderPacketLoss;

    public final TextView txtPacketLossUnit;

    public final ProgressBar progressLatency;

    /**
     * Private, so a binding exists only after bind has found every view. Parameters are
     * positional: the order here must match the argument order in bind, or views of the same type,
     * such as the many TextViews, would silently land in the wrong fields.
     */
    private ListItemLatencyTestBinding(LinearLayout rootView, MaterialCardView cardTest, TextView txtLatencyTitle, TextView txtLatencyResult, ImageView imgPlaceholderLatency, TextView txtLatencyUnit, TextView txtJitterTitle, TextView txtJitterResult, ImageView imgPlaceholderJitter, TextView txtJitterUnit, TextView txtPacketLossTitle, TextView txtPacketLossResult, ImageView imgPlaceholderPacketLoss, TextView txtPacketLossUnit, ProgressBar progressLatency) {
        this.rootView = rootView;
        this.cardTest = cardTest;
        this.txtLatencyTitle = txtLatencyTitle;
        this.txtLatencyResult = txtLatencyResult;
        this.imgPlaceholderLatency = imgPlaceholderLatency;
        this.txtLatencyUnit = txtLatencyUnit;
        this.txtJitterTitle = txtJitterTitle;
        this.txtJitterResult = txtJitterResult;
        this.imgPlaceholderJitter = imgPlaceholderJitter;
        this.txtJitterUnit = txtJitterUnit;
        this.txtPacketLossTitle = txtPacketLossTitle;
        this.txtPacketLossResult = txtPacketLossResult;
        this.imgPlaceholderPacketLoss = imgPlaceholderPacketLoss;
        this.txtPacketLossUnit = txtPacketLossUnit;
        this.progressLatency = progressLatency;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ListItemLatencyTestBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is never attached.
        return inflate(inflater, null, false);
    }

    public static ListItemLatencyTestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated layout itself as root, still sized by parent's layout
        // params, and addView attaches it only when asked. When attachToParent is true, parent
        // must not be null.
        View root = inflater.inflate(R.layout.list_item_latency_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListItemLatencyTestBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the view it was
        // seeking, so the code after the block knows which view was missing. Lookups stop at the
        // first failure, so only that one id is reported.
        missingId: {
            id = R.id.cardTest;
            // findChildViewById searches the root's descendants and returns null when no view has
            // the id; its result is assigned to the declared view type.
            MaterialCardView cardTest = ViewBindings.findChildViewById(rootView, id);
            if (cardTest == null) {
                break missingId;
            }
            id = R.id.txtLatencyTitle;
            TextView txtLatencyTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtLatencyTitle == null) {
                break missingId;
            }
            id = R.id.txtLatencyResult;
            TextView txtLatencyResult = ViewBindings.findChildViewById(rootView, id);
            if (txtLatencyResult == null) {
                break missingId;
            }
            id = R.id.imgPlaceholderLatency;
            ImageView imgPlaceholderLatency = ViewBindings.findChildViewById(rootView, id);
            if (imgPlaceholderLatency == null) {
                break missingId;
            }
            id = R.id.txtLatencyUnit;
            TextView txtLatencyUnit = ViewBindings.findChildViewById(rootView, id);
            if (txtLatencyUnit == null) {
                break missingId;
            }
            id = R.id.txtJitterTitle;
            TextView txtJitterTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtJitterTitle == null) {
                break missingId;
            }
            id = R.id.txtJitterResult;
            TextView txtJitterResult = ViewBindings.findChildViewById(rootView, id);
            if (txtJitterResult == null) {
                break missingId;
            }
            id = R.id.imgPlaceholderJitter;
            ImageView imgPlaceholderJitter = ViewBindings.findChildViewById(rootView, id);
            if (imgPlaceholderJitter == null) {
                break missingId;
            }
            id = R.id.txtJitterUnit;
            TextView txtJitterUnit = ViewBindings.findChildViewById(rootView, id);
            if (txtJitterUnit == null) {
                break missingId;
            }
            id = R.id.txtPacketLossTitle;
            TextView txtPacketLossTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtPacketLossTitle == null) {
                break missingId;
            }
            id = R.id.txtPacketLossResult;
            TextView txtPacketLossResult = ViewBindings.findChildViewById(rootView, id);
            if (txtPacketLossResult == null) {
                break missingId;
            }
            id = R.id.imgPlaceholderPacketLoss;
            ImageView imgPlaceholderPacketLoss = ViewBindings.findChildViewById(rootView, id);
            if (imgPlaceholderPacketLoss == null) {
                break missingId;
            }
            id = R.id.txtPacketLossUnit;
            TextView txtPacketLossUnit = ViewBindings.findChildViewById(rootView, id);
            if (txtPacketLossUnit == null) {
                break missingId;
            }
            id = R.id.progressLatency;
            // This is the last of the fourteen checks; reaching the line below means every
            // required view was found.
            ProgressBar progressLatency = ViewBindings.findChildViewById(rootView, id);
            if (progressLatency == null) {
                break missingId;
            }
            // The cast assumes the root is a LinearLayout; any other root type fails with a
            // ClassCastException rather than the missing-view error.
            return new ListItemLatencyTestBinding((LinearLayout) rootView, cardTest, txtLatencyTitle, txtLatencyResult, imgPlaceholderLatency, txtLatencyUnit, txtJitterTitle, txtJitterResult, imgPlaceholderJitter, txtJitterUnit, txtPacketLossTitle, txtPacketLossResult, imgPlaceholderPacketLoss, txtPacketLossUnit, progressLatency);
        }
        // getResourceName turns the int id into its full name, in package:id/name form. The
        // NullPointerException carries that name, so a layout lacking, say, progressLatency fails
        // at bind time with that name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
