/*
 * Gives typed access to the test-definitions screen, a frame holding one list. inflate builds the
 * layout and passes its root to bind. bind finds the RecyclerView by id and throws an error naming
 * the id when it is absent.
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
 * View binding for R.layout.layout_test_definitions, in the form the view-binding generator gives.
 */
public final class LayoutTestDefinitionsBinding implements ViewBinding {
    private final FrameLayout rootView;

    /**
     * The only child looked up; the root frame is cast rather than searched.
     */
    public final RecyclerView recyclerTestDefinitions;

    private LayoutTestDefinitionsBinding(FrameLayout rootView, RecyclerView recyclerTestDefinitions) {
        this.rootView = rootView;
        this.recyclerTestDefinitions = recyclerTestDefinitions;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LayoutTestDefinitionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutTestDefinitionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated detached and added afterwards if requested, so parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_test_definitions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutTestDefinitionsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.recyclerTestDefinitions;
            // Searches the descendants of the root; a null result means the layout lacks this id.
            RecyclerView recyclerTestDefinitions = ViewBindings.findChildViewById(rootView, id);
            if (recyclerTestDefinitions == null) {
                break missingId;
            }
            // The cast is unchecked, so a root other than FrameLayout throws ClassCastException.
            return new LayoutTestDefinitionsBinding((FrameLayout) rootView, recyclerTestDefinitions);
        }
        // Resolves the id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
