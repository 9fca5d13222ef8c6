/*
 * Wraps an inflated activity_main layout and exposes eight of its child views as non-null final
 * fields, so callers can reach them without their own lookups. Callers either call inflate, which
 * inflates the layout and hands its root to bind, or call bind directly on a view tree that
 * already exists. bind resolves every view by ID in a fixed order and builds the object only when
 * all eight are present; otherwise it throws, naming the first ID it could not find.
 */
package com.camera.malus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.camera.malus.R;

import eightbitlab.com.blurview.BlurView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout, so a layout root of any other class fails
   * with ClassCastException before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llMine;

  @NonNull
  public final LinearLayout llTool;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final AppCompatTextView textAi;

  @NonNull
  public final AppCompatTextView textMine;

  @NonNull
  public final AppCompatTextView textTools;

  /**
   * Private, so bind is the only way in, and every field of a built instance holds a view that was
   * actually found.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull BlurView blurView,
      @NonNull LinearLayout llHome, @NonNull LinearLayout llMine, @NonNull LinearLayout llTool,
      @NonNull ViewPager2 pager, @NonNull AppCompatTextView textAi,
      @NonNull AppCompatTextView textMine, @NonNull AppCompatTextView textTools) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.llHome = llHome;
    this.llMine = llMine;
    this.llTool = llTool;
    this.pager = pager;
    this.textAi = textAi;
    this.textMine = textMine;
    this.textTools = textTools;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's own
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand afterwards, so bind receives the layout root
    // itself rather than the parent it was added to.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.blurView;
      // The generic lookup result is assigned to a typed local, so a view with this ID but of
      // another class throws ClassCastException here instead of counting as missing.
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_mine;
      LinearLayout llMine = ViewBindings.findChildViewById(rootView, id);
      if (llMine == null) {
        break missingId;
      }

      id = R.id.ll_tool;
      LinearLayout llTool = ViewBindings.findChildViewById(rootView, id);
      if (llTool == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.text_ai;
      AppCompatTextView textAi = ViewBindings.findChildViewById(rootView, id);
      if (textAi == null) {
        break missingId;
      }

      id = R.id.text_mine;
      AppCompatTextView textMine = ViewBindings.findChildViewById(rootView, id);
      if (textMine == null) {
        break missingId;
      }

      id = R.id.text_tools;
      AppCompatTextView textTools = ViewBindings.findChildViewById(rootView, id);
      if (textTools == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, blurView, llHome, llMine, llTool,
          pager, textAi, textMine, textTools);
    }
    // id still holds the ID tried last. For example, if blurView and ll_home are found but ll_mine
    // is not, the message ends in the full resource name of ll_mine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
