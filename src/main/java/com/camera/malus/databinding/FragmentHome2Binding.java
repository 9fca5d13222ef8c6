/*
 * Binds the fragment_home_2 layout: a ConstraintLayout root, a RecyclerView menu, a title text and
 * a plain View behind the title. Both inflate overloads lead to bind, which looks up rv_menu,
 * text_title and title_bg in turn and builds the binding only when every one is found.
 */
package com.camera.malus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.camera.malus.R;

public final class FragmentHome2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Typed only as View, so any view class with the title_bg id satisfies the lookup, and callers
   * get just the View API.
   */
  @NonNull
  public final View titleBg;

  private FragmentHome2Binding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvMenu,
      @NonNull AppCompatTextView textTitle, @NonNull View titleBg) {
    this.rootView = rootView;
    this.rvMenu = rvMenu;
    this.textTitle = textTitle;
    this.titleBg = titleBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout params. The
    // explicit addView that follows needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_home_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.rv_menu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.title_bg;
      // No cast narrower than View is needed, so this lookup can fail only by returning null.
      View titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      return new FragmentHome2Binding((ConstraintLayout) rootView, rvMenu, textTitle, titleBg);
    }
    // id is the one that failed; with rv_menu present and text_title missing, the message names
    // text_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
