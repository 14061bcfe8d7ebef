/*
 * Inflates or wraps the data-cap settings layout and holds its nine child views as final fields
 * next to the root. Both inflate overloads end in bind, which looks up each view by id in a fixed
 * order. bind either returns a binding with every field set or throws, naming the first id that
 * was absent.
 */
package com.calvevik.one.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calvevik.one.datacap.presentation.view.DataCapHeaderView;
import com.calvevik.one.datacap.presentation.view.DataCapPanelView;
import com.calvevik.one.datacap.presentation.view.ResetHeaderView;
import com.calvevik.one.datacap.presentation.view.ResetPanelView;
import com.calvevik.one.onboarding.R;

/**
 * View binding for R.layout.activity_data_cap_settings, in the form the view-binding generator gives.
 */
public final class ActivityDataCapSettingsBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot. bind casts the inflated root to LinearLayout, so
     * any other root type throws ClassCastException.
     */
    private final LinearLayout rootView;

    /**
     * Every public field is non-null once the constructor runs, because bind calls it only after
     * all nine lookups succeed.
     */
    public final Toolbar dataSettingsToolbar;

    public final LinearLayout transitionContainer;

    public final SwitchCompat dataCapToggle;

    public final DataCapHeaderView dataCapHeader;

    public final DataCapPanelView dataCapPanel;

    public final ResetHeaderView resetDayHeader;

    public final ResetPanelView resetPanel;

    public final Button backButton;

    public final Button doneButton;

    private ActivityDataCapSettingsBinding(LinearLayout rootView, Toolbar dataSettingsToolbar, LinearLayout transitionContainer, SwitchCompat dataCapToggle, DataCapHeaderView dataCapHeader, DataCapPanelView dataCapPanel, ResetHeaderView resetDayHeader, ResetPanelView resetPanel, Button backButton, Button doneButton) {
        this.rootView = rootView;
        this.dataSettingsToolbar = dataSettingsToolbar;
        this.transitionContainer = transitionContainer;
        this.dataCapToggle = dataCapToggle;
        this.dataCapHeader = dataCapHeader;
        this.dataCapPanel = dataCapPanel;
        this.resetDayHeader = resetDayHeader;
        this.resetPanel = resetPanel;
        this.backButton = backButton;
        this.doneButton = doneButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, LayoutInflater drops the root's layout_ attributes, because there is no
     * parent to build layout params from.
     */
    public static ActivityDataCapSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDataCapSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still uses parent to build layout params. The view
        // is added by hand below, so bind always gets the layout's own root rather than parent.
        View root = inflater.inflate(R.layout.activity_data_cap_settings, parent, false);
        // attachToParent true needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDataCapSettingsBinding bind(View rootView) {
        int id;
        // The labelled block lets any failed lookup jump past the return to the error path, with
        // id still holding the id that was not found.
        missingId: {
            id = R.id.data_settings_toolbar;
            // findChildViewById searches below rootView, and its generic result is cast at this
            // assignment, so a view of the wrong class under this id throws ClassCastException
            // here.
            Toolbar dataSettingsToolbar = ViewBindings.findChildViewById(rootView, id);
            if (dataSettingsToolbar == null) {
                break missingId;
            }
            // Order matters only for the message: if transition_container is absent, the error
            // names it, and the seven lookups after it never run.
            id = R.id.transition_container;
            LinearLayout transitionContainer = ViewBindings.findChildViewById(rootView, id);
            if (transitionContainer == null) {
                break missingId;
            }
            id = R.id.data_cap_toggle;
            SwitchCompat dataCapToggle = ViewBindings.findChildViewById(rootView, id);
            if (dataCapToggle == null) {
                break missingId;
            }
            id = R.id.data_cap_header;
            DataCapHeaderView dataCapHeader = ViewBindings.findChildViewById(rootView, id);
            if (dataCapHeader == null) {
                break missingId;
            }
            id = R.id.data_cap_panel;
            DataCapPanelView dataCapPanel = ViewBindings.findChildViewById(rootView, id);
            if (dataCapPanel == null) {
                break missingId;
            }
            id = R.id.reset_day_header;
            ResetHeaderView resetDayHeader = ViewBindings.findChildViewById(rootView, id);
            if (resetDayHeader == null) {
                break missingId;
            }
            id = R.id.reset_panel;
            ResetPanelView resetPanel = ViewBindings.findChildViewById(rootView, id);
            if (resetPanel == null) {
                break missingId;
            }
            id = R.id.back_button;
            Button backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.done_button;
            Button doneButton = ViewBindings.findChildViewById(rootView, id);
            if (doneButton == null) {
                break missingId;
            }
            return new ActivityDataCapSettingsBinding((LinearLayout) rootView, dataSettingsToolbar, transitionContainer, dataCapToggle, dataCapHeader, dataCapPanel, resetDayHeader, resetPanel, backButton, doneButton);
        }
        // getResourceName gives the package:type/entry name of the id last tried, such as one
        // ending in id/done_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
