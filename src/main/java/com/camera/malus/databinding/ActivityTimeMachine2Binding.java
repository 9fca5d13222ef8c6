/*
 * Binds the activity_time_machine2 layout: a ConstraintLayout root with a CardView, three image
 * views and a RecyclerView, all required. inflate produces the views and hands the root to bind.
 * bind resolves the five children by id in order and constructs the binding only if each is found.
 * The first absent id ends the process with a NullPointerException whose message carries that id's
 * name, and a root of another type ends it with ClassCastException. The public fields then let
 * callers reach each view directly, and getRoot gives the view to display.
 */
package com.camera.malus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.camera.malus.R;

public final class ActivityTimeMachine2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This CardView shares the card_view id used by the photo swap and time machine layouts. Each
   * binding looks it up only within its own root.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView ivContent;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final AppCompatImageView ivOri;

  @NonNull
  public final RecyclerView rvTime;

  private ActivityTimeMachine2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull AppCompatImageView ivContent,
      @NonNull AppCompatImageView ivDownload, @NonNull AppCompatImageView ivOri,
      @NonNull RecyclerView rvTime) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivContent = ivContent;
    this.ivDownload = ivDownload;
    this.ivOri = ivOri;
    this.rvTime = rvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeMachine2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment. The caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeMachine2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params at this point. Attachment depends on
    // attachToParent just below, and a null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.activity_time_machine2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeMachine2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_content;
      AppCompatImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      // Each image view is checked separately. For example, if iv_download is absent while
      // card_view and iv_content exist, id is R.id.iv_download when the block is left.
      id = R.id.iv_download;
      AppCompatImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_ori;
      AppCompatImageView ivOri = ViewBindings.findChildViewById(rootView, id);
      if (ivOri == null) {
        break missingId;
      }

      // Last lookup: reaching the constructor means all five children were non-null.
      id = R.id.rv_time;
      RecyclerView rvTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTime == null) {
        break missingId;
      }

      // The cast on the root happens only now. A layout with a different root type fails here with
      // ClassCastException.
      return new ActivityTimeMachine2Binding((ConstraintLayout) rootView, cardView, ivContent,
          ivDownload, ivOri, rvTime);
    }
    // The resource name includes package and type, e.g. com.camera.malus:id/rv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
