/*
 * Binds the activity_pay layout to typed view references. inflate builds the view tree and passes
 * its root to bind, which looks up six required children by id and stores them, with the root, in
 * one instance whose fields are final. The root must be a ConstraintLayout because bind casts it.
 * If any listed child is absent, bind throws before any instance exists, so a returned binding
 * never holds a null field. Callers usually inflate once, show getRoot, and reach the button,
 * check boxes, player view, list and text view through the public fields.
 */
package com.camera.malus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.camera.malus.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btPay;

  @NonNull
  public final AppCompatCheckBox cbAli;

  @NonNull
  public final AppCompatCheckBox cbWechat;

  @NonNull
  public final PlayerView exoplayerviewActivityVideo;

  @NonNull
  public final RecyclerView rvCommodity;

  @NonNull
  public final TextView textPayInfo;

  private ActivityPayBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btPay,
      @NonNull AppCompatCheckBox cbAli, @NonNull AppCompatCheckBox cbWechat,
      @NonNull PlayerView exoplayerviewActivityVideo, @NonNull RecyclerView rvCommodity,
      @NonNull TextView textPayInfo) {
    this.rootView = rootView;
    this.btPay = btPay;
    this.cbAli = cbAli;
    this.cbWechat = cbWechat;
    this.exoplayerviewActivityVideo = exoplayerviewActivityVideo;
    this.rvCommodity = rvCommodity;
    this.textPayInfo = textPayInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller attaches it
    // itself, for example through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while a non-null parent still
    // supplies the root's layout params. Attaching happens just below. When attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.bt_pay;
      // Lookups run in this fixed order, so if both bt_pay and cb_ali are absent, only bt_pay is
      // reported.
      AppCompatButton btPay = ViewBindings.findChildViewById(rootView, id);
      if (btPay == null) {
        break missingId;
      }

      id = R.id.cb_ali;
      AppCompatCheckBox cbAli = ViewBindings.findChildViewById(rootView, id);
      if (cbAli == null) {
        break missingId;
      }

      id = R.id.cb_wechat;
      AppCompatCheckBox cbWechat = ViewBindings.findChildViewById(rootView, id);
      if (cbWechat == null) {
        break missingId;
      }

      id = R.id.exoplayerview_activity_video;
      PlayerView exoplayerviewActivityVideo = ViewBindings.findChildViewById(rootView, id);
      if (exoplayerviewActivityVideo == null) {
        break missingId;
      }

      id = R.id.rv_commodity;
      RecyclerView rvCommodity = ViewBindings.findChildViewById(rootView, id);
      if (rvCommodity == null) {
        break missingId;
      }

      id = R.id.text_pay_info;
      TextView textPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (textPayInfo == null) {
        break missingId;
      }

      // Even when every child is found, this cast throws ClassCastException if the layout's root
      // is not a ConstraintLayout.
      return new ActivityPayBinding((ConstraintLayout) rootView, btPay, cbAli, cbWechat,
          exoplayerviewActivityVideo, rvCommodity, textPayInfo);
    }
    // getResourceName turns the int id back into a full name such as
    // com.camera.malus:id/text_pay_info, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
