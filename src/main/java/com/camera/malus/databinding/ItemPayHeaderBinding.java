/*
 * Binds the item_pay_header layout to public final fields: a ConstraintLayout root holding two
 * image views, two LinearLayoutCompat containers, three RecyclerViews, six text views and a plain
 * View. The inflate overloads create the tree and pass it to bind. bind resolves the fourteen
 * children one at a time and builds the instance only when every one is present. A single missing
 * id stops the lookup and raises a NullPointerException carrying that id's resource name, so
 * removing or renaming any of these ids in the layout makes every call here throw.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.camera.malus.R;

public final class ItemPayHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the commodity and time-machine bindings, this class has no public
   * field that also exposes the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatTextView, so callers get text-view methods on it and nothing
   * button-specific.
   */
  @NonNull
  public final AppCompatTextView btPay;

  @NonNull
  public final AppCompatImageView ivVipBg;

  @NonNull
  public final AppCompatImageView ivVipTip;

  @NonNull
  public final LinearLayoutCompat linC;

  @NonNull
  public final LinearLayoutCompat linContent;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvCommodity;

  @NonNull
  public final RecyclerView rvFeature;

  /**
   * textComment, textCommodity and textVipFeature are declared as plain TextView. Each declared
   * type has to be a supertype of the widget inflated for its id, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView textComment;

  @NonNull
  public final TextView textCommodity;

  @NonNull
  public final AppCompatTextView textVipDate;

  @NonNull
  public final TextView textVipFeature;

  @NonNull
  public final AppCompatTextView textVipInfo;

  /**
   * Declared as plain View, so a widget of any class carrying view_bg will bind, and callers see
   * only View methods.
   */
  @NonNull
  public final View viewBg;

  private ItemPayHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btPay, @NonNull AppCompatImageView ivVipBg,
      @NonNull AppCompatImageView ivVipTip, @NonNull LinearLayoutCompat linC,
      @NonNull LinearLayoutCompat linContent, @NonNull RecyclerView rvComment,
      @NonNull RecyclerView rvCommodity, @NonNull RecyclerView rvFeature,
      @NonNull TextView textComment, @NonNull TextView textCommodity,
      @NonNull AppCompatTextView textVipDate, @NonNull TextView textVipFeature,
      @NonNull AppCompatTextView textVipInfo, @NonNull View viewBg) {
    this.rootView = rootView;
    this.btPay = btPay;
    this.ivVipBg = ivVipBg;
    this.ivVipTip = ivVipTip;
    this.linC = linC;
    this.linContent = linContent;
    this.rvComment = rvComment;
    this.rvCommodity = rvCommodity;
    this.rvFeature = rvFeature;
    this.textComment = textComment;
    this.textCommodity = textCommodity;
    this.textVipDate = textVipDate;
    this.textVipFeature = textVipFeature;
    this.textVipInfo = textVipInfo;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and gets no container layout params, so its
    // XML layout_* attributes are not kept.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build layout params; attachment is done by addView below when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pay_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order here, not order in the layout, decides which id is reported: if both bt_pay
      // and view_bg are missing, the message names bt_pay.
      id = R.id.bt_pay;
      AppCompatTextView btPay = ViewBindings.findChildViewById(rootView, id);
      if (btPay == null) {
        break missingId;
      }

      id = R.id.iv_vip_bg;
      AppCompatImageView ivVipBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBg == null) {
        break missingId;
      }

      id = R.id.iv_vip_tip;
      AppCompatImageView ivVipTip = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTip == null) {
        break missingId;
      }

      id = R.id.lin_c;
      LinearLayoutCompat linC = ViewBindings.findChildViewById(rootView, id);
      if (linC == null) {
        break missingId;
      }

      id = R.id.lin_content;
      LinearLayoutCompat linContent = ViewBindings.findChildViewById(rootView, id);
      if (linContent == null) {
        break missingId;
      }

      // The three RecyclerViews are only located here; nothing in this class sets an adapter or
      // layout manager on them.
      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rv_commodity;
      RecyclerView rvCommodity = ViewBindings.findChildViewById(rootView, id);
      if (rvCommodity == null) {
        break missingId;
      }

      id = R.id.rv_feature;
      RecyclerView rvFeature = ViewBindings.findChildViewById(rootView, id);
      if (rvFeature == null) {
        break missingId;
      }

      id = R.id.text_comment;
      TextView textComment = ViewBindings.findChildViewById(rootView, id);
      if (textComment == null) {
        break missingId;
      }

      id = R.id.text_commodity;
      TextView textCommodity = ViewBindings.findChildViewById(rootView, id);
      if (textCommodity == null) {
        break missingId;
      }

      id = R.id.text_vip_date;
      AppCompatTextView textVipDate = ViewBindings.findChildViewById(rootView, id);
      if (textVipDate == null) {
        break missingId;
      }

      id = R.id.text_vip_feature;
      TextView textVipFeature = ViewBindings.findChildViewById(rootView, id);
      if (textVipFeature == null) {
        break missingId;
      }

      id = R.id.text_vip_info;
      AppCompatTextView textVipInfo = ViewBindings.findChildViewById(rootView, id);
      if (textVipInfo == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once all fourteen children are found, so a wrong
      // root type surfaces as ClassCastException after the lookups.
      return new ItemPayHeaderBinding((ConstraintLayout) rootView, btPay, ivVipBg, ivVipTip, linC,
          linContent, rvComment, rvCommodity, rvFeature, textComment, textCommodity, textVipDate,
          textVipFeature, textVipInfo, viewBg);
    }
    // This line is reached only through a break. At that point id holds the last value assigned,
    // which is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
