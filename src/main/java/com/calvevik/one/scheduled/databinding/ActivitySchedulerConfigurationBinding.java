/*
 * Binds the scheduled-test configuration screen inside a LinearLayout root. The views are a
 * toolbar with its title and an on-off switch for scheduled testing. There is an icon and a switch
 * for each of seven tests, and four SingleConstraintView constraint rows plus one for the
 * notification. A container, a frequency label and a spinner, a LastResultView, and text headings
 * for the tests, constraints, notification and last result complete the screen. inflate always
 * goes through bind, which looks up the thirty views in field order and either returns a binding
 * with every field set or throws, naming the first id it could not find.
 */
package com.calvevik.one.scheduled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calvevik.one.scheduled.R;
import com.calvevik.one.scheduled.presentation.LastResultView;
import com.calvevik.one.scheduled.presentation.SingleConstraintView;

/**
 * View binding for R.layout.activity_scheduler_configuration, in the form the view-binding generator gives.
 */
public final class ActivitySchedulerConfigurationBinding implements ViewBinding {
    /**
     * Returned by getRoot and filled by casting the inflated root, so a layout with a different
     * root class fails in bind with a ClassCastException.
     */
    private final LinearLayout rootView;

    /**
     * This is the first view looked up; if the layout lacks it, bind fails before checking any
     * other view.
     */
    public final Toolbar tbToolbar;

    public final TextView toolbarTitle;

    /**
     * Typed as SwitchCompat, so a framework Switch under this id fails the generic cast in bind.
     */
    public final SwitchCompat switchScheduledTest;

    public final TextView testsHeading;

    /**
     * Each of the seven tests below has an ImageView and a SwitchCompat bound as a pair, icon
     * first, so a layout missing both reports the icon.
     */
    public final ImageView iconLatency;

    public final SwitchCompat switchLatency;

    public final ImageView iconJitter;

    public final SwitchCompat switchJitter;

    public final ImageView iconPacketLoss;

    public final SwitchCompat switchPacketLoss;

    public final ImageView iconDownload;

    public final SwitchCompat switchDownload;

    public final ImageView iconUpload;

    public final SwitchCompat switchUpload;

    public final ImageView iconYoutube;

    public final SwitchCompat switchYoutube;

    public final ImageView iconWebGet;

    public final SwitchCompat switchWebGet;

    public final TextView constraintsHeading;

    /**
     * The four constraint rows share the app's SingleConstraintView class. bind casts each found
     * view to it, so a plain view under one of these ids fails with a ClassCastException.
     */
    public final SingleConstraintView scvConstraintNetwork;

    public final SingleConstraintView scvConstraintRoaming;

    public final SingleConstraintView scvConstraintIdle;

    public final SingleConstraintView scvConstraintCharging;

    public final TextView notificationHeading;

    /**
     * Also a SingleConstraintView, though it follows the notification heading rather than the four
     * constraint rows.
     */
    public final SingleConstraintView scvShowNotification;

    /**
     * Bound as its own field. bind finds the label and spinner below through the root, not through
     * this container, so their place in the tree does not matter as long as they are under the
     * root.
     */
    public final LinearLayout scheduleTimeContainer;

    public final TextView frequencyLabel;

    /**
     * The binding sets no adapter or selection, so the spinner shows only what the layout or the
     * screen's code gives it.
     */
    public final Spinner scheduleFrequency;

    public final TextView lastResultHeading;

    /**
     * This is the last view looked up, so every other view must be present before a missing
     * lrf_last_result can be reported.
     */
    public final LastResultView lrfLastResult;

    /**
     * Private, so bind is the only way in. It receives already-checked, non-null views in field
     * order.
     */
    private ActivitySchedulerConfigurationBinding(LinearLayout rootView, Toolbar tbToolbar, TextView toolbarTitle, SwitchCompat switchScheduledTest, TextView testsHeading, ImageView iconLatency, SwitchCompat switchLatency, ImageView iconJitter, SwitchCompat switchJitter, ImageView iconPacketLoss, SwitchCompat switchPacketLoss, ImageView iconDownload, SwitchCompat switchDownload, ImageView iconUpload, SwitchCompat switchUpload, ImageView iconYoutube, SwitchCompat switchYoutube, ImageView iconWebGet, SwitchCompat switchWebGet, TextView constraintsHeading, SingleConstraintView scvConstraintNetwork, SingleConstraintView scvConstraintRoaming, SingleConstraintView scvConstraintIdle, SingleConstraintView scvConstraintCharging, TextView notificationHeading, SingleConstraintView scvShowNotification, LinearLayout scheduleTimeContainer, TextView frequencyLabel, Spinner scheduleFrequency, TextView lastResultHeading, LastResultView lrfLastResult) {
        this.rootView = rootView;
        this.tbToolbar = tbToolbar;
        this.toolbarTitle = toolbarTitle;
        this.switchScheduledTest = switchScheduledTest;
        this.testsHeading = testsHeading;
        this.iconLatency = iconLatency;
        this.switchLatency = switchLatency;
        this.iconJitter = iconJitter;
        this.switchJitter = switchJitter;
        this.iconPacketLoss = iconPacketLoss;
        this.switchPacketLoss = switchPacketLoss;
        this.iconDownload = iconDownload;
        this.switchDownload = switchDownload;
        this.iconUpload = iconUpload;
        this.switchUpload = switchUpload;
        this.iconYoutube = iconYoutube;
        this.switchYoutube = switchYoutube;
        this.iconWebGet = iconWebGet;
        this.switchWebGet = switchWebGet;
        this.constraintsHeading = constraintsHeading;
        this.scvConstraintNetwork = scvConstraintNetwork;
        this.scvConstraintRoaming = scvConstraintRoaming;
        this.scvConstraintIdle = scvConstraintIdle;
        this.scvConstraintCharging = scvConstraintCharging;
        this.notificationHeading = notificationHeading;
        this.scvShowNotification = scvShowNotification;
        this.scheduleTimeContainer = scheduleTimeContainer;
        this.frequencyLabel = frequencyLabel;
        this.scheduleFrequency = scheduleFrequency;
        this.lastResultHeading = lastResultHeading;
        this.lrfLastResult = lrfLastResult;
    }

    /**
     * Returns LinearLayout rather than View, so callers need no cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and attaches nothing, so the root's XML layout params are not
     * applied.
     */
    public static ActivitySchedulerConfigurationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySchedulerConfigurationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Never lets the inflater attach. Attaching happens below through addView, after inflation
        // has used the parent for layout params.
        View root = inflater.inflate(R.layout.activity_scheduler_configuration, parent, false);
        // With attachToParent true, a null parent makes addView throw a NullPointerException
        // before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs even when the root was just attached, so a missing view throws with the root
        // already added to the parent.
        return bind(root);
    }

    public static ActivitySchedulerConfigurationBinding bind(View rootView) {
        // Holds the id being looked up. It is read after the block only on failure, so it must be
        // set before each search.
        int id;
        // A labelled block stands in for nested ifs: any failed lookup breaks out to the throw,
        // and only the full success path reaches the return inside.
        missingId: {
            id = R.id.tb_toolbar;
            // findChildViewById is generic over the target type, so a view with this id but
            // another class fails here with a ClassCastException, not a null.
            Toolbar tbToolbar = ViewBindings.findChildViewById(rootView, id);
            if (tbToolbar == null) {
                break missingId;
            }
            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }
            id = R.id.switch_scheduled_test;
            SwitchCompat switchScheduledTest = ViewBindings.findChildViewById(rootView, id);
            if (switchScheduledTest == null) {
                break missingId;
            }
            id = R.id.tests_heading;
            TextView testsHeading = ViewBindings.findChildViewById(rootView, id);
            if (testsHeading == null) {
                break missingId;
            }
            id = R.id.icon_latency;
            ImageView iconLatency = ViewBindings.findChildViewById(rootView, id);
            if (iconLatency == null) {
                break missingId;
            }
            id = R.id.switch_latency;
            SwitchCompat switchLatency = ViewBindings.findChildViewById(rootView, id);
            if (switchLatency == null) {
                break missingId;
            }
            id = R.id.icon_jitter;
            ImageView iconJitter = ViewBindings.findChildViewById(rootView, id);
            if (iconJitter == null) {
                break missingId;
            }
            id = R.id.switch_jitter;
            SwitchCompat switchJitter = ViewBindings.findChildViewById(rootView, id);
            if (switchJitter == null) {
                break missingId;
            }
            id = R.id.icon_packet_loss;
            ImageView iconPacketLoss = ViewBindings.findChildViewById(rootView, id);
            if (iconPacketLoss == null) {
                break missingId;
            }
            id = R.id.switch_packet_loss;
            SwitchCompat switchPacketLoss = ViewBindings.findChildViewById(rootView, id);
            if (switchPacketLoss == null) {
                break missingId;
            }
            id = R.id.icon_download;
            ImageView iconDownload = ViewBindings.findChildViewById(rootView, id);
            if (iconDownload == null) {
                break missingId;
            }
            id = R.id.switch_download;
            SwitchCompat switchDownload = ViewBindings.findChildViewById(rootView, id);
            if (switchDownload == null) {
                break missingId;
            }
            id = R.id.icon_upload;
            ImageView iconUpload = ViewBindings.findChildViewById(rootView, id);
            if (iconUpload == null) {
                break missingId;
            }
            id = R.id.switch_upload;
            SwitchCompat switchUpload = ViewBindings.findChildViewById(rootView, id);
            if (switchUpload == null) {
                break missingId;
            }
            id = R.id.icon_youtube;
            ImageView iconYoutube = ViewBindings.findChildViewById(rootView, id);
            if (iconYoutube == null) {
                break missingId;
            }
            id = R.id.switch_youtube;
            SwitchCompat switchYoutube = ViewBindings.findChildViewById(rootView, id);
            if (switchYoutube == null) {
                break missingId;
            }
            id = R.id.icon_web_get;
            ImageView iconWebGet = ViewBindings.findChildViewById(rootView, id);
            if (iconWebGet == null) {
                break missingId;
            }
            id = R.id.switch_web_get;
            SwitchCompat switchWebGet = ViewBindings.findChildViewById(rootView, id);
            if (switchWebGet == null) {
                break missingId;
            }
            id = R.id.constraints_heading;
            TextView constraintsHeading = ViewBindings.findChildViewById(rootView, id);
            if (constraintsHeading == null) {
                break missingId;
            }
            id = R.id.scv_constraint_network;
            SingleConstraintView scvConstraintNetwork = ViewBindings.findChildViewById(rootView, id);
            if (scvConstraintNetwork == null) {
                break missingId;
            }
            id = R.id.scv_constraint_roaming;
            SingleConstraintView scvConstraintRoaming = ViewBindings.findChildViewById(rootView, id);
            if (scvConstraintRoaming == null) {
                break missingId;
            }
            id = R.id.scv_constraint_idle;
            SingleConstraintView scvConstraintIdle = ViewBindings.findChildViewById(rootView, id);
            if (scvConstraintIdle == null) {
                break missingId;
            }
            id = R.id.scv_constraint_charging;
            SingleConstraintView scvConstraintCharging = ViewBindings.findChildViewById(rootView, id);
            if (scvConstraintCharging == null) {
                break missingId;
            }
            id = R.id.notification_heading;
            TextView notificationHeading = ViewBindings.findChildViewById(rootView, id);
            if (notificationHeading == null) {
                break missingId;
            }
            id = R.id.scv_show_notification;
            SingleConstraintView scvShowNotification = ViewBindings.findChildViewById(rootView, id);
            if (scvShowNotification == null) {
                break missingId;
            }
            id = R.id.schedule_time_container;
            // The container is checked before the label and spinner; if both it and the spinner
            // are missing, the message names the container.
            LinearLayout scheduleTimeContainer = ViewBindings.findChildViewById(rootView, id);
            if (scheduleTimeContainer == null) {
                break missingId;
            }
            id = R.id.frequency_label;
            TextView frequencyLabel = ViewBindings.findChildViewById(rootView, id);
            if (frequencyLabel == null) {
                break missingId;
            }
            id = R.id.schedule_frequency;
            Spinner scheduleFrequency = ViewBindings.findChildViewById(rootView, id);
            if (scheduleFrequency == null) {
                break missingId;
            }
            id = R.id.last_result_heading;
            TextView lastResultHeading = ViewBindings.findChildViewById(rootView, id);
            if (lastResultHeading == null) {
                break missingId;
            }
            id = R.id.lrf_last_result;
            // Reached only after twenty-nine lookups have succeeded.
            LastResultView lrfLastResult = ViewBindings.findChildViewById(rootView, id);
            if (lrfLastResult == null) {
                break missingId;
            }
            // The root is cast to LinearLayout only here, after every child lookup, so a wrong
            // root class fails after all ids are confirmed present.
            return new ActivitySchedulerConfigurationBinding((LinearLayout) rootView, tbToolbar, toolbarTitle, switchScheduledTest, testsHeading, iconLatency, switchLatency, iconJitter, switchJitter, iconPacketLoss, switchPacketLoss, iconDownload, switchDownload, iconUpload, switchUpload, iconYoutube, switchYoutube, iconWebGet, switchWebGet, constraintsHeading, scvConstraintNetwork, scvConstraintRoaming, scvConstraintIdle, scvConstraintCharging, notificationHeading, scvShowNotification, scheduleTimeContainer, frequencyLabel, scheduleFrequency, lastResultHeading, lrfLastResult);
        }
        // getResourceName turns the numeric id into its package, type and entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, so callers of bind and
        // inflate get either a full binding or none at all.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
