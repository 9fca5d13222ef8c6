/*
 * Wraps an inflated item_pay_commodity layout whose root is a ConstraintLayout and exposes its
 * five text views, plus the root itself, as typed fields. Both inflate overloads lead into bind.
 * bind looks up each required child by id in a fixed order and then either builds the instance or
 * throws, naming the first id it could not find. Every field is final, so a binding stays tied to
 * the one view tree it was built from.
 */
package com.camera.malus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.camera.malus.R;

public final class ItemPayCommodityBinding implements ViewBinding {
  /**
   * Backing value for getRoot; it is the same object as the public root field, because bind passes
   * rootView for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A typed alias of the root view rather than a child found by id, so bind can never report it
   * missing.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView textAmount;

  @NonNull
  public final AppCompatTextView textDesc;

  @NonNull
  public final AppCompatTextView textNewUser;

  @NonNull
  public final AppCompatTextView textOriAmount;

  @NonNull
  public final AppCompatTextView textSubject;

  private ItemPayCommodityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull AppCompatTextView textAmount,
      @NonNull AppCompatTextView textDesc, @NonNull AppCompatTextView textNewUser,
      @NonNull AppCompatTextView textOriAmount, @NonNull AppCompatTextView textSubject) {
    this.rootView = rootView;
    this.root = root;
    this.textAmount = textAmount;
    this.textDesc = textDesc;
    this.textNewUser = textNewUser;
    this.textOriAmount = textOriAmount;
    this.textSubject = textSubject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive layout params from, so the root's
    // layout_* attributes from XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from parent
    // without adding the view; the add happens below only when asked. Parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_pay_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayCommodityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast is not checked first: a root that is not a ConstraintLayout fails with
      // ClassCastException before any id lookup runs.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Lookups run in field order: with text_amount present and text_desc absent, the error names
      // text_desc and the last three are never searched.
      id = R.id.text_amount;
      AppCompatTextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_desc;
      AppCompatTextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_new_user;
      AppCompatTextView textNewUser = ViewBindings.findChildViewById(rootView, id);
      if (textNewUser == null) {
        break missingId;
      }

      id = R.id.text_ori_amount;
      AppCompatTextView textOriAmount = ViewBindings.findChildViewById(rootView, id);
      if (textOriAmount == null) {
        break missingId;
      }

      id = R.id.text_subject;
      AppCompatTextView textSubject = ViewBindings.findChildViewById(rootView, id);
      if (textSubject == null) {
        break missingId;
      }

      return new ItemPayCommodityBinding((ConstraintLayout) rootView, root, textAmount, textDesc,
          textNewUser, textOriAmount, textSubject);
    }
    // getResourceName turns the numeric id into its qualified package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
