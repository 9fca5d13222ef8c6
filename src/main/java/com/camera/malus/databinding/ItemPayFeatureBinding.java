/*
 * Binds the item_pay_feature layout, a LinearLayoutCompat holding one image view and one text
 * view, to typed fields. inflate creates the view tree and passes it to bind. bind returns the
 * binding, or throws a NullPointerException naming the first child id it cannot find.
 */
package com.camera.malus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.camera.malus.R;

public final class ItemPayFeatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivFeature;

  @NonNull
  public final AppCompatTextView textFeature;

  private ItemPayFeatureBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivFeature, @NonNull AppCompatTextView textFeature) {
    this.rootView = rootView;
    this.ivFeature = ivFeature;
    this.textFeature = textFeature;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and adding to it is left to the flag below; a
    // null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.item_pay_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayFeatureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The image is checked before the text, so if both are absent the message names iv_feature.
      id = R.id.iv_feature;
      AppCompatImageView ivFeature = ViewBindings.findChildViewById(rootView, id);
      if (ivFeature == null) {
        break missingId;
      }

      id = R.id.text_feature;
      AppCompatTextView textFeature = ViewBindings.findChildViewById(rootView, id);
      if (textFeature == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a
      // LinearLayoutCompat throws ClassCastException here rather than the missing-view error.
      return new ItemPayFeatureBinding((LinearLayoutCompat) rootView, ivFeature, textFeature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
