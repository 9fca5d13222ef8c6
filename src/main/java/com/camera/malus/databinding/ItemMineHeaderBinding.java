/*
 * Binds the item_mine_header layout: ten child views under a ConstraintLayout root, five text
 * views (bt_vip among them) and five image views. inflate creates the tree and passes the root to
 * bind. bind fetches the children one at a time in a fixed order and returns a binding only when
 * all ten are found. The first absent child stops the lookups, so later ids go unchecked and the
 * error names only that first one.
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

public final class ItemMineHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btVip;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivIconVip;

  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final AppCompatImageView ivVipBg;

  @NonNull
  public final AppCompatTextView textDesc;

  @NonNull
  public final AppCompatTextView textId;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textVip;

  /**
   * Several parameters share a type, so swapping two of them at the call in bind still compiles
   * but binds the wrong views to the fields.
   */
  private ItemMineHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btVip, @NonNull AppCompatImageView imgBg,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivIconVip,
      @NonNull AppCompatImageView ivVip, @NonNull AppCompatImageView ivVipBg,
      @NonNull AppCompatTextView textDesc, @NonNull AppCompatTextView textId,
      @NonNull AppCompatTextView textName, @NonNull AppCompatTextView textVip) {
    this.rootView = rootView;
    this.btVip = btVip;
    this.imgBg = imgBg;
    this.ivAvatar = ivAvatar;
    this.ivIconVip = ivIconVip;
    this.ivVip = ivVip;
    this.ivVipBg = ivVipBg;
    this.textDesc = textDesc;
    this.textId = textId;
    this.textName = textName;
    this.textVip = textVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params during inflation; attachToParent true with a null
    // parent throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.item_mine_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineHeaderBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.bt_vip;
      // bt_vip is read as a text view; a view of another class under this id throws
      // ClassCastException on assignment.
      AppCompatTextView btVip = ViewBindings.findChildViewById(rootView, id);
      if (btVip == null) {
        break missingId;
      }

      id = R.id.img_bg;
      AppCompatImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_icon_vip;
      AppCompatImageView ivIconVip = ViewBindings.findChildViewById(rootView, id);
      if (ivIconVip == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      AppCompatImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.iv_vip_bg;
      AppCompatImageView ivVipBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBg == null) {
        break missingId;
      }

      id = R.id.text_desc;
      AppCompatTextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_id;
      AppCompatTextView textId = ViewBindings.findChildViewById(rootView, id);
      if (textId == null) {
        break missingId;
      }

      id = R.id.text_name;
      AppCompatTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // Last lookup: for example, if only text_vip is missing, the first nine succeed and id is
      // left at R.id.text_vip for the message.
      id = R.id.text_vip;
      AppCompatTextView textVip = ViewBindings.findChildViewById(rootView, id);
      if (textVip == null) {
        break missingId;
      }

      // The cast is the last check: a root that is not a ConstraintLayout throws
      // ClassCastException even after all ten lookups pass.
      return new ItemMineHeaderBinding((ConstraintLayout) rootView, btVip, imgBg, ivAvatar,
          ivIconVip, ivVip, ivVipBg, textDesc, textId, textName, textVip);
    }
    // When several views are missing, only the first in lookup order, starting from bt_vip, is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
