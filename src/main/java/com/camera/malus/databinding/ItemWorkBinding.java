/*
 * Wraps the item_work layout, whose root is itself an AppCompatImageView. The binding therefore
 * has no children to look up and exposes that single view twice, as the root and as imgPreview.
 */
package com.camera.malus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.camera.malus.R;

public final class ItemWorkBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView imgPreview;

  private ItemWorkBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView imgPreview) {
    this.rootView = rootView;
    this.imgPreview = imgPreview;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkBinding bind(@NonNull View rootView) {
    // Checked explicitly despite the @NonNull annotation, so a null view fails with a
    // NullPointerException that names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // imgPreview is the same object as the root; a root of another type raises ClassCastException
    // here.
    AppCompatImageView imgPreview = (AppCompatImageView) rootView;

    return new ItemWorkBinding((AppCompatImageView) rootView, imgPreview);
  }
}
