/*
 * Gives typed access to the version-information screen, a frame holding one list. inflate builds
 * the layout and passes the root to bind. bind finds the RecyclerView by id and throws an error
 * naming the id when the layout lacks it.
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
 * View binding for R.layout.layout_version_information, in the form the view-binding generator gives.
 */
public final class LayoutVersionInformationBinding implements ViewBinding {
    private final FrameLayout rootView;

    /**
     * The only child looked up; the frame root itself is cast and kept as rootView.
     */
    public final RecyclerView recyclerVersionInformation;

    private LayoutVersionInformationBinding(FrameLayout rootView, RecyclerView recyclerVersionInformation) {
        this.rootView = rootView;
        this.recyclerVersionInformation = recyclerVersionInformation;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LayoutVersionInformationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutVersionInformationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added to the parent afterwards when attachToParent is true; a null
        // parent then makes addView throw.
        View root = inflater.inflate(R.layout.layout_version_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutVersionInformationBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.recyclerVersionInformation;
            // findChildViewById searches below the root; null means no view has this id.
            RecyclerView recyclerVersionInformation = ViewBindings.findChildViewById(rootView, id);
            if (recyclerVersionInformation == null) {
                break missingId;
            }
            // Reached only when the list was found; the cast fails on a root of another type.
            return new LayoutVersionInformationBinding((FrameLayout) rootView, recyclerVersionInformation);
        }
        // Turns the numeric id into its resource name, so the exception says which view was
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
