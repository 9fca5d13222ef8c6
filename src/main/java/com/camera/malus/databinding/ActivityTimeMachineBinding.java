/*
 * Binds the activity_time_machine layout: a ConstraintLayout root with a text used as a button, a
 * CardView and a PlayerView. inflate creates the tree and passes it to bind, which looks up the
 * three children by id in order. bind builds the binding only when all three are found and the
 * root is a ConstraintLayout. Otherwise it throws, naming the first absent id. The player view
 * field is the reference callers use to reach the PlayerView.
 */
package com.camera.malus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.camera.malus.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class ActivityTimeMachineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btSwap;

  @NonNull
  public final CardView cardView;

  /**
   * Typed as PlayerView, so a view with this id of another class makes the lookup fail with
   * ClassCastException rather than return null.
   */
  @NonNull
  public final PlayerView exoplayerviewActivityVideo;

  private ActivityTimeMachineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btSwap, @NonNull CardView cardView,
      @NonNull PlayerView exoplayerviewActivityVideo) {
    this.rootView = rootView;
    this.btSwap = btSwap;
    this.cardView = cardView;
    this.exoplayerviewActivityVideo = exoplayerviewActivityVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeMachineBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults to no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here. attachToParent triggers addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_time_machine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeMachineBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.bt_swap;
      AppCompatTextView btSwap = ViewBindings.findChildViewById(rootView, id);
      if (btSwap == null) {
        break missingId;
      }

      // Checked after bt_swap. A layout lacking both reports bt_swap.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.exoplayerview_activity_video;
      PlayerView exoplayerviewActivityVideo = ViewBindings.findChildViewById(rootView, id);
      if (exoplayerviewActivityVideo == null) {
        break missingId;
      }

      // Casts the root only after the three children resolve. A non-ConstraintLayout root throws
      // ClassCastException.
      return new ActivityTimeMachineBinding((ConstraintLayout) rootView, btSwap, cardView,
          exoplayerviewActivityVideo);
    }
    // Worked case: if only the player view is absent, id is R.id.exoplayerview_activity_video and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
