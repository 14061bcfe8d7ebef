/*
 * Holds typed references to the views of the data-sharing form. It has a scrolling root,
 * privacy-policy and explanation texts, four text inputs each wrapped in its input layout, a
 * confirmation check box, and save and skip buttons. inflate builds the layout and passes the root
 * to bind. bind looks up each child by id in a fixed order and fails on the first one that is
 * missing. The scroll view is the root itself, so it is reachable both through getRoot and through
 * layoutScrollView.
 */
package com.calvevik.one.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calvevik.one.settings.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding for R.layout.layout_data_sharing, in the form the view-binding generator gives.
 */
public final class LayoutDataSharingBinding implements ViewBinding {
    /**
     * Private and read through getRoot, which returns it with the layout's root type.
     */
    private final NestedScrollView rootView;

    /**
     * Same object as rootView; bind casts the root to get it instead of searching the children.
     */
    public final NestedScrollView layoutScrollView;

    public final TextView txtPrivacyPolicyTop;

    public final TextView txtDataSharingCopy;

    /**
     * Each input is bound as two fields: the TextInputLayout that shows its hint and error, and
     * the TextInputEditText that holds the typed text.
     */
    public final TextInputLayout tilFirstName;

    public final TextInputEditText txtFirstName;

    public final TextInputLayout tilLastName;

    public final TextInputEditText txtLastName;

    public final TextInputLayout tilEmail;

    public final TextInputEditText txtEmail;

    public final TextInputLayout tilPhone;

    public final TextInputEditText txtPhone;

    public final CheckBox cbConfirmDetails;

    public final TextView txtPrivacyPolicyBottom;

    public final MaterialButton btnSave;

    public final MaterialButton btnSkip;

    /**
     * Private, so instances come only from bind, after every view has been found non-null.
     */
    private LayoutDataSharingBinding(NestedScrollView rootView, NestedScrollView layoutScrollView, TextView txtPrivacyPolicyTop, TextView txtDataSharingCopy, TextInputLayout tilFirstName, TextInputEditText txtFirstName, TextInputLayout tilLastName, TextInputEditText txtLastName, TextInputLayout tilEmail, TextInputEditText txtEmail, TextInputLayout tilPhone, TextInputEditText txtPhone, CheckBox cbConfirmDetails, TextView txtPrivacyPolicyBottom, MaterialButton btnSave, MaterialButton btnSkip) {
        this.rootView = rootView;
        this.layoutScrollView = layoutScrollView;
        this.txtPrivacyPolicyTop = txtPrivacyPolicyTop;
        this.txtDataSharingCopy = txtDataSharingCopy;
        this.tilFirstName = tilFirstName;
        this.txtFirstName = txtFirstName;
        this.tilLastName = tilLastName;
        this.txtLastName = txtLastName;
        this.tilEmail = tilEmail;
        this.txtEmail = txtEmail;
        this.tilPhone = tilPhone;
        this.txtPhone = txtPhone;
        this.cbConfirmDetails = cbConfirmDetails;
        this.txtPrivacyPolicyBottom = txtPrivacyPolicyBottom;
        this.btnSave = btnSave;
        this.btnSkip = btnSkip;
    }

    /**
     * Returns the top view of the layout, which is what gets attached to a screen or container.
     */
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static LayoutDataSharingBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the layout parameters on the root in the XML are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    public static LayoutDataSharingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated detached and added by hand afterwards. When attachToParent is true,
        // parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.layout_data_sharing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutDataSharingBinding bind(View rootView) {
        // Holds the id being looked up, so a failed lookup can report which id it was.
        int id;
        // A labelled block: any break skips the return and falls through to the error below,
        // giving one failure path for all fourteen lookups.
        missingId: {
            // Cast without a check, so a root of another type throws ClassCastException before any
            // lookup.
            NestedScrollView layoutScrollView = (NestedScrollView) rootView;
            id = R.id.txtPrivacyPolicyTop;
            // findChildViewById searches the views below the root; null means the inflated layout
            // has no view with this id.
            TextView txtPrivacyPolicyTop = ViewBindings.findChildViewById(rootView, id);
            if (txtPrivacyPolicyTop == null) {
                break missingId;
            }
            id = R.id.txtDataSharingCopy;
            TextView txtDataSharingCopy = ViewBindings.findChildViewById(rootView, id);
            if (txtDataSharingCopy == null) {
                break missingId;
            }
            id = R.id.tilFirstName;
            TextInputLayout tilFirstName = ViewBindings.findChildViewById(rootView, id);
            if (tilFirstName == null) {
                break missingId;
            }
            id = R.id.txtFirstName;
            TextInputEditText txtFirstName = ViewBindings.findChildViewById(rootView, id);
            if (txtFirstName == null) {
                break missingId;
            }
            id = R.id.tilLastName;
            TextInputLayout tilLastName = ViewBindings.findChildViewById(rootView, id);
            if (tilLastName == null) {
                break missingId;
            }
            id = R.id.txtLastName;
            TextInputEditText txtLastName = ViewBindings.findChildViewById(rootView, id);
            if (txtLastName == null) {
                break missingId;
            }
            id = R.id.tilEmail;
            TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
            if (tilEmail == null) {
                break missingId;
            }
            id = R.id.txtEmail;
            TextInputEditText txtEmail = ViewBindings.findChildViewById(rootView, id);
            if (txtEmail == null) {
                break missingId;
            }
            id = R.id.tilPhone;
            TextInputLayout tilPhone = ViewBindings.findChildViewById(rootView, id);
            if (tilPhone == null) {
                break missingId;
            }
            id = R.id.txtPhone;
            TextInputEditText txtPhone = ViewBindings.findChildViewById(rootView, id);
            if (txtPhone == null) {
                break missingId;
            }
            id = R.id.cbConfirmDetails;
            CheckBox cbConfirmDetails = ViewBindings.findChildViewById(rootView, id);
            if (cbConfirmDetails == null) {
                break missingId;
            }
            id = R.id.txtPrivacyPolicyBottom;
            TextView txtPrivacyPolicyBottom = ViewBindings.findChildViewById(rootView, id);
            if (txtPrivacyPolicyBottom == null) {
                break missingId;
            }
            id = R.id.btnSave;
            MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }
            id = R.id.btnSkip;
            MaterialButton btnSkip = ViewBindings.findChildViewById(rootView, id);
            if (btnSkip == null) {
                break missingId;
            }
            // Reached only after every lookup has succeeded.
            return new LayoutDataSharingBinding((NestedScrollView) rootView, layoutScrollView, txtPrivacyPolicyTop, txtDataSharingCopy, tilFirstName, txtFirstName, tilLastName, txtLastName, tilEmail, txtEmail, tilPhone, txtPhone, cbConfirmDetails, txtPrivacyPolicyBottom, btnSave, btnSkip);
        }
        // Turns the failing numeric id into its resource name, such as one ending in id/btnSkip,
        // so the message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so callers never get a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
