/*
 * Binds view_switch_mobile_data, a layout whose root is a single TextView with no children to look
 * up. inflate builds it detached and may add it to a parent, and bind only checks the root for
 * null and casts it. ActivityMain2Binding uses bind to wrap the included view.
 */
package com.calvevik.one.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.calvevik.one.R;

/**
 * View binding for R.layout.view_switch_mobile_data, in the form the view-binding generator gives.
 */
public final class ViewSwitchMobileDataBinding implements ViewBinding {
    /**
     * The TextView is both the root and the only view this binding offers.
     */
    private final TextView rootView;

    private ViewSwitchMobileDataBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static ViewSwitchMobileDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent.
     */
    public static ViewSwitchMobileDataBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so the result is the TextView and not the parent.
        View root = inflater.inflate(R.layout.view_switch_mobile_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewSwitchMobileDataBinding bind(View rootView) {
        // The only check here, since there are no children to look up.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the root is not a TextView.
        return new ViewSwitchMobileDataBinding((TextView) rootView);
    }
}
