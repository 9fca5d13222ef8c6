/*
 * Binds the activity_pay_dialog layout. inflate creates the views and bind checks nine required
 * descendants in a fixed order: two clickable texts, a nested ConstraintLayout, a RecyclerView and
 * five text views. bind then wraps them with the root. A binding exists only when every lookup
 * succeeded and the root cast to ConstraintLayout held. Otherwise bind throws a
 * NullPointerException naming the first absent id, or a ClassCastException for a wrong root type.
 * getRoot returns the top container to display, and the fields give direct access to each child
 * without further findViewById calls.
 */
package com.camera.malus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.camera.malus.R;

public final class ActivityPayDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btAd;

  @NonNull
  public final AppCompatTextView btPay;

  /**
   * A second ConstraintLayout nested inside the root. Because bind looks it up by id, it must
   * carry the con id in the layout.
   */
  @NonNull
  public final ConstraintLayout con;

  @NonNull
  public final RecyclerView rvCommodity;

  @NonNull
  public final AppCompatTextView textAlipay;

  @NonNull
  public final TextView textLeft;

  @NonNull
  public final TextView textLink;

  @NonNull
  public final AppCompatTextView textSelect;

  @NonNull
  public final AppCompatTextView textSubTip;

  private ActivityPayDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btAd, @NonNull AppCompatTextView btPay,
      @NonNull ConstraintLayout con, @NonNull RecyclerView rvCommodity,
      @NonNull AppCompatTextView textAlipay, @NonNull TextView textLeft, @NonNull TextView textLink,
      @NonNull AppCompatTextView textSelect, @NonNull AppCompatTextView textSubTip) {
    this.rootView = rootView;
    this.btAd = btAd;
    this.btPay = btPay;
    this.con = con;
    this.rvCommodity = rvCommodity;
    this.textAlipay = textAlipay;
    this.textLeft = textLeft;
    this.textLink = textLink;
    this.textSelect = textSelect;
    this.textSubTip = textSubTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unattached inflate. The root is returned without layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, even with a parent. A true attachToParent adds the root by
    // hand next, and that throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_pay_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.bt_ad;
      AppCompatTextView btAd = ViewBindings.findChildViewById(rootView, id);
      if (btAd == null) {
        break missingId;
      }

      id = R.id.bt_pay;
      AppCompatTextView btPay = ViewBindings.findChildViewById(rootView, id);
      if (btPay == null) {
        break missingId;
      }

      id = R.id.con;
      // The lookup is typed by the assignment target. If a view with this id exists but is not a
      // ConstraintLayout, the generic return fails with a ClassCastException, not a null.
      ConstraintLayout con = ViewBindings.findChildViewById(rootView, id);
      if (con == null) {
        break missingId;
      }

      id = R.id.rv_commodity;
      RecyclerView rvCommodity = ViewBindings.findChildViewById(rootView, id);
      if (rvCommodity == null) {
        break missingId;
      }

      id = R.id.text_alipay;
      AppCompatTextView textAlipay = ViewBindings.findChildViewById(rootView, id);
      if (textAlipay == null) {
        break missingId;
      }

      id = R.id.text_left;
      TextView textLeft = ViewBindings.findChildViewById(rootView, id);
      if (textLeft == null) {
        break missingId;
      }

      // Worked case: if text_link is the only absent view, the first six lookups succeed, id
      // becomes R.id.text_link, and the exception message ends in id/text_link.
      id = R.id.text_link;
      TextView textLink = ViewBindings.findChildViewById(rootView, id);
      if (textLink == null) {
        break missingId;
      }

      id = R.id.text_select;
      AppCompatTextView textSelect = ViewBindings.findChildViewById(rootView, id);
      if (textSelect == null) {
        break missingId;
      }

      id = R.id.text_sub_tip;
      AppCompatTextView textSubTip = ViewBindings.findChildViewById(rootView, id);
      if (textSubTip == null) {
        break missingId;
      }

      return new ActivityPayDialogBinding((ConstraintLayout) rootView, btAd, btPay, con,
          rvCommodity, textAlipay, textLeft, textLink, textSelect, textSubTip);
    }
    // Reached only through a break, so id always holds the last id that was looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
