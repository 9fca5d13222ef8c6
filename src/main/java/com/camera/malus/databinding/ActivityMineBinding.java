/*
 * Holds the fifteen required child views of the activity_mine layout, among them a title bar, a
 * recycler list, image views and text views, after checking that each one exists. inflate produces
 * the view tree and hands its root to bind, and bind may also be called on its own on an existing
 * tree. The lookups run in a fixed order from bt_pay to title_bar and stop at the first absent ID,
 * so each failure reports only one missing view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.camera.malus.R;
import com.hjq.bar.TitleBar;

public final class ActivityMineBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object that was passed to bind, narrowed by a cast that
   * fails if the root is not a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btPay;

  @NonNull
  public final AppCompatImageView imgStatus;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivContainer;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final RecyclerView rvWork;

  @NonNull
  public final AppCompatTextView textEndTime;

  @NonNull
  public final AppCompatTextView textId;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textStatus;

  @NonNull
  public final AppCompatTextView textStatusUn;

  @NonNull
  public final AppCompatTextView textWork;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Reachable only through bind, after all fifteen lookups have succeeded, so no field is ever
   * null. The argument order must match the fields exactly: six parameters are AppCompatImageView
   * and seven are AppCompatTextView, so a swap would still compile.
   */
  private ActivityMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btPay, @NonNull AppCompatImageView imgStatus,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivBg,
      @NonNull AppCompatImageView ivContainer, @NonNull AppCompatImageView ivSetting,
      @NonNull AppCompatImageView ivVip, @NonNull RecyclerView rvWork,
      @NonNull AppCompatTextView textEndTime, @NonNull AppCompatTextView textId,
      @NonNull AppCompatTextView textName, @NonNull AppCompatTextView textStatus,
      @NonNull AppCompatTextView textStatusUn, @NonNull AppCompatTextView textWork,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btPay = btPay;
    this.imgStatus = imgStatus;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivContainer = ivContainer;
    this.ivSetting = ivSetting;
    this.ivVip = ivVip;
    this.rvWork = rvWork;
    this.textEndTime = textEndTime;
    this.textId = textId;
    this.textName = textName;
    this.textStatus = textStatus;
    this.textStatusUn = textStatusUn;
    this.textWork = textWork;
    this.titleBar = titleBar;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent; the root's layout_ attributes are then not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build fitting layout params while
    // leaving attachment to the check below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_mine, parent, false);
    // Throws NullPointerException if asked to attach while parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bt_pay;
      // Assigning the generic result to AppCompatTextView inserts a cast, so a bt_pay of another
      // view class throws ClassCastException instead of breaking out.
      AppCompatTextView btPay = ViewBindings.findChildViewById(rootView, id);
      if (btPay == null) {
        break missingId;
      }

      id = R.id.img_status;
      AppCompatImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_container;
      AppCompatImageView ivContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivContainer == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      AppCompatImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.rv_work;
      RecyclerView rvWork = ViewBindings.findChildViewById(rootView, id);
      if (rvWork == null) {
        break missingId;
      }

      id = R.id.text_end_time;
      AppCompatTextView textEndTime = ViewBindings.findChildViewById(rootView, id);
      if (textEndTime == null) {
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

      id = R.id.text_status;
      AppCompatTextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.text_status_un;
      AppCompatTextView textStatusUn = ViewBindings.findChildViewById(rootView, id);
      if (textStatusUn == null) {
        break missingId;
      }

      id = R.id.text_work;
      AppCompatTextView textWork = ViewBindings.findChildViewById(rootView, id);
      if (textWork == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // TitleBar is looked up last, so a layout missing both text_work and title_bar reports only
      // text_work.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityMineBinding((ConstraintLayout) rootView, btPay, imgStatus, ivAvatar, ivBg,
          ivContainer, ivSetting, ivVip, rvWork, textEndTime, textId, textName, textStatus,
          textStatusUn, textWork, titleBar);
    }
    // Reached only by a break, with id holding the failing ID. For example, if the first eight
    // views through rv_work are found and text_end_time is not, the name resolved here is that of
    // text_end_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
