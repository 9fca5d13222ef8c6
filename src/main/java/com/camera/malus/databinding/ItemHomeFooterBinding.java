/*
 * Wraps the item_home_footer layout, whose only bound view is its ConstraintLayout root; inflate
 * builds the layout and passes it to bind, which checks for null and casts.
 */
package com.camera.malus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.camera.malus.R;

public final class ItemHomeFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemHomeFooterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only shapes the layout params. The view is attached below only when
    // attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_home_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no child lookups, this cast is the only check on the layout's type; a root that is not
    // a ConstraintLayout throws ClassCastException.
    return new ItemHomeFooterBinding((ConstraintLayout) rootView);
  }
}
