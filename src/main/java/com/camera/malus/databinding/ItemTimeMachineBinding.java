/*
 * Binds the item_time_machine layout, a ConstraintLayout root with one image view and two text
 * views, to typed fields, and also exposes the root itself as the public field root. inflate
 * creates the tree, and bind finds img_preview, text_desc and text_title in that order. It throws
 * a NullPointerException named after the first one absent.
 */
package com.camera.malus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.camera.malus.R;

public final class ItemTimeMachineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgPreview;

  /**
   * The same object as rootView. bind fills it by casting the root rather than by an id lookup, so
   * it is never reported missing.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView textDesc;

  @NonNull
  public final AppCompatTextView textTitle;

  private ItemTimeMachineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgPreview, @NonNull ConstraintLayout root,
      @NonNull AppCompatTextView textDesc, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.imgPreview = imgPreview;
    this.root = root;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeMachineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container layout params are produced, so the root's XML layout_*
    // attributes are not kept.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_time_machine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeMachineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_preview;
      AppCompatImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      // The cast sits between lookups. When img_preview is missing, the method breaks out before
      // reaching it, so a wrong root type is then hidden behind the missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.text_desc;
      AppCompatTextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemTimeMachineBinding((ConstraintLayout) rootView, imgPreview, root, textDesc,
          textTitle);
    }
    // getResourceName expands the numeric id into its qualified resource name; for example, if
    // only text_title's lookup returned null, the message names text_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
