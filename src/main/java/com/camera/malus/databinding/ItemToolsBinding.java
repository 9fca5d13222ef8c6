/*
 * Binds the item_tools layout: a ConstraintLayout root with the text views btVip, text1Desc and
 * text1Title and the image view iv1. Inflation, optional attachment to a parent and binding of an
 * existing view all lead to bind. bind searches rootView's children in the order bt_vip, iv_1,
 * text_1_desc, text_1_title. The first lookup that returns null stops the search, and its id is
 * reported in a NullPointerException.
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

public final class ItemToolsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btVip;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatTextView text1Desc;

  @NonNull
  public final AppCompatTextView text1Title;

  private ItemToolsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView btVip,
      @NonNull AppCompatImageView iv1, @NonNull AppCompatTextView text1Desc,
      @NonNull AppCompatTextView text1Title) {
    this.rootView = rootView;
    this.btVip = btVip;
    this.iv1 = iv1;
    this.text1Desc = text1Desc;
    this.text1Title = text1Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root layout params suited to that
    // parent, and the call returns the root itself. A true attachToParent needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToolsBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up. Leaving the labeled block by break skips the
    // return, so the code below can turn this id into a resource name such as
    // "<package>:id/text_1_desc".
    int id;
    missingId: {
      id = R.id.bt_vip;
      AppCompatTextView btVip = ViewBindings.findChildViewById(rootView, id);
      if (btVip == null) {
        break missingId;
      }

      id = R.id.iv_1;
      AppCompatImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.text_1_desc;
      AppCompatTextView text1Desc = ViewBindings.findChildViewById(rootView, id);
      if (text1Desc == null) {
        break missingId;
      }

      id = R.id.text_1_title;
      AppCompatTextView text1Title = ViewBindings.findChildViewById(rootView, id);
      if (text1Title == null) {
        break missingId;
      }

      // The cast requires the root of item_tools to be a ConstraintLayout; a root of any other
      // type raises ClassCastException here.
      return new ItemToolsBinding((ConstraintLayout) rootView, btVip, iv1, text1Desc, text1Title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
