/*
 * Binds the activity_old_color layout by finding four required child views (a text view, a card, a
 * player view and an image view) and keeping them with the root. inflate builds the tree and
 * passes its root to bind, which either returns a complete instance or throws for the first absent
 * ID.
 */
package com.camera.malus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.camera.malus.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class ActivityOldColorBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so that must be the class of the layout's top
   * element.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btSwap;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final PlayerView exoplayerviewActivityVideo;

  @NonNull
  public final AppCompatImageView img;

  private ActivityOldColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btSwap, @NonNull CardView cardView,
      @NonNull PlayerView exoplayerviewActivityVideo, @NonNull AppCompatImageView img) {
    this.rootView = rootView;
    this.btSwap = btSwap;
    this.cardView = cardView;
    this.exoplayerviewActivityVideo = exoplayerviewActivityVideo;
    this.img = img;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOldColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOldColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; attaching, when requested, is a
    // separate addView call that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_old_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOldColorBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bt_swap;
      AppCompatTextView btSwap = ViewBindings.findChildViewById(rootView, id);
      if (btSwap == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.exoplayerview_activity_video;
      // PlayerView is typed through the generic lookup, so a view of another type with this ID
      // fails with ClassCastException rather than being reported as missing.
      PlayerView exoplayerviewActivityVideo = ViewBindings.findChildViewById(rootView, id);
      if (exoplayerviewActivityVideo == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      return new ActivityOldColorBinding((ConstraintLayout) rootView, btSwap, cardView,
          exoplayerviewActivityVideo, img);
    }
    // Example: with bt_swap and card_view present but exoplayerview_activity_video absent, id
    // still holds that third ID, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
