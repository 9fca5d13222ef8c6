/*
 * Gives the activity_lap_style screen typed handles on its ConstraintLayout root, a swap text
 * button and an AppCompatImageView preview. Callers get an instance from inflate or bind. The
 * private constructor is called only at the end of bind, once both lookups succeed, so both public
 * fields are set and non-null for the binding's lifetime.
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

public final class ActivityLapStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btSwap;

  @NonNull
  public final AppCompatImageView ivPreview;

  private ActivityLapStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btSwap, @NonNull AppCompatImageView ivPreview) {
    this.rootView = rootView;
    this.btSwap = btSwap;
    this.ivPreview = ivPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind cast from the view it was given.
    return rootView;
  }

  @NonNull
  public static ActivityLapStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller decides where getRoot ends up.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLapStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lap_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLapStyleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup overwrites id before searching, so at the break id names the view that was
    // missing: bt_swap if the button is absent, iv_preview if only the image is.
    missingId: {
      id = R.id.bt_swap;
      AppCompatTextView btSwap = ViewBindings.findChildViewById(rootView, id);
      if (btSwap == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      AppCompatImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      return new ActivityLapStyleBinding((ConstraintLayout) rootView, btSwap, ivPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
