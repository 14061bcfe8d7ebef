/*
 * Wraps the view tree of R.layout.view_result_notification in an object that exposes twenty-five
 * of its descendants as public final fields, so callers reach them without repeated lookups. Both
 * inflate methods build the tree and pass its root to bind. bind is the only place child IDs are
 * resolved and the only caller of the private constructor. It checks the views one at a time in a
 * fixed order, stops at the first one that is absent and throws, so any binding it returns has
 * every field non-null. The root itself stays private and is read through getRoot.
 */
package com.calvevik.one.scheduled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.calvevik.one.scheduled.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds references only; nothing here sets text, images or visibility, so filling the views is
 * left to whoever holds the binding.
 */
public final class ViewResultNotificationBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout; every public field was found beneath it, and
     * getRoot returns it unchanged.
     */
    private final LinearLayout rootView;

    /**
     * The only child typed as a LinearLayout; it is looked up first, so if it is absent the error
     * names delta_container even when other views are missing too.
     */
    public final LinearLayout deltaContainer;

    /**
     * The seven ImageView fields are resolved right after deltaContainer, each with an unchecked
     * cast, so a view that has the right ID but another class fails with ClassCastException
     * instead of the missing-view message.
     */
    public final ImageView ivBrowsing;

    public final ImageView ivDownloadSpeed;

    public final ImageView ivJitter;

    public final ImageView ivLatency;

    public final ImageView ivPacketLoss;

    public final ImageView ivStreaming;

    public final ImageView ivUploadSpeed;

    /**
     * The seventeen TextView fields are resolved after every image view, in the same order they
     * are declared here; names ending in Label or Value and bare metric names are all plain
     * TextViews, so the type system does not tell captions from values.
     */
    public final TextView tvBrowsing;

    public final TextView tvDownloadLabel;

    public final TextView tvDownloadSpeed;

    public final TextView tvJitter;

    public final TextView tvJitterLabel;

    public final TextView tvLatency;

    public final TextView tvLatencyLabel;

    public final TextView tvPacketLoss;

    public final TextView tvPacketLossLabel;

    public final TextView tvProviderValue;

    public final TextView tvReferenceValue;

    public final TextView tvStreaming;

    public final TextView tvTypeValue;

    public final TextView tvUploadLabel;

    public final TextView tvUploadSpeed;

    public final TextView tvWebGetLabel;

    public final TextView tvYoutubeLabel;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. Arguments are matched by position and most share the type TextView, so reordering
     * parameters or call-site arguments still compiles but would wire a field to the wrong view.
     */
    private ViewResultNotificationBinding(LinearLayout rootView,
            LinearLayout deltaContainer, ImageView ivBrowsing,
            ImageView ivDownloadSpeed, ImageView ivJitter,
            ImageView ivLatency, ImageView ivPacketLoss,
            ImageView ivStreaming, ImageView ivUploadSpeed,
            TextView tvBrowsing, TextView tvDownloadLabel,
            TextView tvDownloadSpeed, TextView tvJitter,
            TextView tvJitterLabel, TextView tvLatency,
            TextView tvLatencyLabel, TextView tvPacketLoss,
            TextView tvPacketLossLabel, TextView tvProviderValue,
            TextView tvReferenceValue, TextView tvStreaming,
            TextView tvTypeValue, TextView tvUploadLabel,
            TextView tvUploadSpeed, TextView tvWebGetLabel,
            TextView tvYoutubeLabel) {
        this.rootView = rootView;
        this.deltaContainer = deltaContainer;
        this.ivBrowsing = ivBrowsing;
        this.ivDownloadSpeed = ivDownloadSpeed;
        this.ivJitter = ivJitter;
        this.ivLatency = ivLatency;
        this.ivPacketLoss = ivPacketLoss;
        this.ivStreaming = ivStreaming;
        this.ivUploadSpeed = ivUploadSpeed;
        this.tvBrowsing = tvBrowsing;
        this.tvDownloadLabel = tvDownloadLabel;
        this.tvDownloadSpeed = tvDownloadSpeed;
        this.tvJitter = tvJitter;
        this.tvJitterLabel = tvJitterLabel;
        this.tvLatency = tvLatency;
        this.tvLatencyLabel = tvLatencyLabel;
        this.tvPacketLoss = tvPacketLoss;
        this.tvPacketLossLabel = tvPacketLossLabel;
        this.tvProviderValue = tvProviderValue;
        this.tvReferenceValue = tvReferenceValue;
        this.tvStreaming = tvStreaming;
        this.tvTypeValue = tvTypeValue;
        this.tvUploadLabel = tvUploadLabel;
        this.tvUploadSpeed = tvUploadSpeed;
        this.tvWebGetLabel = tvWebGetLabel;
        this.tvYoutubeLabel = tvYoutubeLabel;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers can use layout-specific
     * methods on the root without casting.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout attributes from the XML are not turned into
     * LayoutParams and the root is not attached; the caller must add it to a hierarchy.
     */
    public static ViewResultNotificationBinding inflate(LayoutInflater inflater) {
        // Passing false means the null parent is never dereferenced.
        return inflate(inflater, null, false);
    }

    /**
     * Suited to a view that will live in a known container, so its layout parameters can be
     * generated for that parent.
     */
    public static ViewResultNotificationBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the inflated layout rather than
        // parent; bind needs the layout root, because it casts it to LinearLayout and searches
        // beneath it.
        View root = inflater.inflate(R.layout.view_result_notification, parent, false);
        // Attaching is done by hand instead; with attachToParent true the parent must be non-null,
        // or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so if a required view is missing, the exception is thrown
        // with the root already added to parent.
        return bind(root);
    }

    /**
     * Works on any view, including one inflated elsewhere, as long as it is a LinearLayout holding
     * all twenty-five IDs below it. Lookups go through ViewBindings.findChildViewById, and each
     * result is null-checked before the next lookup runs.
     */
    public static ViewResultNotificationBinding bind(View rootView) {
        // The single id variable is overwritten before each lookup so that, when a null check
        // fails and control drops to the end of the method, it still holds the ID that was not
        // found.
        int id = R.id.delta_container;
        LinearLayout deltaContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        // Every null check guards the next lookup, so at most one missing view is reported: if
        // both iv_latency and tv_jitter are absent, the chain stops at iv_latency, id holds
        // R.id.iv_latency and tv_jitter is never searched.
        if (deltaContainer != null) {
            id = R.id.iv_browsing;
            ImageView ivBrowsing = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBrowsing != null) {
                id = R.id.iv_download_speed;
                ImageView ivDownloadSpeed = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivDownloadSpeed != null) {
                    id = R.id.iv_jitter;
                    ImageView ivJitter = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivJitter != null) {
                        id = R.id.iv_latency;
                        ImageView ivLatency = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivLatency != null) {
                            id = R.id.iv_packet_loss;
                            ImageView ivPacketLoss = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (ivPacketLoss != null) {
                                id = R.id.iv_streaming;
                                ImageView ivStreaming = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (ivStreaming != null) {
                                    id = R.id.iv_upload_speed;
                                    ImageView ivUploadSpeed = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (ivUploadSpeed != null) {
                                        // Text view lookups begin only after deltaContainer and
                                        // all seven image views were found, so a reported text
                                        // view ID implies those eight are present.
                                        id = R.id.tv_browsing;
                                        TextView tvBrowsing = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvBrowsing != null) {
                                            id = R.id.tv_download_label;
                                            TextView tvDownloadLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvDownloadLabel != null) {
                                                id = R.id.tv_download_speed;
                                                TextView tvDownloadSpeed = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvDownloadSpeed != null) {
                                                    id = R.id.tv_jitter;
                                                    TextView tvJitter = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvJitter != null) {
                                                        id = R.id.tv_jitter_label;
                                                        TextView tvJitterLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvJitterLabel != null) {
                                                            id = R.id.tv_latency;
                                                            TextView tvLatency = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvLatency != null) {
                                                                id = R.id.tv_latency_label;
                                                                TextView tvLatencyLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (tvLatencyLabel != null) {
                                                                    id = R.id.tv_packet_loss;
                                                                    TextView tvPacketLoss = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvPacketLoss != null) {
                                                                        id = R.id.tv_packet_loss_label;
                                                                        TextView tvPacketLossLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvPacketLossLabel != null) {
                                                                            id = R.id.tv_provider_value;
                                                                            TextView tvProviderValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvProviderValue != null) {
                                                                                id = R.id.tv_reference_value;
                                                                                TextView tvReferenceValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvReferenceValue != null) {
                                                                                    id = R.id.tv_streaming;
                                                                                    TextView tvStreaming = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvStreaming != null) {
                                                                                        id = R.id.tv_type_value;
                                                                                        TextView tvTypeValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvTypeValue != null) {
                                                                                            id = R.id.tv_upload_label;
                                                                                            TextView tvUploadLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvUploadLabel != null) {
                                                                                                id = R.id.tv_upload_speed;
                                                                                                TextView tvUploadSpeed = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvUploadSpeed != null) {
                                                                                                    id = R.id.tv_web_get_label;
                                                                                                    TextView tvWebGetLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvWebGetLabel != null) {
                                                                                                        id = R.id.tv_youtube_label;
                                                                                                        TextView tvYoutubeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (tvYoutubeLabel != null) {
                                                                                                            // Reached only when all twenty-five lookups
                                                                                                            // succeeded; the root cast here is the one step with
                                                                                                            // no null check before it and throws
                                                                                                            // ClassCastException when the layout root is not a
                                                                                                            // LinearLayout.
                                                                                                            return new ViewResultNotificationBinding((LinearLayout) rootView,
                                                                                                                    deltaContainer, ivBrowsing, ivDownloadSpeed,
                                                                                                                    ivJitter, ivLatency, ivPacketLoss, ivStreaming,
                                                                                                                    ivUploadSpeed, tvBrowsing, tvDownloadLabel,
                                                                                                                    tvDownloadSpeed, tvJitter, tvJitterLabel,
                                                                                                                    tvLatency, tvLatencyLabel, tvPacketLoss,
                                                                                                                    tvPacketLossLabel, tvProviderValue,
                                                                                                                    tvReferenceValue, tvStreaming, tvTypeValue,
                                                                                                                    tvUploadLabel, tvUploadSpeed, tvWebGetLabel,
                                                                                                                    tvYoutubeLabel);
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Control arrives here from whichever null check failed. getResourceName turns the integer
        // ID into a name of the form package:id/entry, so a missing tv_jitter yields a message
        // ending in id/tv_jitter.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
