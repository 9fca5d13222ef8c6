/*
 * Holds typed references to the six views of the activity_login layout under its LinearLayout
 * root: two text buttons, an agreement checkbox, two edit fields and a close image. bind finds
 * them in a fixed order, bt_code through iv_close, and stops at the first one that is absent,
 * throwing an exception that names it. It calls the private constructor only when all six are
 * found. The inflate overloads just create the view tree and hand its root to bind.
 */
package com.camera.malus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.camera.malus.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btCode;

  @NonNull
  public final AppCompatTextView btLogin;

  @NonNull
  public final AppCompatCheckBox cbAgreement;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatImageView ivClose;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView btCode,
      @NonNull AppCompatTextView btLogin, @NonNull AppCompatCheckBox cbAgreement,
      @NonNull AppCompatEditText etCode, @NonNull AppCompatEditText etPhone,
      @NonNull AppCompatImageView ivClose) {
    this.rootView = rootView;
    this.btCode = btCode;
    this.btLogin = btLogin;
    this.cbAgreement = cbAgreement;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. With attachToParent true it must be non-null, since
    // the explicit addView below dereferences it.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order decides which id is reported when several are missing. With both et_code and
    // iv_close absent, the break happens at et_code and the message names it.
    missingId: {
      id = R.id.bt_code;
      AppCompatTextView btCode = ViewBindings.findChildViewById(rootView, id);
      if (btCode == null) {
        break missingId;
      }

      id = R.id.bt_login;
      AppCompatTextView btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.cb_agreement;
      AppCompatCheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.et_code;
      // The typed local forces a cast, so a view with id et_code that is not an AppCompatEditText
      // throws ClassCastException here.
      AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Two pairs of arguments share a type, btCode with btLogin and etCode with etPhone. Swapping
      // either pair in this call would still compile but fill the wrong fields.
      return new ActivityLoginBinding((LinearLayout) rootView, btCode, btLogin, cbAgreement, etCode,
          etPhone, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
