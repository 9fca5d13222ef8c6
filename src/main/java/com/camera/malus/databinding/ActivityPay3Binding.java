/*
 * Binds the activity_pay3 layout by finding eight required views, including a card, a recycler
 * list, an image and a plain View, and storing them alongside the ConstraintLayout root. inflate
 * builds the tree and forwards its root to bind. bind tests each ID in a fixed order and throws
 * for the first absent one, so any instance it returns is complete.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.camera.malus.R;

public final class ActivityPay3Binding implements ViewBinding {
  /**
   * Set from the view given to bind after a cast; a root of another class throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btVip;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvPay;

  @NonNull
  public final TextView textLeft;

  @NonNull
  public final TextView textLink;

  @NonNull
  public final TextView textTitle;

  /**
   * Typed as plain View, so a view of any class with the title_bg ID satisfies the lookup.
   */
  @NonNull
  public final View titleBg;

  /**
   * Reached only from bind once all eight lookups succeed, so every field is non-null.
   */
  private ActivityPay3Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btVip, @NonNull CardView cardView,
      @NonNull AppCompatImageView ivBack, @NonNull RecyclerView rvPay,
      @NonNull TextView textLeft, @NonNull TextView textLink, @NonNull TextView textTitle,
      @NonNull View titleBg) {
    this.rootView = rootView;
    this.btVip = btVip;
    this.cardView = cardView;
    this.ivBack = ivBack;
    this.rvPay = rvPay;
    this.textLeft = textLeft;
    this.textLink = textLink;
    this.textTitle = textTitle;
    this.titleBg = titleBg;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPay3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPay3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached. Passing parent still lets its layout params apply to the root, and a
    // requested attach follows as addView.
    View root = inflater.inflate(R.layout.activity_pay3, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPay3Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bt_vip;
      // The lookup's generic result is cast to AppCompatTextView on assignment, so a bt_vip of
      // another class throws ClassCastException.
      AppCompatTextView btVip = ViewBindings.findChildViewById(rootView, id);
      if (btVip == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_pay;
      RecyclerView rvPay = ViewBindings.findChildViewById(rootView, id);
      if (rvPay == null) {
        break missingId;
      }

      id = R.id.text_left;
      TextView textLeft = ViewBindings.findChildViewById(rootView, id);
      if (textLeft == null) {
        break missingId;
      }

      id = R.id.text_link;
      TextView textLink = ViewBindings.findChildViewById(rootView, id);
      if (textLink == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.title_bg;
      // This is the last check, so a failure here means the seven views before it were all found.
      View titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      return new ActivityPay3Binding((ConstraintLayout) rootView, btVip, cardView, ivBack, rvPay,
          textLeft, textLink, textTitle, titleBg);
    }
    // Example: if bt_vip and card_view are found but iv_back is not, id holds the iv_back ID and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
