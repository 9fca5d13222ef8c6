/*
 * Binds the activity_splash layout, whose ConstraintLayout root holds a FrameLayout, an image
 * view, a RelativeLayout and a text view. inflate creates the tree and calls bind, which finds the
 * four children by id in declaration order. bind returns a binding only when all are present and
 * the root cast succeeds. Otherwise it throws a NullPointerException naming the first absent id.
 * The FrameLayout and RelativeLayout are exposed as containers, so callers can add views into them
 * through these fields.
 */
package com.camera.malus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.camera.malus.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final AppCompatTextView textAppName;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContent, @NonNull AppCompatImageView ivLogo,
      @NonNull RelativeLayout rlBottom, @NonNull AppCompatTextView textAppName) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivLogo = ivLogo;
    this.rlBottom = rlBottom;
    this.textAppName = textAppName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the explicit addView below is the only attach
    // path. It needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // Looked up after fl_content and iv_logo. Absence here means those two were found and this
      // is the id reported.
      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.text_app_name;
      AppCompatTextView textAppName = ViewBindings.findChildViewById(rootView, id);
      if (textAppName == null) {
        break missingId;
      }

      // Succeeds only if the inflated root really is a ConstraintLayout. Otherwise a
      // ClassCastException is thrown after all lookups passed.
      return new ActivitySplashBinding((ConstraintLayout) rootView, flContent, ivLogo, rlBottom,
          textAppName);
    }
    // Turns the numeric id into its resource name, such as com.camera.malus:id/text_app_name, for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
