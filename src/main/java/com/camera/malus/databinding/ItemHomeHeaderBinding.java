/*
 * Binds the item_home_header layout: a ConstraintLayout root holding a ViewPager2 named pager and
 * a DotsIndicator. Inflation always goes through bind, which resolves both children in order. It
 * either returns a complete binding or throws, naming the first absent id. This class does not
 * connect the indicator to the pager.
 */
package com.camera.malus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.camera.malus.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ItemHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final DotsIndicator springDotsIndicator;

  /**
   * Private, so every instance comes from bind, which has already checked that both views are
   * present.
   */
  private ItemHomeHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 pager,
      @NonNull DotsIndicator springDotsIndicator) {
    this.rootView = rootView;
    this.pager = pager;
    this.springDotsIndicator = springDotsIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so the addView below is the only attachment; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHeaderBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.spring_dots_indicator;
      // Only reached once pager was found; if both are missing, the error names pager, since it is
      // checked first.
      DotsIndicator springDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (springDotsIndicator == null) {
        break missingId;
      }

      return new ItemHomeHeaderBinding((ConstraintLayout) rootView, pager, springDotsIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
