/*
 * Holds direct references to the views of the view_alert layout: two text views and two buttons.
 * Both inflate overloads create the layout and pass its root to bind, which looks up the four
 * children by id in a fixed order and builds the binding only if all are present, otherwise
 * throwing with the first missing id.
 */
package com.calvevik.one.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calvevik.one.core.R;

/**
 * View binding for R.layout.view_alert, in the form the view-binding generator gives.
 */
public final class ViewAlertBinding implements ViewBinding {
    /**
     * The root that getRoot returns; the four public views are its descendants.
     */
    private final LinearLayout rootView;

    public final TextView alertTitle;

    public final TextView alertMessage;

    public final Button alertPositive;

    public final Button alertNegative;

    private ViewAlertBinding(LinearLayout rootView, TextView alertTitle, TextView alertMessage, Button alertPositive, Button alertNegative) {
        this.rootView = rootView;
        this.alertTitle = alertTitle;
        this.alertMessage = alertMessage;
        this.alertPositive = alertPositive;
        this.alertNegative = alertNegative;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewAlertBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and is never attached.
        return inflate(inflater, null, false);
    }

    public static ViewAlertBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated layout itself as root; addView attaches it only when
        // asked, and then parent must not be null.
        View root = inflater.inflate(R.layout.view_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewAlertBinding bind(View rootView) {
        int id;
        // A failed lookup breaks out with id still set to the view it was seeking, so the message
        // below names the first missing one.
        missingId: {
            id = R.id.alert_title;
            TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
            if (alertTitle == null) {
                break missingId;
            }
            id = R.id.alert_message;
            TextView alertMessage = ViewBindings.findChildViewById(rootView, id);
            if (alertMessage == null) {
                break missingId;
            }
            id = R.id.alert_positive;
            Button alertPositive = ViewBindings.findChildViewById(rootView, id);
            if (alertPositive == null) {
                break missingId;
            }
            id = R.id.alert_negative;
            Button alertNegative = ViewBindings.findChildViewById(rootView, id);
            if (alertNegative == null) {
                break missingId;
            }
            // The cast assumes the root is a LinearLayout; any other root type fails with a
            // ClassCastException.
            return new ViewAlertBinding((LinearLayout) rootView, alertTitle, alertMessage, alertPositive, alertNegative);
        }
        // getResourceName gives the id's full name, in package:id/name form, for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
