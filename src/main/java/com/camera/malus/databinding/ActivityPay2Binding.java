/*
 * Keeps the eleven required views of the activity_pay2 layout, among them a button, two recycler
 * lists, two layouts and several text views, as final fields of one object. The object is built
 * only through bind, which inflate calls or callers invoke directly on an inflated tree, and bind
 * checks the views in declaration order. The first ID not found stops the checks and goes into a
 * NullPointerException message, so no partly filled instance exists.
 */
package com.camera.malus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.camera.malus.R;

public final class ActivityPay2Binding implements ViewBinding {
  /**
   * This is the same view passed to bind. The cast there throws ClassCastException if it is not a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout linPay;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvCommodity;

  @NonNull
  public final AppCompatTextView textExit;

  @NonNull
  public final TextView textLeft;

  @NonNull
  public final TextView textLink;

  @NonNull
  public final TextView textName;

  /**
   * The two RecyclerView parameters and the three TextView parameters share types, so their order
   * here and in the call in bind must agree; a swap would compile and bind the wrong views.
   */
  private ActivityPay2Binding(@NonNull ConstraintLayout rootView, @NonNull Button btnPay,
      @NonNull ImageView ivBanner, @NonNull ImageView ivVip, @NonNull LinearLayout linPay,
      @NonNull RelativeLayout rlBottom, @NonNull RecyclerView rvComment,
      @NonNull RecyclerView rvCommodity, @NonNull AppCompatTextView textExit,
      @NonNull TextView textLeft, @NonNull TextView textLink, @NonNull TextView textName) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.ivBanner = ivBanner;
    this.ivVip = ivVip;
    this.linPay = linPay;
    this.rlBottom = rlBottom;
    this.rvComment = rvComment;
    this.rvCommodity = rvCommodity;
    this.textExit = textExit;
    this.textLeft = textLeft;
    this.textLink = textLink;
    this.textName = textName;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPay2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes in activity_pay2 are ignored and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPay2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_pay2, parent, false);
    if (attachToParent) {
      // NullPointerException when attaching to a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPay2Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_pay;
      // Declared as Button, so a btn_pay of another class throws ClassCastException at this
      // assignment.
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.lin_pay;
      LinearLayout linPay = ViewBindings.findChildViewById(rootView, id);
      if (linPay == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rv_commodity;
      // rv_comment and rv_commodity are separate IDs and each must exist on its own. A missing
      // rv_comment is reported before rv_commodity is ever checked.
      RecyclerView rvCommodity = ViewBindings.findChildViewById(rootView, id);
      if (rvCommodity == null) {
        break missingId;
      }

      id = R.id.text_exit;
      AppCompatTextView textExit = ViewBindings.findChildViewById(rootView, id);
      if (textExit == null) {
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

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      return new ActivityPay2Binding((ConstraintLayout) rootView, btnPay, ivBanner, ivVip, linPay,
          rlBottom, rvComment, rvCommodity, textExit, textLeft, textLink, textName);
    }
    // Example: if btn_pay through text_left are found but text_link is not, id is the text_link ID
    // and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
