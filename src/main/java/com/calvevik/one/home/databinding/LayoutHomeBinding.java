/*
 * Looks up the eight views of the home layout once and holds them as typed fields, so callers
 * reach them without repeated lookups. Both inflate overloads end in bind, which resolves each
 * child ID in a fixed order and either returns a complete binding or throws on the first absent
 * view. The root is cast to ConstraintLayout, so the layout's top view must be of that type.
 */
package com.calvevik.one.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.calvevik.one.home.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it by casting the view it was given.
   */
  private final ConstraintLayout rootView;

  public final MaterialButton btnStartChallenge;

  public final MaterialButton btnStartSpeedTest;

  public final NestedScrollView svHome;

  public final TextView txtChallengeCopy;

  public final TextView txtChallengeTitle;

  public final TextView txtLearnMore;

  public final TextView txtSpeedTestCopy;

  public final TextView txtSpeedTestTitle;

  private LayoutHomeBinding(ConstraintLayout rootView, MaterialButton btnStartChallenge,
      MaterialButton btnStartSpeedTest, NestedScrollView svHome, TextView txtChallengeCopy,
      TextView txtChallengeTitle, TextView txtLearnMore, TextView txtSpeedTestCopy,
      TextView txtSpeedTestTitle) {
    this.rootView = rootView;
    this.btnStartChallenge = btnStartChallenge;
    this.btnStartSpeedTest = btnStartSpeedTest;
    this.svHome = svHome;
    this.txtChallengeCopy = txtChallengeCopy;
    this.txtChallengeTitle = txtChallengeTitle;
    this.txtLearnMore = txtLearnMore;
    this.txtSpeedTestCopy = txtSpeedTestCopy;
    this.txtSpeedTestTitle = txtSpeedTestTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutHomeBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so attachToParent must stay false here; otherwise the three-argument
    // overload would call addView on null.
    return inflate(inflater, null, false);
  }

  public static LayoutHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand afterwards, so bind always
    // receives the layout's own root rather than the parent, which inflate would return if asked
    // to attach.
    View root = inflater.inflate(R.layout.layout_home, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view, not only one from inflate, as long as all eight IDs
   * resolve beneath it.
   */
  public static LayoutHomeBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the ID that was not
    // found, so the code after the block can name it in the message.
    missingId: {
      id = R.id.btnStartChallenge;
      MaterialButton btnStartChallenge = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnStartChallenge == null) {
        break missingId;
      }

      id = R.id.btnStartSpeedTest;
      MaterialButton btnStartSpeedTest = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnStartSpeedTest == null) {
        break missingId;
      }

      id = R.id.svHome;
      NestedScrollView svHome = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (svHome == null) {
        break missingId;
      }

      id = R.id.txtChallengeCopy;
      TextView txtChallengeCopy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeCopy == null) {
        break missingId;
      }

      id = R.id.txtChallengeTitle;
      TextView txtChallengeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeTitle == null) {
        break missingId;
      }

      id = R.id.txtLearnMore;
      TextView txtLearnMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLearnMore == null) {
        break missingId;
      }

      id = R.id.txtSpeedTestCopy;
      TextView txtSpeedTestCopy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSpeedTestCopy == null) {
        break missingId;
      }

      id = R.id.txtSpeedTestTitle;
      TextView txtSpeedTestTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSpeedTestTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the unchecked cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new LayoutHomeBinding((ConstraintLayout) rootView, btnStartChallenge,
          btnStartSpeedTest, svHome, txtChallengeCopy, txtChallengeTitle, txtLearnMore,
          txtSpeedTestCopy, txtSpeedTestTitle);
    }
    // Reached only through a break; getResourceName turns the numeric ID back into its resource
    // name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
