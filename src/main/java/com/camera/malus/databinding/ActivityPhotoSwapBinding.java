/*
 * Binds the activity_photo_swap layout, which has a ConstraintLayout root and four required
 * children: a text used as a button, a CardView, an image view and a RecyclerView. inflate
 * produces the tree and defers to bind, which resolves each child by id in order and stops at the
 * first absent one with a NullPointerException that carries that id's resource name. On success,
 * bind returns one instance whose fields keep the same view objects found in the tree for as long
 * as the binding is held.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.camera.malus.R;

public final class ActivityPhotoSwapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btSwap;

  /**
   * Looked up by its own id like any other child, not inferred from the image view's position in
   * the tree.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView ivContent;

  @NonNull
  public final RecyclerView rvFace;

  private ActivityPhotoSwapBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btSwap, @NonNull CardView cardView,
      @NonNull AppCompatImageView ivContent, @NonNull RecyclerView rvFace) {
    this.rootView = rootView;
    this.btSwap = btSwap;
    this.cardView = cardView;
    this.ivContent = ivContent;
    this.rvFace = rvFace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoSwapBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is left detached and unparented.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoSwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only shapes the root's layout params, because attachToParent decides
    // separately whether addView is called.
    View root = inflater.inflate(R.layout.activity_photo_swap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoSwapBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.bt_swap;
      AppCompatTextView btSwap = ViewBindings.findChildViewById(rootView, id);
      if (btSwap == null) {
        break missingId;
      }

      // Checked after bt_swap, so a layout missing both bt_swap and card_view reports bt_swap.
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

      id = R.id.rv_face;
      RecyclerView rvFace = ViewBindings.findChildViewById(rootView, id);
      if (rvFace == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups pass. A root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ActivityPhotoSwapBinding((ConstraintLayout) rootView, btSwap, cardView, ivContent,
          rvFace);
    }
    // The name comes from the view's own resources, e.g. com.camera.malus:id/rv_face when the list
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
