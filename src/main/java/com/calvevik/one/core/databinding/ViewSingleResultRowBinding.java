/*
 * Gives typed access to the view_single_result_row layout: a LinearLayout with a test icon, a
 * progress bar, a test name and a result value. inflate builds the layout and passes its root to
 * bind. bind looks up the four children by id in that order and constructs the holder after all
 * are found. The first one absent stops the lookup and raises a NullPointerException naming its
 * id. Callers reach the row's views through the public fields and getRoot.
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

/**
 * View binding for R.layout.view_single_result_row, in the form the view-binding generator gives.
 */
public final class ViewSingleResultRowBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivTestIcon;

    public final ProgressBar testProgressbar;

    public final TextView tvTestName;

    public final TextView tvTestResultValue;

    private ViewSingleResultRowBinding(LinearLayout rootView, ImageView ivTestIcon, ProgressBar testProgressbar, TextView tvTestName, TextView tvTestResultValue) {
        this.rootView = rootView;
        this.ivTestIcon = ivTestIcon;
        this.testProgressbar = testProgressbar;
        this.tvTestName = tvTestName;
        this.tvTestResultValue = tvTestResultValue;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Produces a detached row with no parent layout parameters; the caller attaches getRoot.
     */
    public static ViewSingleResultRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewSingleResultRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the row's own root, which bind needs; a parent
        // given here still sets its layout parameters.
        View root = inflater.inflate(R.layout.view_single_result_row, parent, false);
        if (attachToParent) {
            // Adding happens only on request, and a true attachToParent requires a non-null
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewSingleResultRowBinding bind(View rootView) {
        int id;
        // findChildViewById looks only among the root's descendants. A null result breaks out of
        // the block, leaving id set to the view that was missing.
        missingId: {
            id = R.id.iv_test_icon;
            ImageView ivTestIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivTestIcon == null) {
                break missingId;
            }
            id = R.id.test_progressbar;
            ProgressBar testProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (testProgressbar == null) {
                break missingId;
            }
            id = R.id.tv_test_name;
            TextView tvTestName = ViewBindings.findChildViewById(rootView, id);
            if (tvTestName == null) {
                break missingId;
            }
            id = R.id.tv_test_result_value;
            TextView tvTestResultValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTestResultValue == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new ViewSingleResultRowBinding((LinearLayout) rootView, ivTestIcon, testProgressbar, tvTestName, tvTestResultValue);
        }
        // The resource name reads as package:id/name, so the message shows which child the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
