/*
 * Binds the item_setting_desc layout, a ConstraintLayout root holding one image view and two text
 * views, to typed fields. inflate builds the tree from the layout resource and hands it to bind.
 * bind checks iv_arrow, text_content and text_desc in that order and stops at the first one
 * absent, throwing a NullPointerException that names it.
 */
package com.camera.malus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.camera.malus.R;

public final class ItemSettingDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatTextView textContent;

  /**
   * Declared as plain TextView while textContent is an AppCompatTextView. Each declared type has
   * to accept the widget class inflated for its id, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView textDesc;

  private ItemSettingDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatTextView textContent,
      @NonNull TextView textDesc) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.textContent = textContent;
    this.textDesc = textDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment waits for the flag check below, and with
    // the flag set a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_setting_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingDescBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If iv_arrow is present but text_content is missing, the error names text_content and
      // text_desc is never looked up.
      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.text_content;
      AppCompatTextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      return new ItemSettingDescBinding((ConstraintLayout) rootView, ivArrow, textContent,
          textDesc);
    }
    // id still holds the value assigned just before the failed lookup, which is how the message
    // knows which child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
