/*
 * Gives typed access to the licences screen, a frame holding one list. inflate builds the layout
 * and passes the root to bind. bind finds the RecyclerView by id and throws, naming the id, when
 * the layout lacks it.
 */
package com.calvevik.one.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calvevik.one.settings.R;

/**
 * View binding for R.layout.layout_licences, in the form the view-binding generator gives.
 */
public final class LayoutLicencesBinding implements ViewBinding {
    private final FrameLayout rootView;

    /**
     * The only child looked up; the root frame itself is cast instead of searched.
     */
    public final RecyclerView recyclerLicences;

    private LayoutLicencesBinding(FrameLayout rootView, RecyclerView recyclerLicences) {
        this.rootView = rootView;
        this.recyclerLicences = recyclerLicences;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LayoutLicencesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutLicencesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached, then added by hand when attachToParent is true; parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.layout_licences, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutLicencesBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.recyclerLicences;
            // findChildViewById searches below the root; null means the layout has no view with
            // this id.
            RecyclerView recyclerLicences = ViewBindings.findChildViewById(rootView, id);
            if (recyclerLicences == null) {
                break missingId;
            }
            return new LayoutLicencesBinding((FrameLayout) rootView, recyclerLicences);
        }
        // Resolves the id to its resource name for the message, so the error says which view was
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
