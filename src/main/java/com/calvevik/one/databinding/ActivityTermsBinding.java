/*
 * Gives typed references to the three views of activity_terms. inflate builds the layout detached
 * and may add it to a parent, then bind looks up each child by id in a fixed order. bind throws
 * and names the first id that is missing, or else casts the root to LinearLayout and returns one
 * instance.
 */
package com.calvevik.one.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calvevik.one.R;

/**
 * View binding for R.layout.activity_terms, in the form the view-binding generator gives.
 */
public final class ActivityTermsBinding implements ViewBinding {
    /**
     * Requires a LinearLayout root, because bind casts it.
     */
    private final LinearLayout rootView;

    public final TextView txtTermsLink;

    /**
     * Holds the check box as found in the layout; this class adds no listener or state.
     */
    public final CheckBox cbConfirmTerms;

    public final Button btnComplete;

    private ActivityTermsBinding(LinearLayout rootView, TextView txtTermsLink, CheckBox cbConfirmTerms, Button btnComplete) {
        this.rootView = rootView;
        this.txtTermsLink = txtTermsLink;
        this.cbConfirmTerms = cbConfirmTerms;
        this.btnComplete = btnComplete;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityTermsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent.
     */
    public static ActivityTermsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so the returned root is the layout's own root.
        View root = inflater.inflate(R.layout.activity_terms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTermsBinding bind(View rootView) {
        // Records the id currently looked up, for use in the error message.
        int id;
        // Any break skips construction and falls through to the exception.
        missingId: {
            id = R.id.txt_terms_link;
            TextView txtTermsLink = ViewBindings.findChildViewById(rootView, id);
            if (txtTermsLink == null) {
                break missingId;
            }
            id = R.id.cb_confirm_terms;
            CheckBox cbConfirmTerms = ViewBindings.findChildViewById(rootView, id);
            if (cbConfirmTerms == null) {
                break missingId;
            }
            id = R.id.btn_complete;
            Button btnComplete = ViewBindings.findChildViewById(rootView, id);
            if (btnComplete == null) {
                break missingId;
            }
            // Reached only when all three children exist.
            return new ActivityTermsBinding((LinearLayout) rootView, txtTermsLink, cbConfirmTerms, btnComplete);
        }
        // Yields a name such as com.calvevik.one:id/btn_complete for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
