/*
 * Holds direct references to the three text views of the view_details layout. Both inflate
 * overloads create the layout and pass its root to bind, which looks up each view by id in a fixed
 * order and either builds the binding or throws, naming the first id it could not find.
 */
package com.calvevik.one.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calvevik.one.core.R;

/**
 * View binding for R.layout.view_details, in the form the view-binding generator gives.
 */
public final class ViewDetailsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvProvider;

    public final TextView tvServer;

    public final TextView tvDate;

    private ViewDetailsBinding(LinearLayout rootView, TextView tvProvider, TextView tvServer, TextView tvDate) {
        this.rootView = rootView;
        this.tvProvider = tvProvider;
        this.tvServer = tvServer;
        this.tvDate = tvDate;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewDetailsBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and is never attached.
        return inflate(inflater, null, false);
    }

    public static ViewDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated layout itself as root; addView attaches it only when
        // asked, and then parent must not be null.
        View root = inflater.inflate(R.layout.view_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewDetailsBinding bind(View rootView) {
        int id;
        // A failed lookup breaks out with id still set to the view it was seeking, so the error
        // names the first missing view.
        missingId: {
            id = R.id.tv_provider;
            TextView tvProvider = ViewBindings.findChildViewById(rootView, id);
            if (tvProvider == null) {
                break missingId;
            }
            id = R.id.tv_server;
            TextView tvServer = ViewBindings.findChildViewById(rootView, id);
            if (tvServer == null) {
                break missingId;
            }
            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }
            // The cast assumes the root is a LinearLayout; any other root type fails with a
            // ClassCastException.
            return new ViewDetailsBinding((LinearLayout) rootView, tvProvider, tvServer, tvDate);
        }
        // getResourceName gives the id's full name, in package:id/name form, for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
