/*
 * Holds typed references to the root CoordinatorLayout and the eight child views of the
 * activity_definitions layout: one ConstraintLayout container and seven LinearLayout cards. Both
 * inflate overloads inflate the layout and pass the root to bind. bind looks up each child by id
 * in a fixed order and either builds the binding or throws an error naming the first id it could
 * not find.
 */
package com.calvevik.one.definitions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvevik.one.definitions.R;

public final class ActivityDefinitionsBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind() casts the passed view to CoordinatorLayout, so a root of any
   * other type fails there with a ClassCastException.
   */
  private final CoordinatorLayout rootView;

  public final ConstraintLayout definitionContainer;

  public final LinearLayout downloadCard;

  public final LinearLayout jitterCard;

  public final LinearLayout latencyCard;

  public final LinearLayout packetLossCard;

  public final LinearLayout uploadCard;

  public final LinearLayout webGetCard;

  public final LinearLayout youtubeCard;

  private ActivityDefinitionsBinding(CoordinatorLayout rootView,
      ConstraintLayout definitionContainer, LinearLayout downloadCard,
      LinearLayout jitterCard, LinearLayout latencyCard,
      LinearLayout packetLossCard, LinearLayout uploadCard,
      LinearLayout webGetCard, LinearLayout youtubeCard) {
    this.rootView = rootView;
    this.definitionContainer = definitionContainer;
    this.downloadCard = downloadCard;
    this.jitterCard = jitterCard;
    this.latencyCard = latencyCard;
    this.packetLossCard = packetLossCard;
    this.uploadCard = uploadCard;
    this.webGetCard = webGetCard;
    this.youtubeCard = youtubeCard;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityDefinitionsBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root takes no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  public static ActivityDefinitionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the returned view as the
    // layout root. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_definitions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are searched under rootView, and the checks run in field order. With two views
   * missing, the error names the earlier one, so definition_container is reported before
   * download_card.
   */
  public static ActivityDefinitionsBinding bind(View rootView) {
    // A missing view leaves the block with its id kept for the error message below.
    int id;
    missingId: {
      id = R.id.definition_container;
      ConstraintLayout definitionContainer = ViewBindings.findChildViewById(rootView, id);
      if (definitionContainer == null) {
        break missingId;
      }

      id = R.id.download_card;
      LinearLayout downloadCard = ViewBindings.findChildViewById(rootView, id);
      if (downloadCard == null) {
        break missingId;
      }

      id = R.id.jitter_card;
      LinearLayout jitterCard = ViewBindings.findChildViewById(rootView, id);
      if (jitterCard == null) {
        break missingId;
      }

      id = R.id.latency_card;
      LinearLayout latencyCard = ViewBindings.findChildViewById(rootView, id);
      if (latencyCard == null) {
        break missingId;
      }

      id = R.id.packet_loss_card;
      LinearLayout packetLossCard = ViewBindings.findChildViewById(rootView, id);
      if (packetLossCard == null) {
        break missingId;
      }

      id = R.id.upload_card;
      LinearLayout uploadCard = ViewBindings.findChildViewById(rootView, id);
      if (uploadCard == null) {
        break missingId;
      }

      id = R.id.web_get_card;
      LinearLayout webGetCard = ViewBindings.findChildViewById(rootView, id);
      if (webGetCard == null) {
        break missingId;
      }

      id = R.id.youtube_card;
      LinearLayout youtubeCard = ViewBindings.findChildViewById(rootView, id);
      if (youtubeCard == null) {
        break missingId;
      }

      // Reached only when all eight lookups have found a view.
      return new ActivityDefinitionsBinding((CoordinatorLayout) rootView, definitionContainer,
          downloadCard, jitterCard, latencyCard, packetLossCard, uploadCard, webGetCard,
          youtubeCard);
    }
    // Turns the id kept from the failed lookup into its resource name, such as one ending in
    // id/jitter_card, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
