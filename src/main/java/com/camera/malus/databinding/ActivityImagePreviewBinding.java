/*
 * Maps the activity_image_preview layout onto typed fields: a ConstraintLayout root, a download
 * text button and an AppCompatImageView preview. Inflating goes through bind, which looks up
 * bt_download and img_preview in that order and only then constructs the binding, so callers never
 * see a partly filled instance.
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

public final class ActivityImagePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btDownload;

  /**
   * Same id as the preview in ActivityBeautyPreviewBinding, but here the view must be an
   * AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView imgPreview;

  private ActivityImagePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btDownload, @NonNull AppCompatImageView imgPreview) {
    this.rootView = rootView;
    this.btDownload = btDownload;
    this.imgPreview = imgPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.bt_download;
      AppCompatTextView btDownload = ViewBindings.findChildViewById(rootView, id);
      if (btDownload == null) {
        break missingId;
      }

      id = R.id.img_preview;
      // The result is cast to AppCompatImageView on assignment, so a view with this id but of
      // another type throws ClassCastException rather than reaching the null check.
      AppCompatImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      return new ActivityImagePreviewBinding((ConstraintLayout) rootView, btDownload, imgPreview);
    }
    // Built only on the failure path, from whichever id was last assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
