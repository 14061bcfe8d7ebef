/*
 * Binds the fragment_authorization layout and exposes its children as public final fields: an
 * alert view, login and reset buttons, email and password inputs with their TextInputLayout
 * groups, two heading labels, a FrameLayout login group and a progress bar. The inflate overloads
 * build the view tree and pass it to bind. bind looks up every child by ID in a fixed order. A
 * binding exists only when all eleven children were found, so callers can use the fields without
 * null checks.
 */
package com.calvevik.one.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calvevik.one.authorization.R;
import com.calvevik.one.core.view.alert.AlertDelegate;

public final class FragmentAuthorizationBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AlertDelegate alertDelegate;

  public final TextView btnLogin;

  public final TextView btnReset;

  public final TextInputLayout emailGroup;

  public final TextInputEditText etEmailAddress;

  public final TextInputEditText etPassword;

  public final TextView labelHeading;

  public final TextView labelSubheading;

  public final FrameLayout loginGroup;

  public final ProgressBar loginProgressbar;

  public final TextInputLayout passwordGroup;

  /**
   * Private, so instances come only from bind, which supplies every view non-null.
   */
  private FragmentAuthorizationBinding(ConstraintLayout rootView,
      AlertDelegate alertDelegate, TextView btnLogin, TextView btnReset,
      TextInputLayout emailGroup, TextInputEditText etEmailAddress,
      TextInputEditText etPassword, TextView labelHeading,
      TextView labelSubheading, FrameLayout loginGroup,
      ProgressBar loginProgressbar, TextInputLayout passwordGroup) {
    this.rootView = rootView;
    this.alertDelegate = alertDelegate;
    this.btnLogin = btnLogin;
    this.btnReset = btnReset;
    this.emailGroup = emailGroup;
    this.etEmailAddress = etEmailAddress;
    this.etPassword = etPassword;
    this.labelHeading = labelHeading;
    this.labelSubheading = labelSubheading;
    this.loginGroup = loginGroup;
    this.loginProgressbar = loginProgressbar;
    this.passwordGroup = passwordGroup;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentAuthorizationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAuthorizationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the root afterwards keeps root as the inflated layout itself. With
    // true the inflater would return parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_authorization, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAuthorizationBinding bind(View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // Each lookup sets id before it searches. On the first null, control leaves the block and
    // skips the lookups after it. If btn_reset is absent, for example, id still holds
    // R.id.btn_reset at the throw, so the message names that view even if later ones are also
    // absent.
    missingId: {
      id = R.id.alert_delegate;
      // findChildViewById returns its result typed as the receiving variable. A view of another
      // class under this ID therefore fails with ClassCastException at this assignment.
      AlertDelegate alertDelegate = ViewBindings.findChildViewById(rootView, id);
      if (alertDelegate == null) {
        break missingId;
      }

      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.email_group;
      TextInputLayout emailGroup = ViewBindings.findChildViewById(rootView, id);
      if (emailGroup == null) {
        break missingId;
      }

      id = R.id.et_email_address;
      TextInputEditText etEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etEmailAddress == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.label_heading;
      TextView labelHeading = ViewBindings.findChildViewById(rootView, id);
      if (labelHeading == null) {
        break missingId;
      }

      id = R.id.label_subheading;
      TextView labelSubheading = ViewBindings.findChildViewById(rootView, id);
      if (labelSubheading == null) {
        break missingId;
      }

      id = R.id.login_group;
      FrameLayout loginGroup = ViewBindings.findChildViewById(rootView, id);
      if (loginGroup == null) {
        break missingId;
      }

      id = R.id.login_progressbar;
      ProgressBar loginProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loginProgressbar == null) {
        break missingId;
      }

      id = R.id.password_group;
      TextInputLayout passwordGroup = ViewBindings.findChildViewById(rootView, id);
      if (passwordGroup == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The root must be a ConstraintLayout for
      // this cast to succeed.
      return new FragmentAuthorizationBinding((ConstraintLayout) rootView, alertDelegate, btnLogin,
          btnReset, emailGroup, etEmailAddress, etPassword, labelHeading, labelSubheading,
          loginGroup, loginProgressbar, passwordGroup);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
