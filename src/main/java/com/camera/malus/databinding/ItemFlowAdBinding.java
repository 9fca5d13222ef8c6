/*
 * Holds typed references to the views of the item_flow_ad layout: a ConstraintLayout root with two
 * image views, img_ad and iv_close. Both inflate overloads build the layout and hand its root to
 * bind, which looks up each child by id and fails with the missing id's resource name. bind can
 * also wrap a view that was inflated elsewhere. Each instance is immutable once built.
 */
package com.camera.malus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.camera.malus.R;

public final class ItemFlowAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgAd;

  @NonNull
  public final AppCompatImageView ivClose;

  private ItemFlowAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgAd, @NonNull AppCompatImageView ivClose) {
    this.rootView = rootView;
    this.imgAd = imgAd;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the parent supply layout params, and
    // attachment is left to the flag. With attachToParent true, a null parent makes the addView
    // call throw NullPointerException.
    View root = inflater.inflate(R.layout.item_flow_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowAdBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.img_ad;
      AppCompatImageView imgAd = ViewBindings.findChildViewById(rootView, id);
      if (imgAd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      return new ItemFlowAdBinding((ConstraintLayout) rootView, imgAd, ivClose);
    }
    // For example, if img_ad is found but iv_close is not, id still holds R.id.iv_close, so the
    // message names iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
