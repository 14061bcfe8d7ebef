/*
 * Gives typed access to the theme picker: a radio group with system-default, light and dark
 * buttons under a vertical root. inflate builds the layout and passes the root to bind. bind looks
 * up the group and then each button by id, and throws on the first one missing. The buttons are
 * bound separately from the group, so callers can check or read each one directly.
 */
package com.calvevik.one.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calvevik.one.settings.R;

/**
 * View binding for R.layout.layout_theme, in the form the view-binding generator gives.
 */
public final class LayoutThemeBinding implements ViewBinding {
    /**
     * Private and read through getRoot, typed as the layout's root class.
     */
    private final LinearLayout rootView;

    public final RadioGroup rgTheme;

    public final RadioButton rbSystemDefault;

    public final RadioButton rbLight;

    public final RadioButton rbDark;

    /**
     * Private, so only bind creates instances, after all four views have been found.
     */
    private LayoutThemeBinding(LinearLayout rootView, RadioGroup rgTheme, RadioButton rbSystemDefault, RadioButton rbLight, RadioButton rbDark) {
        this.rootView = rootView;
        this.rgTheme = rgTheme;
        this.rbSystemDefault = rbSystemDefault;
        this.rbLight = rbLight;
        this.rbDark = rbDark;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutThemeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutThemeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, then added by hand when attachToParent is true; parent must
        // then be non-null.
        View root = inflater.inflate(R.layout.layout_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutThemeBinding bind(View rootView) {
        int id;
        // Any break skips the return and reaches the single error below, so all four lookups share
        // one failure path.
        missingId: {
            id = R.id.rgTheme;
            // Found by searching below the root, so the buttons are looked up from the root as
            // well, not from inside the group.
            RadioGroup rgTheme = ViewBindings.findChildViewById(rootView, id);
            if (rgTheme == null) {
                break missingId;
            }
            id = R.id.rbSystemDefault;
            RadioButton rbSystemDefault = ViewBindings.findChildViewById(rootView, id);
            if (rbSystemDefault == null) {
                break missingId;
            }
            id = R.id.rbLight;
            RadioButton rbLight = ViewBindings.findChildViewById(rootView, id);
            if (rbLight == null) {
                break missingId;
            }
            id = R.id.rbDark;
            RadioButton rbDark = ViewBindings.findChildViewById(rootView, id);
            if (rbDark == null) {
                break missingId;
            }
            // Reached only when every lookup has succeeded; the unchecked cast fails on a root
            // that is not a LinearLayout.
            return new LayoutThemeBinding((LinearLayout) rootView, rgTheme, rbSystemDefault, rbLight, rbDark);
        }
        // Uses the id of the failed lookup to name the missing view in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
