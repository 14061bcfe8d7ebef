/*
 * Holds direct references to the views of the list_item_http_test layout, so callers reach them as
 * fields instead of searching by id each time. Both inflate overloads create the layout and hand
 * it to bind. bind looks up seven required children by id in a fixed order and either builds the
 * binding or throws, naming the first id it could not find. The root must be a LinearLayout, since
 * bind casts it.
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
import com.google.android.material.card.MaterialCardView;

/**
 * View binding for R.layout.list_item_http_test, in the form the view-binding generator gives.
 */
public final class ListItemHttpTestBinding implements ViewBinding {
    /**
     * The root that getRoot returns; every public field is a descendant of it.
     */
    private final LinearLayout rootView;

    public final MaterialCardView cardTest;

    public final ImageView imgTestType;

    public final TextView txtTitle;

    public final ProgressBar progressTest;

    public final ImageView imgPlaceholder;

    public final TextView txtResult;

    public final TextView txtMbps;

    private ListItemHttpTestBinding(LinearLayout rootView, MaterialCardView cardTest, ImageView imgTestType, TextView txtTitle, ProgressBar progressTest, ImageView imgPlaceholder, TextView txtResult, TextView txtMbps) {
        this.rootView = rootView;
        this.cardTest = cardTest;
        this.imgTestType = imgTestType;
        this.txtTitle = txtTitle;
        this.progressTest = progressTest;
        this.imgPlaceholder = imgPlaceholder;
        this.txtResult = txtResult;
        this.txtMbps = txtMbps;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ListItemHttpTestBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is never attached.
        return inflate(inflater, null, false);
    }

    public static ListItemHttpTestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated layout itself as root, still sized by parent's layout
        // params, and addView attaches it afterwards only when asked. When attachToParent is true,
        // parent must not be null.
        View root = inflater.inflate(R.layout.list_item_http_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListItemHttpTestBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out with id still set to the view it was seeking, so the error
        // below names the first missing view; views later in the order are not checked.
        missingId: {
            id = R.id.cardTest;
            MaterialCardView cardTest = ViewBindings.findChildViewById(rootView, id);
            if (cardTest == null) {
                break missingId;
            }
            id = R.id.imgTestType;
            ImageView imgTestType = ViewBindings.findChildViewById(rootView, id);
            if (imgTestType == null) {
                break missingId;
            }
            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }
            id = R.id.progressTest;
            ProgressBar progressTest = ViewBindings.findChildViewById(rootView, id);
            if (progressTest == null) {
                break missingId;
            }
            id = R.id.imgPlaceholder;
            ImageView imgPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (imgPlaceholder == null) {
                break missingId;
            }
            id = R.id.txtResult;
            TextView txtResult = ViewBindings.findChildViewById(rootView, id);
            if (txtResult == null) {
                break missingId;
            }
            id = R.id.txtMbps;
            TextView txtMbps = ViewBindings.findChildViewById(rootView, id);
            if (txtMbps == null) {
                break missingId;
            }
            // The cast assumes the root is a LinearLayout; any other root type fails with a
            // ClassCastException.
            return new ListItemHttpTestBinding((LinearLayout) rootView, cardTest, imgTestType, txtTitle, progressTest, imgPlaceholder, txtResult, txtMbps);
        }
        // getResourceName turns the int id into its full name, in package:id/name form, so the
        // message shows which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
